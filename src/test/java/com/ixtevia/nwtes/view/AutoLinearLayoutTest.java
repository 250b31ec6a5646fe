/*
 * Tests AutoLinearLayout under Robolectric: how it reads its spacing attributes and their
 * defaults, how measuring against an exact width splits the children into lines, where layout then
 * places them, and how setCompatibilities fills the layout with text tags.
 */
package com.ixtevia.nwtes.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hoesd.toetins.R;

import java.util.Arrays;
import java.util.Collections;

import com.ixtevia.nwtes.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AutoLinearLayoutTest extends AppTestCase {

    /**
     * Converts dp to whole pixels using the system display density, truncating toward zero, so the
     * expected defaults are compared in pixels at whatever density Robolectric reports.
     */
    private static int dp(int dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    @Test
    public void spacingAttributesAreReadWithDefaultsOf15And10Dp() {
        Application app = RuntimeEnvironment.getApplication();
        // A null attribute set leaves both spacings at their defaults.
        AutoLinearLayout plain = new AutoLinearLayout(app, null);
        assertEquals(dp(15), plain.horizontalSpacing);
        assertEquals(dp(10), plain.verticalSpacing);
        // The spacings are given in px so the expected values below do not depend on screen
        // density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.horizontalSpacing, "7px").addAttribute(R.attr.verticalSpacing, "3px").build();
        AutoLinearLayout styled = new AutoLinearLayout(app, attrs);
        assertEquals(7, styled.horizontalSpacing);
        assertEquals(3, styled.verticalSpacing);
    }

    @Test
    public void childrenWrapIntoLinesByTheMeasuredWidth() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.horizontalSpacing, "15px").addAttribute(R.attr.verticalSpacing, "10px").build();
        AutoLinearLayout layout = new AutoLinearLayout(RuntimeEnvironment.getApplication(), attrs);
        // Five children, each 100 by 40, go into a layout measured at exactly 300 wide.
        for (int i = 0; i < 5; i++) {
            View child = new View(layout.getContext());
            child.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
            layout.addView(child);
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 100 + 15 + 100 = 215 fits in 300, but adding another 15 + 100 would reach 330, so the
        // lines hold 2, 2 and 1 children.
        assertEquals(Arrays.asList(2, 2, 1), layout.childrenPerLine);
        assertEquals(300, layout.getMeasuredWidth());
        // The height is three rows of 40 with a 10px gap between each pair of rows: 120 + 20 =
        // 140.
        assertEquals(3 * 40 + 2 * 10, layout.getMeasuredHeight());
        layout.layout(0, 0, 300, 140);
        // The second child starts after the first child's 100px and the 15px gap.
        assertEquals(115, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        // The third child opens line two at 40 + 10 = 50.
        assertEquals(50, layout.getChildAt(2).getTop());
        // The fifth child opens line three at 2 * (40 + 10) = 100.
        assertEquals(100, layout.getChildAt(4).getTop());

        // A wrapped line counts the spacing after its first child too: 145 + 15 + 145 > 300.
        layout.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View child = new View(layout.getContext());
            child.setLayoutParams(new ViewGroup.LayoutParams(145, 40));
            layout.addView(child);
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Each 145px child ends up alone on its own line.
        assertEquals(Arrays.asList(1, 1, 1, 1), layout.childrenPerLine);
        layout.layout(0, 0, 300, layout.getMeasuredHeight());
        for (int i = 0; i < 4; i++) {
            assertEquals(0, layout.getChildAt(i).getLeft());
            // No child extends past the 300px width.
            assertTrue(layout.getChildAt(i).getRight() <= 300);
        }
    }

    @Test
    public void setCompatibilitiesAddsOneStyledTagPerStringAndNoneForAnEmptyList() {
        AutoLinearLayout layout = new AutoLinearLayout(RuntimeEnvironment.getApplication(), null);
        // An empty list adds no children.
        layout.setCompatibilities(Collections.emptyList());
        assertEquals(0, layout.getChildCount());
        layout.setCompatibilities(Arrays.asList("Leo", "Libra"));
        assertEquals(2, layout.getChildCount());
        // Index 1 holds the second string, so the tags follow the list order.
        TextView tag = (TextView) layout.getChildAt(1);
        assertEquals("Libra", tag.getText().toString());
        // 0xFFFFFFFF is opaque white as an ARGB int, and the tag height is compared in pixels
        // through dp().
        assertEquals(0xFFFFFFFF, tag.getCurrentTextColor());
        assertEquals(dp(40), tag.getLayoutParams().height);
    }
}
