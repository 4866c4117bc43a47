/*
 * Lets the user pick doctors from a searchable list. In the default mode the picks start a new
 * group chat, with up to two doctors plus the current user. In add-doctor mode one doctor is
 * invited into an existing channel. The selection lives as user ids in selectDoctorIds. Every
 * change goes through refreshData, which copies it onto the models' selected flags and then calls
 * refreshImage to rebuild selectDoctors and the two avatar slots. Saving calls a view-model server
 * operation. On success it writes channel and member rows through the DAOs on the disk executor,
 * then either opens the chat or hands the new member to a listener.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.CreateGroupBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CreateGroupModel;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreateGroupFragment extends BaseFragment implements CreateGroupAdaptor.ItemClick {

  @Inject
  ViewModelProvider.Factory factory;

  @Inject
  AppPreferences appPre;

  @Inject
  AppExecutors appExecutors;

  @Inject
  ChannelDao channelDao;

  @Inject
  ChannelMemberDao channelMemberDao;

  private AutoClearedValue<CreateGroupBinding> mBinding;
  private CreateGroupViewModel mViewModel;
  private ProgressDialog mProgress;

  /**
   * Filtered rows the adapter displays. It is the same instance passed to the adapter, so it is
   * always cleared and refilled in place, never reassigned.
   */
  private List<DoctorModel> doctors = new ArrayList<>();
  /**
   * Full doctor list from the server. Search filters from it, and refreshImage resolves selected
   * ids against it.
   */
  private List<DoctorModel> doctorsOri = new ArrayList<>();
  private List<MajorModel> majorModels = new ArrayList<>();
  /**
   * Order matters here. Index 0 fills img1 and any later index fills img2, and in add-doctor mode
   * index 0 is the doctor that gets invited.
   */
  private List<String> selectDoctorIds = new ArrayList<>();
  /**
   * Rebuilt by refreshImage in id order, and member entities for saving are built from it.
   */
  private List<DoctorModel> selectDoctors = new ArrayList<>();

  private CreateGroupAdaptor doctorAdaptor;
  private boolean isAddDoctor = false;
  private String channelId = "";
  /**
   * Receives the new member after a successful invite; it may stay null, and the invite code
   * checks for that.
   */
  public InvitedDoctorListener invitedDoctorListener;

  @Inject
  public CreateGroupFragment() {
  }

  public void setInvitedDoctorListener(InvitedDoctorListener invitedDoctorListener) {
    this.invitedDoctorListener = invitedDoctorListener;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    HomeActivity activity = (HomeActivity) getActivity();
    activity.hideDrawer(true);
    // "isAddDoctor" switches to invite mode and "channelId" names the channel to invite into; each
    // falls back to its default when absent.
    if (getArguments() != null) {
      isAddDoctor = getArguments().getBoolean("isAddDoctor", false);
      channelId = getArguments().getString("channelId", "");
    }
    mViewModel = ViewModelProviders.of(this, factory)
        .get(CreateGroupViewModel.class);
    CreateGroupBinding dataBinding = DataBindingUtil.
        inflate(inflater, R.layout.create_group,
            container, false);
    mBinding = new AutoClearedValue<>(this, dataBinding);

    mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();
        // Sends the "refresh_home" broadcast before popping this screen off the back stack.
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

    // Starts both fetches, then refreshImage disables Save because no id is selected yet.
    loadData();
    loadMajors();
    refreshImage();

    mBinding.get().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String s) {
        return false;
      }

      @Override
      public boolean onQueryTextChange(String s) {
        doctors.clear();
        // A null or empty query restores the full list.
        if (!(s != null && s.length() > 0)) {
          doctors.addAll(doctorsOri);
        } else {
          // Name match is a case-insensitive substring test on the display name, and each model's
          // selected flag is resynced from the ids during the scan.
          for (DoctorModel doctorModel : doctorsOri) {
            if (selectDoctorIds.contains(doctorModel.getUserId())) {
              doctorModel.setSelected(true);
            } else {
              doctorModel.setSelected(false);
            }
            String name = AppUtil.getUserName(getActivity(), doctorModel);
            if (name.toLowerCase().contains(s.toLowerCase())) {
              doctors.add(doctorModel);
            }
          }
          // Specialty match collects the ids of majors whose name in the current language contains
          // the query, then appends doctors with those specialty ids. For example, in English the
          // query "card" matches a major "Cardiology" with id 5 and adds every doctor whose
          // specialty id is 5.
          List<Integer> majorIds = new ArrayList<>();
          for (MajorModel majorModel : majorModels) {
            if (AppUtil.isChinese(getActivity())) {
              if (majorModel.getMandarinName().toLowerCase().contains(s.toLowerCase())) {
                majorIds.add(majorModel.getMajorId());
              }
            } else {
              if (majorModel.getEnglishName().toLowerCase().contains(s.toLowerCase())) {
                majorIds.add(majorModel.getMajorId());
              }
            }
          }
          for (Integer mId : majorIds) {
            for (DoctorModel dModel : doctorsOri) {
              if (dModel.getSpecialtyId() == mId) {
                // Keeps a doctor matched by both name and specialty from appearing twice.
                if (!doctors.contains(dModel)) {
                  doctors.add(dModel);
                }
              }
            }
          }
        }
        doctorAdaptor.notifyDataSetChanged();
        // Returning false leaves SearchView's own handling in place.
        return false;
      }
    });
    mBinding.get().recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // The adapter gets the same doctors and majorModels instances that the loaders and the search
    // mutate.
    doctorAdaptor = new CreateGroupAdaptor(getActivity(), doctors, majorModels, isAddDoctor);
    mBinding.get().recycleView.setAdapter(doctorAdaptor);
    doctorAdaptor.setItemClick(this);

    // Invite mode holds at most one selection, so the second avatar slot is hidden.
    if (isAddDoctor) mBinding.get().img2.setVisibility(View.GONE);
    // Tapping an avatar deselects by position: img1 removes index 0 and img2 removes index 1.
    // After index 0 is removed, a remaining second id shifts to index 0 and redraws in img1.
    mBinding.get().img1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mBinding.get().img1.setVisibility(View.GONE);
        selectDoctorIds.remove(0);
        refreshData();
      }
    });
    mBinding.get().img2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mBinding.get().img2.setVisibility(View.GONE);
        selectDoctorIds.remove(1);
        refreshData();
      }
    });
    return dataBinding.getRoot();
  }

  /**
   * Enables Save only when at least one id is selected. Both slots are hidden first. Each selected
   * id found in doctorsOri then shows in img1 (position 0) or img2 (any later position) and is
   * appended to selectDoctors. An id with no match in doctorsOri leaves its slot hidden and stays
   * out of selectDoctors.
   */
  private void refreshImage() {
    if (selectDoctorIds.size() > 0) {
      mBinding.get().navSave.setEnabled(true);
    } else {
      mBinding.get().navSave.setEnabled(false);
    }
    mBinding.get().img1.setVisibility(View.GONE);
    mBinding.get().img2.setVisibility(View.GONE);
    selectDoctors.clear();
    for (int i = 0; i < selectDoctorIds.size(); i++) {
      String id = selectDoctorIds.get(i);
      for (DoctorModel doctorModel : doctorsOri) {
        if (id.equals(doctorModel.getUserId())) {
          if (i == 0) {
            mBinding.get().img1.setVisibility(View.VISIBLE);
            GlideCacheUtil.loadPic(getActivity(), doctorModel.getHead(), R.mipmap.select_role_doctor, mBinding.get().img1);
            selectDoctors.add(doctorModel);
          } else {
            mBinding.get().img2.setVisibility(View.VISIBLE);
            GlideCacheUtil.loadPic(getActivity(), doctorModel.getHead(), R.mipmap.select_role_doctor, mBinding.get().img2);
            selectDoctors.add(doctorModel);
          }
        }
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // binding variable id of the view model
    mBinding.get().setVariable(2, mViewModel);
    mBinding.get().executePendingBindings();
  }

  /**
   * On a "success" status this replaces majorModels in place, leaving it empty when no data comes
   * back, and rebinds the rows so specialty labels appear. Any other response leaves the list as
   * it was.
   */
  private void loadMajors() {
    ObservedApiOperation<SpecialtyResponse> op = mViewModel.getSpecialty();
    op.complete().observe(this, t -> {
      String status = t != null ? t.getStatus() : null;
      if (!TextUtils.isEmpty(status) && status.equals("success")) {
        majorModels.clear();
        if (t.getData() != null && t.getData().size() > 0) {
          majorModels.addAll(t.getData());
        }
        doctorAdaptor.notifyDataSetChanged();
      }
    });
    op.send();
  }

  private void loadData() {
    // Modal progress dialog that is dismissed in both branches of the response.
    mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
    // Requests page 1 with size 1000 and an empty query, so the list is taken in one request and
    // then searched locally.
    ObservedApiOperation<DoctorListResponse> op = mViewModel.
        searchDoctorList(1, 1000, "");
    op.complete().observe(this, t -> {
      String status = t != null ? t.getStatus() : null;
      if (!TextUtils.isEmpty(status) && status.equals("success")) {
        mProgress.dismiss();
        // Both lists are refilled in place so the adapter's reference stays valid. A search query
        // typed before the response arrives is not applied again.
        doctorsOri.clear();
        doctors.clear();
        if (t.getData().size() > 0) {
          doctorsOri.addAll(t.getData());
          doctors.addAll(t.getData());
        }
        doctorAdaptor.notifyDataSetChanged();
      } else {
        mProgress.dismiss();
      }
    });
    op.send();
  }

  @Override
  public void itemClick(DoctorModel doctorModel) {
    // In invite mode, tapping the selected doctor clears the selection and tapping another
    // replaces it, so at most one id is held.
    if (isAddDoctor) {
      if (selectDoctorIds.contains(doctorModel.getUserId())) {
        selectDoctorIds.remove(doctorModel.getUserId());
      } else {
        selectDoctorIds.clear();
        selectDoctorIds.add(doctorModel.getUserId());
      }
    } else {
      // In create mode a tap toggles membership, capped at two. With ids [a, b], tapping c shows
      // the warning and returns before refreshData, leaving the state unchanged. Tapping a instead
      // leaves [b].
      if (selectDoctorIds.contains(doctorModel.getUserId())) {
        selectDoctorIds.remove(doctorModel.getUserId());
      } else {
        if (selectDoctorIds.size() >= 2) {
          new AlertDialog.Builder(getActivity())
              .setTitle(getString(R.string.create_group_warning))
              .setPositiveButton(getString(R.string.i_known), null)
              .show();
          return;
        }
        selectDoctorIds.add(doctorModel.getUserId());
      }
    }
    refreshData();
  }

  /**
   * Sets selected flags on the models in both lists, notifies the adapter, and then has
   * refreshImage rebuild the avatars and selectDoctors from the ids.
   */
  private void refreshData() {
    for (DoctorModel doctorModel : doctorsOri) {
      if (selectDoctorIds.contains(doctorModel.getUserId())) {
        doctorModel.setSelected(true);
      } else {
        doctorModel.setSelected(false);
      }
    }
    for (DoctorModel doctorModel : doctors) {
      if (selectDoctorIds.contains(doctorModel.getUserId())) {
        doctorModel.setSelected(true);
      } else {
        doctorModel.setSelected(false);
      }
    }
    doctorAdaptor.notifyDataSetChanged();
    refreshImage();
  }

  private void save() {
    // In invite mode Save checks for a selection and shows a toast when there is none. Create mode
    // relies on refreshImage having enabled the button only when an id is selected.
    if (isAddDoctor) {
      if (selectDoctorIds.size() < 1) {
        Toast.makeText(getContext(), "请选择医生", Toast.LENGTH_SHORT).show();
      } else {
        invitedDoctorJoinChannel();
      }
    } else {
      createChannelGroup();
    }
  }

  /**
   * Invites the first selected id into channelId on behalf of the current user. On success the
   * listener, if one is set, gets a member entity built from selectDoctors' first entry, and the
   * screen pops. Otherwise the server message is shown.
   */
  private void invitedDoctorJoinChannel() {
    ObservedApiOperation<CommonResponse> op = mViewModel.
        invitedDoctorToJoinChannel(appPre.getUser().getUserId(), channelId, selectDoctorIds.get(0));
    op.complete().observe(getActivity(), t -> {
      String status = t != null ? t.getStatus() : null;
      if (!TextUtils.isEmpty(status) && status.equals("success")) {
        if (invitedDoctorListener != null) {
          ChannelMemberEntity memberEntity = mergeDoctorToMemberEntity(channelId);
          invitedDoctorListener.invitedDoctor(memberEntity);
        }
        getFragmentManager().popBackStack();
      } else {
        if (t != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
        mProgress.dismiss();
      }
    });
    op.send();
  }

  /**
   * The member id list is the selected ids followed by the current user's id; picks [a, b] by user
   * u send [a, b, u].
   */
  private void createChannelGroup() {
    mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
    List<String> ids = new ArrayList<>();
    ids.addAll(selectDoctorIds);
    ids.add(appPre.getUser().getUserId());
    ObservedApiOperation<CreateGroupResponse> op = mViewModel.
        groupCreate(appPre.getUser().getUserId(), ids);
    op.complete().observe(getActivity(), t -> {
      String status = t != null ? t.getStatus() : null;
      if (!TextUtils.isEmpty(status) && status.equals("success")) {
        mProgress.dismiss();
        CreateGroupModel model = t.getGroupModel();
        String channelId = model.getChannelId();
        String channelCreatorId = model.getUserId();
        String lastMsgId = model.getLastMessageId();
        // DAO writes run on the disk executor. The chat fragment is then added on the main thread,
        // after the channel and member rows have been written.
        appExecutors.diskIO().execute(() -> {
          try {
            ChannelEntity channelEntity = new ChannelEntity();
            channelEntity.setChannelId(model.getChannelId());
            // Last-view time is the current moment in UTC text. The catch below covers the
            // ParseException this formatting declares, and when it is thrown the steps after it,
            // including opening the chat, are skipped.
            channelEntity.setLastViewTime(DateUtils.dateToUTCString(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            channelEntity.setUnReadCount(0);
            channelEntity.setUserId(channelCreatorId);
            channelEntity.setLastMessageId(lastMsgId);
            channelEntity.setOwner(appPre.getUser().userId);
            channelEntity.setDelete(false);
            channelEntity.setChannelType(1);
            channelEntity.setDisplayName("");
            // Inserts or updates the channel row, looked up by channel id and the current user's
            // id.
            if (channelDao.getChannel(channelId, appPre.getUser().getUserId()) == null) {
              channelDao.insert(channelEntity);
            } else {
              channelDao.update(channelEntity);
            }
            // Writes one member row per selected doctor plus one for the current user, and returns
            // them for the chat screen.
            List<ChannelMemberEntity> receiver = mergeDoctorToMemberModel(channelId);
            appExecutors.mainThread().execute(() -> {
              ChatFragment chatFragment = new ChatFragment();
              Bundle bundle = new Bundle();
              bundle.putString("channelId", channelId);
              bundle.putString("title", "");
              // The cast holds because mergeDoctorToMemberModel returns an ArrayList.
              bundle.putSerializable("receiver", (Serializable) receiver);
              bundle.putBoolean("isGroup", true);
              chatFragment.setArguments(bundle);
              // Adds the chat on top of this fragment under the "chat_fragment_page" back-stack
              // entry. commitAllowingStateLoss lets the commit go through even if state was saved
              // while the request ran.
              getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                  R.anim.fade_in, R.anim.fade_out).add(R.id.content_frame, chatFragment).
                  addToBackStack("chat_fragment_page").commitAllowingStateLoss();
            });
          } catch (ParseException e) {
            e.printStackTrace();
          }
        });
      } else {
        if (t != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
        mProgress.dismiss();
      }
    });
    op.send();
  }

  /**
   * Builds and inserts a member row for each entry of selectDoctors, then one for the current user
   * via addSelf, and returns them in that order. It calls the DAO directly, so it is run from the
   * disk-executor task.
   */
  private List<ChannelMemberEntity> mergeDoctorToMemberModel(String channelId) {
    List<ChannelMemberEntity> memberModels = new ArrayList<>();
    for (DoctorModel doctorModel : selectDoctors) {
      ChannelMemberEntity memberModel = new ChannelMemberEntity();
      memberModel.setUserId(doctorModel.getUserId());
      memberModel.setHead(doctorModel.getHead());
      memberModel.setLastName(doctorModel.getLastName());
      memberModel.setFirstName(doctorModel.getFirstName());
      memberModel.setRole(doctorModel.getRole());
      memberModel.setChannelId(channelId);
      memberModel.setInterval(doctorModel.getInterval());
      memberModel.setPrice(doctorModel.getPrice());
      channelMemberDao.insert(memberModel);
      memberModels.add(memberModel);
    }
    ChannelMemberEntity memberModel = addSelf(channelId);
    channelMemberDao.insert(memberModel);
    memberModels.add(memberModel);
    return memberModels;
  }

  /**
   * Member entity for the current user taken from preferences. Unlike the doctor entries it
   * carries mrn and no interval or price, and it is not inserted here.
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
    return memberModel;
  }

  /**
   * Builds the entity for the first selected doctor and returns it at once for the listener. The
   * insert or update runs later on the disk executor, keyed by channel and user id.
   */
  private ChannelMemberEntity mergeDoctorToMemberEntity(String channelId) {
    DoctorModel doctorModel = selectDoctors.get(0);
    ChannelMemberEntity memberModel = new ChannelMemberEntity();
    memberModel.setUserId(doctorModel.getUserId());
    memberModel.setHead(doctorModel.getHead());
    memberModel.setLastName(doctorModel.getLastName());
    memberModel.setFirstName(doctorModel.getFirstName());
    memberModel.setRole(doctorModel.getRole());
    memberModel.setChannelId(channelId);
    appExecutors.diskIO().execute(() -> {
      if (channelMemberDao.getChannelMemberById(channelId, doctorModel.getUserId()) == null) {
        channelMemberDao.insert(memberModel);
      } else {
        channelMemberDao.update(memberModel);
      }
    });
    return memberModel;
  }

  public interface InvitedDoctorListener {
    void invitedDoctor(ChannelMemberEntity channelMemberEntity);
  }
}
