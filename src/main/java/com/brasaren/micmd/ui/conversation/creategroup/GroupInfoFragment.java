/*
 * Shows a group chat's title and members with their online state, and offers invites while fewer
 * than three members are listed. The first member list, title and channel id come from the
 * arguments. onCreateView then requests the channel details and, on success, the online map, and
 * replaces the list only after both succeed. Renames go to the server through GroupInfoViewModel,
 * and member or title changes go to the host through UpdateMembersListener. Replies come through
 * LiveData observers on this fragment, delivered only once it is started, after initRecycleView
 * has built the adapter.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChannelInRequest;
import com.brasaren.micmd.data.api.response.ChannelDetailResponse;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.GroupDetailInfoFragmentBinding;
import com.brasaren.micmd.model.ChannelListModel;
import com.brasaren.micmd.model.ChannelMemberModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.dashboard.HomeViewModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupInfoFragment extends BaseFragment {

    @Inject
    AppExecutors appExecutors;
    @Inject
    AppPreferences appPre;

    private HomeViewModel homeViewModel;
    private ChatViewModel mChatViewModel;
    @Inject
    ViewModelProvider.Factory factory;
    private GroupInfoViewModel mViewModel;
    private AutoClearedValue<GroupDetailInfoFragmentBinding> mBinding;
    /**
     * Shared by reference with the adapter, so an add in invitedDoctorSuccess changes the
     * adapter's data before the refresh call.
     */
    private List<ChannelMemberEntity> memberEntities = new ArrayList<>();
    private List<MajorModel> majorModels = new ArrayList<>();
    /**
     * An empty title makes initEditView build one from the member names.
     */
    private String channelTitle = "";
    private String channelId = "";
    private GroupInfoAdaptor groupInfoAdaptor;
    /**
     * Returns this so the listener can be set in the same expression that creates the fragment.
     */
    public GroupInfoFragment setUpdateMembersListener(UpdateMembersListener updateMembersListener) {
        this.updateMembersListener = updateMembersListener;
        return this;
    }

    public UpdateMembersListener updateMembersListener;

    @Inject
    public GroupInfoFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments that carry a serializable member list under "members", plus "title"
        // and "channelId" strings.
        memberEntities = (List<ChannelMemberEntity>) getArguments().getSerializable("members");
        channelTitle = getArguments().getString("title");
        channelId = getArguments().getString("channelId");

        // All three view models are scoped to this fragment and built by the injected factory, so
        // factory must be injected before onCreateView runs.
        mViewModel = ViewModelProviders.of(this, factory).get(GroupInfoViewModel.class);
        homeViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        mChatViewModel = ViewModelProviders.of(this,factory).get(ChatViewModel.class);
        GroupDetailInfoFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.group_detail_info_fragment, container, false);
        // AutoClearedValue ties the binding to this fragment; every later access goes through
        // mBinding.get().
        mBinding = new AutoClearedValue<>(this, dataBinding);

        // Read before initRecycleView so the adapter can resolve doctor specialties.
        majorModels = (List<MajorModel>) appPre.getMajor();

        // Only starts the request. The list from the arguments is shown until the replies arrive.
        getChannelInfo();

        initEditView();

        initRecycleView();

        initBottomButton();
        return dataBinding.getRoot();
    }


    private void initEditView() {
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The keyboard is hidden before popping so it is not left open over the previous
                // screen.
                getFragmentManager().popBackStack();
            }
        });

        // The add-member row is visible only while the group has fewer than three members. The
        // same check runs again after every list change.
        if (memberEntities.size() < 3) {
            mBinding.get().lyAddNewMember.setVisibility(View.VISIBLE);
        } else {
            mBinding.get().lyAddNewMember.setVisibility(View.GONE);
        }

        String groupname = "";

        // The default title joins display names with commas in list order. For example, members A,
        // B and C give "A,B,C", with no trailing comma after the last name.
        if (channelTitle.length() == 0) {
            for (int i = 0; i < memberEntities.size(); i++) {
                ChannelMemberEntity entity = memberEntities.get(i);
                if (entity.getRole() == 1) {
                    groupname = groupname + AppUtil.getUserName(getActivity(), entity);
                } else {
                    groupname = groupname + AppUtil.getUserName(getActivity(), entity);
                }
                if (i != memberEntities.size() - 1) {
                    groupname = groupname + ",";
                }
            }
            channelTitle = groupname;
            mBinding.get().etNewTitle.setText(channelTitle);
        } else {
            mBinding.get().etNewTitle.setText(channelTitle);
        }

        mBinding.get().lyAddNewMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CreateGroupFragment in add-doctor mode for this channel; the chosen doctor
                // comes back through invitedDoctorSuccess.
                CreateGroupFragment fragment = new CreateGroupFragment();
                fragment.setInvitedDoctorListener(new CreateGroupFragment.InvitedDoctorListener() {
                    @Override
                    public void invitedDoctor(ChannelMemberEntity entity) {
                        invitedDoctorSuccess(entity);
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAddDoctor", true);
                bundle.putString("channelId", channelId);
                fragment.setArguments(bundle);
                // The new fragment is added on top of the current content rather than replacing
                // it, and put on the back stack so that back returns here. commitAllowingStateLoss
                // lets the commit go through even after state has been saved, but then it is lost
                // on restore.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, fragment).addToBackStack("create_page").commitAllowingStateLoss();

            }
        });

        mBinding.get().editTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText et = new EditText(getActivity());
                et.setText(mBinding.get().etNewTitle.getText().toString().trim());
                new AlertDialog.Builder(getActivity()).setTitle(GroupInfoFragment.this.getString(R.string.channel_group_name)).setView(et)
                        .setPositiveButton(GroupInfoFragment.this.getString(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The trimmed text must hold 1 to 30 characters. Otherwise a toast
                                // is shown, the dialog closes and nothing is sent.
                                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                                    Toast.makeText(getActivity(), "群组名称不能为空", Toast.LENGTH_SHORT).show();
                                } else if (et.getText().toString().trim().length()>30){
                                    Toast.makeText(getActivity(), "群组名称不能超过30个字符", Toast.LENGTH_SHORT).show();
                                } else {
                                    channelTitle = et.getText().toString().trim();
                                    mBinding.get().etNewTitle.setText(channelTitle);
                                    updateGroupName();
                                }
                            }
                        }).setNegativeButton(GroupInfoFragment.this.getString(R.string.cancel), null).show();
            }
        });
    }

    /**
     * The field already shows the new name before the request goes out. The listener is told only
     * when the server replies "success". The reply is observed on the fragment's lifecycle.
     */
    private void updateGroupName(){
        // Uses the logged-in user's id from preferences and the channel id from the arguments.
        ObservedApiOperation<CommonResponse> op = mViewModel.changeGroupName(appPre.getUser().getUserId(),channelId,channelTitle);
        op.complete().observe(this,specialtyResponse -> {
            String status = null;
            if(specialtyResponse != null){
                status = specialtyResponse.getStatus();
            }
            if(!TextUtils.isEmpty(status) && status.equals("success")){
                if(updateMembersListener != null){
                    updateMembersListener.updateChannelTitle(channelTitle);
                }
            }
        });
        op.send();
    }

    private void initRecycleView() {
        mBinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        groupInfoAdaptor = new GroupInfoAdaptor(getActivity(), memberEntities, majorModels);
        mBinding.get().recyclerView.setAdapter(groupInfoAdaptor);
    }

    private void initBottomButton() {
        // Hidden because this screen offers no done action.
        mBinding.get().doneBtn.setVisibility(View.GONE);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id 2 holds the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    /**
     * Host callbacks: updateMembers receives the current member list after each change, and
     * updateChannelTitle receives the title after a successful rename or after an invite.
     */
    public interface UpdateMembersListener {
        void updateMembers(List<ChannelMemberEntity> members);

        void updateChannelTitle(String title);
    }

    /**
     * Called by CreateGroupFragment after an invite. A user id that is already listed is not added
     * again, but the adapter, the add-row visibility, the listener and the title are still
     * refreshed. The title is always rebuilt from member names and pushed to the listener,
     * replacing any custom name in the field. No rename request is sent to the server.
     */
    public void invitedDoctorSuccess(ChannelMemberEntity memberEntity) {

        boolean isHave = false;
        for (ChannelMemberEntity entity : memberEntities) {
            if (entity.getUserId().equals(memberEntity.getUserId())) {
                isHave = true;
            }
        }
        if (!isHave) {
            memberEntities.add(memberEntity);
        }

        groupInfoAdaptor.setMemberEntities(memberEntities);

        if (memberEntities.size() < 3) {
            mBinding.get().lyAddNewMember.setVisibility(View.VISIBLE);
        } else {
            mBinding.get().lyAddNewMember.setVisibility(View.GONE);
        }

        if (updateMembersListener != null) {
            updateMembersListener.updateMembers(memberEntities);
        }
        // Uses the same comma-joined rule as initEditView; for example, "A,B" plus a new member C
        // gives "A,B,C".
        String groupname = "";
        for (int i = 0; i < memberEntities.size(); i++) {
            ChannelMemberEntity entity = memberEntities.get(i);
            if (entity.getRole() == 1) {
                groupname = groupname + AppUtil.getUserName(getActivity(), entity);
            } else {
                groupname = groupname + AppUtil.getUserName(getActivity(), entity);
            }
            if (i != memberEntities.size() - 1) {
                groupname = groupname + ",";
            }
        }

        channelTitle = groupname;
        mBinding.get().etNewTitle.setText(channelTitle);

        if(updateMembersListener != null){
            updateMembersListener.updateChannelTitle(channelTitle);
        }
    }

    private void getChannelInfo() {
        // Only a "success" status is acted on; other replies and a null reply are ignored
        // silently.
        ObservedApiOperation<ChannelDetailResponse> operation = homeViewModel.getChannelDetail(appPre.getUser().getUserId(), channelId);

        operation.complete().observe(this, channelDetailResponse -> {
            String status = null;
            if (channelDetailResponse != null) {
                status = channelDetailResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                ChannelListModel channelListModel = channelDetailResponse.getChannelModel();
                List<ChannelMemberModel> memberModels = channelListModel.getChannelMembers();
                List<ChannelMemberEntity> entities = new ArrayList<>();
                for (ChannelMemberModel model : memberModels) {
                    // Each member model becomes an entity bound to this channel. The current user
                    // is marked online directly, since the online map is read only for the other
                    // members.
                    ChannelMemberEntity entity = new ChannelMemberEntity(model, channelId);
                    if (entity.getUserId().equals(appPre.getUser().userId)) {
                        entity.setOnline(true);
                    }
                    entities.add(entity);
                }
                // The online state of the other members comes from a second request, so both
                // replies must succeed before the list changes.
                getChannelIn(entities);
            }
        });
        operation.send();
    }

    /**
     * Enters the channel with an empty peer id. On success, the reply data is read as a map from
     * user id to online flag.
     */
    private void getChannelIn(List<ChannelMemberEntity> realList) {
        ChannelInRequest request = new ChannelInRequest();
        request.setChannelId(channelId);
        request.setPeerId("");
        request.setUserId(appPre.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = mChatViewModel.getChannelIn(appPre.getUser().getUserId(), request);

        operation.complete().observe(this, channelInResponse -> {
            String status1 = null;
            if (channelInResponse != null) {
                status1 = channelInResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status1) && status1.equals("success")) {
                Map<String, Boolean> map = ((Map<String, Boolean>) channelInResponse.getData());
                List<ChannelMemberEntity> entities = new ArrayList<>();
                for (ChannelMemberEntity entity : realList) {
                    if (!entity.getUserId().equals(appPre.getUser().userId)) {
                        // Each other member's id must appear as a key in the map.
                        boolean isin = map.get(entity.getUserId());
                        entity.setOnline(isin);
                        entities.add(entity);
                    } else {
                        entities.add(entity);

                    }
                }
                // The entries in entities and realList are the same objects, so realList already
                // carries the online flags set above.
                this.memberEntities = entities;
                this.memberEntities = realList;
                groupInfoAdaptor.setMemberEntities(memberEntities);

                if (memberEntities.size() < 3) {
                    mBinding.get().lyAddNewMember.setVisibility(View.VISIBLE);
                } else {
                    mBinding.get().lyAddNewMember.setVisibility(View.GONE);
                }

                if (updateMembersListener != null) {
                    updateMembersListener.updateMembers(memberEntities);
                }
            } else {
                // On a failed reply the server's message is shown as a toast; a null reply shows
                // nothing.
                if (channelInResponse != null) {
                    Toast.makeText(mActivity, channelInResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        operation.send();
    }

}
