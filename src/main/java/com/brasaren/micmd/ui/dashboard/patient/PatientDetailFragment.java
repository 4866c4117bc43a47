/*
 * Shows one patient's profile to the signed-in doctor and lets the doctor browse that patient's
 * record folders, request access to them, or open a chat. onCreateView reads the doctor from
 * appPre and the patient from the "user" argument. It then fills the header and blurred backdrop,
 * wires the buttons, and loads the folder list into ehrDoctories, which the grid adapter shares by
 * reference. The send-message path runs checkinChannelInfo to create a channel on the server, then
 * insertChannelEntity, which stores the channel and its two member rows on the disk executor
 * before opening ChatFragment on the main thread.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.load.engine.GlideException;
import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.EhrRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.PatientDetailFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CreateGroupModel;
import com.brasaren.micmd.model.EhrDirecoryListModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.BitmapUtil;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.brasaren.micmd.util.GlideCallBack;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected fields are read at different times: viewFactory and appPre inside onCreateView, and
 * the DAOs and executors only once a channel has been created, so all of them must be set before
 * the view is built.
 */
@ActivityScope
public class PatientDetailFragment extends BaseFragment {

    /**
     * Builds both view models, and ViewModelProviders.of(this, ...) scopes them to this fragment.
     */
    @Inject
    ViewModelProvider.Factory viewFactory;
    /**
     * Source of the signed-in user. It is read at view creation and read again each time a channel
     * is created or stored.
     */
    @Inject
    AppPreferences appPre;
    @Inject
    ChannelDao channelDao;
    @Inject
    ChannelMemberDao channelMemberDao;
    /**
     * diskIO runs the channel and member writes, and mainThread brings control back for the
     * fragment transaction that opens the chat.
     */
    @Inject
    AppExecutors appExecutors;

    private AutoClearedValue<PatientDetailFragmentBinding> mBinding;
    private PatientDetailViewModel mViewModel;
    /**
     * Reassigned by every request that shows a dialog, so each response handler dismisses
     * whichever dialog the field holds when it runs.
     */
    private ProgressDialog mProgress;
    /**
     * Signed-in user, read once in onCreateView and sent as the requesting user id in both the
     * folder load and the access request.
     */
    private User doctor;
    /**
     * Patient on display, passed in as a Serializable argument under the key "user"; the title,
     * avatar, language line and every request use it.
     */
    private User patient;
    private PatientDetailAdaptor adaptor;
    /**
     * This same list instance is handed to PatientDetailAdaptor. The load handler therefore
     * changes it in place with clear then addAll and calls notifyDataSetChanged, instead of
     * assigning a new list.
     */
    private List<EhrDirecoryListModel> ehrDoctories = new ArrayList<>();
    private ChatViewModel mChatViewModel;

    @Inject
    public PatientDetailFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        doctor = appPre.getUser();
        patient = (User) getArguments().getSerializable("user");

        mChatViewModel = ViewModelProviders.of(this, viewFactory).get(ChatViewModel.class);
        mViewModel = ViewModelProviders.of(this, viewFactory).get(PatientDetailViewModel.class);

        PatientDetailFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.patient_detail_fragment,
                container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navTitle.setText(AppUtil.getUserName(getActivity(), patient));
        // The avatar goes into headerImg with select_role_patient as the placeholder. The same URL
        // is fetched again below as a Bitmap only to build the blurred backdrop.
        GlideCacheUtil.loadPic(getActivity(), patient.getHead(), R.mipmap.select_role_patient, mBinding.get().headerImg);
        // When there is no avatar URL (null or empty), the backdrop is blurred from the
        // placeholder resource instead.
        if (patient.getHead() != null && patient.getHead().length() > 0) {
            GlideCacheUtil.loadUrlGetBitmap(getActivity(), patient.getHead(), R.mipmap.select_role_patient, new GlideCallBack() {
                @Override
                public void GlideLoadCallBackSuccess(Bitmap resource) {
                    try {
                        // If blurring the downloaded bitmap throws, the code falls back to
                        // blurring the placeholder; a second failure is only logged.
                        mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), resource, 20));
                    } catch (Exception e) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_patient);
                        try {
                            mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void GlideLoadCallBackGlideException(GlideException ex) {
                    // Both kinds of load failure use the same placeholder fallback as the branch
                    // with no URL.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_patient);
                    try {
                        mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void GlideLoadCallBackException(Exception ex) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_patient);
                    try {
                        mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_patient);
            try {
                mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        // A null preference counts as English, and any other value except "en" (case-insensitive)
        // shows the zn_ch label. For example, "EN" shows English, while "fr" shows the zn_ch text.
        String preStr = patient.getPreferredLanguage();
        if (preStr == null) {
            preStr = "en";
        }
        if (preStr.toLowerCase().equalsIgnoreCase("en")) {
            mBinding.get().preLanguage.setText(getString(R.string.first_select_language) + ":" + getString(R.string.en));
        } else {
            mBinding.get().preLanguage.setText(getString(R.string.first_select_language) + ":" + getString(R.string.zn_ch));
        }

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Leaves the screen by popping this fragment's back stack.
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
                // The access request carries an empty channelId, the patient as patientId and the
                // doctor as userId.
                EhrRequest request = new EhrRequest();
                request.setChannelId("");
                request.setPatientId(patient.getUserId());
                request.setUserId(doctor.getUserId());

                // The observer is attached to complete() before send() is called, and every
                // request in this class follows that order. The activity is the lifecycle owner.
                ObservedApiOperation<CommonResponse> operation = mViewModel.ehrRequest(request);
                operation.complete().observe(getActivity(), response -> {
                    // Only a status equal to "success" counts. A null response or an empty status
                    // goes to the else branch, which then passes a null message to the toast.
                    if (!TextUtils.isEmpty(response != null ? response.getStatus() : null) && response.getStatus().equals
                            ("success")) {
                        mProgress.dismiss();
                        // On success the screen closes itself by popping the back stack.
                        getFragmentManager().popBackStack();

                    } else {
                        mProgress.dismiss();
                        Toast.makeText(mActivity, response != null ? response.getMessage() : null, Toast.LENGTH_SHORT).show();
                    }

                });
                operation.send();
            }
        });

