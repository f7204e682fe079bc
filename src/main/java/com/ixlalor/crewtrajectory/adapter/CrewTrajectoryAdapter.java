/*
 * Shows crew position records as a vertical timeline, one row per record with its time and place
 * name. The first row gets the end icon and a top margin, and the last row gets the start icon.
 * Rows in between get a gray dot. The connecting line is hidden only on the last row.
 */
package com.ixlalor.crewtrajectory.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.crewtrajectory.R;
import com.ixlalor.crewtrajectory.bean.ReturnCrewPositionBean;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.TimeUtils;

import java.util.ArrayList;

public class CrewTrajectoryAdapter extends BaseQuickAdapter<ReturnCrewPositionBean, BaseViewHolder> {

    public CrewTrajectoryAdapter() {
        super(R.layout.item_crew_trajectory_layout, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, ReturnCrewPositionBean item) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Header rows are subtracted so position 0 is the first data record.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        // With a single record, position 0 is also the last, so it takes this branch with the end
        // icon and the line hidden.
        if (position == 0) {
            params.topMargin = DataConversionUtils.dp2px(mContext, 10);
            helper.setImageResource(R.id.iv_node, R.mipmap.icon_trajectory_end);
            // setGone shows the view when passed true and hides it when passed false.
            helper.setGone(R.id.view_line, position == getData().size() - 1 ? false : true);
        } else if (position == getData().size() - 1) {
            // The margin is reset in every branch because recycled rows may carry the first row's
            // margin.
            params.topMargin = DataConversionUtils.dp2px(mContext, 0);
            helper.setImageResource(R.id.iv_node, R.mipmap.icon_trajectory_start);
            helper.setGone(R.id.view_line, false);
        } else {
            params.topMargin = DataConversionUtils.dp2px(mContext, 0);
            helper.setImageResource(R.id.iv_node, R.drawable.shape_gray_oval);
            helper.setGone(R.id.view_line, true);
        }
        if (item != null) {
            // collectTime is turned into a string and then formatted as a date for display.
            helper.setText(R.id.tv_time, TimeUtils.timeStamp2Date(item.getCollectTime() + ""));
            helper.setText(R.id.tv_address, item.getPointName());
        }
    }
}
