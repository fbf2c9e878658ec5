/*
 * Shows withdrawal records, one per row, with a name, the time, the amount formatted through the
 * yuan string resource, and the status name. The name is read once at construction from the stored
 * user for role C.JINGXIAOSHANG, and every row shows that same name.
 */
package com.bradalia.peihuo2.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.DrawRecordDetailModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.List;

public class DrawRecordAdapter extends BaseQuickAdapter {

    /**
     * Captured once, so a later change to the stored user only shows after a new adapter is
     * created.
     */
    private final String name;
    private final Context context;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
         bindRecord(holder,(DrawRecordDetailModel)o);
    }

    public DrawRecordAdapter(int layoutResId, @Nullable List<DrawRecordDetailModel> data, Context context) {
        super(layoutResId, data);
        // The stored user for role code 0 is cast to SysUserInfoModel, so it must be stored with
        // that type.
        name=((SysUserInfoModel)SpUtil.getUser(C.JINGXIAOSHANG)).getName();
        this.context=context;
    }

    /**
     * 绑定提现记录
     * @param holder
     * @param model
     */
    protected void bindRecord(BaseViewHolder holder, DrawRecordDetailModel model) {
        holder.setText(R.id.tv_desc,name);
        holder.setText(R.id.tv_time,model.getDrawingTime());
        // The fee is passed as the format argument of R.string.yuan, so its text follows that
        // resource's format.
        holder.setText(R.id.tv_amount,context.getString(R.string.yuan,model.getDrawingFee2Y()));
        holder.setText(R.id.tv_status,model.getStatusName());
    }
}
