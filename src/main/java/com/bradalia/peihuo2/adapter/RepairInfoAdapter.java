package com.bradalia.peihuo2.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;

import java.util.List;

public class RepairInfoAdapter extends BaseQuickAdapter {
    private String[] statusArr = {"待接单", "待处理", "工厂处理", "已完结", "已取消"};

    public RepairInfoAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindRepairInfo(holder, (RepairDetailInfoModel) o);
    }



    /**
     * 绑定维修信息
     *
     * @param holder
     * @param model
     */
    protected void bindRepairInfo(BaseViewHolder holder, RepairDetailInfoModel model) {
        holder.setText(R.id.tv_location, "点位：" + model.getDistrict_name() + "·" + model.getPosition_name());
        holder.setText(R.id.tv_machine_num, "机器编号：" + model.getMachine_sn());
        holder.setText(R.id.tv_fault, "故障内容：" + model.getRepair_type());
        holder.setText(R.id.tv_operator, "运维人：" + model.getService_name() + " " + model.getService_tel());

        // Modify is shown only for status 1; cancel and remind are shown only while status is
        // below 4.
        holder.setGone(R.id.tv_modify,model.getRepair_status()==1);
        holder.setGone(R.id.tv_cancel,model.getRepair_status()<4);
        holder.setGone(R.id.tv_remind,model.getRepair_status()<4);

        //设置状态
        try {
            // Statuses 1..5 map to statusArr[0..4]; any other value is caught and the recycled row
            // keeps its old text.
            holder.setText(R.id.tv_status, statusArr[model.getRepair_status()-1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置状态颜色
        holder.setTextColor(R.id.tv_status, model.getRepair_status()<2?Color.parseColor("#FFFF2640"):Color.parseColor("#FFFE9E00"));

        // Listeners are added even to buttons hidden by setGone above.
        holder.addOnClickListener(R.id.tv_detail);
        holder.addOnClickListener(R.id.tv_modify);
        holder.addOnClickListener(R.id.tv_remind);
        holder.addOnClickListener(R.id.tv_cancel);
        holder.addOnClickListener(R.id.tv_dial);
    }
}
