/*
 * Builds the "me" screen: each row's click opens either a native activity or WebViewActivity with
 * a "url" path and, for some rows, an "other" extra holding companyId, user id or date values read
 * at click time. A local broadcast receiver registered in initView stores the latest alarmCount
 * and redraws the unread badge through setData. onDestroyView unregisters that receiver. Sign-out
 * comes back from the presenter through onLoginOut, which starts the intent it is given and shows
 * a toast.
 */
package com.bradalia.peihuo2.ui.mainboss.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseFragment;
import com.bradalia.peihuo2.databinding.FragmentBossMeBinding;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.ui.mainboss.me.account.CompanyListActivity;
import com.bradalia.peihuo2.ui.repair.report.MyRepairReportActivity;
import com.bradalia.peihuo2.ui.setting_new.BossMeSettingActivity;
import com.bradalia.peihuo2.util.SpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BossMeFragment extends BaseFragment<BossMePresenter, FragmentBossMeBinding> implements BossMeContract.View {

    /**
     * Holds the last count received by the broadcast receiver; it stays 0 until a broadcast
     * arrives, so the badge starts hidden.
     */
    private int alarmCount;
    private BroadcastReceiver alarmCountReceiver;
    @Override
    protected void initView() {
        binding.rlSetting.setOnClickListener(v -> startActivity(new Intent(getActivity(), BossMeSettingActivity.class)));
        binding.rlMachine.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The "other" extra is built as a query-string fragment beginning with "&", with
            // companyId read through SpUtil on every click rather than cached.
            intent.putExtra("other", "&companyId=" + SpUtil.getStringByKey("companyId"));
            intent.putExtra("url", "dealerMachine/list");
            startActivity(intent);
        });
        binding.rlUploadForm.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The stored user is fetched and cast on each click, so the login name in this path
            // follows whichever user is stored under C.JINGXIAOSHANG at that moment.
            intent.putExtra("url", "Signature/" + ((SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG)).getLoginName() + "/infoAll");
            startActivity(intent);
        });
        binding.lyMessage.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", "alarmInfoController/list/" + SpUtil.getStringByKey("companyId"));
            startActivity(intent);
        });
        binding.lyAccount.setOnClickListener(v -> {
            // A new formatter on each click yields the current date in year-month-day form, using
            // the device clock and its default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date currentTime = new Date(System.currentTimeMillis());
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", "ShipPingLog/zs_monthbill");
            intent.putExtra("other", "&companyId=" + SpUtil.getStringByKey("companyId")
                    + "&dateTime=" + sdf.format(currentTime));
            startActivity(intent);
        });
        binding.rlManagerMachine.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "dealerRouteManager/list");
            intent.putExtra("other", "&companyId=" + SpUtil.getStringByKey("companyId"));
            startActivity(intent);
        });
        binding.rlOther.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "otherInfosforSysuser/index");
            // This uses the same stored-user lookup as the upload-form row, but passes the user's
            // id instead of the login name.
            intent.putExtra("other", "&id=" + ((SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG)).getId());
            startActivity(intent);
        });
        binding.rlRepair.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyRepairReportActivity.class));

        });
        binding.rlMyAccount.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), CompanyListActivity.class));
        });
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // Updates the unread alarm badge when a new count is broadcast
        alarmCountReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the extra reads as 0, which hides the badge.
                alarmCount = intent.getIntExtra("alarmCount", 0);
                setData();
            }
        };
        // Registered with the local broadcast manager, so only broadcasts sent inside this app
        // process reach it; unregistered with the view in onDestroyView.
        localBroadcastManager.registerReceiver(alarmCountReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in initView, so broadcasts stop reaching setData and
        // binding once the view is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(alarmCountReceiver);
    }

    private void setData() {
        // Counts of zero or below hide the badge. A count of 5 shows "(5)". A count of 100 or more
        // is capped to "(99+)".
        if (alarmCount > 0) {
            String strings = "(" + alarmCount + ")";
            if (alarmCount > 99) {
                strings = "(99+)";
            }
            binding.tvCount.setText(strings);
            binding.tvCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_boss_me;
    }

    @Override
    protected void initToolBar() {
        binding.toolbarMe.toolbarText.setText("我的");
    }

    @Override
    public void requestError() {

    }

    @Override
    public void onLoginOut(Intent intent) {
        // The intent comes from the presenter after the stored user has been cleared, so the toast
        // is shown only after sign-out has finished.
        startActivity(intent);
        showToast("退出登录成功");
    }

}
