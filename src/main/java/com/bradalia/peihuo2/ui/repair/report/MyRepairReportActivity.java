/*
 * Shows the current user's repair reports as five swipeable tabs, each backed by a
 * RepairListFragment built with its own int argument, and puts per-status counts into the tab
 * titles. initView builds the pager and tabs first, then reads the login role and ids from SpUtil
 * into fields, and only then calls getRepairCount, which sends those fields with the count
 * request. The request's Subscription is kept in a field so onDestroy can cancel it before a late
 * reply reaches the destroyed views.
 */
package com.bradalia.peihuo2.ui.repair.report;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.FragmentAdapter;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityMyRepairReportBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.RepairCountModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

import rx.Subscription;

public class MyRepairReportActivity extends DataBindingActivity<ActivityMyRepairReportBinding> {

    private int role;
    /**
     * 1 when the login role equals C.JINGXIAOSHANG and 2 otherwise; it is sent with companyId and
     * userId in the count request.
     */
    private int roleId;
    private String companyId;
    private String userId;
    private Subscription subscribe;

    @Override
    protected void initView() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待接单");
        titles.add("待处理");
        titles.add("工厂处理");
        titles.add("已完结");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order must match the titles above; the first tab's fragment gets -1 and the others
        // get 1 to 4.
        fragments.add(RepairListFragment.newInstance(-1));
        fragments.add(RepairListFragment.newInstance(1));
        fragments.add(RepairListFragment.newInstance(2));
        fragments.add(RepairListFragment.newInstance(3));
        fragments.add(RepairListFragment.newInstance(4));
        // Any page has at most four other pages, so a limit of 5 keeps every fragment created
        // while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tvReportRepair.setOnClickListener(v -> startActivity(new Intent(this, MachineSelectActivity.class)));
        // setupWithViewPager registers its own listener, which scrolls smoothly to the chosen
        // page. Clearing it and adding the one below makes tab taps jump without animation. This
        // must come after setupWithViewPager, or that listener would be added back.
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

        role = SpUtil.getIntDataByKey("LoginAccountType");
        companyId = SpUtil.getStringByKey("companyId");
        if (role == C.JINGXIAOSHANG) {
            roleId = 1;
            SysUserInfoModel sysUserInfo = (SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG);
            userId = sysUserInfo.getLoginName();
        } else {
            roleId = 2;
            ManagerInfoModel managerUserInfo = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
            userId = managerUserInfo.getManagerUserid();
        }

        // Runs last because it reads companyId, userId and roleId, which are set just above, and
        // it rewrites tabs that setupWithViewPager created.
        getRepairCount();
    }

    public void getRepairCount() {
        subscribe = ApiFactory.getRepairReportCount(companyId, userId, roleId).subscribe(new SimpleSubscriber<BaseBossModel<RepairCountModel>>() {

            @Override
            public void call(BaseBossModel<RepairCountModel> response) {
                if (response != null && response.getData() != null) {
                    if ("10000".equals(response.getCode())) {
                        // Titles change only on code "10000" with non-null data. For example, an
                        // all count of 12 makes the first tab read 全部（12）. Tabs 0 to 3 get counts,
                        // and tab 4 keeps its plain title. A null response or null data changes
                        // nothing.
                        binding.tabLayout.getTabAt(0).setText(String.format("全部（%s）", response.getData().getAllcounts()));
                        binding.tabLayout.getTabAt(1).setText(String.format("待接单（%s）", response.getData().getWaiting4orders()));
                        binding.tabLayout.getTabAt(2).setText(String.format("待处理（%s）", response.getData().getPending()));
                        binding.tabLayout.getTabAt(3).setText(String.format("工厂处理（%s）", response.getData().getFactory()));
                    } else {
                        // Any other code shows the server's message as a toast and leaves the
                        // titles unchanged.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_repair_report;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.myRepairReportToolbar.toolbarText.setText("我的报修");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }
}
