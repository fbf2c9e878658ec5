/*
 * Shows the boss home screen: a pull-to-refresh layout, two tabbed pagers of child fragments, and
 * a toolbar that opens a route picker. Child fragments register callbacks through the setListener
 * methods (BossPaintFragment does so in newInstance), and setData hands each response out to
 * whichever callbacks are set. routeId holds the current route; "0" means all routes and loads
 * data for the stored companyId, while any other ID loads data for that route. A tap on the
 * toolbar title or arrow asks the presenter for routes, and onPopWindowShow then wires the popup's
 * rows to change routeId and reload.
 */
package com.bradalia.peihuo2.ui.mainboss.home;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseFragment;
import com.bradalia.peihuo2.base.BaseSildingTabLayoutAdapter;
import com.bradalia.peihuo2.databinding.FragmentHomeBossBinding;
import com.bradalia.peihuo2.helper.RouteGetHelper;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.model.new_model.GoodsInfoModel;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class BossHomeFragment extends BaseFragment<BossHomePresenter, FragmentHomeBossBinding> implements RouteGetHelper.OnPopWindowShow, BossHomeContract.View {
    private final String[] mTitles = {"销售总额","销售商品"};
    private final String[] mTitlesToday = {"当日销售情况","当月销售情况"};
    /**
     * Starts as "0", the ID the presenter also gives its all-routes entry, so the first load and
     * the initial toolbar title agree.
     */
    private String routeId="0";

    private List<Fragment> mFragments = new ArrayList<>();
    private List<Fragment> fragmentsToday=new ArrayList<>();
    /**
     * Each callback stays null until a child registers; setData skips the null ones.
     */
    private RefreshDataCallBack callBack;
    private RefreshDataCallBackTwo callBackTwo;
    private RefreshDataCallBackToday callBackToday;
    private RefreshDataCallBackMonth callBackMonth;

    @Override
    protected void initView() {
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        binding.trBossHome.setHeaderView(headerView);
        binding.trBossHome.setEnableLoadmore(false);
        binding.trBossHome.setOverScrollBottomShow(false);
        // Pull-to-refresh reloads whatever route routeId currently holds, so it must be kept in
        // step with the toolbar selection.
        binding.trBossHome.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //如果routeID为0，说明是全部线路，调查看全部数据的接口
                if(routeId.equals("0")){
                    presenter.getHomeAllData(SpUtil.getStringByKey("companyId"));//刷新路线数据也是把全部线路的数据刷新
                }else {
                    presenter.getHomeAllDataByRouteID(routeId);
                }
            }

            @Override
            public void onRefreshCanceled() {
                super.onRefreshCanceled();

            }
        });

        // Passing this lets each child register its own callback with this fragment while it is
        // being created.
        fragmentsToday.add(BossTodayFragment.newInstance(mTitlesToday[0],this));
        fragmentsToday.add(BossTodayFragment.newInstance(mTitlesToday[1],this));

        // Child fragment manager is used because these pages live inside this fragment.
        BaseSildingTabLayoutAdapter adapter=new BaseSildingTabLayoutAdapter(getChildFragmentManager(),fragmentsToday,mTitlesToday);
        binding.vpToday.setAdapter(adapter);
        binding.tlHeadToday.setViewPager(binding.vpToday);
        adapter.notifyDataSetChanged();



        // Both chart pages are built with this fragment so they can register before the first
        // setData arrives.
        mFragments.add(BossPaintFragment.newInstance(this));
        mFragments.add(BossPaintTwoFragment.newInstance(this));

        //创建自己的Adapter对象
        BaseSildingTabLayoutAdapter baseSildingTabLayoutAdapter=new BaseSildingTabLayoutAdapter(getChildFragmentManager(),mFragments,mTitles);
        binding.vp.setAdapter(baseSildingTabLayoutAdapter);//设置viewPager的adapter

        //数据刷新之前一定要绑定viewPager的adapter
        binding.tlHead.setViewPager(binding.vp);//把SlidingTablayout和ViewPager关联起来

        //数据发生改变的时候一定要通知adapter，更新页面数据
        baseSildingTabLayoutAdapter.notifyDataSetChanged();

        //初始化请求网络数据
        presenter.getHomeAllData(SpUtil.getStringByKey("companyId"));//获取全部线路的数据
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_boss;
    }

    @Override
    protected void initToolBar() {
        // Matches the default routeId of "0".
        binding.toolbarHome.toolbarText.setText("全部线路");
        binding.toolbarHome.ivDown.setVisibility(View.VISIBLE);
        // The current title is sent as the selected route name and the title view serves as the
        // popup anchor; the arrow listener below does exactly the same.
        binding.toolbarHome.toolbarText.setOnClickListener(v->{
            // Registers this fragment as the popup receiver before the route request starts.
            RouteGetHelper.setOnPopWindowShow(this);
            presenter.getHomeRoute(SpUtil.getStringByKey("companyId"),binding.toolbarHome.toolbarText.getText().toString(),binding.toolbarHome.toolbarText);
        });
        binding.toolbarHome.ivDown.setOnClickListener(v->{
            RouteGetHelper.setOnPopWindowShow(this);
            presenter.getHomeRoute(SpUtil.getStringByKey("companyId"),binding.toolbarHome.toolbarText.getText().toString(),binding.toolbarHome.toolbarText);
        });
    }


    /**
     * Receives the eight-day sales figures as strings; BossPaintFragment parses each one as a
     * float.
     */
    public interface RefreshDataCallBack{
        void onDataChange(ArrayList<String> eightDaysSales);
    }
    public interface RefreshDataCallBackTwo{
        void onDataChange(ArrayList<GoodsInfoModel> goodsSalesInfo);
    }
    public interface RefreshDataCallBackToday{
        void onDataChangeToday(BossHomeAllModel model);
    }
    public interface RefreshDataCallBackMonth{
        void onDataChange(BossHomeAllModel model);
    }
    

    /**
     * Only stops the refresh spinner; the callbacks keep the data they last received.
     */
    @Override
    public void requestError() {
        if(binding.trBossHome!=null){
            binding.trBossHome.finishRefreshing();
        }
    }

    //给数据刷新传递数据
    @SuppressLint("SetTextI18n")
    @Override
    public void setData(BossHomeAllModel data) {
        // Ends the spinner first, then passes the same response to every registered callback in
        // turn.
        if(binding.trBossHome!=null){
            binding.trBossHome.finishRefreshing();
        }
        if(callBack!=null){
            //传递过去近八日的销售金额
            callBack.onDataChange(data.getEightDaysSales());
        }
        if(callBackTwo!=null){
            //传递过去销售商品
            callBackTwo.onDataChange(data.getGoodsSalesInfo());
        }
        if(callBackToday!=null){
            callBackToday.onDataChangeToday(data);
        }
        if(callBackMonth!=null){
            callBackMonth.onDataChange(data);
        }
    }

    @Override
    public void onPopWindowShow(CustomPopWindow popWindow, RecyclerView view, List<RouteGetHelper.RouteBaseInfoModel> data) {
        // Row position indexes straight into data, so position 0 is the all-routes entry the
        // presenter puts first.
        view.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                popWindow.dissmiss();
                binding.toolbarHome.toolbarText.setText(data.get(position).getRouteName());
                // Storing the picked ID keeps later pull-to-refresh on this route. Example:
                // picking the first row sets "0" and loads company-wide data.
                routeId=data.get(position).getRouteId();
                if( data.get(position).getRouteId().equals("0")){
                    presenter.getHomeAllData(SpUtil.getStringByKey("companyId"));//获取全部线路的数据
                }else {
                    presenter.getHomeAllDataByRouteID(data.get(position).getRouteId());
                }
            }
        });
    }

    /**
     * A popup failure leaves the screen unchanged.
     */
    @Override
    public void onPopWindowError() {

    }

    /**
     * The overloads are selected by the argument's interface type, and each call replaces the
     * earlier callback of that kind, so only one listener per kind is ever kept.
     */
    public void setListener(RefreshDataCallBack listener) {
        this.callBack = listener;
    }

    public void setListener(RefreshDataCallBackTwo listener) {
        this.callBackTwo = listener;
    }

    public void setListenerToday(RefreshDataCallBackToday listener) {
        this.callBackToday = listener;
    }

    public void setListener(RefreshDataCallBackMonth listener) {
        this.callBackMonth = listener;
    }
}
