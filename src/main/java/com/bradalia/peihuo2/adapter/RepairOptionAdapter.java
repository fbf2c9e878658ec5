/*
 * Single-choice list of repair options. The chosen index is kept here and read back by the caller,
 * and each bind marks only the row at that index as selected.
 */
package com.bradalia.peihuo2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.RepairOptionModel;

import java.util.List;

public class RepairOptionAdapter extends BaseQuickAdapter {

    /**
     * A value of -1 means nothing is selected, since no row position equals it.
     */
    private int mSelectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindOption(holder, (RepairOptionModel.RepairDetailInfoBean) o);
    }

    /**
     * Rebinding every row clears the old highlight and applies the new one in one pass.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getmSelectedPosition() {
        return mSelectedPosition;
    }

    public RepairOptionAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * 绑定维修选项
     * @param holder
     * @param model
     */
    protected void bindOption(BaseViewHolder holder, RepairOptionModel.RepairDetailInfoBean model) {
        holder.setText(R.id.tv_repair_option,model.getRepairName());
        // The view's selected state drives its selector styling, so exactly one row, or none,
        // looks chosen.
        holder.getView(R.id.tv_repair_option).setSelected(holder.getLayoutPosition() == mSelectedPosition);
    }
}
