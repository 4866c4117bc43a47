/*
 * Forgotten-password screen that takes a phone number, asks the server to send an SMS code, and on
 * success adds VerifyCodeFragment carrying that number. The next button's enabled state follows
 * whether the input field is empty, while the click handler checks the number's format with
 * CommonUtils.isValidPhone before any request. During a request a progress dialog and the view
 * model's loading flag are raised, and both outcomes clear them. The view model is fetched in
 * onCreateView, which must come before onViewCreated binds it to the layout.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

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
    /**
     * Held through AutoClearedValue tied to this fragment; every access goes through get().
     */
    private AutoClearedValue<FragmentForgotpassBinding> mBinding;
    private ForgotPassViewModel mViewModel;
    private int smsType = 0;
    private int selectReleationId = 0;
    /**
     * Shown while an SMS request runs; a new dialog is created on each valid click and dismissed
     * in both result branches.
     */
    private ProgressDialog mProgress;

    /**
     * default constructor for inject
     */
    @Inject
    public ForgotPasswordFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the injected factory, so viewModelFactory must already be set; of(this) scopes the
        // view model to this fragment so it is kept across configuration changes.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPassViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentForgotpassBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgotpass, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navTitle.setText("忘记密码");
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Returns to the previous back-stack entry without making any request.
                getFragmentManager().popBackStack();
            }
        });
        // Registered here so every later edit of the phone field re-evaluates the next button.
        addListenerToEditText();
        mBinding.get().nextBtn.setOnClickListener(v -> {
            hideKeyboard();
            // The number is read from the etEmail field exactly as typed, without trimming.
            String phone = mBinding.get().etEmail.getText().toString();
            // An invalid number only resets the loading flag and shows a toast; no dialog is shown
            // and no request is made.
            if (!CommonUtils.isValidPhone(phone)) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                mViewModel.setIsLoading(true);
                mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
                // Scope 2 is passed to sendSms as given; the same phone string is later handed to
                // VerifyCodeFragment.
                ObservedApiOperation<CommonResponse> operation = mViewModel.sendSms(phone, 2);
                // The handler is attached before send() below; it may receive null, which falls
                // into the failure branch.
                operation.complete().observe(this, commonResponse -> {
                    String status = commonResponse != null ? commonResponse.getStatus() : null;
                    // Only an exact, case-sensitive "success" status counts; a null response, a
                    // null or empty status, or any other value goes to the else branch.
                    // TextUtils.isEmpty rules out null before equals is called.
                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
                        Bundle bundle = new Bundle();
                        // The number travels under the "phone" key, the same key ResetPassFragment
                        // reads from its own arguments.
                        bundle.putString("phone", phone);
                        verifyCodeFragment.setArguments(bundle);
                        // add keeps this fragment underneath, so popping "validate_code" returns
                        // here; the four animations cover enter, exit, pop-enter and pop-exit, and
                        // commitAllowingStateLoss lets the commit run even after the activity has
                        // saved its state.
                        mActivity.getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right,
                                        R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .add(R.id.user_container, verifyCodeFragment)
                                .addToBackStack("validate_code")
                                .commitAllowingStateLoss();
                    } else {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        // Shows the server's message when a response exists, otherwise a generic
                        // retry message.
                        Toast.makeText(mActivity, commonResponse != null ? commonResponse.getMessage() : "请求失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
                // Starts the request only after the observer above is attached.
                operation.send();
            }
        });
        return dataBinding.getRoot();
    }

    /**
     * Only onTextChanged reacts; the before and after callbacks are left empty.
     */
    public void addListenerToEditText() {
        mBinding.get().etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkDoneBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Any non-empty text, even a single space, enables the button; the phone format is checked
     * later in the click handler. Alpha 0.6 dims the disabled button and 1.0 restores it.
     */
    private void checkDoneBtnState() {
        if (TextUtils.isEmpty(mBinding.get().etEmail.getText().toString())) {
            mBinding.get().nextBtn.setEnabled(false);
            mBinding.get().nextBtn.setAlpha(0.6f);
        } else {
            mBinding.get().nextBtn.setEnabled(true);
            mBinding.get().nextBtn.setAlpha(1.0f);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Runs after onCreateView, which has already set both mBinding and mViewModel.
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(1, mViewModel);
        // Applies the bound view model at once instead of waiting for the next frame.
        mBinding.get().executePendingBindings();
    }
}
