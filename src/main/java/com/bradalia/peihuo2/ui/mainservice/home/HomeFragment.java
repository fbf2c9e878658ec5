package com.bradalia.peihuo2.ui.mainservice.home;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.apt.ApiFactory;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.FragmentAdapter;
import com.bradalia.peihuo2.base.DataBindingFragment;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.FragmentMaintenanceHomeBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ServiceHomeDataModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.mainservice.home.message.MessageActivity;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.subscriptions.CompositeSubscription;

// 维修人员的首页
public class HomeFragment extends DataBindingFragment<FragmentMaintenanceHomeBinding> {

    ArrayList<Fragment> fragments;
    private ServiceUserModel user;
    List<ServiceHomeDataModel.WeekBean> week;

    boolean hasChartLoadData;
    @Override
    protected void initPresenter() {

    }
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        user = (ServiceUserModel) SpUtil.getUser(C.YUNWEI);

        SinaRefreshView headerView= new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745d5c);
        binding.routePtrRefresh.setHeaderView(headerView);
        binding.routePtrRefresh.setEnableLoadmore(false);
        binding.routePtrRefresh.setOverScrollBottomShow(false);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("今日维修情况");
        titles.add("本月维修情况");



        fragments = new ArrayList<>();
        fragments.add(HomeRepairStatusFragment.newInstance(0));
        fragments.add(HomeRepairStatusFragment.newInstance(1));
        binding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.btnSetting.setOnClickListener((v)->{
            startActivity(new Intent(getContext(), ServiceSettingActivity.class));
        });
        binding.btnMessage.setOnClickListener((v)->{
            startActivity(new Intent(getContext(), MessageActivity.class));
        });
        setUpLineChart();
        loadData();


        binding.routePtrRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadData();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Integer putInt) {
        getMessageCount();
    }

    private void loadData(){
        mCompositeSubscription.add(ApiFactory.getServiceHomeData(user.getServiceUserid())
                .subscribe(new SimpleSubscriber<BaseBossModel<ServiceHomeDataModel>>() {
                    @Override
                    public void call(BaseBossModel<ServiceHomeDataModel> baseBossModel) {
                        binding.routePtrRefresh.finishRefreshing();
                        if("10000".equals(baseBossModel.getCode())){
                            binding.viewMessage.setVisibility(baseBossModel.getData().getIfhaveread()>0?View.VISIBLE:View.GONE);
                            ((HomeRepairStatusFragment)fragments.get(0)).setupData(baseBossModel.getData().getToday());
                            ((HomeRepairStatusFragment)fragments.get(1)).setupData(baseBossModel.getData().getMonth());
                            week = baseBossModel.getData().getWeek();
                            try {
                                if(hasChartLoadData){
                                    refreshChart();
                                }else{
                                    setDataForChart();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else{
                            showToast(!TextUtils.isEmpty(baseBossModel.getMsg())?baseBossModel.getMsg():baseBossModel.getErrMessage());
                        }
                    }

                    @Override
                    public void error() {
                        super.error();
                        getActivity().runOnUiThread(() -> binding.routePtrRefresh.finishRefreshing());
                    }
                }));
    }

    public void getMessageCount(){
        mCompositeSubscription.add(ApiFactory.getMsgCount(user.getServiceUserid())
                .subscribe(new SimpleSubscriber<BaseBossModel<Integer>>() {
                    @Override
                    public void call(BaseBossModel<Integer> data) {
                        if("10000".equals(data.getCode())){
                            binding.viewMessage.setVisibility(data.getData()>0?View.VISIBLE:View.GONE);
                        }
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_home;
    }

    final void refreshChart(){
        Collections.reverse(week);
        YAxis yAxis = binding.lineChart.getAxisLeft();
        entries.clear();
        int max = 0;
        for(int i =0;i<week.size();i++){
            entries.add(new Entry(i,week.get(i).getCount()));
            max = week.get(i).getCount()>max?week.get(i).getCount():max;
        }
        int axisMaximum;
        if(max%4==0){
            axisMaximum = max+max/4;
        }else{
            axisMaximum = max+(4 - max %4) + (max+(4 - max %4))/4;
        }
        yAxis.setAxisMaximum(axisMaximum);
        yAxis.setValueFormatter((value, axis) -> {
            if(value==axisMaximum){
                return "";
            }
            return ""+(int)value;
        });
        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
    }

    private List<Entry> entries;
    final void setDataForChart(){
        Collections.reverse(week);
        binding.lineChart.getXAxis().setValueFormatter((value, axis) -> {
            return week.get((int) value).getUpdate_day().substring(5);
        });

        entries = new ArrayList<>();
        int max = 0;
        for(int i =0;i<week.size();i++){
            entries.add(new Entry(i,week.get(i).getCount()));
            max = week.get(i).getCount()>max?week.get(i).getCount():max;
        }

        YAxis yAxis = binding.lineChart.getAxisLeft();
        int axisMaximum;
        if(max%4==0){
            axisMaximum = max+max/4;
        }else{
            axisMaximum = max+(4 - max %4) + (max+(4 - max %4))/4;
        }
        yAxis.setAxisMaximum(axisMaximum);
        yAxis.setValueFormatter((value, axis) -> {
            if(value==axisMaximum){
                return "";
            }
            return ""+(int)value;
        });

        LineDataSet lineDataSet = new LineDataSet(entries, null);
        lineDataSet.setDrawHighlightIndicators(false);
        //设置曲线颜色
        lineDataSet.setColor(Color.parseColor("#FF26BBF2"));
        //设置折线宽度
        lineDataSet.setLineWidth(1.0f);
        //设置曲线值的文字大小
        lineDataSet.setValueTextSize(12f);
        //设置是否显示数据
        lineDataSet.setDrawValues(true);
        //数据格式化
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> ""+(int)value);
        LineData lineData = new LineData(lineDataSet);

        lineDataSet.setCircleColor(Color.parseColor("#FF26BBF2"));
        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setCircleRadius(4f);

        binding.lineChart.setData(lineData);
        hasChartLoadData = true;
    }

    private void setUpLineChart(){
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setDrawBorders(false);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setGridBackgroundColor(Color.WHITE);
        binding.lineChart.setTouchEnabled(false);
        binding.lineChart.setDragEnabled(false);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(false);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.setPinchZoom(false);
        binding.lineChart.setBackgroundColor(Color.TRANSPARENT);

        binding.lineChart.getLegend().setEnabled(false);

        binding.lineChart.animateXY(1000, 1000);

        //设置Y轴
        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setTextColor(Color.parseColor("#FF757575"));
        yAxis.setTextSize(12f);
        yAxis.setAxisLineColor(Color.parseColor("#FFE9E9E9"));
        yAxis.setAxisLineWidth(1f);
        yAxis.setAxisMinimum(0f);
        yAxis.setLabelCount(6, true);

        // 设置X轴
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#FF757575"));
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-20f);
        xAxis.setAxisLineColor(Color.parseColor("#FFE9E9E9"));
        xAxis.setAxisLineWidth(1f);
        xAxis.setLabelCount(7, true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.unsubscribe();
        EventBus.getDefault().unregister(this);
    }
}
