/*
 * Settings row that inflates `layout_setting_item` and fills its image and text from the
 * `itemIcon` and `itemTitle` attributes, defaulting to the launcher icon and app name. It adds
 * that row as its child. If the inflated layout lacks either view, it throws a
 * `NullPointerException` naming the first missing id.
 */
package com.ixtevia.nwtes.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.hoesd.toetins.R;

public final class SettingItemLayout extends LinearLayout {
	
	public int iconResId = R.mipmap.ic_launcher;
	public int titleResId = R.string.app_name;

    public SettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
		// Falls back to the field defaults when an attribute is absent.
		this.iconResId = a.getResourceId(R.styleable.SettingItemLayout_itemIcon, this.iconResId);
		this.titleResId = a.getResourceId(R.styleable.SettingItemLayout_itemTitle, this.titleResId);
		// Inflated without a parent, so the root's layout params are set explicitly before it is
		// added.
		View root = LayoutInflater.from(context).inflate(R.layout.layout_setting_item, (ViewGroup) null, false);
        
		// Records which lookup failed: it starts as the image id and switches to the text id once
		// the image is found.
		int missingId = R.id.itemImage;
		ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.itemImage);
        if (image != null) {
            missingId = R.id.itemText;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.itemText);
			if (textView != null) {
				// The cast requires the layout's root to be a `LinearLayoutCompat`.
				LinearLayoutCompat layout = (LinearLayoutCompat) root;
				layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				image.setImageResource(this.iconResId);
				textView.setText(context.getString(this.titleResId));
				this.addView(layout);
				a.recycle();
				return;
            }
        }

        // `getResourceName` returns the full package:type/entry form for the message.
        String missingName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
