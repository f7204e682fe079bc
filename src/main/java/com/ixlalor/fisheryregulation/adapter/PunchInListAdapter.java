/*
 * Draws punch-in records as timeline rows, each showing the face image, clock time, clock point
 * and a status label. The label's text, color and left icon come from the status code, and the
 * timeline's bottom line is shown only on the last row.
 */
package com.ixlalor.fisheryregulation.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.bean.ReturnPunchInBean;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.GlideUtils;
import com.ixlalor.oneplusutils.utils.TimeUtils;

import java.util.List;

/**
 * Description : 打卡适配器
 */
public class PunchInListAdapter extends BaseQuickAdapter<ReturnPunchInBean, BaseViewHolder> {


    public PunchInListAdapter(List<ReturnPunchInBean> data) {
        super(R.layout.item_punch_in, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnPunchInBean item) {
        //当前位置
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        // In BaseQuickAdapter's setGone the flag means visible, so the top line always shows.
        helper.setGone(R.id.view_line_top, true);
        // For 3 records only position 2, the last, shows its bottom line; positions exclude header
        // views.
        helper.setGone(R.id.view_line_bottom, position == getData().size() - 1);

        if (item != null) {
            ImageView ivFace = helper.getView(R.id.iv_face);
            // The URL goes to GlideUtils unchanged.
            GlideUtils.setGlideImgView(mContext, item.getAttachUrl(), ivFace);

            helper.setText(R.id.tv_punch_in_time, TimeUtils.timeStamp2Date(String.valueOf(item.getClockTime())));
            helper.setText(R.id.tv_punch_in_location, item.getClockPoint());

            TextView tvPunchInStatus = helper.getView(R.id.tv_punch_in_status);
            // The status must not be null, since a switch on a String throws NullPointerException;
            // codes other than P, E and F leave the label as it was bound before.
            switch (item.getStatus()) {
                // P-待打卡   E-成功打卡  F-打卡失败
                case "P": //待打卡
                    tvPunchInStatus.setText("未打卡");
                    // Pending uses the same red and the same "no" icon as a failed punch-in; only
                    // the text differs.
                    tvPunchInStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5842));
                    Drawable drawableNo = ContextCompat.getDrawable(mContext, R.mipmap.icon_punch_in_no);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size here; without this the icon would have zero size and not
                    // appear.
                    drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());
                    tvPunchInStatus.setCompoundDrawables(drawableNo, null, null, null);//只放左边
                    // A 1dp gap separates the icon from the text.
                    tvPunchInStatus.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 1));
                    break;
                case "E": //打卡成功
                    tvPunchInStatus.setText("打卡成功");
                    // Success is the only case with the blue color and the "yes" icon.
                    tvPunchInStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_2876FF));

                    Drawable drawableYes = ContextCompat.getDrawable(mContext, R.mipmap.icon_punch_in_yes);
                    drawableYes.setBounds(0, 0, drawableYes.getMinimumWidth(), drawableYes.getMinimumHeight());
                    tvPunchInStatus.setCompoundDrawables(drawableYes, null, null, null);//只放左边
                    tvPunchInStatus.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 1));
                    break;
                case "F": //打卡失败
                    tvPunchInStatus.setText("打卡失败");
                    tvPunchInStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5842));

                    Drawable drawableFail = ContextCompat.getDrawable(mContext, R.mipmap.icon_punch_in_no);
                    drawableFail.setBounds(0, 0, drawableFail.getMinimumWidth(), drawableFail.getMinimumHeight());
                    tvPunchInStatus.setCompoundDrawables(drawableFail, null, null, null);//只放左边
                    tvPunchInStatus.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 1));
                    break;
            }
        }
    }
}
