// Stand-in for BottomBarLayout's BottomBarItem (com.chaychan.library, not served here): one bottom tab with an icon,
// a text and an unread badge. Its icon and text come from the plain android:src and android:text attributes
// (the library's own attributes are not declared here); selection is the view's selected state.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {
    private final TextView mTvUnread;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        FrameLayout iconBox = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        // One drawable is shown whether or not the tab is selected, whereas the library swaps
        // between its separate normal and selected icons.
        imageView.setImageDrawable(ta.getDrawable(0));
        iconBox.addView(imageView, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER));
        mTvUnread = new TextView(context);
        mTvUnread.setTextColor(Color.WHITE);
        mTvUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTvUnread.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFFF0000);
        badge.setCornerRadius(8 * density);
        mTvUnread.setBackground(badge);
        mTvUnread.setVisibility(GONE);
        iconBox.addView(mTvUnread, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(-2, -2));
        TextView textView = new TextView(context);
        textView.setText(ta.getText(1));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFD33D3C, 0xFF999999}));
        addView(textView, new LayoutParams(-2, -2));
        ta.recycle();
    }

    public void setUnreadNum(int unreadNum) {
        mTvUnread.setVisibility(unreadNum <= 0 ? GONE : VISIBLE);
        mTvUnread.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
    }

    public TextView getTvUnread() {
        return mTvUnread;
    }
}
