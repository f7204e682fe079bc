// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout, not served here): a vertical layout around its
// content. Pulling down on the content when it is at its top refreshes; pulling up when it is at its end loads more
// (only with an OnRefreshLoadMoreListener). No animations: the header/footer text shows the state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Splits each gesture into pulls. Touch moves are taken from the children only once dragDirection
 * finds a pull past the touch slop that the content can no longer scroll. The header or footer
 * text then follows the pull, and lifting past the 60 dp trigger starts refresh or load-more.
 * Unlike the library, which extends ViewGroup and slides header, content and footer with the
 * finger, nothing moves here; only the text views appear and vanish.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private ClassicsHeader mRefreshHeader;
    private ClassicsFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mEnableScrollContentWhenLoaded = true;
    /**
     * Stored but never read in this stub, whereas in the library it controls whether the footer
     * follows the content once all data is loaded.
     */
    private boolean mEnableFooterFollowWhenLoadFinished;
    private boolean mRefreshing, mLoading;
    private final int mTouchSlop, mTriggerDistance;
    private float mDownY;
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContentView();
        if (content != null) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.height = 0;
            params.weight = 1;
        }
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull ClassicsHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader);
        }
        mRefreshHeader = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull ClassicsFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter);
        }
        mRefreshFooter = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Sets the refreshing state and calls the listener at once, with no header animation, unlike
     * the library.
     */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        show(mRefreshHeader, ClassicsHeader.REFRESH_HEADER_REFRESHING);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mRefreshing || mLoading || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        show(mRefreshFooter, ClassicsFooter.REFRESH_FOOTER_LOADING);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        show(mRefreshHeader, null);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        show(mRefreshFooter, null);
        View content = getContentView();
        if (mEnableScrollContentWhenLoaded && content != null && mRefreshFooter != null) {
            content.scrollBy(0, mRefreshFooter.getHeight());
        }
        return this;
    }

    private void show(android.widget.TextView bar, String text) {
        if (bar != null) {
            bar.setVisibility(text == null ? GONE : VISIBLE);
            if (text != null) {
                bar.setText(text);
            }
        }
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshHeader && child != mRefreshFooter) {
                return child;
            }
        }
        return null;
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int dragDirection(float dy) {
        View content = getContentView();
        if (mRefreshing || mLoading) {
            return 0;
        }
        if (dy > mTouchSlop && !canScroll(content, -1)) {
            return 1;
        }
        if (dy < -mTouchSlop && mLoadMoreListener != null && !canScroll(content, 1)
                && (mEnableLoadMoreWhenContentNotFull || canScroll(content, -1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mDragDirection = dragDirection(event.getY() - mDownY);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(dy);
                }
                if (mDragDirection > 0) {
                    show(mRefreshHeader, dy >= mTriggerDistance ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLING);
                } else if (mDragDirection < 0) {
                    show(mRefreshFooter, -dy >= mTriggerDistance ? ClassicsFooter.REFRESH_FOOTER_RELEASE : ClassicsFooter.REFRESH_FOOTER_PULLING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (mDragDirection > 0) {
                    show(mRefreshHeader, null);
                    if (release && dy >= mTriggerDistance) {
                        autoRefresh();
                    }
                } else if (mDragDirection < 0) {
                    show(mRefreshFooter, null);
                    if (release && -dy >= mTriggerDistance) {
                        autoLoadMore();
                    }
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
