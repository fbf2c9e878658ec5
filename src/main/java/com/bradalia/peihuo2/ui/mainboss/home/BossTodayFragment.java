/*
 * Shows either today's or this month's sales totals and item counts in one shared layout, with the
 * mode chosen by the title string. newInstance and a system restore both register the page with
 * the home fragment as its daily or monthly listener, depending on that title. The home fragment
 * then pushes a BossHomeAllModel through onDataChangeToday or onDataChange. The title survives
 * recreation through onSaveInstanceState, and it also picks the headings and the web page that the
 * look-more link opens.
 */
package com.bradalia.peihuo2.ui.mainboss.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.util.SpUtil;

public class BossTodayFragment extends Fragment implements BossHomeFragment.RefreshDataCallBackMonth, BossHomeFragment.RefreshDataCallBackToday {

    private TextView tvDaySell;
    private TextView tvDayOnlineAndCash;
    private TextView tvTodayTotalNum;
    private TextView tvTodayNumOnlineAndCash;
    private TextView tvLookMore;
    /**
     * Empty until newInstance or a restore sets it; the arguments bundle does not hold it, so
     * onSaveInstanceState is what carries it over.
     */
    private String title = "";


    public static BossTodayFragment newInstance(String title, BossHomeFragment bossHomeFragment) {
        Bundle b = new Bundle();
        BossTodayFragment fragment = new BossTodayFragment();
        fragment.title = title;
        fragment.registerWith(bossHomeFragment);
        fragment.setArguments(b);
        return fragment;
    }

    /** Registers with the home fragment: as the daily listener for "当日销售情况", else as the monthly one. */
    private void registerWith(BossHomeFragment bossHomeFragment) {
        if (title.equals("当日销售情况")) {
            bossHomeFragment.setListenerToday(this);
        } else {
            bossHomeFragment.setListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //强制竖屏
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(getLayoutId(), container, false);
        if (savedInstanceState != null) {
            // A recreated instance starts with the empty default, so the saved title is read back
            // before registering and before initView picks the headings.
            if (title.equals("")) {
                title = savedInstanceState.getString("title");
            }
            // It also registers again with its home fragment, which made new, unshown instances.
            registerWith((BossHomeFragment) getParentFragment());
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tvMoneyTitle = view.findViewById(R.id.tv_money_title);
        tvDaySell = view.findViewById(R.id.tv_day_sell);
        tvDayOnlineAndCash = view.findViewById(R.id.tv_day_online_and_cash);

        TextView tvCountTitle = view.findViewById(R.id.tv_count_title);
        tvTodayTotalNum = view.findViewById(R.id.tv_today_total_num);
        tvTodayNumOnlineAndCash = view.findViewById(R.id.tv_today_num_online_and_cash);
        tvLookMore = view.findViewById(R.id.tv_look_more);

        if (title.equals("当日销售情况")) {
            tvMoneyTitle.setText("今日销售额(元)");
            tvCountTitle.setText("今日销售量(件)");
            tvLookMore.setText("查看往日销售记录>>");
            // Flag 0 selects the daily history page, and 1 selects the monthly one.
            goLookMore(0);
        } else {
            tvMoneyTitle.setText("本月销售额(元)");
            tvCountTitle.setText("本月销售量(件)");
            tvLookMore.setText("查看往月销售记录>>");
            goLookMore(1);
        }

    }

    /**
     * The click builds a relative url under saleInfo ending in the companyId read through SpUtil
     * and passes it to WebViewActivity as the "url" extra; any flag other than 0 or 1 opens the
     * activity without a url.
     */
    private void goLookMore(int flag) {
        tvLookMore.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            if (flag == 0) {
                intent.putExtra("url", "saleInfo/salesDetailFromIndex/" + SpUtil.getStringByKey("companyId"));
            } else if (flag == 1) {
                intent.putExtra("url", "saleInfo/salesDetailFromIndexForMonth/" + SpUtil.getStringByKey("companyId"));
            }
            startActivity(intent);
        });
    }


    public int getLayoutId() {
        return R.layout.fragment_boss_today;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onDataChange(BossHomeAllModel data) {
        tvDaySell.setText("" + data.getMonthSalesMoney());
        tvDayOnlineAndCash.setText("在线 " + data.getMonthSalesInline() + "  现金 " + data.getMonthSalesonCache());
        tvTodayTotalNum.setText(data.getMonthGoodsAmount());
        tvTodayNumOnlineAndCash.setText("在线 " + data.getMonthGoodsAmountInline() + "  现金 " + data.getMonthGoodsAmountInCash());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDataChangeToday(BossHomeAllModel data) {
        tvDaySell.setText("" + data.getTodaySalesMoney());
        tvDayOnlineAndCash.setText("在线 " + data.getTodaySalesInline() + "  现金 " + data.getTodaySalesonCache());
        tvTodayTotalNum.setText(data.getTodayGoodsAmount());
        tvTodayNumOnlineAndCash.setText("在线 " + data.getTodayGoodsAmountInline() + "  现金 " + data.getTodayGoodsAmountInCash());
    }

    /**
     * Saves the title so a recreated page can restore its mode in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
    }
}
