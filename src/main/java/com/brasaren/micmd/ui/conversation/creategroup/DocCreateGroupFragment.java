/*
 * Lets the signed-in user pick at most one patient and one doctor from searchable lists, then
 * creates a group chat with them. onCreateView wires the UI and starts a chained load: doctors,
 * then the user's patients, then specialties, where each step starts the next only on success.
 * Clicks and search text update the selection ids and the filtered lists. refreshData and
 * refreshImage then push that state to the expandable list, the avatar strip and the save button.
 * Saving asks the server for the group, stores the channel and its members in the local database
 * on the disk thread, and then opens the chat on the main thread.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.PatientResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DocCreateGroupFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CreateGroupModel;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the adapter's click callback, so list taps arrive in doctorClick and patientClick.
 */
@ActivityScope
public class DocCreateGroupFragment extends BaseFragment implements DocCreateAdaptor.ItemClick {



    @Inject
    ViewModelProvider.Factory factory;
    private DocCreateViewModel mViewModel;

    @Inject
    public DocCreateGroupFragment() {
    }


    /**
     * Holds the binding through an AutoClearedValue tied to this fragment; every UI access in this
     * class goes through get().
     */
    private AutoClearedValue<DocCreateGroupFragmentBinding> mBinding;


    /**
     * The filtered doctor list that is shown on screen. doctorsOri keeps the full server list with
     * the current user removed. Both hold the same DoctorModel objects, so a selected flag set
     * through one list is seen through the other.
     */
    private List<DoctorModel> doctors = new ArrayList<>();

    private List<DoctorModel> doctorsOri = new ArrayList<>();
    /**
     * Filled by loadMajors. It is cleared and refilled in place, never reassigned, so the instance
     * given to the adapter and read by the search filter stays the same.
     */
    private List<MajorModel> majorModels = new ArrayList<>();

    /**
     * An empty string means no doctor is selected; save and refreshImage test the length rather
     * than null.
     */
    private String selectedDoctorId = "";

    private List<User>patients=new ArrayList<>();
    private List<User>patientsOri=new ArrayList<>();
    private String selectedPatientId = "";


    private DocCreateAdaptor docCreateAdaptor;

