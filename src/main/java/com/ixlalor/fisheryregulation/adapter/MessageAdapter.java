/*
 * Binds each ReturnMessageBean to an item_message_layout row with title, creation time, text and a
 * marker that is shown only for messages whose read status is 0.
 */
package com.ixlalor.fisheryregulation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.bean.ReturnMessageBean;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.TimeUtils;

import java.util.List;

/**
 * Description : 消息列表适配器
 */
public class MessageAdapter extends BaseQuickAdapter<ReturnMessageBean, BaseViewHolder> {


    public MessageAdapter(List<ReturnMessageBean> data) {
        super(R.layout.item_message_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnMessageBean item) {

        //当前位置
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        // Every row, the first included, gets the same 15dp top margin.
        layoutParams.topMargin = DataConversionUtils.dp2px(mContext, 15);

        if (item != null){
            // Null or empty title and text are shown as "".
            helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

            helper.setText(R.id.tv_date_time, TimeUtils.timeStamp2Date(String.valueOf(item.getCreateTime())));

            helper.setText(R.id.tv_content, !TextUtils.isEmpty(item.getText()) ? item.getText() : "");

            // The flag given to setGone means visible, so the iv_news marker shows when readStatus
            // is 0 and is hidden for any other value.
            helper.setGone(R.id.iv_news, item.getReadStatus() == 0 ? true : false);

        }

    }
}
