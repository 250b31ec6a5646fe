/*
 * Flow layout that places children left to right and wraps to a new line when the next child would
 * pass the measured width. `onMeasure` measures each child, records how many children sit on each
 * line in `childrenPerLine`, and sets the total height. `onLayout` then walks those counts to
 * position the children, so it depends on a measure pass having run after the last child change.
 * Spacings come from XML attributes, defaulting to 15dp horizontal and 10dp vertical.
 * `setCompatibilities` appends one styled text chip per string.
 */
package com.ixtevia.nwtes.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hoesd.toetins.R;

import java.util.ArrayList;
import java.util.List;

public final class AutoLinearLayout extends FrameLayout {

	public int horizontalSpacing;
	public int verticalSpacing;
	/**
	 * Children per line, in order. Rebuilt on every measure pass and read by layout.
	 */
	public ArrayList<Integer> childrenPerLine;

	public AutoLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.childrenPerLine = new ArrayList<>();
		
		int defaultHorizontalSpacing = this.dpToPx(15);
		int defaultVerticalSpacing = this.dpToPx(10);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoLinearLayout);
		this.horizontalSpacing = attributes.getDimensionPixelSize(R.styleable.AutoLinearLayout_horizontalSpacing, defaultHorizontalSpacing);
		this.verticalSpacing = attributes.getDimensionPixelSize(R.styleable.AutoLinearLayout_verticalSpacing, defaultVerticalSpacing);
		attributes.recycle();
	}

	/**
	 * Uses system display metrics rather than the view's context, and the cast truncates; for
	 * example, 15dp at density 2.0 gives 30px.
	 */
	public final int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			(float) dp,
			Resources.getSystem().getDisplayMetrics()
		);
	}

	@Override
	public final void addView(View child) {
		super.addView(child);
	}

	@Override
	public final void onLayout(boolean changed,
								  int left, int top, int right, int bottom) {
		// Lines start at (0,0) of this view, so padding is not applied.
		int count = this.childrenPerLine.size();
		
		int childIndex = 0;
		int lineTop = 0;
		for (int i = 0; i < count; ++i) {
			Integer lineChildCount = this.childrenPerLine.get(i);
			// This line owns child indexes from `childIndex` up to, but not including, `lineEnd`.
			int lineEnd = childIndex + lineChildCount;
			int maxHeight = 0;
			int startX = 0;
			for (int index = childIndex; index < lineEnd; ++index) {
				View child = getChildAt(index);
				
				if (child != null) {
					int h = child.getMeasuredHeight();
					
					if (maxHeight < h) {
						maxHeight = h;
					}
					
					child.layout(startX, lineTop, startX + child.getMeasuredWidth(), lineTop + child.getMeasuredHeight());
					startX += child.getMeasuredWidth() + this.horizontalSpacing;
				}
			}
			
			// The next line starts below the tallest child of this line plus the vertical spacing.
			lineTop += maxHeight + this.verticalSpacing;
			childIndex = lineEnd;
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		this.childrenPerLine.clear();
		int childCount = this.getChildCount();
		int widthLimit = MeasureSpec.getSize(widthMeasureSpec);
		int totalHeight = 0;
		int maxHeight = 0;
		int currentWidth = 0;
		int lineChildNum = 0;
		
		for (int i = 0; i < childCount; ++i) {
			View child = this.getChildAt(i);
			this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int h = child.getMeasuredHeight();
			int childMeasuredWidth = child.getMeasuredWidth();
			// The fit test leaves out trailing spacing. With limit 300, spacing 30 and children
			// 120 wide: 0+120 fits (width becomes 150), 150+120=270 fits (300), and 300+120 wraps,
			// giving two children per line.
			if (currentWidth + childMeasuredWidth <= widthLimit) {
				currentWidth += childMeasuredWidth + this.horizontalSpacing;
				if (h >= maxHeight) {
					maxHeight = h;
				}
				
				++lineChildNum;
			} else {
				// A first child wider than the limit arrives with a count of 0, so no empty line
				// is recorded and that child starts a line on its own.
				if (lineChildNum > 0) {
					this.childrenPerLine.add(lineChildNum);
				}
				
				// Adds the height of the closing line; with that oversized first child,
				// `maxHeight` is still 0 and nothing is added.
				totalHeight += maxHeight;
				maxHeight = h;
				currentWidth = childMeasuredWidth + this.horizontalSpacing;
				lineChildNum = 1;
			}
		}
		
		if (lineChildNum > 0) {
			this.childrenPerLine.add(lineChildNum);
		}
		
		// Spacing only goes between lines, so none when there are no lines
		totalHeight += maxHeight + this.verticalSpacing * Math.max(0, this.childrenPerLine.size() - 1);
		// The width is always the spec's size, whatever the spec mode.
		this.setMeasuredDimension(widthLimit, totalHeight);
	}

    /**
     * Each string becomes a wrap-content-wide, 40dp-high chip with 20dp side padding. Existing
     * children are kept, so calling this again appends duplicates.
     */
    public final void setCompatibilities(List<String> data) {
        for (int i = 0; i < data.size(); ++i) {
            TextView textView = new TextView(this.getContext());
            textView.setLayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, this.dpToPx(40))
			);
			textView.setBackgroundResource(R.drawable.background_cpi_item);
			textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
			textView.setTextSize(16f);

			textView.setText(data.get(i));
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(this.dpToPx(20), 0, this.dpToPx(20), 0);
			this.addView(textView);
		}

    }

}
