/*
 * Draws a bar chart of goods totals for the boss home screen, fed by the home fragment through the
 * RefreshDataCallBackTwo callback. newInstance registers the new page as that fragment's listener,
 * and onCreateView registers it again when the system recreates it. Each onDataChange call does
 * one of two things. For null data it shows the empty-state layout; otherwise it styles the chart,
 * sizes the left axis from the largest total and hands the items to setData, which draws at most
 * five bars. MyXAxisValueFormatter turns bar positions back into goods names.
 */
package com.bradalia.peihuo2.ui.mainboss.home;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.GoodsInfoModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BossPaintTwoFragment extends Fragment implements BossHomeFragment.RefreshDataCallBackTwo {


    /**
     * The chart and the empty-state view are static, so every instance of this class shares them,
     * and they hold whichever views the latest initView found.
     */
    @SuppressLint("StaticFieldLeak")
    private static LinearLayout ivNoData;


    private static BarChart mBarChart;

    /**
     * The home fragment learns of the page before it is attached, so it can deliver data once this
     * page's views exist; the arguments bundle stays empty.
     */
    public static BossPaintTwoFragment newInstance(BossHomeFragment bossHomeFragment) {
        Bundle b = new Bundle();
        BossPaintTwoFragment fragment = new BossPaintTwoFragment();
        bossHomeFragment.setListener(fragment);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //强制竖屏
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(getLayoutId(), container, false);
        // A page the system brings back registers again with its home fragment.
        if (savedInstanceState != null) {
            ((BossHomeFragment) getParentFragment()).setListener(this);
        }
        initView(view);
        return view;
    }

    /**
     * Both views must be found here before any onDataChange call, because that method uses them
     * without null checks.
     */
    private void initView(View view) {
        mBarChart = view.findViewById(R.id.barChart1);
        ivNoData = view.findViewById(R.id.iv_no_data);
    }


    public int getLayoutId() {
        return R.layout.fragment_boss_paint_two;
    }


    @Override
    public void onDataChange(ArrayList<GoodsInfoModel> data) {
        // A null list shows the empty-state layout and leaves the chart as it was; an empty list
        // still takes the chart path.
        if (data != null) {
            ivNoData.setVisibility(View.GONE);
            mBarChart.setNoDataText("没有图表数据");
            mBarChart.setPinchZoom(true);

            mBarChart.setDrawValueAboveBar(true);

            mBarChart.setDrawBarShadow(false);

            mBarChart.animateY(2000);
            mBarChart.setDragEnabled(false);

            mBarChart.setBorderWidth(2);
            
            mBarChart.setDoubleTapToZoomEnabled(false);

            mBarChart.setScaleXEnabled(false);
            mBarChart.setScaleYEnabled(false);

            mBarChart.getAxisRight().setEnabled(false);
            mBarChart.getDescription().setEnabled(false);

            mBarChart.setMaxVisibleValueCount(9);
            mBarChart.setHighlightPerTapEnabled(false);

            mBarChart.setDrawGridBackground(false);
            // If any goods name is longer than five characters, the chart reserves 16 extra units
            // of bottom offset for two-line axis labels; the loop stops at the first such name.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getGoodsName().length() > 5) {
                    mBarChart.setExtraBottomOffset(16);
                    break;
                }
            }
            // Finds the largest total over all items, not just the five that get bars; each new
            // maximum is truncated to an int, so 23.7 becomes 23.
            int maxAmount = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getTotalAmount() > maxAmount) {
                    maxAmount = (int) data.get(i).getTotalAmount();
                }
            }
            // Rounds the maximum up to a multiple of five: 23 gives ceil(4.6) = 5, so 25; an exact
            // 20 stays 20, and all-zero totals give 0.
            int axisMaximum = (int) Math.ceil(maxAmount / (double) 5) * 5;

            XAxis xAxis = mBarChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(9);
            xAxis.setTextSize(10);
            xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.Blue));
            xAxis.setValueFormatter(new MyXAxisValueFormatter(data));
            YAxis leftAxis = mBarChart.getAxisLeft();
            leftAxis.setValueFormatter((value, axis) -> {
                DecimalFormat decimalFormat = new DecimalFormat("##0");
                return decimalFormat.format(value) + "件";
            });
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15);
            leftAxis.setAxisMaximum(axisMaximum);
            // Six forced labels from 0 to axisMaximum fall on steps of one fifth of it, e.g. 0, 5,
            // 10, 15, 20, 25 for a maximum of 25.
            leftAxis.setLabelCount(6, true);
            leftAxis.setAxisMinimum(0f);
            mBarChart.getLegend().setEnabled(false);
            setData(data.size(), data);
        } else {
            ivNoData.setVisibility(View.VISIBLE);
        }
    }

    private class MyXAxisValueFormatter implements IAxisValueFormatter {
        private ArrayList<GoodsInfoModel> data;

        MyXAxisValueFormatter(ArrayList<GoodsInfoModel> data) {
            this.data = data;
        }


        /**
         * The axis value is the bar's x position, which setData makes equal to the list index; a
         * position at or past the end of the list, or any exception while reading the name,
         * returns null.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String name = null;
            try {
                if (value < data.size()) {
                    String goodsName = data.get((int) value).getGoodsName();
                    name = wrapGoodsNameLine(goodsName);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return name;
        }

        /**
         * Names over six characters are split after the sixth, so "ABCDEFGHI" becomes "ABCDEF" and
         * "GHI" on two lines; shorter names pass through unchanged.
         */
        String wrapGoodsNameLine(String goodsName) {
            if (goodsName.length() > 6) {
                return goodsName.substring(0, 6) + "\n" + goodsName.substring(6, goodsName.length());
            } else {
                return goodsName;
            }
        }
    }

    /**
     * Builds one entry per item at x = list index with y = its total amount, capped at the first
     * five items.
     */
    private void setData(int count, ArrayList<GoodsInfoModel> data) {
        ArrayList<BarEntry> values = new ArrayList<>();
        if (5 < count) {
            count = 5;
        }
        for (int i = 0; i < count; i++) {
            values.add(new BarEntry(i, data.get(i).getTotalAmount()));
        }

        // When the chart already holds a data set from an earlier call, only its entries are
        // replaced and both the data and the chart are notified, so the value formatter and bar
        // width from the first call remain.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {

            BarDataSet set1 = new BarDataSet(values, "");
            set1.setValueFormatter((value, entry, dataSetIndex, handler) -> {
                DecimalFormat mFormat = new DecimalFormat("##0");
                return mFormat.format(value);
            });
            set1.setDrawIcons(false);


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data1 = new BarData(dataSets);
            data1.setValueTextSize(8f);

            // Bar width grows with the capped count: 0.1 for one bar, 0.2 for two or three, 0.4
            // for four or five; with no items the library's default width is kept.
            switch (count) {
                case 1:
                    data1.setBarWidth(0.1f);
                    break;
                case 2:
                    data1.setBarWidth(0.2f);
                    break;
                case 3:
                    data1.setBarWidth(0.2f);
                    break;
                case 4:
                    data1.setBarWidth(0.4f);
                    break;
                case 5:
                    data1.setBarWidth(0.4f);
                    break;
                default:
                    break;
            }
            mBarChart.setData(data1);

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static chart reference when this page is destroyed.
        if (mBarChart != null) {
            mBarChart = null;
        }
    }

}
