/*
 * Shows a paged list of the current user's patients and lets the user open a patient or start a
 * one-to-one chat. getPatients asks the view model for pages of 20 and appends each page to the
 * patients list the adaptor shares, while pull-to-refresh and load-more move the page counter. A
 * row tap opens AddDiagnosisFragment or PatientDetailFragment, depending on the isAddDiagnosis
 * argument. The message action runs checkinChannelInfo, then insertChannelEntity and
 * mergeDoctorToMemberModel on the disk thread, which store the channel and member rows locally
 * before ChatFragment opens on the main thread.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brasaren.micmd.data.api.response.PatientResponse;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.PatientFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CreateGroupModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.qrefreshlayout.QRefreshLayout;
import q.rorbin.qrefreshlayout.listener.RefreshHandler;

@ActivityScope
public class PatientFragment extends BaseFragment {
    /**
     * Read from the "isAddDiagnosis" argument, and false when that key is absent. It decides which
     * screen a row tap opens and is also passed to the adaptor.
     */
    private boolean isAddDiagnosis;
    @Inject
    ViewModelProvider.Factory viewFactory;
    @Inject
    AppPreferences appPre;
    private AutoClearedValue<PatientFragmentBinding> mBinding;
    private PatientViewModel mViewModel;
    private PatientAdaptor patientAdaptor;
    /**
     * One-based page number sent with every request; refresh resets it to 1, load-more raises it,
     * and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * The same list instance the adaptor was built with. It is only cleared or appended to, never
     * replaced, so notifyDataSetChanged is enough for the adaptor to see the changes.
     */
    private List<User> patients = new ArrayList<>();
    /**
     * Reassigned each time a dialog is shown, so a response dismisses whichever dialog is current
     * at that moment.
     */
    private ProgressDialog mProgress;
    @Inject
    ChannelMemberDao channelMemberDao;
    @Inject
    ChannelDao channelDao;
    @Inject
    AppExecutors appExecutors;
    private ChatViewModel mChatViewModel;

    @Inject
    public PatientFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isAddDiagnosis = getArguments().getBoolean("isAddDiagnosis");
        // The cast requires the host activity to be a HomeActivity; any other host throws
        // ClassCastException here.
        HomeActivity homeActivity = (HomeActivity)mActivity;
        homeActivity.hideDrawer(true);
        mViewModel = ViewModelProviders.of(this, viewFactory).get(PatientViewModel.class);
        // Both view models come from the same injected factory and are scoped to this fragment.
        mChatViewModel = ViewModelProviders.of(this, viewFactory).get(ChatViewModel.class);
        PatientFragmentBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.patient_fragment,container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        patientAdaptor = new PatientAdaptor(getActivity(), patients, isAddDiagnosis);
        mBinding.get().recyclerView.setAdapter(patientAdaptor);

        // The first response dismisses this dialog, whether it succeeds or fails.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

        getPatients();

        mBinding.get().refresh.setLoadMoreEnable(true);
        mBinding.get().refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // The list is emptied and the adaptor notified before the request, so old rows
                // disappear at once and page 1 is appended to an empty list.
                page = 1;
                patients.clear();
                patientAdaptor.notifyDataSetChanged();
                getPatients();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // With pages 1 and 2 loaded, this requests page 3, whose rows are appended after
                // the first 40.
                page++;
                getPatients();
            }
        });

        patientAdaptor.setItemClick(new PatientAdaptor.ItemClick() {
            @Override
            public void itemClick(User user) {
                if(isAddDiagnosis){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("patient", user);
                    AddDiagnosisFragment addDiagnosisFragment = new AddDiagnosisFragment();
                    addDiagnosisFragment.setArguments(bundle);
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                    R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, addDiagnosisFragment)
                            .addToBackStack("add_diagnosis")
                            .commitAllowingStateLoss();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user", user);
                    PatientDetailFragment detailFragment = new PatientDetailFragment();
                    detailFragment.setArguments(bundle);
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                    R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, detailFragment)
                            .addToBackStack("patient_detail_page")
                            .commitAllowingStateLoss();
                }
            }

            @Override
            public void message(User user) {
                checkinChannelInfo(user);
            }
        });

        return dataBinding.getRoot();
    }

    /**
     * Each call creates a new operation and attaches a fresh observer tied to this fragment's
     * lifecycle before send() starts the request.
     */
    private void getPatients(){
        User currentUser = appPre.getUser();
        ObservedApiOperation<PatientResponse> operation = mViewModel.getPatients(currentUser.getUserId(), page, 20);
        operation.complete().observe(this, patientResponse -> {
            String status = null;
            if(patientResponse != null){
                status = patientResponse.getStatus();
            }
            // Only a status of exactly "success" counts; a null response or any other status,
            // including an empty one, takes the failure branch.
            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                mProgress.dismiss();
                // A successful page with no patients adds nothing; the empty-state check below
                // then sets the layout from the whole list.
                if(patientResponse.getPatients() != null && patientResponse.getPatients().size() > 0){
                    patients.addAll(patientResponse.getPatients());
                }
                // Both indicators are ended whichever gesture started the load, because nothing
                // records which one it was.
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();
                patientAdaptor.notifyDataSetChanged();
                nodataLayout();
            }else{
                mProgress.dismiss();
                // A failed load-more keeps the same page for the next attempt.
                if(page > 1){
                    page--;
                }
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();
                // A null response shows no toast; the user only sees the dialog and indicators
                // close.
                if(patientResponse != null){
                    Toast.makeText(mActivity, patientResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        operation.send();
    }

    /**
     * Hides both layouts, then shows exactly one: the list when it holds any patient, otherwise
     * the empty-state layout.
     */
    private void nodataLayout(){
        mBinding.get().noDataLayout.setVisibility(View.GONE);
        mBinding.get().recycleLayout.setVisibility(View.GONE);
        if(patients.size() > 0){
            mBinding.get().recycleLayout.setVisibility(View.VISIBLE);
        }else{
            mBinding.get().noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for a channel holding the tapped user and the current user; on success the
     * result is stored locally and the chat is opened.
     */
    private void checkinChannelInfo(User user){
        List<String>ids = new ArrayList<>();
        ids.add(user.getUserId());
        ids.add(appPre.getUser().getUserId());

        // Replaces mProgress with a new dialog for this request.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

        ObservedApiOperation<CreateGroupResponse>operation = mChatViewModel.createChannel(appPre.getUser().userId, ids, 0);
        // Unlike getPatients, this observer is tied to the activity's lifecycle, so it still
        // receives the response after this fragment's view is gone, as long as the activity lives.
        operation.complete().observe(getActivity(), channelResponse -> {
            String status = null;
            if(channelResponse != null){
                status = channelResponse.getStatus();
            }

            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                mProgress.dismiss();
                // The returned group model supplies the channel id, user id and last message id
                // for the local rows.
                CreateGroupModel model = channelResponse.getGroupModel();
                insertChannelEntity(model, user);
            }else{
                if(channelResponse != null){
                    Toast.makeText(getActivity(),channelResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mProgress.dismiss();
            }
        });
        operation.send();
    }

    /**
     * Runs on the disk executor. It creates or updates the channel row for the current user,
     * inserts both member rows, then switches to the main thread to open ChatFragment with them.
     */
    private void insertChannelEntity(CreateGroupModel model, User user){
        String channelId = model.getChannelId();
        String userId = model.getUserId();
        String lastMessageId = model.getLastMessageId();

        appExecutors.diskIO().execute(() -> {
            try{
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.setChannelId(model.getChannelId());
                // If formatting the current UTC time throws ParseException, the catch below only
                // prints it: nothing is stored and no chat opens.
                channelEntity.setLastViewTime(DateUtils.dateToUTCString(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                // Unread count 0 and deleted false are written on update too, so opening an
                // existing channel this way resets its unread count and deleted flag.
                channelEntity.setUnReadCount(0);
                channelEntity.setUserId(userId);
                channelEntity.setLastMessageId(lastMessageId);
                channelEntity.setOwner(appPre.getUser().userId);
                channelEntity.setDelete(false);
                channelEntity.setChannelType(0);
                channelEntity.setDisplayName("");

                // Looks the channel up by its id and the current user's id, inserting when no row
                // exists and updating otherwise.
                ChannelEntity current = channelDao.getChannel(channelId, appPre.getUser().getUserId());
                if(current == null){
                    channelDao.insert(channelEntity);
                }else{
                    channelDao.update(channelEntity);
                }
                // Member rows are inserted on this same disk thread, before the switch to the main
                // thread.
                List<ChannelMemberEntity> memberModels = mergeDoctorToMemberModel(channelId, user);
                appExecutors.mainThread().execute(() -> {
                    ChatFragment chatFragment = new ChatFragment();
                    Bundle args = new Bundle();
                    args.putString("channelId", channelId);
                    args.putString("title", AppUtil.getUserName(getActivity(), user));
                    // The cast holds because mergeDoctorToMemberModel returns an ArrayList.
                    args.putSerializable("receiver",(Serializable) memberModels);
                    args.putBoolean("isGroup", false);
                    chatFragment.setArguments(args);

                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                            R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, chatFragment).addToBackStack("chat_fragment")
                            .commitAllowingStateLoss();
                });
            }catch (ParseException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds and inserts the member row for the given user, copying its profile fields, then
     * inserts the current user's row from addSelf. The returned list keeps that order, with the
     * other user first.
     */
    private List<ChannelMemberEntity> mergeDoctorToMemberModel(String channelId, User doc){
        List<ChannelMemberEntity> memberModels = new ArrayList<>();
        ChannelMemberEntity memberModel = new ChannelMemberEntity();
        memberModel.setUserId(doc.getUserId());
        memberModel.setHead(doc.getHead());
        memberModel.setLastName(doc.getLastName());
        memberModel.setFirstName(doc.getFirstName());
        memberModel.setRole(doc.getRole());
        memberModel.setChannelId(channelId);
        memberModel.setMrn(doc.getMrn());
        memberModel.setPreferredLanguage(doc.getPreferredLanguage());
        memberModel.setAcceptLanguage(doc.getAcceptLanguage());
        memberModel.setDescription(doc.getDescription());
        memberModel.setGender(doc.getGender());

        channelMemberDao.insert(memberModel);
        memberModels.add(memberModel);

        ChannelMemberEntity selfMember = addSelf(channelId);
        channelMemberDao.insert(selfMember);
        memberModels.add(selfMember);

        return memberModels;
    }

    /**
     * Builds the current user's member row without inserting it. Fewer fields are copied than for
     * the other user's row: accept language, description and gender are left unset.
     */
    private ChannelMemberEntity addSelf(String channelId){
        User curUser = appPre.getUser();
        ChannelMemberEntity memberModel = new ChannelMemberEntity();
        memberModel.setUserId(curUser.getUserId());
        memberModel.setHead(curUser.getHead());
        memberModel.setChannelId(channelId);
        memberModel.setLastName(curUser.getLastName());
        memberModel.setFirstName(curUser.getFirstName());
        memberModel.setRole(curUser.getRole());
        memberModel.setMrn(curUser.getMrn());
        memberModel.setPreferredLanguage(curUser.getPreferredLanguage());
        return memberModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model into the layout and flushes pending bindings so it applies
        // immediately.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }
}
