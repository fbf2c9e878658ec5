/*
 * Binds machine search entries to list rows in two modes chosen by isHistory. History mode shows
 * the delete and icon views and hides the four status tags. Result mode hides delete and icon and
 * shows each tag whose flag is "1". Row and delete taps go to the IOnItemClickListener that is
 * set.
 */
package com.bradalia.peihuo2.view.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;

import java.util.ArrayList;

public class SearchHistoryAdapter extends BaseQuickAdapter<ManagerRouteListModel, BaseViewHolder> {
    private IOnItemClickListener iOnItemClickListener;
    private boolean isHistory = true;

    @Override
    protected void convert(BaseViewHolder holder, ManagerRouteListModel item) {
        // All binding lives in bindItem, so a subclass can override it.
        bindItem(holder, item);
    }

    SearchHistoryAdapter(ArrayList<ManagerRouteListModel> data) {
        super(R.layout.adapter_search_history, data);
    }

    /**
     * 判断是否是搜索结果页
     *
     * @param isHistory 传进来的值
     */
    public void isHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    protected void bindItem(BaseViewHolder holder, ManagerRouteListModel item) {

        // Click listeners are reattached on each bind because recycled rows must point at the
        // current item.
        holder.getView(R.id.iv_item_search_delete).setOnClickListener(view -> {
            iOnItemClickListener.onItemDeleteClick(item);
        });

        holder.setText(R.id.title, item.getMachineSn());

        // Each status tag is visible only when its flag string equals "1". History mode below
        // overrides these.
        if (item.getIsQueHuo().equals("1")) {
            holder.setVisible(R.id.tv_buhuo, true);
        } else {
            holder.setVisible(R.id.tv_buhuo, false);
        }
        if (item.getIsQueBi().equals("1")) {
            holder.setVisible(R.id.tv_quebi, true);
        } else {
            holder.setVisible(R.id.tv_quebi, false);
        }
        if (item.getIsDuanWang().equals("1")) {
            holder.setVisible(R.id.tv_duanwang, true);
        } else {
            holder.setVisible(R.id.tv_duanwang, false);
        }
        if (item.getIsGuZhang().equals("1")) {
            holder.setVisible(R.id.tv_guzhang, true);
        } else {
            holder.setVisible(R.id.tv_guzhang, false);
        }
        // The subtitle reads as position name, a dot, then route name.
        holder.setText(R.id.detail, (item.getPositionName() + "." + item.getRouteName()));
        holder.getView(R.id.ll_search_result).setOnClickListener(view -> iOnItemClickListener.onItemClick(item));
        // This check runs last so the mode decides the final visibility of the tags, the delete
        // button and the icon.
        if (!isHistory) {
            holder.setVisible(R.id.iv_item_search_delete, false);
            holder.setVisible(R.id.icon, false);
        } else {
            holder.setVisible(R.id.iv_item_search_delete, true);
            holder.setVisible(R.id.icon, true);

            holder.setVisible(R.id.tv_buhuo, false);
            holder.setVisible(R.id.tv_duanwang, false);
            holder.setVisible(R.id.tv_quebi, false);
            holder.setVisible(R.id.tv_guzhang, false);
        }

    }

    /**
     * The parameter is the fragment, which the assignment shows implements IOnItemClickListener.
     */
    void setOnItemClickListener(SearchFragment listener) {
        this.iOnItemClickListener = listener;
    }

}
