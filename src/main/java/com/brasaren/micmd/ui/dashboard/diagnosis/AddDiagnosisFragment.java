/*
 * Shows a form for writing a subjective, objective, assessment and plan diagnosis for the patient
 * in the arguments. It collects a signature drawn on a separate page and submits everything
 * through the view model. The signature comes back as SVG text in a "signature" broadcast, which
 * the receiver cleans up, stores in svg and renders; svg is also kept across recreation through
 * the saved state. Saving validates each field, asks for confirmation and then sends the request.
 * On a "success" status it unregisters the receiver and leaves the page by one of two back-stack
 * routes, chosen by isFromChat.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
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
import com.brasaren.common.util.Base64Util;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.AddDiagnosis;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.AddDiagnosisBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.pixplicity.sharp.Sharp;

import java.text.ParseException;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class AddDiagnosisFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory factory;
    private AddDiagnosisViewModel mViewModel;
    private AutoClearedValue<AddDiagnosisBinding> mBinding;
    @Inject
    AppPreferences appPre;

    private User patient;
    /**
     * svg holds the cleaned SVG markup of the signature and stays null until one arrives or is
     * restored; channelId is the chat channel, or "" when the argument is absent.
     */
    private String svg, channelId;
    private boolean isFromChat = false;

    private ProgressDialog mProgress;

    @Inject
    public AddDiagnosisFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must hold a serialized User under "patient"; its name and MRN fill the
        // header further down.
        patient = (User) getArguments().getSerializable("patient");
        isFromChat = getArguments().getBoolean("isFromChat");
        channelId = getArguments().getString("channel_id", "");
        mViewModel = ViewModelProviders.of(this, factory).get(AddDiagnosisViewModel.class);
        AddDiagnosisBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.add_diagnosis, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                unregisterBroadcast();
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        //设置时间
        try {
            // Chinese locales get a year-month-day pattern with Chinese characters and all others
            // get month/day/year; a ParseException only leaves the label unset.
            if (AppUtil.isChinese(getActivity())) {
                mBinding.get().time.setText(DateUtils.stringFromNow("yyyy年MM月dd日", Locale.CHINESE));
            } else {
                mBinding.get().time.setText(DateUtils.stringFromNow("MM/dd/yyyy", Locale.ENGLISH));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mBinding.get().signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The signature page is added on top of this one rather than replacing it, so this
                // fragment keeps its views and receiver while the signature is drawn. The
                // "signature_page" entry lets Back return here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, new SignatureFragment())
                        .addToBackStack("signature_page")
                        .commitAllowingStateLoss();
            }
        });

        mBinding.get().patientName.setText(AppUtil.getUserName(getActivity(), patient));
        //设置MRN
        mBinding.get().patientMrn.setText(getString(R.string.patient_id) + ":" + patient.getMrn());

        if (savedInstanceState != null) {
            // Restores a signature kept by onSaveInstanceState; only strings longer than ten
            // characters are rendered, the same threshold the receiver uses.
            if (savedInstanceState.getString("svg") != null && savedInstanceState.getString("svg").length() > 0) {
                svg = savedInstanceState.getString("svg");
                if (!TextUtils.isEmpty(svg) && svg.length() > 10) {
                    Sharp.loadString(svg).into(mBinding.get().signatureImg);
                }
            }
        }
        // The receiver is registered on the activity, so it has to be removed explicitly;
        // unregisterBroadcast does this on back, after a successful save or in onDestroy.
        registerBroadcast();
        return dataBinding.getRoot();
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("signature");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("svg", svg);
    }

    /**
     * Takes the signature page's result from the "svg" extra and passes it through unicode2String
     * before storing and drawing it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("signature")) {
                svg = unicode2String(intent.getStringExtra("svg"));
                if (!TextUtils.isEmpty(svg) && svg.length() > 10) {
                    Sharp.loadString(svg).into(mBinding.get().signatureImg);
                }
                // Once a signature arrives, the activity is set back to portrait.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    public String unicode2String(String str) {
        return str.replace("\"\\u003C", "<").replace("\\u003C", "<").replace("\\", "").replace(">\"", ">");
    }

    /**
     * Setting the field to null makes later calls do nothing, so the back button, a successful
     * save and onDestroy can each call this without unregistering twice.
     */
    private void unregisterBroadcast() {
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterBroadcast();
        }
    }

    /**
     * Trims the four text fields and Base64-encodes their bytes. The first empty value among
     * subjective, objective, assessment, plan and signature, checked in that order, shows its own
     * toast and stops the save.
     */
    private void save() {
        hideKeyboard();
        String doctorId = appPre.getUser().getUserId();
        String patientId = patient.getUserId();
        String sub = Base64Util.encode(mBinding.get().subjective.getText().toString().trim().getBytes());
        String obj = Base64Util.encode(mBinding.get().objective.getText().toString().trim().getBytes());
        String ass = Base64Util.encode(mBinding.get().assessment.getText().toString().trim().getBytes());
        String plan = Base64Util.encode(mBinding.get().plan.getText().toString().trim().getBytes());

        if (TextUtils.isEmpty(sub)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_sub), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(obj)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_obj), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ass)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_ass), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(plan)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_plan), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(svg)) {
            Toast.makeText(getActivity(), getString(R.string.please_input_sig), Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.add_diagnosis_warning));
            // The positive button only closes the dialog so editing can continue; sending is done
            // by the negative button.
            builder.setPositiveButton(getString(R.string.continue_edit), null);
            builder.setNegativeButton(getString(R.string.make_sure_send), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    hideKeyboard();
                    AddDiagnosis addDiagnosis = new AddDiagnosis();
                    addDiagnosis.setAssessment(ass);
                    addDiagnosis.setDoctorId(doctorId);
                    addDiagnosis.setPatientId(patientId);
                    addDiagnosis.setSubjective(sub);
                    addDiagnosis.setObjective(obj);
                    addDiagnosis.setPlan(plan);
                    addDiagnosis.setSignature(svg);
                    // The channel id is sent only when the page was opened from a chat; otherwise
                    // an empty string is sent.
                    if (isFromChat) {
                        addDiagnosis.setChannelId(channelId);
                    } else {
                        addDiagnosis.setChannelId("");
                    }
                    mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
                    // The result is observed with the activity as lifecycle owner, and the
                    // observer is attached before send() starts the request.
                    ObservedApiOperation<CommonResponse> operation = mViewModel.addDiagnosis(doctorId, addDiagnosis);
                    operation.complete().observe(getActivity(), res -> {
                        // Only a non-null response whose status is exactly "success" counts as
                        // success. Anything else dismisses the progress dialog and shows the
                        // server message when a response exists.
                        if (!TextUtils.isEmpty(res != null ? res.getStatus() : null) && res.getStatus().equals("success")) {
                            mProgress.dismiss();
                            unregisterBroadcast();
                            if (isFromChat) {
                                getFragmentManager().popBackStack(); //将当前fragment从活动主界面移除
                            } else {
                                // Outside chat, listeners for "add_diagnosis_back" are notified,
                                // and the stack is popped back to the "diagnosis_page" entry,
                                // which stays on the stack because the flags are 0.
                                Intent intent = new Intent("add_diagnosis_back");
                                getActivity().sendBroadcast(intent);
                                getFragmentManager().popBackStack("diagnosis_page", 0);
                            }
                        } else {
                            mProgress.dismiss();
                            if (res != null) {
                                Toast.makeText(mActivity, res.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    operation.send();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 2 is the generated binding id of the view model variable
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }
}
