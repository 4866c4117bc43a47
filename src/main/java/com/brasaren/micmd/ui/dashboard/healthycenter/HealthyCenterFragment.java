/*
 * Shows the signed-in user's latest health readings and four bar charts (BMI, blood pressure, body
 * temperature, breathing and heart rate) over a week, month or year picked by the user.
 * onCreateView wires the buttons, then setTimeLabel fills xValues with one date label per day of
 * the chosen range, and loadHealthyData fetches the latest readings and on success chains into
 * loadHealthyOffsetData, which fetches the time series. setChart pairs those series by timestamp,
 * and each chart builder lines the rows up against xValues, so xValues must be rebuilt before any
 * chart is drawn. The progress dialog opened by loadHealthyData is dismissed by whichever response
 * ends that chain.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.HealthyOffsetResponse;
import com.brasaren.micmd.data.api.response.HealthyResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.HealthyCenterFramentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.HealthyModel;
import com.brasaren.micmd.model.HealthyOffsetData;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.views.ChartMarkerView;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Built by the activity-scoped injector. The public static instance field lets other code reach
 * the fragment whose view was created most recently.
 */
@ActivityScope
public class HealthyCenterFragment extends BaseFragment {

    /**
     * Created in onCreateView; every view read and write in this class goes through
     * mBinding.get(), so these methods rely on that view existing.
     */
    private AutoClearedValue<HealthyCenterFramentBinding> mBinding;
    /**
     * Replaced on every onCreateView; being a WeakReference, this static field does not by itself
     * keep a destroyed fragment reachable.
     */
    public static WeakReference<HealthyCenterFragment> instance;

    /**
     * Used only in onCreateView to obtain the fragment-scoped HealthyCenterViewModel.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Source of the two observed API operations, one for the latest readings and one for the time
     * series.
     */
    private HealthyCenterViewModel mViewModel;

    /**
     * Supplies the stored User: the avatar URL for setImage and the userId sent with both
     * requests.
     */
    @Inject
    AppPreferences appPre;

    /**
     * Selected range: 0 week, 1 month, 2 year, matching the picker's option order and the switches
     * in setTimeLabel, loadHealthyOffsetData and setChart; it starts at 1, so the first screen
     * shows the month.
     */
    private int mPosition = 1;

    @Inject
    public HealthyCenterFragment() {
    }

    /**
     * Loads the stored user's head image URL into the header, with the patient mipmap passed as
     * the placeholder.
     */
    private void setImage() {
        User user = appPre.getUser();
        int placeHolder = R.mipmap.select_role_patient;
        GlideCacheUtil.loadPic(getActivity(), user.getHead(), placeHolder, mBinding.get().headerImg);

    }

