/*
 * Shows a role choice screen where two buttons record on the host UserActivity whether the user is
 * a doctor and then swap a new SignInFragment into the user container. SignInFragment reads that
 * flag back to choose its styling and the role it sends at sign-in. The flag is set before the
 * replace, so the new fragment sees it when it builds its view. On each view creation the fragment
 * also asks the server, through RoleSelectViewModel, about an upgrade for the installed version.
 * Only a "success" reply whose model status is above zero opens the upgrade dialog.
 */
package com.brasaren.micmd.ui.user;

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

import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.databinding.RoleSelectViewBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.UpgradeModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

@ActivityScope
public class RoleSelectFragment extends BaseFragment {

    /**
     * Set by RoleSelectFragment_MembersInjector; it must be filled before onCreateView, which
     * passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors appExecutors;
    /**
     * The binding is wrapped in AutoClearedValue with this fragment as owner, and all view access
     * goes through get().
     */
    private AutoClearedValue<RoleSelectViewBinding> mBinding;
    private RoleSelectViewModel mViewModel;

    @Inject
    public RoleSelectFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window background is set back to white each time this
        // screen returns from the back stack.
        getActivity().getWindow().setBackgroundDrawable(getActivity().getDrawable(R.color.white));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The host must be a UserActivity, or this cast throws ClassCastException before anything
        // is inflated.
        final UserActivity activity = (UserActivity) mActivity;
        // The view model is scoped to this fragment through the injected factory, so repeated
        // onCreateView calls get the same instance.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(RoleSelectViewModel.class);
        RoleSelectViewBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.role_select_view,
                container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // The doctor and patient listeners differ only in the flag they pass. Both push
        // SignInFragment with fade animations under the back stack name "sign_in", so back returns
        // here.
        mBinding.get().doctorSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserActivity)mActivity).setDoctor(true);
                activity.getSupportFragmentManager().beginTransaction().
                        setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in,
                                R.anim.fade_out).
                        replace(R.id.user_container, new SignInFragment()).addToBackStack("sign_in").commitAllowingStateLoss();
            }
        });
        mBinding.get().patientSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserActivity)mActivity).setDoctor(false);
                activity.getSupportFragmentManager().beginTransaction().
                        setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in,
                                R.anim.fade_out).
                        replace(R.id.user_container, new SignInFragment()).addToBackStack("sign_in").commitAllowingStateLoss();
            }
        });
        // Any exception while reading the package version or starting the request is printed and
        // the check is dropped. The view is still returned.
        try {
            final ObservedApiOperation<UpgradeResponse> upgradeReq = mViewModel.upgrade(AppUtil.getPackageVersion(getActivity()));
            // The activity is the lifecycle owner, so the callback is tied to the activity rather
            // than to this fragment's view.
            upgradeReq.complete().observe(getActivity(),upgradeResponse -> {
                // A null response gives a null state, which fails the isEmpty test, so no dialog
                // is shown.
                String state = upgradeResponse !=null ? upgradeResponse.getStatus():null;
                if(!TextUtils.isEmpty(state)&& state.equals("success")){
                    UpgradeModel upgradeModel = upgradeResponse.getUpgradeModel();
                    // A status of 0 or below means no dialog. Only a positive value triggers it.
                    if(upgradeModel.getStatus() >0){
                        // The dialog is posted to the main-thread executor.
                        appExecutors.mainThread().execute(() -> {
                            AppUtil.upgradeDialog(getActivity(),upgradeModel);
                        });
                    }
                }
            });
            // The observer is attached first, and only then is the request sent.
            upgradeReq.send();
        }catch (Exception e){
            e.printStackTrace();
        }

        return dataBinding.getRoot();
    }
}
