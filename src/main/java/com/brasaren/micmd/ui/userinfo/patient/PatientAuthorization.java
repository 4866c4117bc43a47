/*
 * Fragment where a patient types a name and an identity number and submits them for authorization.
 * The layout gets the view model as binding variable 1, and save() reads name and number from its
 * observable fields. It checks both, asks the view model for an ObservedApiOperation, observes
 * complete() against this fragment's lifecycle and only then calls send(). On a success status the
 * fragment pops itself off the back stack; otherwise a non-null response's message is toasted.
 */
package com.brasaren.micmd.ui.userinfo.patient;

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
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.PatientAuthorizationViewBinding;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

public class PatientAuthorization extends BaseFragment implements View.OnClickListener{

    /**
     * Set in onCreateView; onViewCreated, which runs after it, attaches the view model to this
     * binding.
     */
    private AutoClearedValue<PatientAuthorizationViewBinding> mBinding;
    private PatientAuthorizationViewModel mViewModel;

    @Inject
    public PatientAuthorization() {
    }

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    AppPreferences mPref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // ViewModelProviders keys the view model to this fragment, so a recreated view gets the
        // same instance with whatever was typed.
        mViewModel = ViewModelProviders.of(this, factory).get(PatientAuthorizationViewModel.class);
        PatientAuthorizationViewBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.patient_authorization_view, container, false);
        mBinding = new AutoClearedValue<>(this, viewBinding);
        mBinding.get().navBack.setOnClickListener(this);
        mBinding.get().save.setOnClickListener(this);

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id 1 holds the view model
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void onClick(View view) {

        // Runs for every click, before the switch, so the keyboard closes for both back and save.
        hideKeyboard();

        switch (view.getId()){
            case R.id.nav_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    private void save() {
        // The name is checked first, then the number; a number of 18 or more characters passes,
        // e.g. 17 characters shows the toast and 18 or 19 go on to the request.
        if (TextUtils.isEmpty(mViewModel.name.get())){
            Toast.makeText(getActivity(), "请输入姓名", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(mViewModel.number.get()) || mViewModel.number.get().length() < 18){
            Toast.makeText(getActivity(), "请输入正确的18位身份证号", Toast.LENGTH_SHORT).show();
        }else {

            // The user id comes from the user stored in AppPreferences.
            ObservedApiOperation<CommonResponse> observedApiOperation = mViewModel.patientAuthoriza(mPref.getUser().getUserId());
            // The observer is registered before send() is called, and a null response gives
            // neither a toast nor navigation.
            observedApiOperation.complete().observe(this, commonResponse -> {
                String status = null;
                if (commonResponse != null){
                    status = commonResponse.getStatus();
                }
                // Only the exact status success counts; any other value, or null from a null
                // response, falls to the else branch.
                if (!TextUtils.isEmpty(status) && status.equals("success")){

                    getFragmentManager().popBackStack();
                }else if (commonResponse != null){

                    Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            observedApiOperation.send();
        }
    }
}
