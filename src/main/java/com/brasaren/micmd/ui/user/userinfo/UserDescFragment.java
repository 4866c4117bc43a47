/*
 * Lets the user enter a free-text description, or skip that step, and then opens HomeActivity as a
 * fresh task. The injected factory and preferences must be in place before onCreateView, which
 * builds the view model and the data binding and wires both buttons to saveInfo. Saving sends a
 * DescriptionRequest through the view model and shows a blocking progress dialog. On a success
 * status it writes the new description into the stored User before navigating; any other outcome
 * shows the server message and stays on this screen.
 */
package com.brasaren.micmd.ui.user.userinfo;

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

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.DescriptionRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.UserDescFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

/**
 * 描述
 */
@ActivityScope
public class UserDescFragment extends BaseFragment {

    /**
     * Set in onCreateView; onViewCreated and both click handlers read it through get().
     */
    private AutoClearedValue<UserDescFragmentBinding> mBinding;
    private UserDescInfoViewModel mViewModel;
    /**
     * Created only on the save path and dismissed in both branches of the response observer.
     */
    private ProgressDialog mProgress;

    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    AppPreferences appPre;

    @Inject
    public UserDescFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment; factory must already be injected when this runs.
        mViewModel = ViewModelProviders.of(this, factory).get(UserDescInfoViewModel.class);
        UserDescFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.user_desc_fragment, container, false);

        mBinding = new AutoClearedValue<>(this, dataBinding);

        // The skip button takes the navigation path directly and sends nothing to the server.
        mBinding.get().jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo(true);
            }
        });
        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo(false);
            }
        });
        return dataBinding.getRoot();
    }

    private void saveInfo(boolean jump) {
        // Read before branching so the observer below can update and save this same object.
        User user = appPre.getUser();
        // Cleared on both paths, even when the save is then rejected for empty text.
        appPre.setHasOpendSocket(false);
        if (jump) {
            Intent intent = new Intent();
            // NEW_TASK with CLEAR_TASK makes HomeActivity the root of a new task and removes the
            // current activities, so Back does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(getActivity(), HomeActivity.class);
            intent.putExtra("is_doctor", true);
            startActivity(intent);
        } else {
            // Null, empty or whitespace-only text stops here with a toast, before any dialog or
            // request; e.g. "   " trims to length 0.
            if (mBinding.get().desc.getText() == null || mBinding.get().desc.getText().toString().trim().length() <= 0) {
                Toast.makeText(getActivity(), getString(R.string.feed_back_detail_error), Toast.LENGTH_SHORT).show();
                return;
            }
            String desc = mBinding.get().desc.getText().toString().trim();
            DescriptionRequest descriptionRequest = new DescriptionRequest(desc, user.getUserId());
            // Indeterminate dialog the user cannot cancel; it stays up until the observer
            // dismisses it.
            mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
            ObservedApiOperation<CommonResponse> operation = mViewModel.changeDescription(descriptionRequest);
            // Observed with the activity as lifecycle owner, so delivery follows the activity's
            // lifecycle rather than the fragment view's.
            operation.complete().observe(getActivity(), commonResponse -> {
                String status = commonResponse != null ? commonResponse.getStatus() : null;
                // A null response, or any status other than exactly "success", goes to the failure
                // branch.
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    mProgress.dismiss();
                    // The stored user gets the new description only after the server reports
                    // success.
                    user.setDescription(desc);
                    appPre.saveUser(user);
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(getActivity(), HomeActivity.class);
                    intent.putExtra("is_doctor", true);
                    startActivity(intent);
                } else {
                    mProgress.dismiss();
                    // Shows the server's message; with a null response the message is null as
                    // well.
                    String message = commonResponse != null ? commonResponse.getMessage() : null;
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            });
            // The request starts only here, after the observer is attached.
            operation.send();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set mBinding; executePendingBindings applies the view model
        // to the views at once rather than on the next frame.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

}
