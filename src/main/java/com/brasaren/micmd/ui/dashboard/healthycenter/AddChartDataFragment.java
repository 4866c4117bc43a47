/*
 * Lets the user enter one health reading and upload it. The integer "type" argument picks the
 * form: 0 for BMI, 1 for blood pressure, 2 for temperature, 3 for breathing rate and heart rate.
 * In onCreateView it decides the title, input hints and which rows are visible, and later
 * updateChart() uses it to decide which keyed records to build. For type 0, text watchers on both
 * inputs show a live BMI. The done button validates the input and sends a ChartRecordRequest
 * through AddChartViewModel; on a success status it refreshes HealthyCenterFragment and pops back.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChartMapRequest;
import com.brasaren.micmd.data.api.request.ChartRecordRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.HealthyAddChartFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AutoClearedValue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Both injected fields must be set before onCreateView runs, because it builds the view model from
 * factory at once; appPre is first read when the user taps done.
 */
@ActivityScope
public class AddChartDataFragment extends BaseFragment {
    /**
     * Holds the inflated layout binding through AutoClearedValue tied to this fragment; every
     * listener reads its views through get() instead of keeping view references.
     */
    private AutoClearedValue<HealthyAddChartFragmentBinding> mBinding;

    private AddChartViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory factory;


    @Inject
    AppPreferences appPre;

    /**
     * Reading kind, 0 to 3, copied from the arguments in onCreateView and read again by
     * updateChart() to choose validation and record keys.
     */
    private int type = 0;