    /**
     * Key 0 holds the patient list and key 1 the doctor list, in the same order as the header
     * array given to the adapter. Every refresh puts the current filtered lists back under these
     * keys.
     */
    private Map<Integer,Object>dataMap=new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, factory).get(DocCreateViewModel.class);
        DocCreateGroupFragmentBinding databinding = DataBindingUtil.inflate(inflater, R.layout.doc_create_group_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, databinding);

        // Seeded with the still-empty lists, so the adapter built below starts with both keys
        // present.
        dataMap.put(0,patients);
        dataMap.put(1,doctors);


        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                save();
            }
        });
        // This dialog is dismissed by loadDoctors or loadPatients on failure, or by loadPatients
        // on success; loadMajors never touches it.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);


        // Starts the load chain. The adapter is only created further down, and of the chain only
        // loadPatients and loadMajors call into it.
        loadDoctors();

        // Runs with nothing selected, so both avatars start hidden and save starts disabled and
        // gray.
        refreshImage();

        mBinding.get().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                doctors.clear();
                patients.clear();

                if (s != null && s.length() > 0) {

                    for (DoctorModel doctorModel : doctorsOri) {
                        if (selectedDoctorId.equals(doctorModel.getUserId())) {
                            doctorModel.setSelected(true);
                        } else {
                            doctorModel.setSelected(false);
                        }
                        String name = AppUtil.getUserName(getActivity(), doctorModel);
                        if (name.toLowerCase().contains(s.toLowerCase()) ) {
                            doctors.add(doctorModel);
                        }
                    }
                    // doctors whose specialty name matches the query are listed as well
                    List<Integer> majorIds=new ArrayList<>();
                    for (MajorModel majorModel:majorModels){
                        // Matches against the Mandarin specialty name when AppUtil.isChinese is
                        // true for the activity, and against the English name otherwise.
                        if(AppUtil.isChinese(getActivity())){
                            if (majorModel.getMandarinName().toLowerCase().contains(s.toLowerCase())) {
                                majorIds.add(majorModel.getMajorId());
                            }
                        }else{
                            if (majorModel.getEnglishName().toLowerCase().contains(s.toLowerCase())) {
                                majorIds.add(majorModel.getMajorId());
                            }
                        }
                    }
                    for (Integer majorId:majorIds){
                        for (DoctorModel doctorModel:doctorsOri){
                            // The contains check stops a doctor matched by both name and specialty
                            // from appearing twice.
                            if(doctorModel.getSpecialtyId()==majorId&&!doctors.contains(doctorModel)){
                                doctors.add(doctorModel);
                            }
                        }
                    }

                    for (User patient1:patientsOri
                            ) {
                        // Patients are matched by display name only; there is no specialty pass
                        // for them.
                        if (selectedPatientId.equals(patient1.getUserId())) {
                            patient1.setSelected(true);
                        } else {
                            patient1.setSelected(false);
                        }
                        String name = AppUtil.getUserName(getActivity(), patient1);
                        if (name.toLowerCase().contains(s.toLowerCase())) {
                            patients.add(patient1);
                        }
                    }
                } else {
                    // A null or empty query restores the full lists unchanged.
                    doctors.addAll(doctorsOri);
                    patients.addAll(patientsOri);
                }

                dataMap.put(0,patients);
                dataMap.put(1,doctors);

                docCreateAdaptor.setExpandData(dataMap);

                return false;
            }
        });

        mBinding.get().img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the patient avatar hides it and clears the patient selection;
                // refreshData then unticks the row and disables save again.
                mBinding.get().img1.setVisibility(View.GONE);
                selectedPatientId = "";
                refreshData();
            }
        });

        mBinding.get().img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the doctor leaves save enabled if a patient is still selected, because
                // refreshImage only requires the patient.
                mBinding.get().img2.setVisibility(View.GONE);
                selectedDoctorId = "";
                refreshData();
            }
        });


        // Index 0 is the patient header and index 1 the doctor header, matching the dataMap keys.
        String [] header={getString(R.string.my_patient),getString(R.string.doctors)};
        docCreateAdaptor = new DocCreateAdaptor(getContext(), dataMap,majorModels,header);
        mBinding.get().expandListView.setAdapter(docCreateAdaptor);

        docCreateAdaptor.setItemClick(this);

        return databinding.getRoot();
    }


    @Inject
    AppExecutors appExecutors;
    @Inject
    ChannelDao channelDao;
    @Inject
    ChannelMemberDao channelMemberDao;
    @Inject
    AppPreferences appPre;

    private ProgressDialog mProgress;

    /**
     * Member ids are the selected doctor, the selected patient and always the current user, in
     * that order. With doctor "d7", patient "p3" and user "u1" the list is ["d7", "p3", "u1"];
     * with no doctor it is ["p3", "u1"]. The current user is also sent as the owner.
     */
    private void save() {

        final List<String> ids = new ArrayList<>();
        if (selectedDoctorId != null && selectedDoctorId.length() > 0) {
            ids.add(selectedDoctorId);
        }

        if (selectedPatientId != null && selectedPatientId.length() > 0) {
            ids.add(selectedPatientId);
        }
        ids.add(appPre.getUser().getUserId());

        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

        ObservedApiOperation<CreateGroupResponse> op = mViewModel.groupCreate(appPre.getUser().getUserId(), ids);
        // Observed with the activity as lifecycle owner, unlike the load methods, which use the
        // fragment.
        op.complete().observe(getActivity(), groupResponse -> {


            String status = groupResponse != null ? groupResponse.getStatus() : null;

            // A null response or any status other than "success" ends here with the dialog
            // dismissed; the server message is shown only when a response exists.
            if (TextUtils.isEmpty(status) || !status.equals("success")) {
                if (groupResponse != null) {
                    Toast.makeText(getActivity(), groupResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mProgress.dismiss();
                return;
            }


            mProgress.dismiss();

                CreateGroupModel result = groupResponse.getGroupModel();


                // Copied into final locals so the disk-thread lambda below can use them.
                final String channelId = result.getChannelId();
                final String userId = result.getUserId();
                final String lastMessageId = result.getLastMessageId();

                // Database writes run on the disk executor; the chat screen is opened back on the
                // main executor after them.
                appExecutors.diskIO().execute(() -> {
                    try {
                        ChannelEntity channelEntity = new ChannelEntity();
                        channelEntity.setChannelId(channelId);
                        // The last view time is now, formatted as UTC with a literal Z. A
                        // ParseException from this formatting skips the channel row, but the code
                        // still goes on to write the members and open the chat.
                        channelEntity.setLastViewTime(DateUtils.dateToUTCString(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));

                        channelEntity.setUnReadCount(0);
                        channelEntity.setUserId(userId);
                        channelEntity.setLastMessageId(lastMessageId);
                        channelEntity.setOwner(appPre.getUser().getUserId());
                        channelEntity.setDelete(false);
                        channelEntity.setChannelType(1);
                        channelEntity.setDisplayName("");

                        // Looked up by channel id and owner, so a group the user already has is
                        // updated instead of inserted a second time.
                        ChannelEntity channel = channelDao.getChannel(channelId, appPre.getUser().getUserId());
                        if (channel == null) {
                            channelDao.insert(channelEntity);
                        } else {
                            channelDao.update(channelEntity);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Member rows are inserted here, still on the disk thread, before the chat
                    // opens.
                    List<ChannelMemberEntity> memberModels = mergeDoctorToMemberModel(channelId);
                    appExecutors.mainThread().execute(() -> {
                        ChatFragment chatFragment = new ChatFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", channelId);
                        bundle.putString("title", "");
                        // The member list is an ArrayList, which is why the cast to Serializable
                        // holds. Its order is doctor, patient, then the current user.
                        bundle.putSerializable("receiver", (Serializable) memberModels);
                        bundle.putBoolean("isGroup", true);
                        chatFragment.setArguments(bundle);
                        // The chat is added on top rather than replacing this screen, under the
                        // back-stack name "chat_fragment_page". commitAllowingStateLoss lets the
                        // commit go through even if the fragment state has already been saved.
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).add(R.id.content_frame, chatFragment).addToBackStack("chat_fragment_page").commitAllowingStateLoss();
                    });
                });
            });
            // The request is sent only after the observer is attached.
            op.send();
        }


        private void loadDoctors() {
            // Fetches page 0 with up to 1000 doctors and no search text; all filtering happens
            // locally in the search listener.
            ObservedApiOperation<DoctorListResponse> doctorOpera = mViewModel.searchDoctorList(0, 1000, "");
            doctorOpera.complete().observe(this, doctorListResponse -> {

                        String status = doctorListResponse != null ? doctorListResponse.getStatus() : null;

                        // On failure the chain stops here: patients and specialties are not
                        // loaded, and the dialog is dismissed.
                        if (TextUtils.isEmpty(status) || !status.equals("success")) {

                            mProgress.dismiss();
                            return;
                        }

                        doctorsOri.clear();
                        doctors.clear();

                        if (doctorListResponse.getData() != null && doctorListResponse.getData().size() > 0) {
                            doctorsOri.addAll(doctorListResponse.getData());
                            // the current user is not offered as a group member
                            for (DoctorModel doctorModel:doctorsOri){
                                // Only the first entry with the user's id is removed. The break
                                // stops the for-each loop from continuing over the modified list,
                                // which would throw ConcurrentModificationException.
                                if(doctorModel.getUserId().equals(appPre.getUser().getUserId())){
                                    doctorsOri.remove(doctorModel);
                                    break;
                                }
                            }
                            doctors.addAll(doctorsOri);
                        }

                        // There is no adapter refresh here; the doctors appear when loadPatients
                        // pushes the map.
                        dataMap.put(1,doctors);
                        loadPatients();

                    }
            );


            doctorOpera.send();
        }

    private void loadPatients() {
        // Requests the current user's patients, page 0, up to 1000 entries.
        ObservedApiOperation<PatientResponse> patientOpera = mViewModel.getPatients(appPre.getUser().userId,0, 1000);
        patientOpera.complete().observe(this, patientResponse -> {
            String status1 = patientResponse != null ? patientResponse.getStatus() : null;
            if (TextUtils.isEmpty(status1) || !status1.equals("success")) {
                mProgress.dismiss();
                return;
            }
            patientsOri.clear();
            patients.clear();
            if (patientResponse.getPatients() != null && patientResponse.getPatients().size() > 0) {
                // Both lists get the same patient objects, so selected flags set through one are
                // seen through the other.
                patientsOri.addAll(patientResponse.getPatients());
                patients.addAll(patientResponse.getPatients());
            }

            // On success the progress dialog closes here, before the specialties load.
            mProgress.dismiss();
            dataMap.put(0,patients);
            docCreateAdaptor.setExpandData(dataMap);
            loadMajors();


        });
        patientOpera.send();
    }


    private void loadMajors() {
        ObservedApiOperation<SpecialtyResponse> op = mViewModel.getSpecialty();

        // A failure returns silently and leaves the specialty list empty, so search then matches
        // by name only.
        op.complete().observe(getActivity(), specialtyResponse -> {
                    String status = specialtyResponse != null ? specialtyResponse.getStatus() : null;

                    if (TextUtils.isEmpty(status) || !status.equals("success")) {
                        return;
                    }
                    majorModels.clear();
                    majorModels.addAll(specialtyResponse.getData());
                    // Pushes the same map again once the specialties have arrived.
                    docCreateAdaptor.setExpandData(dataMap);
                }
        );


        op.send();
    }


    /**
     * Re-derives every selected flag from the two ids across both the full and the filtered lists,
     * so at most one doctor and one patient are ticked. It then pushes the map to the adapter and
     * updates the avatars and the save button.
     */
    private void refreshData() {
        for (DoctorModel doctorModel : doctorsOri) {
            if (selectedDoctorId.equals(doctorModel.getUserId())) {
                doctorModel.setSelected(true);
            } else {
                doctorModel.setSelected(false);
            }
        }


        for (DoctorModel doctorModel : doctors) {
            if (selectedDoctorId.equals(doctorModel.getUserId())) {
                doctorModel.setSelected(true);
            } else {
                doctorModel.setSelected(false);
            }
        }
        dataMap.put(1,doctors);

        for (User patient:patientsOri
                ) {
            if (selectedPatientId.equals(patient.getUserId())) {
                patient.setSelected(true);
            } else {
                patient.setSelected(false);
            }
        }

        for (User patient:patients
                ) {
            if (selectedPatientId.equals(patient.getUserId())) {
                patient.setSelected(true);
            } else {
                patient.setSelected(false);
            }
        }
        dataMap.put(0,patients);
        docCreateAdaptor.setExpandData(dataMap);
        refreshImage();
    }

    private void refreshImage() {
        mBinding.get().img1.setVisibility(View.GONE);
        mBinding.get().img2.setVisibility(View.GONE);

        // Save depends only on a patient being chosen; a doctor is optional, which matches save
        // adding the doctor id only when it is present.
        if (selectedPatientId != null && selectedPatientId.length() > 0 ) {
            mBinding.get().navSave.setEnabled(true);
            mBinding.get().navSave.setTextColor(Color.GREEN);
        } else {
            mBinding.get().navSave.setEnabled(false);
            mBinding.get().navSave.setTextColor(Color.GRAY);
        }

        // Avatars are looked up in the full lists, so a selection hidden by the current search
        // still shows its picture.
        for (DoctorModel doctorModel : doctorsOri) {
            if (selectedDoctorId.equals(doctorModel.getUserId())) {
                mBinding.get().img2.setVisibility(View.VISIBLE);
                GlideCacheUtil.loadPic(getActivity(), doctorModel.getHead(), R.mipmap.select_role_doctor, mBinding.get().img2);
            }
        }

        for (User patient:patientsOri
                ) {
            if (selectedPatientId.equals(patient.getUserId())) {
                mBinding.get().img1.setVisibility(View.VISIBLE);
                GlideCacheUtil.loadPic(getActivity(), patient.getHead(), R.mipmap.select_role_patient, mBinding.get().img1);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model into the layout and flushes the binding at once.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }


    @Override
    public void doctorClick(DoctorModel doctor) {
        if (selectedDoctorId != null && selectedDoctorId.length() > 0) {
            if (!selectedDoctorId.equals(doctor.getUserId())) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.doc_create_doctor_warning))
                        .setPositiveButton(getString(R.string.i_known), null).show();
                return;
            } else {
                selectedDoctorId = "";
            }
        } else {
            selectedDoctorId = doctor.getUserId();
        }

        refreshData();
    }

    @Override
    public void patientClick(User patient) {
        if (selectedPatientId != null && selectedPatientId.length() > 0) {
            if (!selectedPatientId.equals(patient.getUserId())) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.doc_create_patient_warning))
                        .setPositiveButton(getString(R.string.i_known), null).show();
                return;
            } else {
                selectedPatientId = "";
            }
        } else {
            selectedPatientId = patient.getUserId();
        }

        refreshData();
    }


    /**
     * Runs on the disk thread from save. It looks up the selected doctor and patient in the full
     * lists, inserts a member row for each one found plus one for the current user, and returns
     * them in that order. A selection not found in the lists adds nothing. Doctor rows carry
     * interval and price, while patient rows carry the mrn instead.
     */
    private List<ChannelMemberEntity> mergeDoctorToMemberModel(String channelId) {
        List<ChannelMemberEntity> memberModels = new ArrayList<>();
        for (DoctorModel doctor : doctorsOri) {
            if(!doctor.getUserId().equals(selectedDoctorId)){
                continue;
            }
            ChannelMemberEntity memberModel = new ChannelMemberEntity();
            memberModel.setUserId(doctor.getUserId());
            memberModel.setHead(doctor.getHead());
            memberModel.setLastName(doctor.getLastName());
            memberModel.setFirstName(doctor.getFirstName());
            memberModel.setRole(doctor.getRole());
            memberModel.setChannelId(channelId);
            memberModel.setInterval(doctor.getInterval());
            memberModel.setPrice(doctor.getPrice());
            channelMemberDao.insert(memberModel);
            memberModels.add(memberModel);
            // Stops at the first match, so there is at most one row for each role.
            break;
        }

        for (User doctor : patientsOri) {
            if(!doctor.getUserId().equals(selectedPatientId)){
                continue;
            }
            ChannelMemberEntity memberModel = new ChannelMemberEntity();
            memberModel.setUserId(doctor.getUserId());
            memberModel.setHead(doctor.getHead());
            memberModel.setLastName(doctor.getLastName());
            memberModel.setFirstName(doctor.getFirstName());
            memberModel.setRole(doctor.getRole());
            memberModel.setMrn(doctor.getMrn());
            memberModel.setChannelId(channelId);
            channelMemberDao.insert(memberModel);
            memberModels.add(memberModel);
            break;
        }

        // The current user's row is always added last, even when no doctor was chosen.
        ChannelMemberEntity entity = addSelf(channelId);
        channelMemberDao.insert(entity);
        memberModels.add(entity);

        return memberModels;
    }

    /**
     * Builds the current user's member row from stored preferences without inserting it;
     * mergeDoctorToMemberModel does the insert.
     */
    private ChannelMemberEntity addSelf(String channelId) {
        User user = appPre.getUser();
        ChannelMemberEntity memberModel = new ChannelMemberEntity();
        memberModel.setUserId(user.getUserId());
        memberModel.setHead(user.getHead());
        memberModel.setLastName(user.getLastName());
        memberModel.setFirstName(user.getFirstName());
        memberModel.setRole(user.getRole());
        memberModel.setInterval(user.getInterval());
        memberModel.setPrice(user.getPrice());
        memberModel.setChannelId(channelId);
        return memberModel;
    }

}
