/*
 * Shows the user's total income and a bar chart of recent daily income, and links to the
 * withdrawal history and the deposit screen. onCreateView wires the buttons, shows a progress
 * dialog and sends one income request through IncomeViewModel. Its observer fills in the total and
 * passes the day records to setIncom. setIncom builds the chart: initBarChart styles the axes,
 * initBarDataData turns each record into a bar, and a viewport matrix fixes the zoom and scrolls
 * to the latest day. The records field is shared with the x-axis label formatter, so it must hold
 * the same list that is charted.
 */
package com.brasaren.micmd.ui.dashboard.income;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.IncomeResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.IncomeFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.IncomeModel;
import com.brasaren.micmd.model.IncomeRecord;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IncomeFragment extends BaseFragment {

    @Inject ViewModelProvider.Factory viewFactory;
    @Inject AppPreferences appPre;
    private IncomeViewModel mViewModel;
    private AutoClearedValue<IncomeFragmentBinding> mBinding;
    /**
     * Day records from the last successful response, empty until then; the x-axis formatter reads
     * this field to label each bar.
     */
    private List<IncomeRecord> records = new ArrayList<>();
    private User user;
    private ProgressDialog mProgress;
    /**
     * Null until the income request succeeds; the deposit button does nothing while it is null.
     */
    private IncomeModel incomeModel;
    @Inject
    public IncomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        HomeActivity homeActivity = (HomeActivity) mActivity;
        homeActivity.hideDrawer(true);
        // A stored user is required here, because its id is read below without a null check.
        user = appPre.getUser();
        mViewModel = ViewModelProviders.of(this, viewFactory).get(IncomeViewModel.class);
        IncomeFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.income_fragment, container, false);

        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the "refresh_home" broadcast, then popBackStack with flag 0 removes every
                // back stack entry above "home_page" but keeps that entry itself.
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds the withdrawal list on top of this fragment instead of replacing it, under
                // the back stack name "withdraw_page", so back returns here;
                // commitAllowingStateLoss lets the commit run even after the activity state has
                // been saved.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, new WithdrawFragment())
                        .addToBackStack("withdraw_page")
                        .commitAllowingStateLoss();
            }
        });

        // Indeterminate loading dialog; both branches of the observer below dismiss it.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        ObservedApiOperation<IncomeResponse> due = mViewModel.getIncome(user.getUserId());
        // The observer is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed.
        due.complete().observe(this, IncomeResponse -> {
            String status = IncomeResponse != null ? IncomeResponse.getStatus() : null;
            // Only the exact status "success" counts; a null response, a null or empty status, or
            // any other value goes to the else branch.
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                incomeModel = IncomeResponse.getIncome();
                records.clear();
                // The field now points at the response's list, so the axis formatter and the chart
                // read the same records; clear() empties only the earlier list.
                records = incomeModel.getSevenDaysList();
                // The total is shown with two decimals, e.g. an income of 12.5 displays as
                // "¥12.50".
                mBinding.get().income.setText("¥"+String.format("%.2f",incomeModel.getIncome()));
                setIncom(records);
                mBinding.get().chart.invalidate();

            } else {
                mProgress.dismiss();
                // A null response only dismisses the dialog and shows no message.
                if (IncomeResponse != null) {
                    Toast.makeText(mActivity, IncomeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        due.send();

        mBinding.get().deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until the income response has arrived.
                if (incomeModel == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // DepositFragment receives the current total as a double under the key "amount".
                bundle.putDouble("amount",incomeModel.getIncome().doubleValue());
                DepositFragment depositFragment = new DepositFragment();
                depositFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, depositFragment)
                        .addToBackStack("deposit_page")
                        .commitAllowingStateLoss();
            }
        });
        return dataBinding.getRoot();
    }


    /**
     * Renders the records as bars and sets a fixed horizontal zoom; it expects the same list the
     * records field holds, since the axis labels come from that field.
     */
    private void setIncom(List<IncomeRecord> incomeRecords){

        //渲染图表
        initBarChart(mBinding.get().chart);
        BarDataSet barDataSet = initBarDataData(incomeRecords, Color.rgb(51, 157, 214), "收入趋势(过去7天)");
        float groupSpace = 0.3f;
        // Bar width in x-axis units: (1 - 0.3) / 2 = 0.35, so each bar covers 0.35 of the one-unit
        // step between neighbouring days.
        float barWidth = (1f - groupSpace ) / 2;
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(barWidth);
        mBinding.get().chart.setData(barData);
        mBinding.get().chart.notifyDataSetChanged();

        Matrix m = new Matrix();
        // The scale is size × 1.5 / 7, which keeps about 7 / 1.5 ≈ 4.7 bars in view whatever the
        // count: 7 records give a 1.5× zoom and 14 give 3×. An empty list gives a scale of 0.
        float ratio = 1.5f / 7f;
        m.postScale(incomeRecords.size() * ratio, 1f);
        mBinding.get().chart.getViewPortHandler().refresh(m, mBinding.get().chart, true);
        // Scrolls so the last record is in view, e.g. x = 6 when there are 7 records.
        mBinding.get().chart.moveViewToX(incomeRecords.size() - 1);
    }


    /**
     * Styles the chart and its axes; user zoom is turned off, so the matrix set in setIncom
     * decides the zoom.
     */
    private void initBarChart(BarChart barChart) {
        /***图表设置***/
        //不显示数据描述
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleXEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(false);
        //设置动画效果
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);

        /***XY轴的设置***/
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // One label per record; with granularity 1 the labels fall on the integer x positions used
        // by the bars.
        xAxis.setLabelCount(records.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions past the last record get an empty label; any other value is truncated
                // to an index and labelled with that record's creation time.
                if (value >= records.size()) {
                    return "";
                } else
                    return records.get((int) value).getCreatedAt();

            }
        });

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        // Both y axes start at 0, but only the left one is drawn, with dashed grid lines.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
    }

    /**
     * Turns records into bars with the list index as x and the income as y; e.g. the third record
     * becomes the bar at x = 2.
     */
    private BarDataSet initBarDataData(List<IncomeRecord> incomeRecords, int color, String label) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < incomeRecords.size(); i++) {
            float val = incomeRecords.get(i).getIncome().floatValue();
            //第一个参数X轴的点，第二个参数是Y值
            BarEntry entry = new BarEntry(i, val);
            entries.add(entry);
        }
        BarDataSet dataSet = new BarDataSet(entries, label);
        initBarDataSet(dataSet, color);
        return dataSet;
    }

    /**
     * Sets the bar colour and the legend form size and line width, and turns on the value labels
     * drawn on the bars.
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setDrawValues(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
}
