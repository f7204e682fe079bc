/*
 * Binds shopping cart items to cards in a RecyclerView list. Each card shows a selection icon,
 * image, name, price and a quantity control. The listener set through
 * setGoodsAddReduceViewListener is handed to every bound quantity control, together with the
 * item's list index.
 */
package com.ixlalor.materialsupply.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.bean.ReturnGoodsCartBean;
import com.ixlalor.materialsupply.listener.GoodsAddReduceViewListener;
import com.ixlalor.materialsupply.weight.GoodsAddReduceView;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.GlideUtils;

import java.util.ArrayList;

public class LifeMaterialSupplyCartChildAdapter extends BaseQuickAdapter<ReturnGoodsCartBean, BaseViewHolder> {

    private GoodsAddReduceViewListener listener;

    public LifeMaterialSupplyCartChildAdapter() {
        super(R.layout.item_goods_cart_layout, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsCartBean item) {
        // Subtracts header rows so the index passed to the quantity listener matches the item's
        // index in the data list.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Margins are reapplied on every bind, because recycled views keep whatever layout params
        // they had.
        layoutParams.leftMargin = DataConversionUtils.dp2px(mContext, 15.0F);
        layoutParams.rightMargin = DataConversionUtils.dp2px(mContext, 15.0F);
        layoutParams.bottomMargin = DataConversionUtils.dp2px(mContext, 15.0F);

        if (item != null) {
            // The icon reflects the item's choose flag: a mipmap when chosen, a drawable shape
            // otherwise.
            if(item.isChoose()){
                helper.setImageResource(R.id.iv_cart_status, R.mipmap.icon_goods_cart_select);
            }else{
                helper.setImageResource(R.id.iv_cart_status, R.drawable.shape_goods_cart_unselect);
            }
            // The image id is concatenated into a string before being passed to the image loader.
            GlideUtils.setGlideImgView(mContext, ""+ item.getImgId(), (ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_goods_title, !TextUtils.isEmpty(item.getGoodsName()) ? item.getGoodsName() : "");
            helper.setText(R.id.tv_goods_price, String.valueOf(item.getPrice()));
            // Registers these child views for nested click handling by the quick adapter.
            helper.setNestView(R.id.ll_layout);
            helper.setNestView(R.id.iv_cart_status);
            GoodsAddReduceView garvAddReduce = helper.getView(R.id.garv_add_reduce);
            garvAddReduce.setGoodsNum(item.getCount());
            // A listener set after rows are bound reaches only rows bound afterwards.
            garvAddReduce.setGoodsAddReduceViewListener(listener, position);
        }

    }

    /**
     * 设置监听
     */
    public void setGoodsAddReduceViewListener(GoodsAddReduceViewListener listener) {
        this.listener = listener;
    }

}