    /**
     * The order here matters: the binding must exist before the listeners and labels use it, and
     * setTimeLabel runs before loadHealthyData so xValues is filled when the chart data arrives.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        instance = new WeakReference<>(this);
        // Scoped to this fragment, so the same view model comes back while the fragment lives.
        mViewModel =
            ViewModelProviders.of(this, factory).get(HealthyCenterViewModel.class);
        HealthyCenterFramentBinding dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.healthy_center_frament, container, false);
        // From here on the binding is reached through mBinding, while the raw dataBinding supplies
        // the returned root view.
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before leaving, a "refresh_home" broadcast is sent, and the back stack is popped
                // down to the "home_page" entry; flag 0 leaves that entry itself in place.
                hideKeyboard();
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        mBinding.get().navNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro page is added over content_frame instead of replacing it, so this
                // fragment and its charts stay underneath; commitAllowingStateLoss lets the commit
                // go through even after the state has been saved.
                getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.content_frame, new HealthyIntroduceFragment())
                    .addToBackStack("healthy_introduce_page")
                    .commitAllowingStateLoss();
            }
        });
        mBinding.get().timeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first column index (options1) is used. The order inside the callback
                // matters: mPosition is stored, then setTimeLabel rebuilds xValues, then both
                // requests run again and redraw with the new range.
                OptionsPickerView<String> picker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, view) -> {
                    mPosition = options1;
                    setTimeLabel(mPosition);
                    loadHealthyData();
                }).build();
                // The order of these three labels defines the indices 0, 1 and 2 used for
                // mPosition everywhere else.
                picker.setPicker(Arrays.asList("近一周", "近一月", "近一年"));
                picker.show();
            }
        });
        // Fills the button text, the range label and xValues for the default range before the
        // first load.
        setTimeLabel(mPosition);
        setImage();
        loadHealthyData();
        // The four add buttons differ only in the type argument, 0 to 3, passed to addChartData.
        mBinding.get().addBMI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChartData(0);
            }
        });
        mBinding.get().addBlood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChartData(1);
            }
        });
        mBinding.get().addHeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChartData(2);
            }
        });
        mBinding.get().addHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChartData(3);
            }
        });
        return dataBinding.getRoot();
    }

    /**
     * Opens AddChartDataFragment over content_frame with the chosen type in its "type" argument.
     * It reuses the intro page's back-stack name, so both pages pop the same way.
     */
    private void addChartData(int type) {
        AddChartDataFragment fragment = new AddChartDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .add(R.id.content_frame, fragment)
            .addToBackStack("healthy_introduce_page")
            .commitAllowingStateLoss();
    }


