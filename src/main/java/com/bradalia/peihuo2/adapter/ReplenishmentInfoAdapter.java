/*
 * Shows each replenishment goods entry as a row with the goods name and its count.
 */
package com.bradalia.peihuo2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.ReplenishGoodsDetailModel;

import java.util.List;

public class ReplenishmentInfoAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindReplenishment(holder, (ReplenishGoodsDetailModel) o);
    }

    public ReplenishmentInfoAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    /**
     * 绑定补货信息
     *
     * @param holder
     * @param model
     */
    protected void bindReplenishment(BaseViewHolder holder, ReplenishGoodsDetailModel model) {
        holder.setText(R.id.tv_good_name,model.getGood_name());
        // Concatenating with "" turns the count into text. Passing the int directly would treat it
        // as a string resource id.
        holder.setText(R.id.tv_good_count,""+model.getNum());
    }
}
