/*
 * Shows service messages, each with a type icon and label, its time and content, and an unread
 * mark. The message type 1..4 indexes two parallel arrays. Delete and row clicks are reported
 * through the adapter's child-click listener.
 */
package com.bradalia.peihuo2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.ServiceMessageModel;

import java.util.List;

public class ServiceMsgAdapter extends BaseQuickAdapter {

    /**
     * The two arrays are parallel: type n uses icons[n - 1] and sorts[n - 1], so both must keep
     * the same order and length.
     */
    private int[] icons = {R.mipmap.message_repair_report_icon, R.mipmap.message_alarm_icon, R.mipmap.message_remind_icon, R.mipmap.message_follow_icon};
    private String[] sorts = {"报修", "预警信息", "催单", "跟进提醒"};

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindServiceMsg(holder, (ServiceMessageModel) o);
    }

    public ServiceMsgAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    /**
     * 绑定服务消息
     *
     * @param holder
     * @param model
     */
    protected void bindServiceMsg(BaseViewHolder holder, ServiceMessageModel model) {
        try {
            // A type outside 1..4 throws here and is caught, so neither the icon nor the label is
            // updated.
            holder.setImageResource(R.id.iv_sort_icon, icons[model.getMessagetype() - 1]);
            holder.setText(R.id.tv_sort, sorts[model.getMessagetype() - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_time,model.getCreateTime());
        holder.setText(R.id.tv_detail,model.getMessagecontent());
        // The unread mark is visible only while readTime is null.
        holder.setGone(R.id.view_status_mark,model.getReadTime()==null);
        holder.addOnClickListener(R.id.btn_delete);
        holder.addOnClickListener(R.id.rl_item);
    }
}
