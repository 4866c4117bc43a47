/*
 * Shows an SMS code entry screen that checks the code with the server and then moves on to
 * registration or password reset. onCreateView reads the phone number, SMS type and relation
 * values from the arguments, sets the title, the code field watcher and the next and resend
 * buttons, and starts a 60-second resend countdown. The next button sends validSmsCode through the
 * view model and, on a "success" status, opens a doctor, patient or reset-password fragment with
 * the code and phone passed on in a bundle. The countdown timer and progress dialog are shared
 * fields used by both buttons, and the timer is cancelled when the view is destroyed.
 */
package com.brasaren.micmd.ui.user;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.databinding.FragmentVerifyCodeBinding;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

public class VerifyCodeFragment extends BaseFragment{

    /**
     * Filled in by VerifyCodeFragment_MembersInjector. It must be set before onCreateView, which
     * passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the binding tied to this fragment's view; the timer callbacks check get() for null
     * before touching any view.
     */
    private AutoClearedValue<FragmentVerifyCodeBinding> mBinding;

    private VerifyCodeViewModel mViewModel;

    private String phone;

    /**
     * A value of 1 selects the registration flow. Any other value selects the forgot-password
     * flow, including the 0 left when no arguments are given.
     */
    private int smsType;

    /**
     * Only one countdown is kept at a time, because startTimer cancels the previous one before
     * replacing it.
     */
    private CountDownTimer countDownTimer;

    private ProgressDialog mProgress;

    /**
     * Passed on unchanged to the next fragment under the "relation" key.
     */
    private int selectRelationId =0;

    private String relationCode = "";

