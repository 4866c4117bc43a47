/*
 * Final step of password reset: reads a phone number and code from its arguments, collects a new
 * password twice, validates it locally, and sends it through the view model's resetPassword
 * operation. On a "success" status it pops the back stack to the "sign_in" entry; otherwise it
 * shows the server's message. The done button starts disabled and is enabled only while the
 * new-password field has text. The view model is created in onCreateView and bound to the layout
 * in onViewCreated, so that order must hold.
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
     * Filled from the "phone" and "code" arguments; both stay null when no arguments were
     * supplied.
     */
    private String phone;
    private String code;
    private ProgressDialog mProgress;

    /**
     * default constructor for inject
     */
    @Inject
    public ResetPassFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every onCreateView, so the values are taken again whenever the view is
        // recreated.
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
            code = bundle.getString("code");
        }

        // Uses the injected factory, so viewModelFactory must already be set; the view model is
        // scoped to this fragment.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPassViewModel.class);
        FragmentResetPassBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pass, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // Starts disabled and dimmed; only the new-password watcher can enable it.
        mBinding.get().doneBtn.setEnabled(false);
        mBinding.get().doneBtn.setAlpha(0.6f);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        addListenerToEditText();

        // Checks run in order and stop at the first failure, each resetting the loading flag and
        // showing a toast: empty first password, length outside 6 to 20, empty retype, then
        // mismatch. For example, a 5-character password fails on length even if both fields match,
        // and so does a 21-character one, while 6 and 20 both pass.
        mBinding.get().doneBtn.setOnClickListener(v -> {
            hideKeyboard();
            String firstPass = mBinding.get().etNewPass.getText().toString();
            String secondPass = mBinding.get().etRetypePass.getText().toString();
            if (TextUtils.isEmpty(firstPass)) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, getString(R.string.required_email_password), Toast.LENGTH_SHORT).show();
            } else if (firstPass.length() < 6 || firstPass.length() > 20) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, getString(R.string.password_valid), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(secondPass)) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, "请确认输入新密码", Toast.LENGTH_SHORT).show();
            } else if (!firstPass.equals(secondPass)) {
                mViewModel.setIsLoading(false);
                Toast.makeText(mActivity, "密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
            } else {
                mViewModel.setIsLoading(true);
                mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

                // Phone and code go out as read from the arguments, even if null; the password
                // sent is the first field's text.
                ObservedApiOperation<ForgotPassResponse> operation = mViewModel.resetPassword(phone, firstPass, code);
                operation.complete().observe(this, apiResponse -> {
                    String status = apiResponse != null ? apiResponse.getStatus() : null;
                    // As on the phone screen, only an exact "success" status counts, with
                    // TextUtils.isEmpty guarding a null status.
                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        // Flag 0 pops everything above the "sign_in" entry and leaves that entry
                        // itself on the stack.
                        mActivity.getSupportFragmentManager().popBackStack("sign_in", 0);
                    } else {
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        // With a null response the dialog and flag are cleared but no message is
                        // shown.
                        if (apiResponse != null) {
                            Toast.makeText(mActivity, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Starts the request after the observer above is attached.
                operation.send();
            }

        });


        return dataBinding.getRoot();

    }

    /**
     * Only the new-password field is watched; edits to the retype field do not change the button
     * state.
     */
    public void addListenerToEditText() {
        mBinding.get().etNewPass.addTextChangedListener(new TextWatcher() {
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
     * Non-empty text enables the button at full opacity and empty text disables it and dims it to
     * 0.6; length and match rules are checked only on click.
     */
    private void checkDoneBtnState() {
        if (TextUtils.isEmpty(mBinding.get().etNewPass.getText().toString())) {
            mBinding.get().doneBtn.setEnabled(false);
            mBinding.get().doneBtn.setAlpha(0.6f);
        } else {
            mBinding.get().doneBtn.setEnabled(true);
            mBinding.get().doneBtn.setAlpha(1.0f);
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
