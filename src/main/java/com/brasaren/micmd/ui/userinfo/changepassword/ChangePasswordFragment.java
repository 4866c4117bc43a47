/*
 * Shows a change-password form, checks the three entries on the device and, if they pass, sends
 * the old and new password with the stored user's id through the view model. A success response
 * closes the screen. onCreateView creates the view model from the injected factory and wraps the
 * binding. onViewCreated then binds the view model into the layout, so it relies on onCreateView
 * having run first. Save runs the checks and the request; back hides the keyboard and pops the
 * back stack.
 */
package com.brasaren.micmd.ui.userinfo.changepassword;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.CPModel;
import com.brasaren.micmd.data.api.response.CPResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.ChangePasswordBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordFragment extends BaseFragment {

    private ChangePasswordViewModel mViewModel;
    private AutoClearedValue<ChangePasswordBinding> mBinding;
    private ProgressDialog mProgress;
    @Inject
    AppPreferences apref;

    @Inject
    ViewModelProvider.Factory viewFactory;

    @Inject
    public ChangePasswordFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)    {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives, across configuration changes.
        mViewModel = ViewModelProviders.of(this, viewFactory).get(ChangePasswordViewModel.class);
        ChangePasswordBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.change_password, container, false);
        mBinding = new AutoClearedValue<ChangePasswordBinding>(this, dataBinding);

        /** 返回 */
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Pops the most recent back-stack entry, leaving this screen without saving
                // anything.
                getFragmentManager().popBackStack();
            }
        });

        /** 保存 */
        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOldPassword();
            }
        });
        return dataBinding.getRoot();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: old password
     * present, new password present, new password 6 to 8 characters after trimming, confirmation
     * present, confirmation equal to the new password. Only when every check passes is the dialog
     * shown and the request sent. For example, a trimmed new password "abc12" has length 5 and
     * fails before the confirmation is looked at.
     */
    private void checkOldPassword()   {

        hideKeyboard();

        /** 输入的旧密码 */
        String oldPs = mBinding.get().oldPassword.getText().toString().trim();

        /** 新密码 */
        String newPs = mBinding.get().newPassword.getText().toString().trim();

        /** 再次确认密码 */
        String againPs = mBinding.get().reInputNewPassword.getText().toString().trim();

        if (TextUtils.isEmpty(oldPs))   {
            Toast.makeText(getActivity(), getString(R.string.please_input_old_password), Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(newPs))   {
            Toast.makeText(getActivity(), getString(R.string.please_input_new_password), Toast.LENGTH_SHORT).show();
        }
        else if((newPs.length() < 6) || newPs.length() > 8){
            Toast.makeText(mActivity,"密码长度为6-8位",Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(againPs))   {
            Toast.makeText(getActivity(), getString(R.string.please_again_input_new_password), Toast.LENGTH_SHORT).show();
        }
        else if (!newPs.equals(againPs)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_same_password), Toast.LENGTH_SHORT).show();
        }
        else  {
            // Indeterminate and not cancelable; both branches of the observer below dismiss it.
            mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
            CPModel cpModel = new CPModel();
            cpModel.setOldPs(oldPs);
            cpModel.setNewPs(newPs);
            // Reads the user saved in preferences, so a signed-in user must be stored there before
            // this screen submits.
            cpModel.setUserId(apref.getUser().getUserId());
            final ObservedApiOperation<CPResponse> changePassword = mViewModel.changePassword(cpModel);
            // The observer is registered before send() and is tied to the activity's lifecycle,
            // not the fragment's. A null response and any status other than exactly "success" both
            // count as failure.
            changePassword.complete().observe(getActivity(), cpResponse -> {
                String status = null;
                if(null != cpResponse){
                    status = cpResponse.getStatus();
                }
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    mProgress.dismiss();
                    getFragmentManager().popBackStack(); //返回个人中心
                } else {
                    mProgress.dismiss();
                    // Resets the loading flag of the base view model; the success path leaves it
                    // as it is.
                    mViewModel.setIsLoading(false);
                    if (null != cpResponse) {
                        Toast.makeText(mActivity, cpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            changePassword.send();
        }
    }

    /**
     * Binds the view model under layout variable id 1 and executes pending bindings at once, so
     * the first frame already shows its values.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)  {
        super.onViewCreated(view, savedInstanceState);
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }
}
