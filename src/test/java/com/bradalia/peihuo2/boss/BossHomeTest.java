package com.bradalia.peihuo2.boss;

import android.view.View;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.ui.mainboss.MainBossActivity;
import com.bradalia.peihuo2.util.SpUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BossHomeTest {
    @Before
    public void setUp() {
        Run.servers();
        SpUtil.setDataByKey("LoginAccountType", 0);
        SpUtil.setDataByKey("JINGXIAOSHANG", "13800000001");
        SpUtil.setDataByKey("companyId", "1");
        SpUtil.setUser(new Gson().fromJson("{id:'101',loginName:'13800000001',name:'陈志远',belongCompanyId:'1',email:'chen.zy@example.com'}", SysUserInfoModel.class));
    }

    @Test
    public void explore() {
        MainBossActivity a = Run.start(MainBossActivity.class);
        Run.idle(3000);
        TextView sell = a.findViewById(R.id.tv_day_sell);
        Run.until(() -> sell.getText().length() > 0);
        System.out.println("SELL " + sell.getText());
    }
}
