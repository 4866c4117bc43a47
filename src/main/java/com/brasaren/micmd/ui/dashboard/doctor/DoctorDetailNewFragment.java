/*
 * Shows one doctor's profile and lets the current user open a chat with that doctor. onCreateView
 * fills the screen from the DoctorModel in the arguments, then starts two requests through
 * DoctorDetailNewViewModel: the profile request, which on success overwrites those fields and then
 * starts a language lookup, and the score request. Tapping the send button asks ChatViewModel to
 * create a channel. On success it stores the channel and its two members on the disk executor,
 * then pushes ChatFragment from the main thread. Every view update goes through mBinding, so the
 * binding must be set before any result writes to it.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.brasaren.micmd.data.api.response.ConsultationScore;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DoctorDetailNewFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CreateGroupModel;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.LanguageModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.BitmapUtil;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.brasaren.micmd.util.GlideCallBack;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DoctorDetailNewFragment extends BaseFragment {
    /**
     * Wrapped in AutoClearedValue bound to this fragment; each mBinding.get() below assumes the
     * view still exists.
     */
    private AutoClearedValue<DoctorDetailNewFragmentBinding> mBinding;
    private DoctorDetailNewViewModel mViewModel;
  private ChatViewModel mChatViewModel;

  @Inject
  public DoctorDetailNewFragment() {
  }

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

  /**
   * Read from the "doctor" argument; it fills the screen at first, supplies the ids for the
   * requests, and is the other member of the chat channel.
   */
  private DoctorModel doctorModel;
  /**
   * Comes from the "major" argument, or from the stored majors when that argument is null.
   */
  private String major = "";
  /**
   * When true the host is cast to HomeActivity: its drawer is hidden on open, and "refresh_home"
   * is broadcast when the user goes back.
   */
  private boolean isHome = true;
  private HomeActivity homeActivity;


  /**
   * Created only in checkinChannelInfo and dismissed in both branches of its result; loadScore
   * also dismisses it on a failed response if it exists.
   */
  ProgressDialog mProgress;

  /**
   * Source for the languageLy tags; it starts with one "unset" placeholder and is replaced once
   * accepted languages load.
   */
  private List<String> languagesList = new ArrayList<>();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Both view models come from the injected factory and are scoped to this fragment.
    mViewModel = ViewModelProviders.of(this, factory).get(DoctorDetailNewViewModel.class);
    mChatViewModel = ViewModelProviders.of(this, factory).get(ChatViewModel.class);
    // The arguments must carry a serializable "doctor"; everything below reads from it.
    doctorModel = (DoctorModel) getArguments().getSerializable("doctor");
    major = getArguments().getString("major");
    isHome = getArguments().getBoolean("isHome");
    if (isHome) {
      // This cast assumes the host activity is HomeActivity whenever isHome is set.
      homeActivity = (HomeActivity) getActivity();
      homeActivity.hideDrawer(true);
    }

    // Resolve the specialty name from the stored majors when none was passed in
    if (major == null) {
      List<MajorModel> majorModels = (List) appPre.getMajor();
      if (majorModels != null) {
        for (MajorModel majorModel : majorModels) {
          if (majorModel.getMajorId() == doctorModel.getSpecialtyId()) {
            // Picks the Mandarin or the English name by locale; the loop stops at the first major
            // with a matching id, and if none matches, major stays null.
            if (AppUtil.isChinese(getContext())) {
              major = majorModel.getMandarinName();
            } else {
              major = majorModel.getEnglishName();
            }
            break;
          }
        }
      }
    }

    // The profile result later overwrites most of the fields that are filled from doctorModel
    // below.
    loadDoctorTitles(doctorModel.getUserId());
    DoctorDetailNewFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.doctor_detail_new_fragment, container, false);
    mBinding = new AutoClearedValue<>(this, dataBinding);

    // Only attaches the click listener, so it needs mBinding from the line above.
    connectWithDoc();
    mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();
        if (isHome) {
          // Sent only when opened from home, so the home screen can reload after this page is
          // popped.
          Intent intent = new Intent("refresh_home");
          getActivity().sendBroadcast(intent);
        }
        getFragmentManager().popBackStack();
      }
    });
    // The placeholder stays when the doctor has no accepted languages, because getAcceptedLauguage
    // then makes no request.
    languagesList.add(getString(R.string.unset));
    mBinding.get().languageLy.setTags(languagesList);

    mBinding.get().descMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggles between a collapsed description of 3 lines and an expanded one capped at 100
        // lines.
        readMore = !readMore;

        if (readMore) {
          mBinding.get().desc.setMaxLines(100);
        } else {
          mBinding.get().desc.setMaxLines(3);
        }
      }
    });

    mBinding.get().doctorName.setText(AppUtil.getUserName(getActivity(), doctorModel));
    mBinding.get().major.setText(major);
    mBinding.get().advisor.setText(doctorModel.getAdvisor() + "");
    mBinding.get().npi.setText(doctorModel.getNpi());
    // The price is shown with two decimals, then the interval; for example price 50 and interval
    // 30 give "￥50.00 / 30 分".
    mBinding.get().consultantMoney.setText("￥" + String.format("%.2f", Double.valueOf(doctorModel.getPrice())) + " / " + doctorModel.getInterval() + " 分");
    if (doctorModel.getDescription() != null && doctorModel.getDescription().length() > 0) {
      mBinding.get().desc.setText(doctorModel.getDescription());
    } else {
      mBinding.get().desc.setText(getString(R.string.person_edit_hint));
    }

    mBinding.get().employeeYear.setText(doctorModel.getExperience() + getString(R.string.years));

    // Loads the avatar into img; the blurred background below is a separate load of the same URL.
    GlideCacheUtil.loadPic(getActivity(), doctorModel.getHead(), R.mipmap.select_role_doctor, mBinding.get().img);
    if (doctorModel.getHead() != null && doctorModel.getHead().length() > 0) {
      // Fetches the avatar as a bitmap and blurs it with radius 20 for the background; each
      // failure path falls back to blurring the default doctor image.
      GlideCacheUtil.loadUrlGetBitmap(getActivity(), doctorModel.getHead(), R.mipmap.select_role_doctor, new GlideCallBack() {
            @Override
            public void GlideLoadCallBackSuccess(Bitmap source) {
              try {
                mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), source, 20));
              } catch (Exception e) {
                // Reached when blurring the downloaded bitmap throws; the default image is tried
                // instead.
                Bitmap bitmap = BitmapFactory.decodeResource(DoctorDetailNewFragment.this.getResources(), R.mipmap.select_role_doctor);
                try {
                  mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                } catch (Exception e2) {
                  e2.printStackTrace();
                }
              }
            }

            @Override
            public void GlideLoadCallBackGlideException(GlideException ex) {
              Bitmap bitmap = BitmapFactory.decodeResource(DoctorDetailNewFragment.this.getResources(), R.mipmap.select_role_doctor);
              try {
                mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
              } catch (Exception e2) {
                e2.printStackTrace();
              }
            }

            @Override
            public void GlideLoadCallBackException(Exception ex) {
              Bitmap bitmap = BitmapFactory.decodeResource(DoctorDetailNewFragment.this.getResources(), R.mipmap.select_role_doctor);
              try {
                mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
              } catch (Exception e2) {
                e2.printStackTrace();
              }
            }
          }
      );
    } else {
      // Without an avatar URL the default image is blurred directly.
      Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_doctor);
      try {
        mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Runs independently of the profile request; either may finish first.
    loadScore(doctorModel.getUserId());

    return dataBinding.getRoot();
  }

  /**
   * Requests docId's profile as seen by the current user. Only a "success" status updates the
   * view, so on failure the values from doctorModel stay shown.
   */
  private void loadDoctorTitles(String docId) {
    ObservedApiOperation<SignInResponse> operation = mViewModel.getUserInfoByUserId(appPre.getUser().getUserId(), docId);
    operation.complete().observe(this, doctorTitleResponse -> {
      // A null response is treated the same as a failed one.
      String status = doctorTitleResponse != null ? doctorTitleResponse.getStatus() : null;

      if (!TextUtils.isEmpty(status) && status.equals("success")) {
        User user = doctorTitleResponse.getUser();
        mBinding.get().employeeYear.setText(user.getExperience() + getString(R.string.years));
        if (user.getDescription() != null && user.getDescription().length() > 0) {
          mBinding.get().desc.setText(user.getDescription());
        } else {
          mBinding.get().desc.setText(getString(R.string.person_edit_hint));
        }

        mBinding.get().doctorName.setText(AppUtil.getUserName(getActivity(), user));
        mBinding.get().advisor.setText(user.getAdvisor() + "");
        mBinding.get().npi.setText(user.getNpi());

        // Same format as in onCreateView, so the refreshed price reads the same way.
        double price = Double.valueOf(user.getPrice());
        String priceStr = String.format("%.2f", price);
        int interval = user.getInterval();

        mBinding.get().consultantMoney.setText("￥" + priceStr + " / " + interval + " 分");

        // Started only after a successful profile, because it needs that user's accepted-language
        // ids.
        getAcceptedLauguage(user);
      }
    });
    operation.send();
  }

  /**
   * acceptLanguage is a comma-separated list of integer ids, for example "1,3". The tags follow
   * that order. Ids missing from the server list are skipped. A non-numeric entry throws
   * NumberFormatException. This observer is tied to the fragment, so it stops with it.
   */
  private void getAcceptedLauguage(User user) {
    if (user.getAcceptLanguage() != null && user.getAcceptLanguage().length() > 0) {
      ObservedApiOperation<LanguageResponse> operation = mViewModel.getLanguage();
      operation.complete().observe(this, languageResponse -> {
            String status = languageResponse != null ? languageResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
              String[] languages = user.getAcceptLanguage().split(",");
              // Clearing drops the placeholder, so if no id matches, the tag view ends up empty.
              languagesList.clear();
              for (int i = 0; i < languages.length; i++) {
                int languageId = Integer.parseInt(languages[i]);
                for (LanguageModel languageModel : languageResponse.getData()) {
                  if (languageModel.getLanguageId() == languageId) {
                    String language;
                    if (AppUtil.isChinese(getActivity())) {
                      language = languageModel.getChineseName();
                    } else {
                      language = languageModel.getEnglishName();
                    }

                    languagesList.add(language);
                    break;
                  }
                }
              }
              mBinding.get().languageLy.setTags(languagesList);
            } else {
              Toast.makeText(mActivity, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            }
          }
      );
      operation.send();
    }
  }

  private void connectWithDoc() {
    mBinding.get().sendMessage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();
        checkinChannelInfo(doctorModel);
      }
    });
  }

  /**
   * Builds the member list as [doctor, current user], shows a progress dialog and asks for a
   * channel owned by the current user. On success the channel is stored and the chat opens; on
   * failure the server message is shown when there is a response. The observer is bound to the
   * activity, not to this fragment.
   */
  private void checkinChannelInfo(DoctorModel user) {
    List<String> ids = new ArrayList<>();
    ids.add(user.getUserId());
    ids.add(appPre.getUser().getUserId());
    // The dialog must be dismissed in both branches of the result below, or it stays on screen.
    mProgress = ProgressDialog.show(getActivity(), "", "", true);
    ObservedApiOperation<CreateGroupResponse> operation = mChatViewModel.createChannel(appPre.getUser().getUserId(), ids, 0);
    operation.complete().observe(getActivity(), channelResponse -> {
      String status = channelResponse != null ? channelResponse.getStatus() : null;
      if (!TextUtils.isEmpty(status) && status.equals("success")) {
        mProgress.dismiss();
        CreateGroupModel model = channelResponse.getGroupModel();
        insertChannelEntity(model, user);
      } else {
        if (channelResponse != null) {
          Toast.makeText(getActivity(), channelResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
        mProgress.dismiss();
      }
    });
    operation.send();
  }

  /**
   * Runs the database writes on the disk executor, then hops to the main thread to open
   * ChatFragment. A ParseException from the date formatting abandons the rest of the step,
   * including navigation.
   */
  private void insertChannelEntity(CreateGroupModel model, DoctorModel user) {
    final String channelId = model.getChannelId();
    final String userId = model.getUserId();
    final String lastMessageId = model.getLastMessageId();
    appExecutors.diskIO().execute(() -> {
      try {
        ChannelEntity channelEntity = new ChannelEntity();
        channelEntity.setChannelId(model.getChannelId());
        // Marks the channel as viewed now, with an unread count of zero, so the new chat starts
        // with nothing unread.
        channelEntity.setLastViewTime(DateUtils.dateToUTCString(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        channelEntity.setUnReadCount(0);
        channelEntity.setUserId(userId);
        channelEntity.setLastMessageId(lastMessageId);
        channelEntity.setOwner(appPre.getUser().getUserId());
        channelEntity.setDelete(false);
        channelEntity.setChannelType(0);
        channelEntity.setDisplayName("");
        // Inserts when no row exists for this channel and the current user, else updates, so
        // opening the same channel twice keeps one row.
        if (channelDao.getChannel(channelId, appPre.getUser().getUserId()) == null)
          channelDao.insert(channelEntity);
        else
          channelDao.update(channelEntity);

        // Member rows are written here too, still on the disk thread.
        List<ChannelMemberEntity> memberModels = mergeDoctorToMemberModel(channelId, user);
        // The fragment transaction has to run on the main thread.
        appExecutors.mainThread().execute(() -> {
          ChatFragment fragment = new ChatFragment();
          Bundle bundle = new Bundle();
          bundle.putString("channelId", channelId);
          bundle.putString("title", AppUtil.getUserName(getActivity(), user));
          // Passes the two member entities, doctor first, so ChatFragment has both participants.
          bundle.putSerializable("receiver", (Serializable) memberModels);
          bundle.putBoolean("isGroup", false);
          fragment.setArguments(bundle);
          // Added over content_frame and put on the back stack, so going back returns to this
          // page; commitAllowingStateLoss lets it commit even if state was saved while the disk
          // work ran.
          getFragmentManager()
              .beginTransaction()
              .setCustomAnimations(R.anim.fade_in,
                  R.anim.fade_out,
                  R.anim.fade_in,
                  R.anim.fade_out)
              .add(R.id.content_frame, fragment)
              .addToBackStack("chat_fragment_page")
              .commitAllowingStateLoss();
        });
      } catch (ParseException e) {
        e.printStackTrace();
      }
    });
  }

  /**
   * A successful response with data always sets the average score and star. The latest-review
   * block is filled only when a score entry exists. For example, an average of 4.26 shows as
   * "4.3".
   */
  private void loadScore(String docId) {
    ObservedApiOperation<ConsultationScoreResponse> operation = mViewModel.getDoctorScore(appPre.getUser().getUserId(), docId);
    operation.complete().observe(this, consultationScoreResponse -> {
      String status = consultationScoreResponse != null ? consultationScoreResponse.getStatus() : null;
      if (!TextUtils.isEmpty(status) && status.equals("success")) {
        ConsultationScore consultationScore = consultationScoreResponse.getData();
        if (consultationScore != null) {
          if (consultationScore.getScore() != null) {
            mBinding.get().evaStar.setRating(consultationScore.getScore().getScores());
            mBinding.get().star.setRating(consultationScore.getAvg_score());
            User patient = consultationScore.getPatient();
            mBinding.get().evaName.setText(AppUtil.getUserName(getActivity(), patient));
            mBinding.get().evaComment.setText(consultationScore.getScore().getComment());
            try {
              // Parsed without a zone suffix; on a parse failure evaTime keeps its previous text.
              Date date = DateUtils.stringToDate(consultationScore.getScore().getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss");
              mBinding.get().evaTime.setText(DateUtils.msgTime(date, AppUtil.isChinese(getActivity())));
            } catch (ParseException e) {
              e.printStackTrace();
            }
          }

          DecimalFormat format = new DecimalFormat("0.0");
          mBinding.get().scoreTxt.setText(format.format(consultationScore.getAvg_score()));
          mBinding.get().star.setRating(consultationScore.getAvg_score());
        }
      } else if (mProgress != null) {
        mProgress.dismiss();
      }
    });
    operation.send();
  }

  /**
   * Called on the disk thread because it inserts both member rows. It returns them in the order
   * doctor, then current user.
   */
  private List<ChannelMemberEntity> mergeDoctorToMemberModel(String channelId, DoctorModel doctor) {
    List<ChannelMemberEntity> memberModels = new ArrayList<>();
    ChannelMemberEntity memberModel = new ChannelMemberEntity();
    memberModel.setUserId(doctor.getUserId());
    memberModel.setHead(doctor.getHead());
    memberModel.setLastName(doctor.getLastName());
    memberModel.setFirstName(doctor.getFirstName());
    memberModel.setRole(doctor.getRole());
    memberModel.setChannelId(channelId);
    channelMemberDao.insert(memberModel);
    memberModels.add(memberModel);

    ChannelMemberEntity entity = addSelf(channelId);
    channelMemberDao.insert(entity);

    memberModels.add(entity);
    return memberModels;
  }

  /**
   * Builds the current user's member row from stored preferences, including mrn, which the
   * doctor's row lacks; the caller does the insert.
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
   * Starts false, so the description starts in its collapsed state.
   */
  private boolean readMore = false;


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Hands the view model to the layout's binding variable and applies it at once, so the first
    // frame already reflects it.
    mBinding.get().setVariable(2, mViewModel);
    mBinding.get().executePendingBindings();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the references held by the fragment once it is destroyed.
    mBinding = null;
    factory = null;
    doctorModel = null;
    major = null;
    mViewModel = null;
    homeActivity = null;
  }
}
