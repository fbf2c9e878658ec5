/*
 * Lists repair help entries as text rows, with a divider under every row except the last.
 */
package com.bradalia.peihuo2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.RepairOptionModel;

import java.util.List;

public class RepairHandlerInfoAdapter extends BaseQuickAdapter {


    public RepairHandlerInfoAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Items must be RepairHelpInfoBean, or this cast throws ClassCastException.
        bindHandlerInfo(holder, (RepairOptionModel.RepairHelpInfoBean) o);
    }

    /**
     * 绑定维修帮助信息
     * @param holder
     * @param model
     */
    protected void bindHandlerInfo(BaseViewHolder holder, RepairOptionModel.RepairHelpInfoBean model) {
        holder.setText(R.id.tv_info,model.getHelpName());
        // With 3 items, rows 0 and 1 show the divider and row 2 hides it.
        holder.setGone(R.id.divider,holder.getAdapterPosition()!=getData().size()-1);
    }
}
