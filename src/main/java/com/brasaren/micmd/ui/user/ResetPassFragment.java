/*
 * Password reset screen that takes a phone number and a code from its arguments, asks for the new
 * password twice and submits the three values. Done stays disabled and dimmed while the first
 * field is empty. A tap checks the inputs in order, and the request is observed and sent only if
 * every check passes. On success the back stack returns to the "sign_in" entry; on failure the
 * server's message is shown.
 */
package com.brasaren.micmd.ui.user;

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
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ForgotPassResponse;
import com.brasaren.micmd.databinding.FragmentResetPassBinding;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

public class ResetPassFragment extends BaseFragment {


    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AutoClearedValue<FragmentResetPassBinding> mBinding;
    private ResetPassViewModel mViewModel;
    /**
     * phone and code come only from the arguments and stay null when there are none. They are
     * passed to the request as they are.
     */
    private String phone;
    private String code;
    private ProgressDialog mProgress;

    @Inject
    public ResetPassFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        Bundle bundle = getArguments();
        if (bundle != null) {
            this.phone = bundle.getString("phone");
            this.code = bundle.getString("code");
        }

        this.mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPassViewModel.class);
        FragmentResetPassBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pass, container, false);

        mBinding = new AutoClearedValue<>(this, dataBinding);

        // Starts disabled at 60% opacity. Only the new-password watcher enables it again.
        mBinding.get().doneBtn.setEnabled(false);
        mBinding.get().doneBtn.setAlpha(0.6f);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        // Only the new-password field is watched, so the retype field has no effect on the button
        // state.
        addListenerToEditText();


        mBinding.get().doneBtn.setOnClickListener(view -> {

            hideKeyboard();
            String password = mBinding.get().etNewPass.getText().toString();
            String entryPass = mBinding.get().etRetypePass.getText().toString();

            // Checks run in order and stop at the first failure. Each failure clears the loading
            // flag and shows a toast.
            if (TextUtils.isEmpty(password)) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, getString(R.string.required_email_password), Toast.LENGTH_SHORT).show();
                return;
            }

            // Accepts lengths 6 to 20 inclusive, so 5 or 21 characters are rejected.
            if (password.length() < 6 || password.length() > 20) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, getString(R.string.password_valid), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(entryPass)) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, "请确认输入新密码", Toast.LENGTH_SHORT).show();
                return;
            }

            // The two fields must match exactly, including case.
            if (!password.equals(entryPass)) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, "密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
                return;
            }

            mViewModel.setIsLoading(true);
            mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
            // Sends the first field's value together with the phone and code from the arguments.
            ObservedApiOperation<ForgotPassResponse> operation = mViewModel.resetPassword(phone, password, code);
            // Attaches the observer, with this fragment as lifecycle owner, before the request is
            // sent.
            operation.complete().observe(this, apiResponse -> {

                String status = (apiResponse != null) ? apiResponse.getStatus() : null;
                if ((!TextUtils.isEmpty(status) && status.equals("success"))) {

                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    // With flags 0, pops every entry above the "sign_in" entry but keeps that
                    // entry, so the user lands back on it.
                    mActivity.getSupportFragmentManager().popBackStack("sign_in", 0);

                } else {
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);

                    // The message is null when no response came.
                    String failMessage = (apiResponse != null) ? apiResponse.getMessage() : null;
                    Toast.makeText(mActivity, failMessage, Toast.LENGTH_SHORT).show();
                }
            });

            operation.send();

        });

        return dataBinding.getRoot();
    }


    /**
     * Rechecks the Done button state after every edit of the new-password field.
     */
    public void addListenerToEditText() {
        mBinding.get().etNewPass.addTextChangedListener(new TextWatcher() {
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


    /**
     * Checks only whether the field is empty. The length and match rules are applied when Done is
     * tapped.
     */
    private void checkDoneBtnState() {

        String password = mBinding.get().etNewPass.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mBinding.get().doneBtn.setEnabled(false);
            mBinding.get().doneBtn.setAlpha(0.6f);
        } else {
            mBinding.get().doneBtn.setEnabled(true);
            mBinding.get().doneBtn.setAlpha(1.0f);
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        // Applies the view model variable at once instead of waiting for the next frame.
        mBinding.get().executePendingBindings();
    }

}