    @Inject
    public VerifyCodeFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the defaults stay: phone null, smsType 0, relation 0 and relationCode
        // empty. With arguments, a missing "relation_code" key sets relationCode to null, because
        // Bundle.getString returns null for absent keys, while missing int keys give 0.
        Bundle fBundle = getArguments();
        if(fBundle != null ){
            phone = fBundle.getString("phone");
            smsType = fBundle.getInt("sms_type");
            selectRelationId = fBundle.getInt("relation");
            relationCode = fBundle.getString("relation_code");
        }
        // The view model is scoped to this fragment, so it outlives a configuration change of the
        // same fragment.
        mViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(VerifyCodeViewModel.class);
        FragmentVerifyCodeBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_verify_code, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // smsType 1 gets the registration title ("注册"); any other value gets the forgot-password
        // title ("忘记密码").
        if(smsType == 1){
            mBinding.get().navTitle.setText("注册");
        }else{
            mBinding.get().navTitle.setText("忘记密码");
        }
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });
        addListenerToEditText();
        // Before validating, this unlocks resend and stops the countdown, so after a failed
        // attempt the user can ask for a new code at once.
        mBinding.get().nextBtn.setOnClickListener(v -> {
            mBinding.get().resend.setEnabled(true);
            mBinding.get().resend.setSelected(true);
            mBinding.get().resend.setText("重新发送");
            // countDownTimer is non-null here because startTimer runs at the end of onCreateView,
            // before any click can arrive.
            countDownTimer.cancel();
            String code = mBinding.get().etCode.getText().toString();
            hideKeyboard();
            // An indeterminate dialog that each result branch dismisses.
            mProgress = ProgressDialog.show(getActivity(),
                    "",
                    "加载中......",
                    true);

            ObservedApiOperation<CommonResponse> operation = mViewModel.validSmsCode(phone,smsType, code);
            // A new operation and a new observer are made on each click, with the fragment as
            // lifecycle owner, and the observer is attached before send() is called.
            operation.complete().observe(this, commonResponse -> {
                String status = commonResponse !=null ? commonResponse.getStatus() : null;
                // Only a non-empty status equal to "success" counts. A null response or any other
                // status falls to the else branch.
                if(!TextUtils.isEmpty(status) && status.equals("success")){
                    mProgress.dismiss();
                    // The bundle is built once and given to whichever fragment is chosen below.
                    Bundle bundle = new Bundle();
                    bundle.putString("code", code);
                    bundle.putString("phone", phone);
                    bundle.putInt("relation", selectRelationId);
                    bundle.putString("relation_code", relationCode);
                    if(smsType == 1) {
                        // Registration requires the host activity to be a UserActivity, and its
                        // isDoctor() picks the doctor or the patient sign-up form.
                        final UserActivity activity = (UserActivity) mActivity;
                        if (activity.isDoctor()) {
                            final DoctorRegFragment fragment = new DoctorRegFragment();
                            fragment.setArguments(bundle);
                            // add rather than replace keeps this fragment under the new one, so
                            // going back shows the code screen again.
                            activity.getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                            R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.user_container, fragment)
                                    .addToBackStack("doctor_sign_up")
                                    .commitAllowingStateLoss();
                        } else {
                            final PatientRegFragment fragment = new PatientRegFragment();
                            fragment.setArguments(bundle);
                            activity.getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                            R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.user_container, fragment)
                                    .addToBackStack("patient_sign_up")
                                    .commitAllowingStateLoss();
                        }
                    }else{
                        // Of the success paths, only this one clears the loading flag; the
                        // registration paths leave it as it is.
                        mViewModel.setIsLoading(false);
                        ResetPassFragment fragment = new ResetPassFragment();
                        fragment.setArguments(bundle);
                        mActivity.getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .add(R.id.user_container, fragment)
                                .addToBackStack("reset_password_page")
                                .commitAllowingStateLoss();
                    }
                }else{
                    // On failure the dialog is dismissed and loading is cleared. The server
                    // message is shown only when a response object exists.
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    if (commonResponse != null) {
                        Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            operation.send();
        });

        // Resend restarts the countdown only when the server reports success; otherwise it shows
        // the server message and leaves the button unlocked. This observer's owner is the
        // fragment.
        mBinding.get().resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                ObservedApiOperation<CommonResponse> operation = mViewModel.sendSms(phone, smsType);
                operation.complete().observe(VerifyCodeFragment.this, commonResponse -> {
                    String status = commonResponse !=null ? commonResponse.getStatus() : null;
                    if(!TextUtils.isEmpty(status) && status.equals("success")){
                        // Restarting cancels any running countdown first, so repeated successful
                        // sends never stack timers.
                        startTimer();
                    }else if (commonResponse != null) {
                        Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                operation.send();
            }
        });

        // Resend starts out locked, because the countdown runs from the moment the view is
        // created.
        startTimer();

        return dataBinding.getRoot();
    }

    /**
     * Locks the resend button behind a 60-second countdown that ticks once a second. For example,
     * with 42,700 ms left, onTick shows "重新发送(42s)" because the division truncates. onFinish
     * unlocks the button and restores its plain label. Both callbacks skip the update when the
     * binding has already been cleared.
     */
    private void startTimer(){
        // The "60s" label shows at once, before the first tick replaces it.
        mBinding.get().resend.setText("60s");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(mBinding != null && mBinding.get() != null && mBinding.get().resend != null){
                    mBinding.get().resend.setEnabled(false);
                    mBinding.get().resend.setSelected(false);
                    mBinding.get().resend.setText("重新发送("+millisUntilFinished/1000 + "s)");
                }
           }

            @Override
            public void onFinish() {
                if(mBinding != null && mBinding.get() != null && mBinding.get().resend != null) {
                    mBinding.get().resend.setEnabled(true);
                    mBinding.get().resend.setSelected(true);
                    mBinding.get().resend.setText("重新发送");
                }
            }
        };
        countDownTimer.start();

    }

    /**
     * Only onTextChanged does work: each edit rechecks whether the next button may be enabled.
     */
    public void addListenerToEditText(){
        mBinding.get().etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkDoneBtnState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * An empty code disables the next button and dims it to 60% opacity; any non-empty text
     * enables it at full opacity. Until the first edit, the button keeps whatever state the layout
     * gives it.
     */
    private void checkDoneBtnState(){
        if (TextUtils.isEmpty(mBinding.get().etCode.getText().toString())) {
            mBinding.get().nextBtn.setEnabled(false);
            mBinding.get().nextBtn.setAlpha(0.6f);
        } else {
            mBinding.get().nextBtn.setEnabled(true);
            mBinding.get().nextBtn.setAlpha(1f);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the view model into the layout and flushes pending bindings at once, so the views
        // reflect it right away.
        mBinding.get().setVariable(2,mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so no tick runs after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

}
