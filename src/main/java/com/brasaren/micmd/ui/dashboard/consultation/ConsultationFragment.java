/*
 * Shows the signed-in user's consultation list with pull-to-refresh and paged load-more. For users
 * with role 0 it also loads a pre-consultation list. onCreateView builds both adapters, wires item
 * clicks to open a detail fragment or a chat fragment, shows a progress dialog and starts the
 * requests. getConsultation and getPreConsultation run side by side. Each nulls its own operation
 * field on success, and only the one that finishes second dismisses the dialog and calls
 * nodataLayout. The two lists are fields shared with the adapters, which read them directly.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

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

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ConsultationResponse;
import com.brasaren.micmd.data.api.response.PreConsultationResponse;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.ConsultationFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.ConsulationListModel;
import com.brasaren.micmd.model.PreConsultationListModel;
import com.brasaren.micmd.model.PreConsultationModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.qrefreshlayout.QRefreshLayout;
import q.rorbin.qrefreshlayout.listener.RefreshHandler;

@ActivityScope
public class ConsultationFragment extends BaseFragment {

    private AutoClearedValue<ConsultationFragmentBinding> mBinding;

    private ConsultationViewModel mViewModel;
    private ProgressDialog mProgress;

    @Inject
    ViewModelProvider.Factory viewFactory;
    /**
     * Pending-request markers: a non-null value means that request was started and has not yet
     * succeeded. Each completion handler checks the other field to decide whether it should end
     * the loading state.
     */
    private ObservedApiOperation<PreConsultationResponse> operation2;
    private ObservedApiOperation<ConsultationResponse> operation1;
    @Inject
    AppPreferences appPre;
    private List<PreConsultationListModel> preConsultationList = new ArrayList<>();
    private List<ConsulationListModel> consultationList = new ArrayList<>();
    /**
     * Next consultation page to request, starting at 1; load-more increments it and refresh resets
     * it to 1.
     */
    private int page = 1;

    private PreConsultationAdaptor preConsultationAdaptor;
    private ConsulationAdaptor consulationAdaptor;

    @Inject
    public ConsultationFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a HomeActivity or the cast throws; the consultation item click also
        // uses this reference to hand over the selected model.
        HomeActivity homeActivity = (HomeActivity) mActivity;
        homeActivity.hideDrawer(true);
        User user = appPre.getUser();
        mViewModel = ViewModelProviders.of(this, viewFactory).get(ConsultationViewModel.class);
        ConsultationFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.consultation_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                // Before leaving, a refresh_home broadcast is sent. The back stack is then popped
                // down to the home_page entry, and flag 0 keeps that entry itself on the stack.
                Intent broadcastIntent = new Intent("refresh_home");
                getActivity().sendBroadcast(broadcastIntent);

                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        // Role 1 gets a different title string; other roles keep the layout's title.
        if (user.getRole() == 1) {
            mBinding.get().navTitle.setText(getString(R.string.item_consultation_record_doctor));
        }
        mBinding.get().consultationRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        preConsultationAdaptor = new PreConsultationAdaptor(getActivity(), preConsultationList);

        // Only this adapter is attached to the recycler below, and it is given the
        // pre-consultation adapter, which is why the pre-consultation handler notifies both
        // adapters.
        consulationAdaptor = new ConsulationAdaptor(getActivity(), consultationList, user.getRole() == 1, preConsultationAdaptor);
        consulationAdaptor.setActivity(getActivity());
        consulationAdaptor.setItemClick(new ConsulationAdaptor.ItemClick() {
            @Override
            public void itemClick(int position) {
                // The position indexes consultationList directly, and the chosen model is stored
                // on the activity before the detail fragment is added to the back stack.
                ConsulationListModel consulationListModel = consultationList.get(position);
                homeActivity.setConsulationListModel(consulationListModel);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out) // 设置fragment 进入和退出动画效果
                        .add(R.id.content_frame, new ConsultationDetailFragment())
                        .addToBackStack("consultation_detail").commitAllowingStateLoss();
            }
        });
        preConsultationAdaptor.setItemClick(new PreConsultationAdaptor.ItemClick() {
            @Override
            public void itemClick(PreConsultationListModel listModel) {
                PreConsultationModel preConsultation = listModel.getPreConsultation();
                List<User> userList = listModel.getUsers();
                // Channel type 0 is treated as one-to-one and any other value as a group.
                boolean isGroup = listModel.getChannel().getChannelType() == 0 ? false : true;
                List<ChannelMemberEntity> receiver = new ArrayList<>();
                // Each channel user is copied into a ChannelMemberEntity carrying the
                // pre-consultation's channel id, forming the receiver list passed to the chat.
                for (User u : userList) {
                    ChannelMemberEntity user = new ChannelMemberEntity();
                    user.setUserId(u.getUserId());
                    user.setHead(u.getHead());
                    user.setChannelId(preConsultation.getChannelId());
                    user.setLastName(u.getLastName());
                    user.setFirstName(u.getFirstName());
                    user.setRole(u.getRole());
                    user.setMrn(u.getMrn());
                    user.setInterval(u.getInterval());
                    user.setPrice(u.getPrice());
                    receiver.add(user);
                }
                String title = listModel.getChannel().getDisplayName();

                // A null or empty display name is replaced by a title built from the members.
                if (title == null || title.length() <= 0) {
                    if (!isGroup) {
                        // one-to-one chat: use the name of the member whose role differs from the current user
                        for (ChannelMemberEntity channelMemberModel : receiver) {
                            if (channelMemberModel.getRole() != appPre.getUser().getRole()) {
                                title = AppUtil.getUserName(getActivity(), channelMemberModel);
                                break;
                            }

                        }
                    } else {
                        // The group title joins every member's name with commas and no trailing
                        // comma, so three members give "A,B,C".
                        title = "";
                        for (int i = 0; i < receiver.size(); i++) {
                            ChannelMemberEntity user = receiver.get(i);
                            if (user.getRole() == 1) {
                                title = title + AppUtil.getUserName(getActivity(), user);
                            } else {
                                title = title + AppUtil.getUserName(getActivity(), user);
                            }
                            if (i != receiver.size() - 1) {
                                title = title + ",";
                            }
                        }
                    }
                }

                ChatFragment chatView = new ChatFragment();
                Bundle bundle = new Bundle();
                bundle.putString("channelId", preConsultation.getChannelId());
                bundle.putString("title", title);
                // receiver is an ArrayList, so the Serializable cast holds.
                bundle.putSerializable("receiver", (Serializable) receiver);
                bundle.putBoolean("isGroup", isGroup);
                chatView.setArguments(bundle);
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out) // 设置fragment 进入和退出动画效果
                        .add(R.id.content_frame, chatView)
                        .addToBackStack("chat_fragment_page").commitAllowingStateLoss();

            }
        });

        mBinding.get().consultationRecycle.setAdapter(consulationAdaptor);
        // Indeterminate dialog that the completion handlers dismiss, either on a failure or once
        // both requests have succeeded.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        // Pre-consultations are requested only for role 0. For other roles operation2 stays null,
        // so the consultation handler alone ends loading.
        if (user.getRole() == 0) {
            getPreConsultation();
        }
        getConsultation(false);

        mBinding.get().refresh.setLoadMoreEnable(true);
        mBinding.get().refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Refresh restarts from page 1 and empties the list first, because the handler
                // appends results.
                page = 1;
                consultationList.clear();
                getConsultation(false);
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Load-more appends the next page to the existing list. A failed load-more steps
                // the page back.
                page++;
                getConsultation(true);
            }
        });


        return dataBinding.getRoot();
    }

    /**
     * Requests the current page with size 20. isLoadMore decides which refresh indicator to stop
     * and whether a failure rolls the page back.
     */
    private void getConsultation(boolean isLoadMore) {
        User user = appPre.getUser();
        operation1 = mViewModel.getConsultations(user.getUserId(), page, 20);
        // The observer is tied to the fragment's lifecycle.
        operation1.complete().observe(this, response -> {

            if (isLoadMore) {
                mBinding.get().refresh.loadMoreComplete();
            } else {
                mBinding.get().refresh.refreshComplete();
            }
            // A null response, or a status other than exactly "success", counts as failure; the
            // message toast appears only when a response exists.
            String status = response != null ? response.getStatus() : null;

            if (TextUtils.isEmpty(status) || !status.equals("success")) {
                mProgress.dismiss();
                if (isLoadMore) {
                    // Undoes the increment from onLoadMore so the same page is asked for next
                    // time, e.g. a failed load of page 3 leaves page at 2.
                    page--;
                }
                if (response != null) {
                    Toast.makeText(mActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (response.getConsultationList() != null && response.getConsultationList().size() > 0) {
                    // Results are appended; a null or empty page adds nothing, but the adapter is
                    // still notified.
                    consultationList.addAll(response.getConsultationList());
                }
                consulationAdaptor.notifyDataSetChanged();
                // Marks this request done. If the pre-consultation request is not pending, loading
                // ends here; otherwise its handler ends it.
                operation1 = null;
                if (operation2 == null) {
                    mProgress.dismiss();
                    nodataLayout();
                }
            }

        });
        operation1.send();
    }

    //Pre-Consultation List
    private void getPreConsultation() {
        User user = appPre.getUser();
        // Fetches up to 1000 pre-consultations in a single request for page 1, so this list is
        // replaced each time rather than paged.
        operation2 = mViewModel.getPreConsultations(user.getUserId(), 1, 1000);

        operation2.complete().observe(this, response -> {

            String status = response != null ? response.getStatus() : null;

            if (TextUtils.isEmpty(status) || !status.equals("success")) {
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                if (response != null) {
                    Toast.makeText(mActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else {
                // Cleared before filling, so a repeat call replaces entries instead of duplicating
                // them.
                preConsultationList.clear();
                if (response.getPreConsultationList() != null && response.getPreConsultationList().size() > 0) {
                    preConsultationList.addAll(response.getPreConsultationList());
                }
                preConsultationAdaptor.notifyDataSetChanged();
                consulationAdaptor.notifyDataSetChanged();
                // The flag is cleared only after the list is filled, so nodataLayout sees the new
                // contents.
                operation2 = null;
                if (operation1 == null) {
                    mProgress.dismiss();
                    nodataLayout();
                }
            }
        });
        operation2.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so mBinding is already set. The view model goes
        // into binding variable id 2, and pending bindings run at once.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    /**
     * Hides both areas, then shows the list area if either list has entries and the empty-state
     * area otherwise; e.g. 0 pre-consultations and 3 consultations shows the list.
     */
    private void nodataLayout() {
        mBinding.get().noDataLayout.setVisibility(View.GONE);
        mBinding.get().recycleLayout.setVisibility(View.GONE);
        if (preConsultationList.size() > 0 || consultationList.size() > 0) {
            mBinding.get().recycleLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.get().noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
