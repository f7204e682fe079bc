// Stand-in for BottomBarLayout (com.chaychan.library, not served here): a row of BottomBarItem children, one per
// pager page; clicking an item selects its page and the pager's page selects its item.
package com.chaychan.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private boolean mSmoothScroll;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() != getChildCount()) {
            throw new IllegalArgumentException("LinearLayout的子View数量必须和ViewPager条目数量一致");
        }
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                mViewPager.setCurrentItem(position, mSmoothScroll);
                updateTabState(position);
            });
        }
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        updateTabState(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int currentItem) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentItem, mSmoothScroll);
        }
        updateTabState(currentItem);
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public BottomBarItem getBottomItem(int position) {
        return (BottomBarItem) getChildAt(position);
    }

    public void setUnread(int position, int unreadNum) {
        getBottomItem(position).setUnreadNum(unreadNum);
    }

    private void updateTabState(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Only each child's selected flag changes here, while the library's BottomBarLayout
            // switches each BottomBarItem's icon and text colour itself.
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