    /**
     * Shown when a request starts and dismissed by the response observer on both success and
     * failure.
     */
    private ProgressDialog mProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The provider keeps one AddChartViewModel per fragment, so a recreated view gets the same
        // instance back.
        mViewModel = ViewModelProviders.of(this, factory).get(AddChartViewModel.class);
        HealthyAddChartFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.healthy_add_chart_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });
        // Bundle.getInt returns 0 when the key is missing, so the BMI form is the fallback; a
        // value outside 0 to 3 leaves the title and hints empty.
        type = getArguments().getInt("type");
        String title = "";
        String value1Hint = "";
        String value2Hint = "";
        // Hidden first so that only the BMI case below shows it.
        mBinding.get().bmiLayout.setVisibility(View.GONE);

        switch (type) {
            case 0:
                title = "添加BMI";
                value1Hint = "请输入身高(cm)";
                value2Hint = "请输入体重(kg)";
                mBinding.get().bmiLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                title = "添加血压";
                value1Hint = "高压(mmHg)";
                value2Hint = "低压(mmHg)";
                break;
            case 2:
                title = "添加体温";
                value1Hint = "体温(°C)";
                value2Hint = "体温(°C)";
                // Temperature needs one input, so the second row is hidden even though its hint is
                // still set below.
                mBinding.get().value2Layout.setVisibility(View.GONE);
                break;
            case 3:
                title = "添加呼吸频率&心率";
                value1Hint = "呼吸频率";
                value2Hint = "心率";
                break;
        }
        mBinding.get().navTitle.setText(title);

        // Stamps the current date and a 12-hour time with an AM/PM marker into the labels;
        // updateChart() never reads them, so they are for display only. The catch is needed
        // because dateToString declares ParseException, and on failure the labels keep their
        // layout text.
        Date date = null;
        try {
            date = new Date();
            mBinding.get().date.setText(DateUtils.dateToString(date, "yyyy年MM月dd日"));
            mBinding.get().time.setText(DateUtils.dateToString(date, "hh:mm aa"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mBinding.get().value1.setHint(value1Hint);
        mBinding.get().value2.setHint(value2Hint);

        // Only the BMI form gets live calculation. Both watchers follow one rule: compute only
        // when both fields are non-empty and parse to a number above 0, since parseOrZero turns
        // bad text into 0. Example: height 170 and weight 65 give 65 / (1.7 * 1.7) = 22.49. When
        // either side is empty or invalid, the BMI label keeps its previous text.
        if (type == 0) {
            mBinding.get().value1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        float value1 = parseOrZero(s + "");
                        if (mBinding.get().value2.getText().toString().trim().length() > 0) {
                            if (value1 > 0) {
                                float value2 = parseOrZero(mBinding.get().value2.getText().toString().trim());
                                if (value2 > 0) {
                                    //BMI=体重(千克)÷[身高(米)]平方
                                    String bmi = String.format("%.2f", (value2 / ((value1 / 100) * (value1 / 100))));
                                    mBinding.get().BMI.setText("BMI:" + bmi);
                                }
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Mirror of the height watcher with the roles swapped, so typing in either field
            // refreshes the result.
            mBinding.get().value2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        float value2 = parseOrZero(s + "");
                        if (mBinding.get().value1.getText().toString().trim().length() > 0) {
                            if (value2 > 0) {
                                float value1 = parseOrZero(mBinding.get().value1.getText().toString().trim());
                                if (value1 > 0) {
                                    //BMI=体重(千克)÷[身高(米)]平方
                                    String bmi = String.format("%.2f", (value2 / ((value1 / 100) * (value1 / 100))));
                                    mBinding.get().BMI.setText("BMI:" + bmi);
                                }
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        mBinding.get().done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                updateChart();
            }
        });
        return dataBinding.getRoot();
    }

    /**
     * Reads both inputs trimmed and builds the records for the current type. When a required field
     * is empty it shows a toast and returns before any dialog or request. The request also carries
     * the device's standard UTC offset in whole hours.
     */
    private void updateChart() {
        String value1 = mBinding.get().value1.getText().toString().trim();
        String value2 = mBinding.get().value2.getText().toString().trim();
        // getRawOffset is in milliseconds and leaves out daylight saving. Integer division
        // truncates toward zero, so UTC+8 gives 8, UTC+5:30 gives 5 and UTC-3:30 gives -3.
        int hour = TimeZone.getDefault().getRawOffset() / 3600 / 1000;
        ChartRecordRequest chartRecordRequest = new ChartRecordRequest();
        chartRecordRequest.setOffset(hour);
        List<ChartMapRequest> chartMapRequests = new ArrayList<>();
        switch (type) {
            // Height in cm goes under "height" and weight in kg under "weight"; both are sent as
            // typed, with no numeric check.
            case 0://bmi
                if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
                    Toast.makeText(getActivity(), "请输入身高和体重", Toast.LENGTH_SHORT).show();
                    return;
                }
                ChartMapRequest chartMapRequest10 = new ChartMapRequest();
                chartMapRequest10.setType("height");
                chartMapRequest10.setValue(value1);
                chartMapRequests.add(chartMapRequest10);

                ChartMapRequest chartMapRequest11 = new ChartMapRequest();
                chartMapRequest11.setType("weight");
                chartMapRequest11.setValue(value2);
                chartMapRequests.add(chartMapRequest11);
                break;
            // The first field is sent as the upper pressure and the second as the lower.
            case 1://血压
                if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
                    Toast.makeText(getActivity(), "请输入高低压值", Toast.LENGTH_SHORT).show();
                    return;
                }
                ChartMapRequest chartMapRequest20 = new ChartMapRequest();
                chartMapRequest20.setType("hypertension");
                chartMapRequest20.setValue(value1);
                chartMapRequests.add(chartMapRequest20);

                ChartMapRequest chartMapRequest21 = new ChartMapRequest();
                chartMapRequest21.setType("hypotension");
                chartMapRequest21.setValue(value2);
                chartMapRequests.add(chartMapRequest21);
                break;
            // Only the first field is required. The Celsius text is sent as typed, and a
            // Fahrenheit record is derived from it.
            case 2://体温
                if (TextUtils.isEmpty(value1)) {
                    Toast.makeText(getActivity(), "请输入体温", Toast.LENGTH_SHORT).show();
                    return;
                }
                ChartMapRequest chartMapRequest30 = new ChartMapRequest();
                chartMapRequest30.setType("bodyTemperatureC");
                chartMapRequest30.setValue(value1);
                chartMapRequests.add(chartMapRequest30);

                // If the text is not a number the method returns here, so the Celsius record
                // already added is dropped with the list and nothing is sent.
                float C;
                try {
                    C = Float.parseFloat(value1);
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "请输入体温", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: 37 becomes 1.8 * 37 + 32, about 98.6. The value goes through
                // String.valueOf, so float rounding digits can show in the sent text.
                float F = 1.8F * C + 32.0F;

                ChartMapRequest chartMapRequest31 = new ChartMapRequest();
                chartMapRequest31.setType("bodyTemperatureF");
                chartMapRequest31.setValue(String.valueOf(F));
                chartMapRequests.add(chartMapRequest31);
                break;
            case 3://呼吸频率&心率
                if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
                    Toast.makeText(getActivity(), "请输入呼吸频率&心率", Toast.LENGTH_SHORT).show();
                    return;
                }
                ChartMapRequest chartMapRequest40 = new ChartMapRequest();
                chartMapRequest40.setType("breathingRate");
                chartMapRequest40.setValue(value1);
                chartMapRequests.add(chartMapRequest40);

                ChartMapRequest chartMapRequest41 = new ChartMapRequest();
                chartMapRequest41.setType("heartRate");
                chartMapRequest41.setValue(value2);
                chartMapRequests.add(chartMapRequest41);
                break;
        }
        chartRecordRequest.setRecordList(chartMapRequests);
        // Indeterminate dialog with an empty title; it stays up until the observer below dismisses
        // it.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        // The user id comes from the user stored in preferences, so getUser() must return a stored
        // user at this point.
        ObservedApiOperation<CommonResponse> observedApiOperation = mViewModel.setChartData(appPre.getUser().getUserId(), chartRecordRequest);
        // The observer is tied to this fragment's lifecycle. It is attached
        // before send() starts the call.
        observedApiOperation.complete().observe(this, commonResponse -> {
            // A null response and any status other than the literal "success" both take the
            // failure path.
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                // Reloads the health overview through HealthyCenterFragment.instance before
                // returning to it, so the new reading appears there.
                HealthyCenterFragment.instance.get().loadHealthyData();
                getFragmentManager().popBackStack();
            } else {
                mProgress.dismiss();
                // A null response shows no message; only the dialog is dismissed.
                if (commonResponse != null) {
                    Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        observedApiOperation.send();
    }

    /**
     * Returns 0 for text that Float.parseFloat rejects, such as "." or "-". The BMI watchers treat
     * 0 as missing because they need values above 0.
     */
    private static float parseOrZero(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so mBinding is already set; executePendingBindings applies the
        // view model binding now instead of on the next frame.
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }


}
