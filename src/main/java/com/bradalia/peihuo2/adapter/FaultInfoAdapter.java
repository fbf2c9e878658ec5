/*
 * Renders repair orders for maintenance staff. Each row's repair status, 1 to 5, picks the status
 * label, which buttons are visible, the operate button's label, and an elapsed-time line whose
 * colour steps up with the hours passed. Status 1 falls through into status 2 when its time
 * calculation throws. All child clicks are forwarded to the adapter's child-click listener.
 */
package com.bradalia.peihuo2.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;
import com.bradalia.peihuo2.util.DateUtil;

import java.util.List;

public class FaultInfoAdapter extends BaseQuickAdapter {

    /**
     * Status n maps to statusArr[n - 1]: 1 is 待接单 and 5 is 已取消.
     */
    private String[] statusArr = {"待接单", "待处理", "工厂处理", "已完结", "已取消"};

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindFault(holder, (RepairDetailInfoModel) o);
    }

    public FaultInfoAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    /**
     * 绑定故障信息
     *
     * @param holder
     * @param model
     */
    protected void bindFault(BaseViewHolder holder, RepairDetailInfoModel model) {
        holder.setText(R.id.tv_location, "点位：" + model.getDistrict_name() + "·" + model.getPosition_name());
        holder.setText(R.id.tv_machine_num, "机器编号：" + model.getMachine_sn());
        holder.setText(R.id.tv_fault, "故障内容：" + model.getRepair_type());
        holder.setText(R.id.tv_reporter, "报修人：" + model.getRepair_name() + " " + model.getRepair_tel());

        // setGone shows the view when the flag is true and hides it otherwise, so transfer and
        // appointment appear only for status 2.
        holder.setGone(R.id.tv_transfer,model.getRepair_status()==2);
        holder.setGone(R.id.tv_appointment,model.getRepair_status()==2);

        //已完结/已取消 不显示处理 按钮
        holder.setGone(R.id.tv_operate,model.getRepair_status()<4);

        //设置状态
        try {
            // A status outside 1..5 throws and is caught, leaving whatever status text this
            // recycled view last held.
            holder.setText(R.id.tv_status,statusArr[model.getRepair_status()-1]);
        }catch (Exception e){
            e.printStackTrace();
        }
        //设置状态颜色
        holder.setTextColor(R.id.tv_status, model.getRepair_status()<2?Color.parseColor("#FFFF2640"):Color.parseColor("#FFFE9E00"));

        //设置处理按钮
        switch (model.getRepair_status()) {
            //待接单 操作为接单
            case 1:
                holder.setText(R.id.tv_operate, "接单");
                try {
                    // Elapsed time since the order was created. For example, 30 hours falls in the
                    // under-48 band, which is colour FFFFAA00.
                    holder.setText(R.id.tv_alert, "预警时长：" + DateUtil.getHourAndMinutToNow(model.getStart_time()));
                  //描述：2小时内为黑色，2小时以上蓝色，24小时以上黄色，48小时以上橙色，72小时以上红色，无需显示秒。
                   long hours =  DateUtil.getHoursToNow(model.getStart_time());
                   if (hours<2){
                       holder.setTextColor(R.id.tv_alert, Color.parseColor("#FF333333"));
                   }else if (hours<24){
                       holder.setTextColor(R.id.tv_alert, Color.parseColor("#FF0096FF"));
                   }else if (hours<48){
                       holder.setTextColor(R.id.tv_alert, Color.parseColor("#FFFFAA00"));
                   }else if (hours<72){
                       holder.setTextColor(R.id.tv_alert, Color.parseColor("#FFFF6500"));
                   }else {
                       holder.setTextColor(R.id.tv_alert, Color.parseColor("#FFFF2640"));
                   }
                   // The break sits inside the try, so only a successful run skips case 2. Moving
                   // it out would remove the fall-through that the note below describes.
                   break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //预警时长计算异常时继续按待处理显示
            //待处理 操作为处理
            case 2:
                // When reached by fall-through, this replaces the 接单 label with 处理.
                holder.setText(R.id.tv_operate, "处理");
                try {
                    holder.setText(R.id.tv_alert, "接单时长：" + DateUtil.getHourAndMinutToNow(model.getTaking_time()));
                    //描述：接单后2小时内为黑色，2小时以上蓝色，24小时以上黄色，48小时以上橙色，72小时以上红色，无需显示秒。
                    long hours =  DateUtil.getHoursToNow(model.getTaking_time());
                    // Time is measured from taking_time. For example, 80 hours fails every band
                    // and takes the final red colour.
                    if (hours<2){
                        holder.setTextColor(R.id.tv_alert, Color.parseColor("#FF333333"));
                    }else if (hours<24){
                        holder.setTextColor(R.id.tv_alert, Color.parseColor("#FF0096FF"));
                    }else if (hours<48){
                        holder.setTextColor(R.id.tv_alert, Color.parseColor("#FFFFAA00"));
                    }else if (hours<72){
                        holder.setTextColor(R.id.tv_alert, Color.parseColor("#FFFF6500"));
                    }else {
                        holder.setTextColor(R.id.tv_alert, Color.parseColor("#FFFF2640"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //工厂处理 操作为跟进
            case 3:
                holder.setText(R.id.tv_operate, "跟进");
                try {
                    holder.setText(R.id.tv_alert, "工厂处理时长：" + DateUtil.getHourAndMinutToNow(model.getFactory_handle_time()));
                    //工厂处理：72小时以内为黑色，72小时以上为红色
                    long hours =  DateUtil.getHoursToNow(model.getFactory_handle_time());
                    // There are only two bands here: 71 hours stays dark, and 72 turns red.
                    if (hours<72){
                        holder.setTextColor(R.id.tv_alert, Color.parseColor("#FF333333"));
                    }else {
                        holder.setTextColor(R.id.tv_alert, Color.parseColor("#FFFF2640"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //已完结/已取消 操作为删除
            case 4:
            case 5:
                // The colour is set before the try, so a recycled row is reset even if the period
                // calculation throws.
                holder.setTextColor(R.id.tv_alert, Color.parseColor("#FF333333"));
                try {
                    // Total time from start_time to end_time.
                    holder.setText(R.id.tv_alert, "总处理时长：" + DateUtil.getPeriod(model.getStart_time(), model.getEnd_time()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_operate, "删除");
                break;
        }
        // Statuses outside 1..5 match no case, so they keep the operate and alert texts this
        // holder last showed. The listeners below report clicks through the adapter's child-click
        // listener.
        holder.addOnClickListener(R.id.tv_detail);
        holder.addOnClickListener(R.id.tv_transfer);
        holder.addOnClickListener(R.id.tv_remind);
        holder.addOnClickListener(R.id.tv_appointment);
        holder.addOnClickListener(R.id.tv_operate);
        holder.addOnClickListener(R.id.tv_dial);
    }
}
