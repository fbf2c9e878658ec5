package com.bradalia.peihuo2.repair;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.adapter.FragmentAdapter;
import com.bradalia.peihuo2.base.api.Api;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.ui.repair.report.MyRepairReportActivity;
import com.bradalia.peihuo2.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepairReportTest {

    /** Logs in as the distributor 13800000001 and stores the login as LoginNewPresenter does. */
    static void loginAsBoss() {
        SpUtil.setDataByKey("LoginAccountType", 0);
        BaseBossModel<SysUserInfoModel> login = Api.getInstance().service
                .getLoginBossResult("13800000001", "boss1234").toBlocking().single();
        SpUtil.setDataByKey("companyId", login.getData().getBelongCompanyId());
        SpUtil.setUser(login.getData());
    }

    @Before
    public void setUp() {
        Run.servers();
        loginAsBoss();
    }

    @Test
    public void explore() {
        MyRepairReportActivity a = Run.start(MyRepairReportActivity.class);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        Run.until(() -> String.valueOf(tabs.getTabAt(0).getText()).contains("（"));
        for (int i = 0; i < 5; i++) System.out.println("TAB " + tabs.getTabAt(i).getText());
        ViewPager pager = a.findViewById(R.id.viewPager);
        RecyclerView list = ((FragmentAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recycler_view);
        Run.until(() -> list.getAdapter().getItemCount() > 0);
        System.out.println("COUNT " + list.getAdapter().getItemCount());
    }
}
