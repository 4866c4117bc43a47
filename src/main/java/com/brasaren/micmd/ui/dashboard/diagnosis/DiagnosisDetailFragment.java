/*
 * Shows one progress note: its update time, the patient's name and id, four Base64-encoded note
 * sections, the doctor's name and specialty, and a signature image. The note either arrives whole
 * as the serialized "diagnosis" argument or is fetched using the "noteId" argument. Both paths set
 * the same four fields and then call bindingData. bindingData fills the text views at once and
 * starts two more requests, for the specialty list and for the signature, whose observers update
 * the binding when they finish. A missing doctor or patient falls back to the logged-in user from
 * preferences.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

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

import com.google.android.gms.common.util.Base64Utils;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.DiagnosisDetailResponse;
import com.brasaren.micmd.data.api.response.SignatureResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DiagnosisDetailBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.DiagnosisListModel;
import com.brasaren.micmd.model.DiagnosisModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.SignatureModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.pixplicity.sharp.Sharp;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class DiagnosisDetailFragment extends BaseFragment {

    /**
     * Held through AutoClearedValue tied to this fragment, so it is read with get() at each use
     * rather than cached.
     */
    private AutoClearedValue<DiagnosisDetailBinding> mBinding;

    private DiagnosisDetailViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewFactory;
    @Inject
    AppPreferences appPre;

    /**
     * These four fields are always set together from one DiagnosisListModel, either in
     * onCreateView or in the detail response observer; bindingData reads all of them, so it may
     * run only after they are set.
     */
    private DiagnosisListModel diagnosisListModel;
    private DiagnosisModel diagnosisModel;
    private User doctor;
    private User patient;

    @Inject
    public DiagnosisDetailFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment and built by the injected factory.
        mViewModel = ViewModelProviders.of(this, viewFactory).get(DiagnosisDetailViewModel.class);
        DiagnosisDetailBinding dataBinding =  DataBindingUtil.inflate(inflater, R.layout.diagnosis_detail, container,
                false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        Bundle bundle=getArguments();
        // Without a serialized model the note is fetched by id and bound later in the observer;
        // with one, it is bound right away and no detail request is made.
        if(bundle.getSerializable("diagnosis")==null){
            String noteId=bundle.getString("noteId");
            getProgressNoteDetailInfo(noteId);
        }else{
            diagnosisListModel =(DiagnosisListModel) getArguments().getSerializable("diagnosis");
            diagnosisModel=diagnosisListModel.getDiagnosis();
            // For example, when the list model has no patient, patient becomes appPre.getUser(),
            // so the logged-in user's name and MRN are shown.
            doctor=diagnosisListModel.getDoctor()==null?appPre.getUser():diagnosisListModel.getDoctor();
            patient=diagnosisListModel.getPatient()==null?appPre.getUser():diagnosisListModel.getPatient();
            bindingData();
        }
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Pops the top back-stack entry, which returns to the screen that added this
                // fragment.
                getFragmentManager().popBackStack();
            }
        });
        return dataBinding.getRoot();

    }

    /**
     * Writes the note into the views and starts the specialty and signature requests; the request
     * observers are bound to this fragment's lifecycle.
     */
    private void bindingData(){

        try {
            // The locale picks the date pattern. A ParseException is printed and leaves the time
            // text unset, while the rest of the binding still runs.
            if(AppUtil.isChinese(getActivity())){
                mBinding.get().time.setText(DateUtils.stringFromDate(diagnosisModel.getUpdatedAt(),
                        "yyyy\u5E74MM\u6708dd\u65E5 hh:mm:ss aa", Locale.CHINESE));
            }else{
                mBinding.get().time.setText(DateUtils.stringFromDate(diagnosisModel.getUpdatedAt(),
                        "MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH));
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        mBinding.get().patientName.setText(AppUtil.getUserName(getActivity(),patient));
        mBinding.get().patientMrn.setText(getString(R.string.patient_id)+":"+patient.getMrn());
        // Each section is stored as Base64. The decoded bytes become a String using the platform
        // default charset.
        mBinding.get().subjective.setText(new String(Base64Utils.decode(diagnosisModel.getSubjective())));
        mBinding.get().objective.setText(new String(Base64Utils.decode(diagnosisModel.getObjective())));
        mBinding.get().assessment.setText(new String(Base64Utils.decode(diagnosisModel.getAssessment())));
        mBinding.get().plan.setText(new String(Base64Utils.decode(diagnosisModel.getPlan())));
        mBinding.get().doctorName.setText(AppUtil.getUserName(getActivity(),doctor));

        // Loads the whole specialty list and searches it on the client for the doctor's specialty
        // id.
        ObservedApiOperation<SpecialtyResponse> operation=mViewModel.getMajors();
        operation.complete().observe(this,specialtyResponse -> {
            String status=specialtyResponse!=null?specialtyResponse.getStatus():null;
            // Only a status of exactly "success" is used. A null response or any other status
            // leaves docMajor unchanged.
            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                List<MajorModel> models=specialtyResponse.getData();
                for(MajorModel model:models){
                    // The first major with a matching id sets the text and break stops the search.
                    // If no id matches, docMajor keeps its layout value.
                    if(doctor.getSpecialtyId()==model.getMajorId()){
                        if(AppUtil.isChinese(getActivity())){
                            mBinding.get().docMajor.setText(model.getMandarinName());
                        }else{
                            mBinding.get().docMajor.setText(model.getEnglishName());
                        }
                        break;
                    }
                }
            }
        });
        // The request starts only here, and the observer registered above receives its completion.
        operation.send();

        // The signature is requested with the logged-in user's id, not the doctor's, together with
        // the note id.
        ObservedApiOperation<SignatureResponse> op=mViewModel.getSignature(appPre.getUser().getUserId(),
                diagnosisModel.getNoteId());
        op.complete().observe(this,signatureResponse -> {
            String status=signatureResponse!=null?signatureResponse.getStatus():null;
            if(!TextUtils.isEmpty(status)&&status.equals("success")) {
                SignatureModel signatureModel=signatureResponse.getSignature();
                // Only a non-empty signature string is parsed as SVG by Sharp and drawn into the
                // signature view.
                if(signatureModel.getSignature()!=null&&signatureModel.getSignature().length()>0){
                    Sharp.loadString(signatureModel.getSignature()).into(mBinding.get().signature);
                }
            }
        });
        op.send();

    }

    /**
     * Fetches a note by id when none was passed in, then sets the same four fields as the argument
     * path.
     */
    private void getProgressNoteDetailInfo(String noteId){

        // Role 0 selects the "user" path segment; every other role selects "doctor".
        String path =appPre.getUser().role==0?"user":"doctor";
        ObservedApiOperation<DiagnosisDetailResponse> op=mViewModel.getDiagnosisDetail(path,appPre.getUser().getUserId(),
                noteId);
        // Observed against the fragment's lifecycle, not the activity's.
        op.complete().observe(this,diagnosisResponse -> {
            String status=diagnosisResponse!=null?diagnosisResponse.getStatus():null;
            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                diagnosisListModel =diagnosisResponse.getDiagnosis();
                diagnosisModel=diagnosisListModel.getDiagnosis();
                doctor=diagnosisListModel.getDoctor()==null?appPre.getUser():diagnosisListModel.getDoctor();
                patient=diagnosisListModel.getPatient()==null?appPre.getUser():diagnosisListModel.getPatient();
                bindingData();
            }
        });
        op.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 2 is the generated binding variable id for the view model
        mBinding.get().setVariable(2, mViewModel);
        // Applies the view-model variable at once, instead of on the next frame.
        mBinding.get().executePendingBindings();
    }
}
