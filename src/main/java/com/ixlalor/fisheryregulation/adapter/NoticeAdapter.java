/*
 * Binds each ReturnNoticeBean to an item_notice_layout row with image, title and formatted release
 * time; the first data row gets a 10dp top margin, the rest 15dp.
 */
package com.ixlalor.fisheryregulation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.bean.ReturnNoticeBean;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.GlideUtils;
import com.ixlalor.oneplusutils.utils.TimeUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<ReturnNoticeBean, BaseViewHolder> {


    public NoticeAdapter(List<ReturnNoticeBean> data) {
        super(R.layout.item_notice_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnNoticeBean item) {

        //当前位置
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        // Position excludes header views, so a header above the list does not change which row
        // gets the 10dp margin.
        layoutParams.topMargin = DataConversionUtils.dp2px(mContext, position == 0 ? 10: 15);

        // A null item gets only its margin; its views are not set.
        if (item != null){

            // An empty or null image URL and title are both passed on as "".
            GlideUtils.setGlideImgView(mContext, TextUtils.isEmpty(item.getAttachUrl()) ? "" : item.getAttachUrl(), (ImageView)helper.getView(R.id.iv_photo));
            helper.setText(R.id.tv_title, !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");

            helper.setText(R.id.tv_date_time, TimeUtils.timeStamp2Date(String.valueOf(item.getReleaseTime())));

        }

    }
}