    /**
     * Sets the picker button text and the range label, and refills xValues with the day labels
     * from the range start through today, in the same date pattern setChart uses for that index.
     * Any exception empties the label and xValues, and the charts then draw no bars. An index
     * outside 0 to 2 changes nothing.
     */
    private void setTimeLabel(int index) {
        switch (index) {
            case 0:
                mBinding.get().timeSelect.setText("近一周");
                try {
                    // The week starts six days back, so together with today it spans seven
                    // calendar days.
                    String fromDate = DateUtils.getPastDate(6, "MM/dd");
                    String toDate = DateUtils.dateToString(new Date(), "MM/dd");
                    mBinding.get().timeLabel.setText(fromDate + "-" + toDate);
                    xValues.clear();
                    Date from = DateUtils.getPastDates(6);
                    xValues.addAll(DateUtils.betweenDays(from, new Date(), "MM/dd"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mBinding.get().timeLabel.setText("");
                    xValues.clear();
                }

                break;
            case 1:
                mBinding.get().timeSelect.setText("近一月");
                try {
                    String toLabel = DateUtils.getMonthAgo(new Date(), "MM/dd");
                    String fromDate = DateUtils.dateToString(new Date(), "MM/dd");
                    mBinding.get().timeLabel.setText(toLabel + "-" + fromDate);
                    xValues.clear();
                    Date from = DateUtils.getMonthAgoDate(new Date());
                    xValues.addAll(DateUtils.betweenDays(from, new Date(), "MM/dd"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mBinding.get().timeLabel.setText("");
                    xValues.clear();
                }
                break;
            case 2:
                mBinding.get().timeSelect.setText("近一年");
                try {
                    // For the year range both the label and xValues use yyyy/MM/dd, the same
                    // pattern setChart picks for position 2; if they differed, no reading would
                    // match a label and every bar would be zero.
                    String toLabel = DateUtils.getYearAgo(new Date(), "yyyy/MM/dd");
                    String fromDate = DateUtils.dateToString(new Date(), "yyyy/MM/dd");
                    mBinding.get().timeLabel.setText(toLabel + "-" + fromDate);
                    xValues.clear();
                    Date from = DateUtils.getYearAgoDate(new Date());
                    xValues.addAll(DateUtils.betweenDays(from, new Date(), "yyyy/MM/dd"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mBinding.get().timeLabel.setText("");
                    xValues.clear();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opened in loadHealthyData and dismissed by the failure branch there or by either branch in
     * loadHealthyOffsetData.
     */
    private ProgressDialog mProgress;

    /**
     * Shows an indeterminate dialog, then requests the latest readings for the stored user. On
     * success it fills the header values and chains into loadHealthyOffsetData, which later
     * dismisses the dialog; on failure it dismisses the dialog itself and shows the server message
     * as a toast.
     */
    public void loadHealthyData() {
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        String userId = appPre.getUser().getUserId();
        ObservedApiOperation<HealthyResponse> operation = mViewModel.getHealthyData(userId);
        // Observed with the fragment as lifecycle owner and removed after the first answer, so the
        // callback stops once the fragment is destroyed.
        operation.complete().observe(this, (healthyResponse) -> {
            operation.complete().removeObservers(this);
            // A null response gives a null status, which falls into the failure branch with an
            // empty toast text; only the exact, case-sensitive string "success" counts as success.
            String status = healthyResponse != null ? healthyResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                // A missing or empty list leaves the header text as it was, but the time series is
                // still requested.
                if (healthyResponse.getData() != null && healthyResponse.getData().size() > 0) {
                    setHealthyData(healthyResponse.getData());
                }
                loadHealthyOffsetData();
            } else {
                mProgress.dismiss();
                Toast.makeText(mActivity, healthyResponse != null ? healthyResponse.getMessage() : "",
                    Toast.LENGTH_SHORT).show();
            }
        });
        // The request goes out only after the observer above has been attached.
        operation.send();
    }

    /**
     * For each known type, the first reading whose type matches (ignoring case) is kept and later
     * duplicates are dropped. A field is only overwritten when its values exist; blood pressure
     * needs both hypertension and hypotension, for example 120 and 80 give "120/80mmhg". The heart
     * field likewise needs both breathingRate and heartRate.
     */
    private void setHealthyData(List<HealthyModel> healthyData) {
        String[] healthyType =
            {"breathingRate", "heartRate", "height", "weight", "hypertension", "hypotension", "bodyTemperatureC",
                "bodyTemperatureF"};
        Map<String, String> healthyMap = new HashMap<>();
        for (String type : healthyType) {
            for (HealthyModel healthyModel : healthyData) {
                if (type.equalsIgnoreCase(healthyModel.getType())) {
                    healthyMap.put(type, healthyModel.getValue());
                    break;
                }
            }
        }
        // Indices into healthyType: 2 height, 3 weight, 4 and 5 the two blood pressure values, 6
        // Celsius temperature, 0 and 1 breathing and heart rate.
        if (healthyMap.get(healthyType[2]) != null) {
            mBinding.get().height.setText(healthyMap.get(healthyType[2]) + "cm");
        }

        if (healthyMap.get(healthyType[3]) != null) {
            mBinding.get().weight.setText(healthyMap.get(healthyType[3]) + "kg");
        }

        if (healthyMap.get(healthyType[4]) != null && healthyMap.get(healthyType[5]) != null) {
            mBinding.get().blood
                .setText(healthyMap.get(healthyType[4]) + "/" + healthyMap.get(healthyType[5]) + "mmhg");
        }

        if (healthyMap.get(healthyType[6]) != null) {
            mBinding.get().heat.setText(healthyMap.get(healthyType[6]) + "°C");
        }

        if (healthyMap.get(healthyType[0]) != null && healthyMap.get(healthyType[1]) != null) {
            mBinding.get().heart
                .setText(healthyMap.get(healthyType[0]) + "/" + healthyMap.get(healthyType[1]) + "次");
        }
    }

    /**
     * Maps mPosition to the range name the server expects; any index outside 0 to 2 keeps "week".
     */
    private void loadHealthyOffsetData() {
        String type = "week";
        switch (mPosition) {
            case 0:
                type = "week";
                break;
            case 1:
                type = "month";
                break;
            case 2:
                type = "year";
                break;
            default:
                break;
        }
        // Whole hours from the zone's raw offset, without daylight saving, truncated by integer
        // division. For UTC+8, 28,800,000 ms gives 8 and is sent as "+8"; for UTC-5 the result is
        // "-5"; for UTC it is "0"; and for UTC+5:30 it is "+5".
        int offset = TimeZone.getDefault().getRawOffset() / 3600 / 1000;
        String userId = appPre.getUser().getUserId();
        ObservedApiOperation<HealthyOffsetResponse> operation =
            mViewModel.getHealthyOffsetData(userId, offset > 0 ? ("+" + offset) : "" + offset, type);
        // mPosition is read when the answer arrives, so the chart pattern follows the range that
        // is selected at that moment.
        operation.complete().observe(this, (healthyOffsetResponse) -> {
            operation.complete().removeObservers(this);
            String status = healthyOffsetResponse != null ? healthyOffsetResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                if (healthyOffsetResponse.getData() != null) {
                    setChart(healthyOffsetResponse.getData(), mPosition);
                }
            } else {
                mProgress.dismiss();
                Toast.makeText(mActivity, healthyOffsetResponse != null ? healthyOffsetResponse.getMessage() : "",
                    Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    /**
     * Picks the same date pattern setTimeLabel used for this position, then builds one list of
     * rows per chart, each row a map of string values plus an "xValue" date label. Two series are
     * paired only when their updatedAt strings are equal (ignoring case); for each item of the
     * driving series, the first partner with that timestamp is used.
     */
    private void setChart(HealthyOffsetData data, int position) {
        String formatString = "MM/dd";
        switch (position) {
            case 0:
                formatString = "MM/dd";
                break;
            case 1:
                formatString = "MM/dd";
                break;
            case 2:
                formatString = "yyyy/MM/dd";
                break;
            default:
                break;
        }
        List<HealthyModel> heightData = data.getHeight();
        List<HealthyModel> weightData = data.getWeight();
        List<HealthyModel> temperatureC = data.getBodyTemperatureC();
        data.getBodyTemperatureF();
        List<HealthyModel> breathingRate = data.getBreathingRate();
        List<HealthyModel> heartRate = data.getHeartRate();
        List<HealthyModel> hypertension = data.getHypertension();
        List<HealthyModel> hypotension = data.getHypotension();

        //BMI Data
        List<Map<String, String>> bmiArr = new ArrayList<>();
        // Requires at least one height and a non-null weight list; with an empty weight list no
        // BMI rows are produced. Every weight is parsed before its timestamp is compared, so all
        // height and weight values must be numeric strings.
        if (heightData != null && heightData.size() > 0 && weightData != null) {
            for (int i = 0; i < heightData.size(); i++) {
                double height = Double.parseDouble(heightData.get(i).getValue());
                for (HealthyModel weightDatum : weightData) {
                    double weight = Double.parseDouble(weightDatum.getValue());
                    if (weightDatum.getUpdatedAt().equalsIgnoreCase(heightData.get(i).getUpdatedAt())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("height", heightData.get(i).getValue());
                        map.put("weight", weightDatum.getValue());
                        // BMI is the weight divided by the square of the height in metres: 65 kg
                        // at 170 cm gives 65 / (1.7 × 1.7) = 65 / 2.89 ≈ 22.49, stored as the full
                        // double string.
                        map.put("BMI", (weight / (height / 100 * (height / 100))) + "");
                        try {
                            // The label is formatted with the same pattern as xValues, which is
                            // how setBMI finds the bar for each day; a parse failure stores "",
                            // which matches no label, so that row is never drawn.
                            map.put("xValue",
                                DateUtils.stringFromDate(weightDatum.getUpdatedAt(), formatString));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            map.put("xValue", "");
                        }
                        bmiArr.add(map);
                        break;
                    }
                }
            }
        }

        //血压data
        List<Map<String, String>> bloodArr = new ArrayList<>();
        // Driven by the hypotension list, so each low value looks for a high value with the same
        // timestamp; a low value with no match produces no row.
        if (hypertension != null && hypertension.size() > 0 && hypotension != null) {
            for (int i = 0; i < hypotension.size(); i++) {
                for (HealthyModel hypertensionModel : hypertension) {
                    if (hypertensionModel.getUpdatedAt().equalsIgnoreCase(hypotension.get(i).getUpdatedAt())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("hypotension", hypotension.get(i).getValue());
                        map.put("hypertension", hypertensionModel.getValue());
                        try {
                            map.put("xValue",
                                DateUtils.stringFromDate(hypertensionModel.getUpdatedAt(), formatString));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            map.put("xValue", "");
                        }
                        bloodArr.add(map);
                        break;
                    }
                }
            }
        }

        //呼吸data
        List<Map<String, String>> rateArr = new ArrayList<>();
        // Driven by breathingRate; each breathing value needs a heart rate with the same timestamp
        // to produce a row.
        if (breathingRate != null && breathingRate.size() > 0 && heartRate != null) {
            for (int i = 0; i < breathingRate.size(); i++) {
                for (HealthyModel heartRateModel : heartRate) {
                    if (heartRateModel.getUpdatedAt().equalsIgnoreCase(breathingRate.get(i).getUpdatedAt())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("breathingRate", breathingRate.get(i).getValue());
                        map.put("heartRate", heartRateModel.getValue());
                        try {
                            map.put("xValue",
                                DateUtils.stringFromDate(heartRateModel.getUpdatedAt(), formatString));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            map.put("xValue", "");
                        }
                        rateArr.add(map);
                        break;
                    }
                }
            }
        }

        //体温data

        List<Map<String, String>> temperatureArr = new ArrayList<>();
        // Temperature needs no partner, so each Celsius reading becomes one row.
        if (temperatureC != null && temperatureC.size() > 0) {
            for (int i = 0; i < temperatureC.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("temperatureC", temperatureC.get(i).getValue());
                try {
                    map.put("xValue", DateUtils.stringFromDate(temperatureC.get(i).getUpdatedAt(), formatString));
                } catch (ParseException e) {
                    e.printStackTrace();
                    map.put("xValue", "");
                }
                temperatureArr.add(map);
            }
        }
        // All four charts are rebuilt even when their lists are empty; an empty list draws a zero
        // bar for every label.
        setBMI(bmiArr);
        setBloodPresure(bloodArr);
        setTemperatureC(temperatureArr);
        setHeartRate(rateArr);
    }

    /**
     * Shared x labels: index i is both the x position of bar i and the text the axis formatter
     * shows there. setTimeLabel fills it, and the chart builders and the formatter read it at draw
     * time.
     */
    private List<String> xValues = new ArrayList<>();

    //BMI

    private void setBMI(List<Map<String, String>> bmiArr) {
        // Lines BMI rows up with xValues: for each label, the first row with that xValue is used
        // and later rows for the same day are dropped, and a day without data gets a row of zeros.
        // The result has exactly one row per label in label order, which initBarDataData relies on
        // to put row i at x = i.
        List<Map<String, String>> newArr = new ArrayList<>();
        for (String str : xValues) {
            boolean isExist = false;
            for (Map<String, String> map : bmiArr) {
                if (map.get("xValue").equalsIgnoreCase(str)) {
                    isExist = true;
                    newArr.add(map);
                    break;
                }
            }
            if (!isExist) {
                Map<String, String> map = new HashMap<>();
                map.put("height", "0");
                map.put("weight", "0");
                map.put("BMI", "0");
                map.put("xValue", str);
                newArr.add(map);
            }
        }
        initBarChart(mBinding.get().BMIChart);
        BarDataSet barDataSet1 = initBarDataData(newArr, Color.rgb(51, 157, 214), "BMI", "BMI");

        BarData data = new BarData(barDataSet1);

        int barAmount = 2;
        // (1 − 0.3) / 2 gives a bar width of 0.35 x units, the same width as each bar of the
        // grouped two-set charts.
        float groupSpace = 0.3f, barWidth = (1f - groupSpace) / barAmount;

        data.setBarWidth(barWidth);
        // The marker view is handed the same aligned rows that the chart draws.
        ChartMarkerView markerView = new ChartMarkerView(getActivity(), R.layout.mark_view, newArr);

        mBinding.get().BMIChart.setMarker(markerView);
        mBinding.get().BMIChart.setData(data);
        mBinding.get().BMIChart.notifyDataSetChanged();
        Matrix m = new Matrix();
        // The zoom grows with the number of labels so that about 7 / 1.5 ≈ 4.7 days fit on screen:
        // a week gives 1.5, and 31 labels give about 6.64.
        float scale = 1.5f / 7f * xValues.size();
        m.postScale(scale, 1f);
        // The matrix is applied through the viewport handler, and moveViewToX then scrolls to the
        // last index so the newest day is in view.
        mBinding.get().BMIChart.getViewPortHandler().refresh(m, mBinding.get().BMIChart, true);
        mBinding.get().BMIChart.moveViewToX(xValues.size() - 1);

    }

    //血压

    private void setBloodPresure(List<Map<String, String>> bloodArr) {
        // Same alignment as setBMI, with both pressure values set to "0" on days without a
        // reading; the two datasets are then drawn side by side for each day.
        List<Map<String, String>> newArr = new ArrayList<>();
        for (String str : xValues) {
            boolean isExist = false;
            for (Map<String, String> map : bloodArr) {
                if (map.get("xValue").equalsIgnoreCase(str)) {
                    isExist = true;
                    newArr.add(map);
                    break;
                }
            }
            if (!isExist) {
                Map<String, String> map = new HashMap<>();
                map.put("hypotension", "0");
                map.put("hypertension", "0");
                map.put("xValue", str);
                newArr.add(map);
            }
        }
        initBarChart(mBinding.get().bloodChart);
        BarDataSet barDataSet1 = initBarDataData(newArr, Color.rgb(1, 172, 134), "高血压", "hypertension");
        BarDataSet barDataSet2 = initBarDataData(newArr, Color.rgb(255, 134, 31), "低血压", "hypotension");

        BarData data = new BarData(barDataSet1, barDataSet2);

        int barAmount = 2;
        // barSpace works out to 0.35 − 0.35 = 0, so each group is 2 × 0.35 + 0.3 = 1.0 x unit
        // wide, one label per group.
        float groupSpace = 0.3f, barSpace = 0f, barWidth = (1f - groupSpace) / barAmount;
        barSpace = (1f - groupSpace) / barAmount - barWidth;

        data.setBarWidth(barWidth);
        // groupBars moves the entries of both sets so that group i starts at i − 0.525 and holds
        // the two bars next to each other.
        data.groupBars(-barWidth * 1.5f, groupSpace, barSpace);

        mBinding.get().bloodChart.setData(data);
        mBinding.get().bloodChart.notifyDataSetChanged();
        Matrix m = new Matrix();
        float scale = 1.5f / 7f * xValues.size();
        m.postScale(scale, 1f);
        mBinding.get().bloodChart.getViewPortHandler().refresh(m, mBinding.get().bloodChart, true);
        mBinding.get().bloodChart.moveViewToX(xValues.size() - 1);
    }

    //摄氏
    private void setTemperatureC(List<Map<String, String>> temperatureC) {
        // Same alignment as setBMI, producing one Celsius bar per label, with "0" for days without
        // a reading.
        List<Map<String, String>> newArr = new ArrayList<>();
        for (String str : xValues) {
            boolean isExist = false;
            for (Map<String, String> map : temperatureC) {
                if (map.get("xValue").equalsIgnoreCase(str)) {
                    isExist = true;
                    newArr.add(map);
                    break;
                }
            }
            if (!isExist) {
                Map<String, String> map = new HashMap<>();
                map.put("temperatureC", "0");
                map.put("xValue", str);
                newArr.add(map);
            }
        }
        initBarChart(mBinding.get().heatChart);
        BarDataSet barDataSet1 = initBarDataData(newArr, Color.rgb(255, 63, 52), "体温", "temperatureC");
        BarData data = new BarData(barDataSet1);

        int barAmount = 2;
        float groupSpace = 0.3f, barWidth = (1f - groupSpace) / barAmount;

        data.setBarWidth(barWidth);

        mBinding.get().heatChart.setData(data);
        mBinding.get().heatChart.notifyDataSetChanged();
        Matrix m = new Matrix();
        float scale = 1.5f / 7f * xValues.size();
        m.postScale(scale, 1f);
        mBinding.get().heatChart.getViewPortHandler().refresh(m, mBinding.get().heatChart, true);
        mBinding.get().heatChart.moveViewToX(xValues.size() - 1);

    }

    //呼吸
    private void setHeartRate(List<Map<String, String>> rateArr) {
        // Same alignment as setBloodPresure, pairing breathing rate and heart rate for each day,
        // with both set to "0" where the day is missing.
        List<Map<String, String>> newArr = new ArrayList<>();
        for (String str : xValues) {
            boolean isExist = false;
            for (Map<String, String> map : rateArr) {
                if (map.get("xValue").equalsIgnoreCase(str)) {
                    isExist = true;
                    newArr.add(map);
                    break;
                }
            }
            if (!isExist) {
                Map<String, String> map = new HashMap<>();
                map.put("breathingRate", "0");
                map.put("heartRate", "0");
                map.put("xValue", str);
                newArr.add(map);
            }

        }
        initBarChart(mBinding.get().heartChart);
        BarDataSet barDataSet1 = initBarDataData(newArr, Color.rgb(1, 172, 134), "呼吸频率", "breathingRate");
        BarDataSet barDataSet2 = initBarDataData(newArr, Color.rgb(251, 232, 112), "心率", "heartRate");

        BarData data = new BarData(barDataSet1, barDataSet2);

        int barAmount = 2;
        float groupSpace = 0.3f, barSpace = 0f, barWidth = (1f - groupSpace) / barAmount;
        barSpace = (1f - groupSpace) / barAmount - barWidth;

        data.setBarWidth(barWidth);
        data.groupBars(-barWidth * 1.5f, groupSpace, barSpace);

        mBinding.get().heartChart.setData(data);
        mBinding.get().heartChart.notifyDataSetChanged();
        Matrix m = new Matrix();
        float scale = 1.5f / 7f * xValues.size();
        m.postScale(scale, 1f);
        mBinding.get().heartChart.getViewPortHandler().refresh(m, mBinding.get().heartChart, true);
        mBinding.get().heartChart.moveViewToX(xValues.size() - 1);

    }

    /**
     * Turns off double-tap and pinch zoom, so only the matrix set by the chart builders controls
     * zoom. The x axis steps in whole units with one label slot per xValues entry, and its
     * formatter reads xValues each time it draws, returning "" past the last index.
     */
    private void initBarChart(BarChart barChart) {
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
        // Both axes animate over 1000 ms each time a chart is rebuilt.
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);

        //x坐标轴
        XAxis xAxis = barChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value >= xValues.size() ? "" : xValues.get((int) value);
            }
        });

        //右侧y坐标轴
        YAxis rightAxis = barChart.getAxisRight();
        // The right axis is hidden; the left axis and the visible x axis both start at 0.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);

        //左侧y坐标轴
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

    }

    /**
     * Creates one BarEntry per row at x = row index with the value under key. Every row must hold
     * a numeric string for that key; the zero-filled rows use "0", and a BMI double string such as
     * "22.49…" parses as a float.
     */
    private BarDataSet initBarDataData(List<Map<String, String>> mapList, int color, String label, String key) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < mapList.size(); i++) {
            Map<String, String> map = mapList.get(i);
            float value = Float.parseFloat(map.get(key));
            BarEntry barEntry = new BarEntry(i, value);
            entries.add(barEntry);
        }

        BarDataSet barDataSet = new BarDataSet(entries, label);
        initBarDataSet(barDataSet, color);
        return barDataSet;
    }

    /**
     * Applies the dataset colour and legend form size, and draws each bar's value above it.
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15f);
        barDataSet.setDrawValues(true);
    }

    /**
     * Once the view exists, the view model is set on the binding and pending bindings are run
     * straight away.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

}
