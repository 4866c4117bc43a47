/*
 * Screen that asks for a phone number and requests an SMS code for it. When the server answers
 * "success", it opens VerifyCodeFragment, passing the phone, SMS type and relation details as
 * arguments. The "sms_type" argument sets both the title and whether the relation row is shown.
 * The relation ID is picked through an action sheet and held in a field until the next button
 * sends it on. The view model's loading flag and a progress dialog bracket each request, and the
 * next button is enabled only while the phone field has text.
 */
package com.brasaren.micmd.ui.user;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.CommonUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.databinding.FragmentForgotpassBinding;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private AutoClearedValue<FragmentForgotpassBinding> mBinding;
    private ForgotPassViewModel mViewModel;
    private ProgressDialog mProgress;
    private ActionSheet actionSheet;
    /**
     * Any nonzero "sms_type" argument is kept as given, but only the value 1 changes the title and
     * the relation row.
     */
    private int smsType = 0;                //短信类型，1：注册 ，0：忘记密码
    /**
     * Starts at 0, the same value the last sheet entry sets, and is sent on as the "relation"
     * argument.
     */
    private int selectReleationId = 0;      //选择的亲属关系ID

    @Inject
    public ForgotPasswordFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle fBundle = getArguments();
        // Bundle.getInt returns 0 for a missing key, so a missing argument and an explicit 0 both
        // leave smsType at its default.
        if (fBundle!=null && fBundle.getInt("sms_type")!=0){
            smsType = fBundle.getInt("sms_type");
        }

        // The host must be a UserActivity; any other host throws ClassCastException here.
        UserActivity activity = (UserActivity)mActivity;
        // The view model is scoped to this fragment and is built through the injected factory.
        mViewModel = ViewModelProviders.of(this,viewModelFactory).get(ForgotPassViewModel.class);

        FragmentForgotpassBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgotpass,container,false);

        mBinding = new AutoClearedValue<>(this, dataBinding);

        // Only type 1 gets the registration title; 0 and any other value fall through to the
        // forgot-password title.
        if (smsType==1){
            mBinding.get().navTitle.setText("注册");
        }else{
            mBinding.get().navTitle.setText("忘记密码");
        }
        // Example: a patient who is registering (not a doctor, smsType 1) is the one case where
        // the relation row stays visible.
        if (activity.isDoctor() || smsType!=1){
            mBinding.get().relationLy.setVisibility(View.GONE);         //患者注册才显示亲属关系，其余屏蔽
        }

        //返回键事件
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Pops the top back-stack entry, which returns to whatever transaction added this
                // screen.
                getFragmentManager().popBackStack();
            }
        });

        //文本改变监听
        addListenerToEditText();

        mBinding.get().etRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard();

                //选择亲属关系
                actionSheet = new ActionSheet.DialogBuilder(getActivity())
                        .setCancelTextColor(Color.BLUE)
                        .setSheetTextColor(Color.BLUE)
                        .setCancel(getResources().getString(R.string.cancel))
                        .setSheetTextSize(13)
                        .setCancelTextSize(13)
                        .addSheet("家人", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                mBinding.get().etRelation.setText("家人");
                                selectReleationId = 1;
                            }
                        }).addSheet("朋友", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                mBinding.get().etRelation.setText("朋友");
                                selectReleationId = 2;
                            }
                        }).addSheet("亲属", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                mBinding.get().etRelation.setText("亲属");
                                selectReleationId = 3;
                            }
                        }).addSheet("其他", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                mBinding.get().etRelation.setText("其他");
                                selectReleationId = 0;
                            }
                        }).addCancelListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                            }
                        }).create();
            }
        });

        //下一步
        mBinding.get().nextBtn.setOnClickListener(v -> {
            // Empty input and an invalid number show the same toast; only a number that passes
            // CommonUtils.isValidPhone reaches the request.
            String phone = mBinding.get().etEmail.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                if (!CommonUtils.isValidPhone(phone)) {
                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                hideKeyboard();
                mViewModel.setIsLoading(true);
                // The dialog is dismissed only in the response handler below, in both of its
                // branches.
                mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
                ObservedApiOperation<CommonResponse> observedApiOperation = mViewModel.sendSms(phone,smsType);
                // The fragment is the lifecycle owner, and the observer is attached before send()
                // so the handler is in place when the request starts.
                observedApiOperation.complete().observe(this, commonResponse -> {
                    String status = null;
                    if (commonResponse != null) {
                        status = commonResponse.getStatus();
                    }
                    // A null response leaves status null and goes to the failure branch, where no
                    // toast is shown because there is no message to show.
                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);

                        //验证码界面
                        VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
                        Bundle data = new Bundle();
                        data.putString("phone", phone);
                        data.putInt("sms_type",smsType);
                        data.putInt("relation",selectReleationId);
                        // The code field is read and trimmed when the response arrives, so any
                        // edit made while the request was running is included.
                        data.putString("relation_code",mBinding.get().etCode.getText().toString().trim());
                        verifyCodeFragment.setArguments(data);

                        FragmentManager fm = mActivity.getSupportFragmentManager();
                        // add keeps this fragment beneath the new one, and addToBackStack lets the
                        // back button return here. commitAllowingStateLoss lets the commit run
                        // even after the activity has saved its state, at the risk of the
                        // transaction not being restored.
                        fm.beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .add(R.id.user_container, verifyCodeFragment)
                                .addToBackStack("validate_code")
                                .commitAllowingStateLoss();
                    }else {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        if (commonResponse != null) {
                            Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                observedApiOperation.send();
            }
        });
        return dataBinding.getRoot();
    }

    //文本改变监听，主要是完成按钮状态
    public void addListenerToEditText() {
        // Only the phone field is watched, so until its first change the next button keeps
        // whatever state the layout gives it.
        mBinding.get().etEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkDoneBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    //完成按钮状态
    private void checkDoneBtnState() {

        String phone = mBinding.get().etEmail.getText().toString();

        // Example: deleting the last digit disables the button and dims it to 60% opacity; typing
        // one character enables it and restores full opacity.
        if (TextUtils.isEmpty(phone)) {
            mBinding.get().nextBtn.setEnabled(false);
            mBinding.get().nextBtn.setAlpha(0.6f);
        } else {
            mBinding.get().nextBtn.setEnabled(true);
            mBinding.get().nextBtn.setAlpha(1.0f);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 2: binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        // Applies the view model binding now rather than on the next frame, so the layout reflects
        // the view model before it is first drawn.
        mBinding.get().executePendingBindings();

    }
}
