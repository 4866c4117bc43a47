/*
 * Inflates a two-button role picker through data binding. Each button hands a new login fragment
 * to one helper, which swaps that fragment into the host's user_container with fade animations.
 */
package com.brasaren.micmd.ui.login;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.RoleSelectViewBinding;
import com.brasaren.micmd.ui.login.signin.DoctorLogin;
import com.brasaren.micmd.ui.login.signin.PatientLogin;

import javax.inject.Inject;

/**
 * First screen of this version's sign-in flow. The user picks doctor or patient, and that role's
 * login screen replaces this one.
 */
public class RoleSelectFragment extends BaseFragment {

    /**
     * Set by member injection after construction, so it stays null until the fragment has been
     * injected.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors appExecutors;

    /**
     * The public no-argument constructor lets Dagger build the fragment and lets the system
     * re-create it on restore.
     */
    @Inject
    public RoleSelectFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        RoleSelectViewBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.role_select_view,
                container, false);
        // A new login fragment is built on each tap, so two taps never share one instance.
        dataBinding.doctorSelect.setOnClickListener(v -> showLogin(new DoctorLogin()));
        dataBinding.patientSelect.setOnClickListener(v -> showLogin(new PatientLogin()));
        return dataBinding.getRoot();
    }

    // Back returns here through the "sign_in" back stack entry.
    private void showLogin(Fragment login) {
        // The four animations cover enter, exit, pop-enter and pop-exit, so Back also fades. The
        // state-loss commit still runs after state is saved, but then the swap may be lost on
        // restore.
        mActivity.getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in,
                        R.anim.fade_out).
                replace(R.id.user_container, login).addToBackStack("sign_in").commitAllowingStateLoss();
    }
}
