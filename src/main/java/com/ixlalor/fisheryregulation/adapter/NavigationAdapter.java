/*
 * Binds ReturnNavigationBean entries to item_navigation_layout cells with an icon and a name, laid
 * out in rows of spanCount items so that only rows after the first get a top gap.
 */
package com.ixlalor.fisheryregulation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.bean.ReturnNavigationBean;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.GlideUtils;

import java.util.List;

/**
 * 导航栏
 */
public class NavigationAdapter extends BaseQuickAdapter<ReturnNavigationBean, BaseViewHolder> {


    /**
     * Should equal the grid's column count, since it decides which cells count as the first row.
     */
    private int spanCount;  // 每行的个数

    public NavigationAdapter(List<ReturnNavigationBean> data, int spanCount) {
        super(R.layout.item_navigation_layout, data);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnNavigationBean item) {

        //当前位置
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        // With spanCount 4, positions 0 to 3 get 0dp and position 4 onward 18dp; header views are
        // excluded from the position.
        layoutParams.topMargin = DataConversionUtils.dp2px(mContext, position >= spanCount ? 18 : 0);

        if (item != null){

            // Null or empty icon URLs and names are replaced with "".
            GlideUtils.setGlideImgView(mContext, TextUtils.isEmpty(item.getAttachUrl()) ? "" : item.getAttachUrl(), (ImageView)helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");

        }

    }
}
