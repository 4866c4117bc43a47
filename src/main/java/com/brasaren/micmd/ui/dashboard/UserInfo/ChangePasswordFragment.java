/*
 * Lets a signed-in user change their password. The back button hides the keyboard and pops the
 * back stack. The save button runs checkOldPassword, which validates the three fields, shows a
 * blocking progress dialog and sends a CPModel through ChangePasswordViewModel. onCreateView
 * obtains the view model and binding, and onViewCreated binds the view model into the layout, so
 * onCreateView must run first for both fields to be set. On a "success" status the dialog closes
 * and the screen pops itself; any other result closes the dialog, resets the loading flag and
 * shows the server message when a response exists.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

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

    @Inject
    public ChangePasswordFragment() {
    }

    /**
     * ViewModelProviders uses this injected factory to build ChangePasswordViewModel with its
     * repository.
     */
    @Inject
    ViewModelProvider.Factory viewFactory;
    private ChangePasswordViewModel mViewModel;
    private AutoClearedValue<ChangePasswordBinding> mBinding;

    /**
     * Supplies the stored user whose id is copied into the request.
     */
    @Inject
    AppPreferences apref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, viewFactory).get(ChangePasswordViewModel.class);
        ChangePasswordBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.change_password, container, false);
        // The binding is held through AutoClearedValue tied to this fragment, and every later
        // access goes through get().
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });
        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOldPassword();
            }
        });
        return dataBinding.getRoot();
    }

    /**
     * Created on each valid save and dismissed in both branches of the response observer.
     */
    private ProgressDialog mProgress;

    private void checkOldPassword() {
        hideKeyboard();
        // All three fields are trimmed, so input of only spaces counts as empty and surrounding
        // spaces are never sent as part of a password.
        String oldPs = mBinding.get().oldPassword.getText().toString().trim();
        String newPs = mBinding.get().newPassword.getText().toString().trim();
        String againPs = mBinding.get().reInputNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPs)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_old_password), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(newPs)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_new_password), Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is measured after trimming and must be 6 to 20 inclusive: "abc12" (5) is
        // rejected, "abc123" (6) passes, and a 21-character entry is rejected.
        if (newPs.length() < 6 || newPs.length() > 20) {
            Toast.makeText(getActivity(), getString(R.string.new_password_must_more_7), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(againPs)) {
            Toast.makeText(getActivity(), getString(R.string.please_again_input_new_password), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newPs.equals(againPs)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_same_password), Toast.LENGTH_SHORT).show();
        } else {
            mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
            CPModel cpModel = new CPModel();
            cpModel.setOldPs(oldPs);
            cpModel.setNewPs(newPs);
            cpModel.setUserId(apref.getUser().getUserId());
            ObservedApiOperation<CPResponse> operation = mViewModel.changePassword(cpModel);
            // The observer is bound to the activity's lifecycle, not the fragment's, and is
            // attached before send() starts the operation.
            operation.complete().observe(getActivity(), cpResponse -> {
                String status = null;
                if (cpResponse != null) {
                    status = cpResponse.getStatus();
                }
                // Only the exact status "success" counts. A null response gives a null status and
                // falls to the else branch, which closes the dialog without a toast.
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    mProgress.dismiss();
                    getFragmentManager().popBackStack();
                } else {
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    if (cpResponse != null) {
                        Toast.makeText(mActivity, cpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            operation.send();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }
}
