/*
 * Binds each ReturnAddressBean to one row of item_address_layout. Text fields fall back to empty
 * strings, and an isDefault value of "Y" shows the default label and the filled icon. The edit,
 * delete and default controls are registered so that their taps reach the activity's item child
 * click handler. The last row gets a 15dp bottom margin.
 */
package com.ixlalor.addressmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.addressmanage.R;
import com.ixlalor.addressmanage.bean.ReturnAddressBean;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<ReturnAddressBean, BaseViewHolder> {

    public AddressListAdapter(List<ReturnAddressBean> data) {
        super(R.layout.item_address_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnAddressBean item) {
        // Subtracts header rows so the position indexes getData(); with no header and three items,
        // adapter position 2 is the last row.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        RecyclerView.LayoutParams itemViewRlp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (position == getData().size() - 1) {
            itemViewRlp.bottomMargin = DataConversionUtils.dp2px(mContext, 15.0F);
        } else {
            // Every other row is reset to 0, because a recycled view keeps the margin it had when
            // it was the last row.
            itemViewRlp.bottomMargin = 0;
        }

        if (item != null) {
            helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getReceiver()) ? "" : item.getReceiver());
            helper.setText(R.id.tv_phone, TextUtils.isEmpty(item.getPhone()) ? "" : item.getPhone());
            helper.setText(R.id.tv_ship_name, TextUtils.isEmpty(item.getShipName()) ? "" : item.getShipName());
            helper.setText(R.id.tv_enterprise_name, TextUtils.isEmpty(item.getEnterpriseName()) ? "" : item.getEnterpriseName());
            helper.setText(R.id.tv_region_name, TextUtils.isEmpty(item.getRegion()) ? "" : item.getRegion());

            // The label shows only when the flag is exactly "Y"; any other value, null included,
            // hides it, and the icon follows the same test.
            helper.setGone(R.id.tv_default_label, "Y".equals(item.getIsDefault()));
            helper.setImageResource(R.id.iv_default, "Y".equals(item.getIsDefault()) ? R.mipmap.icon_default_address : R.drawable.shape_default_address_no);

            helper.setNestView(R.id.iv_edit_address);
            helper.setNestView(R.id.iv_delete_address);
            helper.setNestView(R.id.ll_default);
        }
    }
}
