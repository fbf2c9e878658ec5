/*
 * Builds and shows a dropdown list of routes under an anchor view, marking the currently selected
 * route. showRoutePop inflates the list layout, fills a RecyclerView through the private adapter
 * and opens a CustomPopWindow below the anchor. It keeps that window in a static field, so a
 * second call is ignored while the window is still marked as showing. A listener registered
 * beforehand with setOnPopWindowShow is called once with the new window, list and data, then
 * cleared, so it must be set again before each popup it should see.
 */
package com.bradalia.peihuo2.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.view.widget.CustomPopWindow;

import java.util.List;

public class RouteGetHelper {

    public interface OnPopWindowShow {
        void onPopWindowShow(CustomPopWindow window, RecyclerView recyclerView , List<RouteBaseInfoModel> datas);
        void onPopWindowError();
    }

    public static void setOnPopWindowShow(OnPopWindowShow onPopWindowShow) {
        RouteGetHelper.onPopWindowShow = onPopWindowShow;
    }

    /**
     * Shared by all callers; it stays null unless set, and showRoutePop resets it to null after
     * its first use.
     */
    private static OnPopWindowShow onPopWindowShow;
    /**
     * Holds the last popup built; showRoutePop reads its showing flag to decide whether to build a
     * new one.
     */
    @SuppressLint("StaticFieldLeak")
    private static CustomPopWindow window;
    public static void showRoutePop(Context context, List<RouteBaseInfoModel> datas, String id, View view) {
        // Example: a second tap on the anchor while the popup is open finds window non-null and
        // showing, so nothing is rebuilt or reopened.
        if (window ==null || !window.isShowing()){
            View views = LayoutInflater.from(context).inflate(R.layout.pop_list, null);
            // The id argument is later compared with each item's route name, not its route id,
            // when rows are drawn.
            BaseQuickAdapter<RouteBaseInfoModel, BaseViewHolder> myAdapter = new RoutePopAdapter(id,datas);
            myAdapter.openLoadAnimation();
            RecyclerView recyclerView = views.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(myAdapter);
            window = new CustomPopWindow.PopupWindowBuilder(context)
                    .enableBackgroundDark(true)
                                //CustomPopWindow自身对背景的处理，属性为true会有遮罩层，不需要可自己处理
                    .setBgDarkAlpha(0.5f)
                                //控制亮度
                    .setView(views)
                                //设置显示的布局
                    .size(-1, -2)
                                //设置宽高
                    .create()
                                //创建PopupWindow对象
                    .showAsDropDown(view, 0,0);
            // The showing flag is set by hand here, and the guard at the top of this method
            // depends on it.
            window.setIsShowing(true);
            if (onPopWindowShow!=null){
                onPopWindowShow.onPopWindowShow(window,recyclerView,datas);
            }
            // the listener is used for a single popup only
            if (onPopWindowShow!=null){
                onPopWindowShow = null;
            }
        }

    }

    private static class RoutePopAdapter extends BaseQuickAdapter<RouteBaseInfoModel, BaseViewHolder> {
        private String nowRoute;

        RoutePopAdapter(String id, List<RouteBaseInfoModel> data) {
            super(R.layout.pop_route_lines,data);
            nowRoute = id;
        }

        @Override
        protected void convert(BaseViewHolder helper, RouteBaseInfoModel item) {
            bindRouteItem(helper,item);
        }

        protected void bindRouteItem(BaseViewHolder holder, final RouteBaseInfoModel lineBean){
            // If nowRoute is null, equals returns false and no row is marked. An item with a null
            // name is shown and compared as the fixed fallback label from getRouteName, so it
            // matches when id equals that label.
            holder.setVisible(R.id.iv_select,lineBean.getRouteName().equals(nowRoute));
            if (lineBean.getRouteName().equals(nowRoute)){
                holder.getView(R.id.rl_content).setBackgroundResource(R.color.xian_lu_bg);
            }else {
                holder.getView(R.id.rl_content).setBackgroundResource(R.color.white);
            }
            holder.setText(R.id.tv_lines_name, lineBean.getRouteName());
        }

    }

    public static class RouteBaseInfoModel{
        String routeName;
        /**
         * Returns "0" in place of a null id, so callers never get null here.
         */
        public String getRouteId() {
            return routeId == null ? "0" : routeId;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public String getRouteName() {
            return routeName == null ? "全部线路" : routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        String routeId;
        public RouteBaseInfoModel(String routeName ,String routeId){
            this.routeName = routeName;
            this.routeId = routeId;
        }

    }

}
