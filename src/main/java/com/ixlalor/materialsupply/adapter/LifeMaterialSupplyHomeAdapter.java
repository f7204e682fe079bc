/*
 * Binds goods to cards on the life supply home page list. Each card shows an image, name and
 * price, with a 15 dp margin on the left, right and bottom.
 */
package com.ixlalor.materialsupply.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.bean.ReturnGoodsBean;
import com.ixlalor.materialsupply.listener.GoodsAddReduceViewListener;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 生活物资主页商品列表适配器
 */
public class LifeMaterialSupplyHomeAdapter extends BaseQuickAdapter<ReturnGoodsBean, BaseViewHolder> {

    private GoodsAddReduceViewListener listener;

    public LifeMaterialSupplyHomeAdapter() {
        super(R.layout.item_goods_layout, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Margins are set on every bind, since recycled item views reuse their old layout params.
        layoutParams.leftMargin = DataConversionUtils.dp2px(mContext, 15.0F);
        layoutParams.rightMargin = DataConversionUtils.dp2px(mContext, 15.0F);
        layoutParams.bottomMargin = DataConversionUtils.dp2px(mContext, 15.0F);

        if (item != null) {

            // The image id is concatenated into a string before being handed to the image loader.
            GlideUtils.setGlideImgView(mContext, "" + item.getImgId(), (ImageView) helper.getView(R.id.iv_goods));
            // A null or empty name is shown as an empty string.
            helper.setText(R.id.tv_goods_title, !TextUtils.isEmpty(item.getGoodsName()) ? item.getGoodsName() : "");
            helper.setText(R.id.tv_goods_price, String.valueOf(item.getPrice()));
            // Registers the card body and the add button for the quick adapter's nested child
            // click handling.
            helper.setNestView(R.id.ll_layout);
            helper.setNestView(R.id.rl_add);
        }

    }

}
