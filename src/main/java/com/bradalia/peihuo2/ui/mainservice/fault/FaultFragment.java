/*
 * Shows fault repair reports in five tabs, each a list fragment created with a status value, and
 * labels the first four tabs with counts fetched from the server. initView builds the pager and
 * tabs, reads the company id and the stored user's id, and only then calls getRepairCount, which
 * needs both ids. The count request's subscription is kept in a field so onDestroy can cancel it.
 * setCurrentItem lets other code jump to a tab by index.
 */
package com.bradalia.peihuo2.ui.mainservice.fault;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.FragmentAdapter;
import com.bradalia.peihuo2.base.DataBindingFragment;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.FragmentMaintenanceFaultBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.RepairCountModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.repair.handle.ServiceMachineSelectActivity;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 故障报修页面
 */
public class FaultFragment extends DataBindingFragment<FragmentMaintenanceFaultBinding> {


    //负责人Id
    private String userId;
    //企业Id
    private String companyId;

    private Subscription subscribe;

    @Override
    protected void initPresenter() {

    }


    @Override
    protected void initView() {
        // Keep both lists in the same order: index i of each pairs a tab title with its page.
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("待接单");
        mTitles.add("待处理");
        mTitles.add("工厂处理");
        mTitles.add("已完结");
        ArrayList<Fragment> mFragment = new ArrayList<>();

        mFragment.add(FaultHandlerListFragment.newInstance(-1));//全部:   传-1
        mFragment.add(FaultHandlerListFragment.newInstance(1));//待接单
        mFragment.add(FaultHandlerListFragment.newInstance(2));//待处理
        mFragment.add(FaultHandlerListFragment.newInstance(3));//工厂处理
        mFragment.add(FaultHandlerListFragment.newInstance(4));//已完结
        // A limit of 5 with five pages keeps every page alive once created, so switching tabs does
        // not rebuild a list.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), mFragment, mTitles));
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Clearing drops the listener that setupWithViewPager added. The replacement switches
        // pages with smooth scrolling off, so tapping a distant tab jumps there without animating
        // through the pages in between.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tvFaultReport.setOnClickListener(v -> startActivity(new Intent(getContext(), ServiceMachineSelectActivity.class)));
        companyId = SpUtil.getStringByKey("companyId");
        // The cast expects the user stored under C.YUNWEI to be a ServiceUserModel. Both ids must
        // be set before getRepairCount runs.
        ServiceUserModel user = (ServiceUserModel) SpUtil.getUser(C.YUNWEI);
        userId = user.getServiceUserid();

       getRepairCount();
    }


    /**
     * 获取各种类型报修的个数
     */
    public void getRepairCount() {

        subscribe = ApiFactory.getRepairReportCount(companyId, userId, 3)
                .subscribe(new SimpleSubscriber<BaseBossModel<RepairCountModel>>() {
                    @Override
                    public void call(BaseBossModel<RepairCountModel> model) {
                        // Only a non-null model with data and code "10000" updates the tab labels.
                        // Any other code shows the server message, and a null model or null data
                        // changes nothing. The fifth tab never gets a count. Example: allcounts 12
                        // makes the first tab read 全部（12）.
                        if (model != null && model.getData() != null) {
                            if ("10000".equals(model.getCode())) {
                                binding.tabLayout.getTabAt(0).setText("全部（" + model.getData().getAllcounts() + "）");
                                binding.tabLayout.getTabAt(1).setText("待接单（" + model.getData().getWaiting4orders() + "）");
                                binding.tabLayout.getTabAt(2).setText("待处理（" + model.getData().getPending() + "）");
                                binding.tabLayout.getTabAt(3).setText("工厂处理（" + model.getData().getFactory() + "）");
                            }else {
                                showToast(model.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * 切换到指定的页面
     *
     * @param item 页面位置
     */
    public void setCurrentItem(int item) {
        binding.viewPager.setCurrentItem(item, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_fault;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field holds only the latest count request, so only that one is cancelled here.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }
}
