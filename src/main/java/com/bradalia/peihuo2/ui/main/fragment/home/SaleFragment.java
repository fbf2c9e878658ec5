/*
 * Shows either today's or this month's sales figures, depending on the title given to newInstance.
 * The fragment registers with a HomeFragment as its daily or monthly listener, and HomeFragment
 * pushes a BossHomeAllModel into onDataChangeToday or onDataChange. Both handlers write to text
 * views that exist only after onCreateView has run, so they must not be called before then. The
 * see-more link opens WebViewActivity with a daily or monthly sales path for the stored manager
 * id.
 */
package com.bradalia.peihuo2.ui.main.fragment.home;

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

/**
 * @Description：展示当日或本月销售情况的fragment
 */

public class SaleFragment extends Fragment implements HomeFragment.RefreshDataCallBackMonth, HomeFragment.RefreshDataCallBackToday {
    private TextView tvDaySell;
    private TextView tvDayAndCash;
    private TextView tvTodayTotalNum, tvLookMore;
    private TextView tvTodayNumAndCash;
    /**
     * Decides which listener slot, labels and link the page uses; only the exact "当日销售情况" selects
     * the daily mode.
     */
    private String title;

    /**
     * The title is kept in two places, the field for immediate registration and the arguments for
     * recreation. The target fragment is stored so that a recreated page can find its HomeFragment
     * again.
     */
    public static SaleFragment newInstance(String title, HomeFragment context) {
        Bundle args = new Bundle();

        SaleFragment fragment = new SaleFragment();
        fragment.title = title;
        fragment.registerWith(context);
        args.putString("title", title);
        fragment.setArguments(args);
        fragment.setTargetFragment(context, 0);
        return fragment;
    }

    /** Registers with the home fragment: as the daily listener for "当日销售情况", else as the monthly one. */
    private void registerWith(HomeFragment context) {
        if (title.equals("当日销售情况")) {
            context.setListenerToday(this);
        } else {
            context.setListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Portrait is requested on the host activity every time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A page the system brings back keeps its title and registers again with its home fragment.
        title = getArguments().getString("title");
        if (savedInstanceState != null) {
            registerWith((HomeFragment) getTargetFragment());
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tvMoneyTitle = view.findViewById(R.id.tv_money_title);
        tvDaySell = view.findViewById(R.id.tv_day_sell);
        tvDayAndCash = view.findViewById(R.id.tv_day_online_and_cash);
        TextView tvCountTitle = view.findViewById(R.id.tv_count_title);
        tvTodayTotalNum = view.findViewById(R.id.tv_today_total_num);
        tvTodayNumAndCash = view.findViewById(R.id.tv_today_num_online_and_cash);
        tvLookMore = view.findViewById(R.id.tv_look_more);

        // The constant is on the left, so a null title falls through to the monthly branch.
        if ("当日销售情况".equals(title)) {
            tvMoneyTitle.setText("今日销售额(元)");
            tvCountTitle.setText("今日销售量(件)");
            tvLookMore.setText("查看往日销售记录>>");
            goLookMore(0);
        } else {
            tvMoneyTitle.setText("本月销售额(元)");
            tvCountTitle.setText("本月销售量(件)");
            tvLookMore.setText("查看往月销售记录>>");
            goLookMore(1);
        }
    }

    /**
     * Type 0 builds the daily path and type 1 the monthly path. Any other value starts
     * WebViewActivity with no url extra.
     */
    private void goLookMore(int type) {
        tvLookMore.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            if (type == 0) {
                intent.putExtra("url", "saleInfoForManager/salesDetailFromIndex/" + SpUtil.getStringByKey("managerId"));
            } else if (type == 1) {
                intent.putExtra("url", "saleInfoForManager/salesDetailFromIndexForMonth/" + SpUtil.getStringByKey("managerId"));
            }
            startActivity(intent);
        });
    }

    /**
     * The daily and monthly modes share this one layout; only the texts differ.
     */
    public int getLayoutId() {
        return R.layout.fragment_boss_today;
    }

    /**
     * 当月刷新数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDataChange(BossHomeAllModel model) {
        // The number is turned into a string by concatenating it with an empty string.
        tvDaySell.setText(model.getMonthSalesMoney() + "");
        // Shows online and cash amounts side by side, separated by two spaces, for example "在线 120
        // 现金 30".
        tvDayAndCash.setText("在线 " + model.getMonthSalesInline() + "  现金 " + model.getMonthSalesonCache());
        tvTodayTotalNum.setText(model.getMonthGoodsAmount());
        tvTodayNumAndCash.setText("在线 " + model.getMonthGoodsAmountInline() + "  现金 " + model.getMonthGoodsAmountInCash());
    }

    /**
     * 根据传进来的model进行当日刷新数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDataChangeToday(BossHomeAllModel model) {
        // Mirrors onDataChange but reads the today fields of the same model.
        tvDaySell.setText(model.getTodaySalesMoney() + "");
        tvDayAndCash.setText("在线 " + model.getTodaySalesInline() + "  现金 " + model.getTodaySalesonCache());
        tvTodayTotalNum.setText(model.getTodayGoodsAmount());
        tvTodayNumAndCash.setText("在线 " + model.getTodayGoodsAmountInline() + "  现金 " + model.getTodayGoodsAmountInCash());
    }
}
