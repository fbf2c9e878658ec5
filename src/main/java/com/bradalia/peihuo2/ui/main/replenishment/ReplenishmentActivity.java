/*
 * Shows the details of one replenishment order. It reads the order serial number from the
 * launching intent and loads the stored replenishment-staff login. It then asks the API for that
 * order's details on an IO thread. When the reply arrives on the main thread, the header fields
 * are filled in and a two-tab pager is built: one tab holds the loading-up result list and the
 * other the unloading result list. An API error only shows a toast and leaves the screen empty.
 */
package com.bradalia.peihuo2.ui.main.replenishment;

import android.support.v4.app.Fragment;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.FragmentAdapter;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.ApiNew;
import com.bradalia.peihuo2.base.api.ApiObserver;
import com.bradalia.peihuo2.databinding.ActivityReplenishmentBinding;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ReplenishmentDetailModel;
import com.bradalia.peihuo2.net.ApiFactory;
import com.bradalia.peihuo2.ui.main.fragment.replenishment.ReplenishmentDetailFragment;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReplenishmentActivity extends DataBindingActivity<ActivityReplenishmentBinding> {

    @Override
    protected void initView() {
        // The scan screen puts this extra when the machine reports a type 2 message, passing the
        // order number it last received over the socket.
        String orderSn = getIntent().getStringExtra("order_sn");
        // The cast assumes the object stored under this key is a ManagerInfoModel; its user id and
        // password go with the request.
        ManagerInfoModel user = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
        ApiFactory.getInstance().getApi(ApiNew.class).getReplenishmentInfo(
                user.getManagerUserid(), orderSn, user.getManagerPassword()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ReplenishmentDetailModel>() {
                    @Override
                    public void onSuccess(ReplenishmentDetailModel model) {
                        binding.tvTradeNum.setDetailText(model.getHk_main_order_sn());
                        binding.tvBuhuoName.setDetailText(model.getManager_name());
                        binding.tvDeviceName.setDetailText(model.getMachine_name());
                        binding.tvUniqueNum.setDetailText(model.getMachine_sn());
                        binding.tvStartTime.setDetailText(model.getStart_time());
                        binding.tvEndTime.setDetailText(model.getEnd_time());

                        // Titles and fragments are matched by index, so the first tab shows the up
                        // details and the second the down details; keep both lists in the same
                        // order.
                        ArrayList<String> titles = new ArrayList<>();
                        titles.add("上货结果");
                        titles.add("下货结果");
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        fragments.add(ReplenishmentDetailFragment.newInstance(model.getUp_vem_hk_replenishment_details()));
                        fragments.add(ReplenishmentDetailFragment.newInstance(model.getDown_vem_hk_replenishment_details()));
                        binding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
                        // Called after the adapter is set, so the tab layout builds its tabs from
                        // that adapter's pages.
                        binding.tabLayout.setupWithViewPager(binding.viewpager);
                    }

                    @Override
                    public void onError(String message, int code) {
                        showToast(message);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replenishment;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("补货详情");
    }
}
