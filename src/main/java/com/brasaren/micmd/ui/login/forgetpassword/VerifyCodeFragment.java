/*
 * Screen where the user types an SMS code for the phone number passed in the fragment arguments,
 * and the server checks it before the password-reset screen opens. onCreateView reads the phone,
 * inflates and binds the layout, wires the back, next and resend buttons, and starts a 60-second
 * resend countdown. Next validates the code. A "success" status pushes a ResetPassFragment
 * carrying the code, phone and relation values; any other status shows the server's message.
 * Resend requests a new SMS and restarts the countdown only on success.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import android.annotation.SuppressLint;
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

public class VerifyCodeFragment extends BaseFragment {
    private ProgressDialog mProgress;
    private VerifyCodeViewModel mViewModel;
    private AutoClearedValue<FragmentVerifyCodeBinding> mBinding;
    /**
     * Assigned only in startTimer, which onCreateView calls before returning, so the next button's
     * handler finds it non-null when it cancels it.
     */
    private CountDownTimer countDownTimer;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private String phone;
    /**
     * Forwarded to the reset screen under "relation" and "relation_code". Nothing in this class
     * assigns either field after initialisation.
     */
    private int selectRelationId = 0;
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
        // Without arguments, phone stays null and is passed as null to both the validation and the
        // resend calls.
        Bundle fBundle = getArguments();
        if (fBundle != null) {
            phone = fBundle.getString("phone");
        }

        // viewModelFactory must already be injected here, because VerifyCodeViewModel can only be
        // built through its injected constructor taking a UserRepository.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyCodeViewModel.class);
        FragmentVerifyCodeBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_code, container, false);
        // All later view access goes through this wrapper. The timer callbacks null-check both the
        // wrapper and its contents because they can fire on their own schedule.
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navTitle.setText("忘记密码");
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });
        // The next button's enabled state changes only on text edits, so until the first edit it
        // keeps the state given by the layout.
        addListenerToEditText();
        mBinding.get().nextBtn.setOnClickListener(v -> {
            // Cancelling the countdown and re-enabling resend before validating means that, if the
            // code is rejected, the user can request a new one at once.
            mBinding.get().resend.setEnabled(true);
            mBinding.get().resend.setSelected(true);
            mBinding.get().resend.setText("重新发送");
            countDownTimer.cancel();

            String code = mBinding.get().etCode.getText().toString();
            hideKeyboard();
            mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
            // The operation is created unsent. The observer is attached first and send() comes
            // last, the same order the resend handler uses.
            ObservedApiOperation<CommonResponse> operation = mViewModel.validSmsCode(phone, 2, code);
            operation.complete().observe(this, commonResponse -> {
                String status = null;
                if (commonResponse != null) {
                    status = commonResponse.getStatus();
                }
                // Only the exact status "success" proceeds. A null response or any other status
                // falls to the else branch, which shows a toast only when a response object
                // exists.
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    mProgress.dismiss();
                    // The next screen receives everything through its arguments, just as this
                    // fragment receives phone through its own.
                    Bundle bundle = new Bundle();
                    bundle.putString("code", code);
                    bundle.putString("phone", phone);
                    bundle.putInt("relation", selectRelationId);
                    bundle.putString("relation_code", relationCode);

                    mViewModel.setIsLoading(false);
                    ResetPassFragment fragment = new ResetPassFragment();
                    fragment.setArguments(bundle);
                    // add rather than replace keeps this fragment underneath, and the back-stack
                    // entry lets Back reverse it with the last two animations.
                    // commitAllowingStateLoss lets the commit go through even after state has been
                    // saved, where commit() would throw.
                    mActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.user_container, fragment)
                            .addToBackStack("reset_password_page")
                            .commitAllowingStateLoss();
                } else {
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    if (commonResponse != null) {
                        Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            operation.send();

        });
        mBinding.get().resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                ObservedApiOperation<CommonResponse> operation = mViewModel.sendSms(phone, 2);
                operation.complete().observe(VerifyCodeFragment.this, commonResponse -> {
                    String status = null;
                    if (commonResponse != null) {
                        status = commonResponse.getStatus();
                    }
                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                        // The countdown restarts only after the server confirms a new SMS. On
                        // failure, resend stays enabled and the message is shown.
                        startTimer();
                    } else if (commonResponse != null) {
                        Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                operation.send();
            }
        });
        // The first countdown begins as soon as the view is built.
        startTimer();
        return dataBinding.getRoot();
    }

    /***
     * Starts the 60-second countdown before the code can be resent.
     */
    private void startTimer() {
        // Sets the label right away, before the first tick arrives. On a tick with 59800 ms left,
        // integer division 59800 / 1000 gives 59, so the label reads "重新发送(59s)".
        mBinding.get().resend.setText("60s");
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update if the binding has been cleared while the timer keeps running.
                if (mBinding == null || mBinding.get() == null || mBinding.get().resend == null) {
                    return;
                }
                // Resend is disabled on each tick rather than up front, so until the first tick it
                // keeps whatever state it had.
                mBinding.get().resend.setEnabled(false);
                mBinding.get().resend.setSelected(false);
                mBinding.get().resend.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                if (mBinding == null || mBinding.get() == null || mBinding.get().resend == null) {
                    return;
                }
                // After the full 60 seconds, resend becomes clickable again with its plain label.
                mBinding.get().resend.setEnabled(true);
                mBinding.get().resend.setSelected(true);
                mBinding.get().resend.setText("重新发送");
            }
        }.start();
    }

    public void addListenerToEditText() {
        mBinding.get().etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkDoneBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkDoneBtnState() {
        // Any non-empty text enables next; length and characters are not checked. For empty text
        // the button is disabled and dimmed to 0.6 alpha.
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
        // Hands the view model to the layout through binding variable id 1. executePendingBindings
        // applies it now instead of on the next frame.
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }
}
