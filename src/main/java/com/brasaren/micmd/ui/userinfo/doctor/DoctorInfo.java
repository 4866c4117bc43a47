/*
 * Shows a doctor's profile and lets the doctor set the consultation price and duration, submit
 * years of experience, open the change-password or verification screens, or go back home. On every
 * resume it fetches the user from the server, saves it to preferences with the old session id
 * kept, and fills the view model and rating views from that stored user. The price picker writes
 * into three fields that commit() reads. After a successful submit the profile is fetched again,
 * which also clears the picker flag.
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DoctorInfoViewBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.userinfo.changepassword.ChangePasswordFragment;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DoctorInfo extends BaseFragment implements View.OnClickListener {

    private DoctorInfoViewModel mViewModel;
    private AutoClearedValue<DoctorInfoViewBinding> mBinding;
    @Inject
    AppPreferences mPref;
    @Inject
    ViewModelProvider.Factory factory;
    private ProgressDialog mProgress;
    /**
     * 当前咨询金额
     */
    private int selectMoney = 0;
    /**
     * 当前咨询时长
     */
    private int selectInteval = 15;
    /**
     * 是否已通过选择器选择金额和时长
     */
    private boolean moneyPicked = false;

    @Inject
    public DoctorInfo() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((HomeActivity) getActivity()).hideDrawer(true);
        mViewModel = ViewModelProviders.of(this, factory).get(DoctorInfoViewModel.class);
        DoctorInfoViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.doctor_info_view, container, false);
        mBinding = new AutoClearedValue<DoctorInfoViewBinding>(this, binding);
        // All five clickable views share this fragment as listener; onClick tells them apart by
        // view id.
        mBinding.get().navBack.setOnClickListener(this);
        mBinding.get().statusLy.setOnClickListener(this);
        mBinding.get().moneyLy.setOnClickListener(this);
        mBinding.get().commit.setOnClickListener(this);
        mBinding.get().changePassword.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the screen resumes, including on return from the change-password or
        // verification screens.
        loadData();
    }

    /**
     * Looks up the user by the id saved in preferences. On status "success" it replaces the stored
     * user with the fetched one and redraws from it. A null response does nothing; any other
     * status shows the server's message.
     */
    public void loadData() {
        User user = mPref.getUser();
        final ObservedApiOperation<SignInResponse> userInfoApi = mViewModel.getUserInfo(user.getUserId());
        userInfoApi.complete().observe(this, signInResponse -> {
            String status = null;
            if (null != signInResponse) {
                status = signInResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                User newUser = signInResponse.getUser();
                newUser.setSessionId(user.getSessionId());
                mPref.saveUser(newUser);
                setData();
            } else if (null != signInResponse) {
                Toast.makeText(mActivity, signInResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        userInfoApi.send();
    }

    /**
     * Reads the just-saved user back from preferences and pushes its values into the view model
     * and into the header, score and star views.
     */
    private void setData() {
        User user = mPref.getUser();
        DecimalFormat format = new DecimalFormat("0.0");
        moneyPicked = false;
        mViewModel.phone.set(user.getPhone());
        mViewModel.statusLbl.set(AppPreferences.getAuthorizationStatus(user.getIsVerified()));
        mViewModel.employeeYears.set("" + user.getExperience());
        // Price is turned into text, parsed as a double and shown with one decimal: price 20 and
        // interval 30 give "¥20.0/30分钟".
        mViewModel.consultationMoney.set("¥" + format.format(Double.parseDouble("" + user.getPrice())) + "/" + user.getInterval() + "分钟");
        GlideCacheUtil.loadPic(getActivity(), user.getHead(), R.mipmap.select_role_patient, mBinding.get().headerImg);
        // One decimal under DecimalFormat's default half-even rounding, so an average of 4.25
        // shows as "4.2".
        mBinding.get().scoreTxt.setText(format.format(user.getAvgScore()));
        mBinding.get().star.setRating(user.getAvgScore());
    }

    @Override
    public void onClick(View v) {
        hideKeyboard();
        switch (v.getId()) {
            case R.id.nav_back:
                // Broadcasts "refresh_home", then pops back to the entry named "home_page"; flag 0
                // keeps that entry itself on the stack.
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0); //返回首页
                break;
            case R.id.change_password:
                // Change password is added on top, leaving this fragment underneath, while
                // verification below replaces it. Both go on the back stack, so back returns here.
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.content_frame, new ChangePasswordFragment())
                        .addToBackStack("change_password")
                        .commitAllowingStateLoss();
                break;
            case R.id.status_ly:
                mActivity.getSupportFragmentManager()  //职业认证
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.content_frame, new DoctorAuthorization())
                        .addToBackStack("doctor_authorization_page")
                        .commitAllowingStateLoss();
                break;
            case R.id.money_ly:
                selectMoneyPicker();
                break;
            case R.id.commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 选择
     * 金额
     * 对应
     * 时长
     */
    private void selectMoneyPicker() {
        // First column: eleven prices from 0 to 100 in steps of 10, e.g. index 3 gives "¥30.00".
        List<String> list1 = new ArrayList<String>() {
            {
                for (int i = 0; i < 11; i++) {
                    DecimalFormat format = new DecimalFormat("0.00");
                    add("¥" + format.format(Double.parseDouble("" + i * 10)));
                }
            }
        };
        // Second column holds 15, 30, 45 and 60; the third holds a single unit label.
        List<String> list2 = new ArrayList<String>() {
            {
                for (int i = 1; i < 5; i++) {
                    add("" + i * 15);
                }
            }
        };
        List<String> list3 = new ArrayList<String>() {
            {
                add("分钟");
            }
        };

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Maps indexes back to values: options1 = 3 and options2 = 1 give 30 and
                        // 30, shown as "¥30.00/30分钟". options3 is ignored since its column has one
                        // item.
                        selectMoney = options1 * 10;
                        selectInteval = (options2 + 1) * 15;
                        moneyPicked = true;
                        DecimalFormat format = new DecimalFormat("0.00");
                        mViewModel.consultationMoney.set("¥" + format.format(Double.parseDouble("" + selectMoney)) + "/" + selectInteval + "分钟");
                    }
                }).build();

        // The three lists are set as separate columns, so each index is picked on its own.
        pvNoLinkOptions.setNPicker(list1, list2, list3);
        pvNoLinkOptions.show();

    }

    /**
     * 基础资料修改
     */
    private void commit() {
        // Years must parse as an int, or a toast is shown and nothing is sent; empty or decimal
        // text such as "5.5" fails here. Price and interval come from the picker if it was used
        // since the last refresh, otherwise from the stored user. Example: picker untouched and
        // stored price 20 sends 20.0 and the stored interval.
        int years;
        try {
            years = Integer.parseInt(mViewModel.employeeYears.get());
        } catch (NumberFormatException e) {
            Toast.makeText(mActivity, "请输入正确的从业年限", Toast.LENGTH_SHORT).show();
            return;
        }
        User user = mPref.getUser();
        double price = moneyPicked ? selectMoney : Double.parseDouble("" + user.getPrice());
        int interval = moneyPicked ? selectInteval : Integer.parseInt("" + user.getInterval());
        mProgress = ProgressDialog.show(getActivity(), "", "提交中...", true);
        ObservedApiOperation<CommonResponse> request = mViewModel.docBasicInfoUpgrade(user.getUserId(),
                years, price, interval);
        // Observed on the activity's lifecycle; a null response only dismisses the dialog.
        request.complete().observe(getActivity(), commonResponse -> {
            String status = null;
            if (null != commonResponse) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                // Reloading saves the fresh user and calls setData(), which resets moneyPicked.
                loadData();
            } else {
                mProgress.dismiss();
                if (null != commonResponse) {
                    Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        request.send();
    }
}
