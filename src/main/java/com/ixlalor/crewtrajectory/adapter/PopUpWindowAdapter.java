/*
 * Binds the rows of the ship/crew drop-down. type 1 shows crew name with post name below it; any
 * other type shows ship name only, with the subline gone. The divider is dropped on the last row.
 */
package com.ixlalor.crewtrajectory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.crewtrajectory.R;
import com.ixlalor.crewtrajectory.bean.ReturnPullDownBean;

import java.util.List;

public class PopUpWindowAdapter extends BaseQuickAdapter<ReturnPullDownBean, BaseViewHolder> {

    private int type;

    public PopUpWindowAdapter(int type, List<ReturnPullDownBean> list) {
        super(R.layout.item_popwindow_layout, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnPullDownBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        // Position excludes headers, so only the last data row loses its divider line.
        if (position == getData().size() - 1) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }
        if (item != null) {
            helper.setText(R.id.tv_name, type == 1 ? item.getCrewName() : item.getShipName());
            helper.setText(R.id.tv_sub_name, item.getPostName());
            // The post-name line is visible only for type 1 crew rows.
            helper.setGone(R.id.tv_sub_name, type == 1);
        }
    }

}
