/*
 * Binds ReturnOverviewBean items to item_overview_layout cells in a two-column layout, each
 * showing an image, a count and a title, with margins worked out from the cell's position.
 */
package com.ixlalor.fisheryregulation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.bean.ReturnOverviewBean;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.GlideUtils;

import java.util.List;

public class OverviewAdapter extends BaseQuickAdapter<ReturnOverviewBean, BaseViewHolder> {


    public OverviewAdapter(List<ReturnOverviewBean> data) {
        super(R.layout.item_overview_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnOverviewBean item) {

        //当前位置
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        // 两列排布：第二行起加上边距，左列右侧留间距，右列左侧留间距
        layoutParams.topMargin = DataConversionUtils.dp2px(mContext, position >=2 ? 15 : 0);
        // Example: position 3 is odd, so it is the right cell of the second row: 15dp top, 5dp
        // left, 0dp right; its neighbour at position 2 gets 5dp right, giving a 10dp gap between
        // the columns.
        layoutParams.leftMargin = DataConversionUtils.dp2px(mContext, position % 2 == 0 ? 0 : 5);
        layoutParams.rightMargin = DataConversionUtils.dp2px(mContext, position % 2 == 0 ? 5 : 0);

        if (item != null){

            GlideUtils.setGlideImgView(mContext, TextUtils.isEmpty(item.getAttachUrl()) ? "" : item.getAttachUrl(), (ImageView)helper.getView(R.id.iv_overview));
            // The count is shown as its plain decimal string.
            helper.setText(R.id.tv_overview_num, String.valueOf(item.getCount()));
            helper.setText(R.id.tv_overview_name, item.getTitle());

        }

    }
}
