package com.bradalia.peihuo2.service;

import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchMTest {
    @Before
    public void setUp() {
        Run.servers();
        SpUtil.setDataByKey("LoginAccountType", 2);
        SpUtil.setDataByKey("serviceUserId", "13700000001");
        ServiceUserModel u = new ServiceUserModel();
        u.setServiceUserid("13700000001");
        u.setServiceName("广州顺达设备维修部");
        SpUtil.setUser(u);
    }

    @Test
    public void home() throws Exception {
        MainServiceActivity a = Run.start(MainServiceActivity.class);
        Run.idle(3000);
        Run.until(() -> !"".equals(((TextView) a.findViewById(R.id.tv_done_total)).getText().toString()));
        System.out.println("DONE " + ((TextView) a.findViewById(R.id.tv_done_total)).getText());
        Run.screenshot(a, new java.io.File("/tmp/build-m/shots/home.png"));
    }
}
