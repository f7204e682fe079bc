/*
 * Provides a quantity stepper whose count is read back from its text view rather than kept in a
 * field. setGoodsNum updates that text and switches the reduce button between its active and
 * inactive look. Each click that changes the count reports the new value with the stored position
 * to the registered listener.
 */
package com.ixlalor.materialsupply.weight;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.listener.GoodsAddReduceViewListener;
import com.ixlalor.oneplusutils.utils.ToastUtils;

/**
 * description: 商品加减数量View
 **/
public class GoodsAddReduceView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private RelativeLayout rlReduce;
    private ImageView ivReduce;
    private RelativeLayout rlAdd;
    private TextView tvGoodsNum;

    private GoodsAddReduceViewListener listener;

    /**
     * List position passed back with every change; 0 unless set through the two-argument setter.
     */
    private int position;

    /**
     * Lowest count the reduce button allows; the button looks active only above it.
     */
    private int minNum = 1;

    public GoodsAddReduceView(Context context) {
        this(context, null);
    }

    public GoodsAddReduceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsAddReduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_goods_add_reduce_layout, this);
        initView();
    }

    private void initView() {
        rlReduce = findViewById(R.id.rl_reduce);
        ivReduce = findViewById(R.id.iv_reduce);
        rlAdd = findViewById(R.id.rl_add);
        tvGoodsNum = findViewById(R.id.tv_goods_num);

        rlReduce.setOnClickListener(this);
        rlAdd.setOnClickListener(this);
    }

    private int getGoodsNum() {
        String num = tvGoodsNum.getText().toString();
        // An empty text counts as 0; any other text must be a whole number, or parseInt throws
        // NumberFormatException.
        if (TextUtils.isEmpty(num)) {
            return 0;
        } else {
            return Integer.parseInt(num);
        }
    }

    public void setGoodsNum(int num) {
        tvGoodsNum.setText(String.valueOf(num));
        // With minNum 1, a count of 2 shows the active drawable and icon, while 1 or lower shows
        // the inactive ones.
        rlReduce.setBackground(ContextCompat.getDrawable(mContext, num > minNum ? R.drawable.shape_cart_reduce : R.drawable.shape_cart_unreduce));
        ivReduce.setImageResource(num > minNum ? R.mipmap.icon_cart_reduce : R.mipmap.icon_cart_unreduce);
        requestLayout();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_reduce) {
            int num = getGoodsNum();
            // At 2 a tap goes to 1 and reports 1; at 1 the count stays and only a toast appears,
            // with no callback.
            if (num > minNum) {
                num--;
                setGoodsNum(num);
                if (listener != null) {
                    listener.onAddReduce(position, num);
                }
            } else {
                ToastUtils.showToast(getResources().getString(R.string.not_reduce_tips));
            }
        } else if (view.getId() == R.id.rl_add) {
            int num = getGoodsNum();
            // Adding has no upper bound, so 5 becomes 6 and is reported as 6.
            num++;
            setGoodsNum(num);
            if (listener != null) {
                listener.onAddReduce(position, num);
            }
        }
    }

    public void setGoodsAddReduceViewListener(GoodsAddReduceViewListener listener) {
        setGoodsAddReduceViewListener(listener, 0);

    }

    public void setGoodsAddReduceViewListener(GoodsAddReduceViewListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
