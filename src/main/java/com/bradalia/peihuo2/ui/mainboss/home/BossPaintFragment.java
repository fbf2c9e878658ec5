/*
 * Draws the sales bar chart for the last eight days. The fragment registers itself as
 * BossHomeFragment's RefreshDataCallBack in newInstance, and again from onCreateView when
 * restored. onDataChange parses the strings, shows the no-data layout when the list is null or
 * holds only zeros, and otherwise styles the chart and fills it through setData. The chart and the
 * no-data layout are static fields set in initView and cleared in onDestroy, so onDataChange needs
 * onCreateView to have run first.
 */
package com.bradalia.peihuo2.ui.mainboss.home;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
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
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.bradalia.peihuo2.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BossPaintFragment extends Fragment implements BossHomeFragment.RefreshDataCallBack {
    /**
     * Static, so every instance shares one chart reference, and the latest view created wins.
     */
    private static BarChart mBarChart;
    @SuppressLint("StaticFieldLeak")
    private static LinearLayout ivNoData;



    //实例化
    public static BossPaintFragment newInstance(BossHomeFragment bossHomeFragment) {
        Bundle args = new Bundle();
        BossPaintFragment fragment = new BossPaintFragment();
        // Registration happens before any view exists, so a setData arriving before onCreateView
        // would find the static views unset.
        bossHomeFragment.setListener(fragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Forces the hosting activity into portrait whenever this page's view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(getLayoutId(), container, false);
        // A page the system brings back registers again with its home fragment.
        if (savedInstanceState != null) {
            ((BossHomeFragment) getParentFragment()).setListener(this);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        mBarChart = view.findViewById(R.id.barChart1);
        ivNoData=view.findViewById(R.id.iv_no_data);
        Log.e("BossPaintFragment","initView");
    }

    public int getLayoutId() {
        return R.layout.fragment_boss_paint_two;
    }

    //数据刷新
    @Override
    public void onDataChange(ArrayList<String> data) {
        Log.e("BossPaintFragment","onDataChange");
        // With a null list the no-data layout is shown and the chart is left as it was.
        if(data==null){
            ivNoData.setVisibility(View.VISIBLE);
            return;
        }else {
            ivNoData.setVisibility(View.GONE);
        }

        int i=0;//计算list中有多少数据是0
        // max starts at 0 and becomes the largest value. Float.parseFloat throws
        // NumberFormatException on a non-numeric string.
        float max=0;
        for(int j=0;j<data.size();j++){
            if(Float.parseFloat(data.get(j))==0){
                i++;
            }
            if(Float.parseFloat(data.get(j))>max){
                max=Float.parseFloat(data.get(j));
            }
        }
        //如果i==data.size(),说明数据全都为0，则显示没有图表数据即可，不需要绘制图表
        if(data.size()==i){
            ivNoData.setVisibility(View.VISIBLE);
            return;
        }else {
            ivNoData.setVisibility(View.GONE);
        }

        mBarChart.setNoDataText("没有图表数据");//当图表没有数据时显示
        mBarChart.setPinchZoom(false);//设置按比例放大缩小,设置为false只能X轴和Y轴单独放大缩小
        mBarChart.setDrawValueAboveBar(true);//是否绘制数据在柱形图的上方或左侧，而不是内部。
        mBarChart.setDrawBarShadow(false);//是否绘制柱形图的阴影背景
        mBarChart.animateY(2000);//添加一个表格动画。Y轴数据从0增长，2000毫秒动画
        mBarChart.setDragEnabled(false);//是否可以拖动
        mBarChart.setBorderWidth(2);//设置边表格的宽度。
        mBarChart.setDoubleTapToZoomEnabled(false);//设置是否在双击时放大。
        mBarChart.setScaleXEnabled(false);//设置x轴是否可以缩放
        mBarChart.setScaleYEnabled(false);//设置y轴是否可以缩放
        mBarChart.getAxisRight().setEnabled(false);//右侧不显示y轴字迹
        mBarChart.getDescription().setEnabled(false);//设置描述
        mBarChart.setMaxVisibleValueCount(9);//最多显示数值的个数
        mBarChart.setHighlightPerTapEnabled(false);//点击柱形显示的数字框被取消显示了
        mBarChart.setDrawGridBackground(false);//禁止绘制图表背景的矩形。

        //x轴显示最下面显示
        XAxis xAxis = mBarChart.getXAxis();//获取图表的x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置。比如x轴的字
        xAxis.setDrawGridLines(false);// 禁止绘制x轴网格线
        // A granularity of 1 keeps one label per bar index.
        xAxis.setGranularity(1f);// 设置轴的单位
        xAxis.setLabelCount(9);// 设置标签的个数
        xAxis.setTextSize(9f);//设置字体大小
        xAxis.setTextColor(Color.parseColor("#4674e7"));//设置字体颜色
        //设置文字数据的显示  下标转为X轴字体样式
        xAxis.setValueFormatter(new IndexAxisValueFormatter(getDate()));

        //设置y轴及样式
        YAxis left = mBarChart.getAxisLeft();
        left.setValueFormatter(new MyAxisValueFormatter());//设置值的格式化程序
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setSpaceTop(15);
        // Forcing six labels from 0 to max spaces them evenly; for example, max 100 gives 0, 20,
        // 40, 60, 80, 100.
        left.setLabelCount(6, true);//绘制的标签数量
        // The top of the axis is the tallest bar, so that bar reaches the top edge.
        left.setAxisMaximum(max);//设置最大值
        left.setAxisMinimum(0f);//设置最小值
        left.setTextColor(Color.parseColor("#A0473B"));
        left.setTextSize(9f);

        mBarChart.getLegend().setEnabled(false);//隐藏图例（）


        // The count comes from the list size, so every parsed value becomes one bar.
        setData(data.size(),data);
    }

    //柱状图设置多项样式
    private void setData(int count, ArrayList<String> list) {
        // Each bar's x is its list index, which lines up with the date labels.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(list.get(i));
            values.add(new BarEntry(i, val));
        }

        BarDataSet set1;

        // On later updates the existing data set keeps its styling and only its values are
        // replaced. Both notify calls make the chart recompute its bounds. The styling below runs
        // only the first time.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");

            set1.setDrawValues(true);//是否在字上面显示值,为true时具体参照setValueFormatter
            set1.setDrawIcons(false);//是否在柱形图上面显示图片

            //设置柱子上方的文字显示
            set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "" + value);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);//设置文字的大小
            data.setBarWidth(0.6f);//设置柱子宽度

            mBarChart.setData(data);//将图表的数据设置为以上所有BarDataSet对象的组合
        }
    }


    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both static views are cleared. The next onCreateView assigns them again.
        if (mBarChart != null) {
            mBarChart = null;
        }
        ivNoData = null;
    }

    //y轴刻度的显示：保留一位小数并加上“元”
    private class MyAxisValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float v, AxisBase axisBase) {
            return new DecimalFormat("##0.0").format(v) + "元";
        }
    }


    //x轴的字
    private String[] getDate() {
        // Index 0 holds eight days ago and index 7 holds yesterday.
        String date[] = new String[8];
        for (int i = 8; i >= 1; i--) {
            Calendar calendar = Calendar.getInstance();
            // The offset is computed in int; at i=8 it is 691,200,000 ms, still below the int
            // maximum.
            calendar.setTime(new Date(System.currentTimeMillis() - i * 24 * 60 * 60 * 1000));//i天前的时间
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
            // Each label is the month and the day, two digits each, with the year dropped.
            date[8 - i] = new SimpleDateFormat("MM-dd").format(calendar.getTime());//格式化时间
        }
        return date;
    }
}