        mBinding.get().sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the chat flow with the patient: create the channel on the server, store
                // it locally, then open ChatFragment.
                checkinChannelInfo(patient);
            }
        });

        // Lays the record folders out in two columns that run vertically.
        android.support.v7.widget.GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //不可滚动
                return false;
            }
        };
        mBinding.get().recycleView.setLayoutManager(layoutManager);

        // The adapter holds ehrDoctories, which is still empty here; the load handler further down
        // fills it.
        adaptor = new PatientDetailAdaptor(getActivity(), ehrDoctories);
        adaptor.setItemClick(new PatientDetailAdaptor.ItemClick() {
            @Override
            public void itemClick(EhrDirecoryListModel ehrDirecoryListModel) {
                // A folder with a null or empty file list shows a no_data toast instead of opening
                // PatientDocFragment.
                List<EhrFileModel> fileModels = ehrDirecoryListModel.getFiles();
                if (fileModels != null && fileModels.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The whole folder model, files included, is passed to the next screen under
                    // "doc".
                    bundle.putSerializable("doc", ehrDirecoryListModel);
                    PatientDocFragment fragment = new PatientDocFragment();
                    fragment.setArguments(bundle);
                    // The new fragment is added on top rather than replacing this one and is put
                    // on the back stack as "patient_doc_page", so Back returns to this view.
                    // commitAllowingStateLoss lets the commit go ahead even after state has been
                    // saved.
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, fragment)
                            .addToBackStack("patient_doc_page")
                            .commitAllowingStateLoss();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                }


            }
        });
        mBinding.get().recycleView.setAdapter(adaptor);

        // For the initial load, a blocking dialog stays up until the folder request answers.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

        // Fetches the record folders for this doctor and patient pair.
        ObservedApiOperation<EhrDirectoryResponse> operation = mViewModel.getMyPatientDetail(doctor.getUserId(), patient.getUserId());
        operation.complete().observe(getActivity(), response -> {
            if (!TextUtils.isEmpty(response != null ? response.getStatus() : null) && response.getStatus()
                    .equals("success")) {
                mProgress.dismiss();
                ehrDoctories.clear();
                ehrDoctories.addAll(response.getEhrDirectory());
                // A non-empty result shows the grid and hides requestLayout. An empty result shows
                // requestLayout and hides the grid, and the adapter is not notified.
                if (ehrDoctories.size() > 0) {
                    mBinding.get().requestLayout.setVisibility(View.GONE);
                    mBinding.get().recycleView.setVisibility(View.VISIBLE);
                    adaptor.notifyDataSetChanged();
                } else {
                    mBinding.get().requestLayout.setVisibility(View.VISIBLE);
                    mBinding.get().recycleView.setVisibility(View.GONE);
                }

            } else {
                mProgress.dismiss();
                // A failed call also shows requestLayout, hides the grid, and toasts the server's
                // message.
                mBinding.get().requestLayout.setVisibility(View.VISIBLE);
                mBinding.get().recycleView.setVisibility(View.GONE);
                Toast.makeText(mActivity, response != null ? response.getMessage() : null, Toast.LENGTH_SHORT).show();
            }

        });
        operation.send();
        // Returns the root of the binding created above. The observers registered here are tied to
        // the activity's lifecycle, not to this view's.
        return dataBinding.getRoot();
        
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // data binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        // executePendingBindings applies the variable set above at once instead of on the next
        // frame.
        mBinding.get().executePendingBindings();

    }

    /**
     * Asks the server to create a channel with type 0. The member ids are the given user followed
     * by the signed-in user, and an untitled progress dialog shows meanwhile. On success the
     * returned CreateGroupModel goes to insertChannelEntity; on failure the server message is
     * toasted. The dialog is dismissed in both branches.
     */
    private void checkinChannelInfo(User user) {
        List<String> ids = new ArrayList<>();
        ids.add(user.getUserId());
        ids.add(appPre.getUser().getUserId());
        mProgress = ProgressDialog.show(getActivity(), "", "", true);
        ObservedApiOperation<CreateGroupResponse> operation = mChatViewModel.createChannel(appPre.getUser().userId, ids,
                0);
        operation.complete().observe(getActivity(), channelResponse -> {
            if (!TextUtils.isEmpty(channelResponse != null ? channelResponse.getStatus() : null) && channelResponse
                    .getStatus().equals("success")) {
                mProgress.dismiss();
                CreateGroupModel model = channelResponse.getGroupModel();
                insertChannelEntity(model, user);
            } else {

                Toast.makeText(getActivity(), channelResponse != null ? channelResponse.getMessage() : null, Toast.LENGTH_SHORT).show();
                mProgress.dismiss();

            }
        });
        operation.send();
    }


    /**
     * Runs on the disk executor. It inserts the channel row when getChannel finds none for this
     * channel id and the signed-in user, and updates it otherwise, then writes both member rows.
     * Only after those writes does it post to the main thread to open ChatFragment. A
     * ParseException thrown inside the try skips the rest of the block and only prints the trace.
     */
    private void insertChannelEntity(CreateGroupModel model, User user) {
        final String channelId = model.getChannelId();
        final String userId = model.getUserId();
        final String lastMessageId = model.getLastMessageId();
        appExecutors.diskIO().execute(() -> {
            try {
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.setChannelId(model.getChannelId());
                // The stored row starts out read: the last view time is now, formatted in UTC with
                // the pattern shown, and the unread count is zero.
                channelEntity.setLastViewTime(DateUtils.dateToUTCString(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                channelEntity.setUnReadCount(0);
                channelEntity.setUserId(userId);
                channelEntity.setLastMessageId(lastMessageId);
                channelEntity.setOwner(appPre.getUser().userId);
                channelEntity.setDelete(false);
                channelEntity.setChannelType(0);
                channelEntity.setDisplayName("");

                if (channelDao.getChannel(channelId, appPre.getUser().getUserId()) == null) {
                    channelDao.insert(channelEntity);
                } else {
                    channelDao.update(channelEntity);
                }
                // This stays on the disk thread because mergeDoctorToMemberModel inserts through
                // channelMemberDao.
                List<ChannelMemberEntity> memberModels = mergeDoctorToMemberModel(channelId, user);
                appExecutors.mainThread().execute(() -> {
                    ChatFragment fragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId", channelId);
                    bundle.putString("title", AppUtil.getUserName(getActivity(), user));
                    // The two member rows go to ChatFragment under "receiver". The cast holds
                    // because mergeDoctorToMemberModel builds an ArrayList.
                    bundle.putSerializable("receiver", (Serializable) memberModels);
                    bundle.putBoolean("isGroup", false);
                    fragment.setArguments(bundle);
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, fragment)
                            .addToBackStack("chat_fragment")
                            .commitAllowingStateLoss();
                });
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Stores the passed user first (the patient, when called from insertChannelEntity) and then
     * the signed-in user from addSelf. Each row is inserted through channelMemberDao, and the
     * returned list keeps that order. The first row also copies accept language, description and
     * gender, which addSelf leaves unset.
     */
    private List<ChannelMemberEntity> mergeDoctorToMemberModel(String channelId, User doctor) {
        List<ChannelMemberEntity> memberModels = new ArrayList<>();
        ChannelMemberEntity memberModel = new ChannelMemberEntity();
        memberModel.setUserId(doctor.getUserId());
        memberModel.setHead(doctor.getHead());
        memberModel.setLastName(doctor.getLastName());
        memberModel.setFirstName(doctor.getFirstName());
        memberModel.setRole(doctor.getRole());
        memberModel.setChannelId(channelId);
        memberModel.setMrn(doctor.getMrn());
        memberModel.setPreferredLanguage(doctor.getPreferredLanguage());
        memberModel.setAcceptLanguage(doctor.getAcceptLanguage());
        memberModel.setDescription(doctor.getDescription());
        memberModel.setGender(doctor.getGender());
        channelMemberDao.insert(memberModel);
        memberModels.add(memberModel);
        ChannelMemberEntity entity = addSelf(channelId);
        channelMemberDao.insert(entity);
        memberModels.add(entity);
        return memberModels;
    }

    /**
     * Builds a member row for the signed-in user in the given channel without storing it; the
     * caller inserts it.
     */
    private ChannelMemberEntity addSelf(String channelId) {
        User user = appPre.getUser();
        ChannelMemberEntity memberModel = new ChannelMemberEntity();
        memberModel.setUserId(user.getUserId());
        memberModel.setHead(user.getHead());
        memberModel.setChannelId(channelId);
        memberModel.setLastName(user.getLastName());
        memberModel.setFirstName(user.getFirstName());
        memberModel.setRole(user.getRole());
        memberModel.setMrn(user.getMrn());
        memberModel.setPreferredLanguage(user.getPreferredLanguage());
        return memberModel;
    }
}
