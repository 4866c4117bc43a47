/*
 * Shows one doctor's profile from fragment arguments and lets the user open a one-to-one chat with
 * that doctor. onCreateView fills the views, turns the accepted-language ids into names through a
 * language request, and draws a blurred copy of the photo as a backdrop. Tapping send message
 * creates the channel on the server. On the disk executor it then saves or updates the local
 * channel row and inserts both member rows. Back on the main thread it pushes a ChatFragment onto
 * the back stack.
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
import com.brasaren.micmd.data.api.response.CreateGroupResponse;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DoctorDetailBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CreateGroupModel;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.LanguageModel;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DoctorDetailFragment extends BaseFragment {
    private AutoClearedValue<DoctorDetailBinding> mBinding;
    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    ChannelDao channelDao;
    @Inject
    ChannelMemberDao channelMemberDao;
    private DoctorModel doctorModel;
    private String major = "";
    private HomeActivity homeActivity;
    /**
     * onCreateView overwrites this with getBoolean, which returns false when "isHome" is absent,
     * so the true default never takes effect.
     */
    private boolean isHome = true;

    @Inject
    AppPreferences appPre;
    @Inject
    AppExecutors appExecutors;
    /**
     * Created on each send-message tap and dismissed on both the success and failure paths of the
     * channel request.
     */
    ProgressDialog mProgress;
    @Inject
    public DoctorDetailFragment(){
    }
    private DoctorDetailViewModel mViewModel;
    private ChatViewModel mChatViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, factory).get(DoctorDetailViewModel.class);
        mChatViewModel = ViewModelProviders.of(this, factory).get(ChatViewModel.class);
        // The arguments have to carry a "doctor" entry, because every view step below reads it.
        doctorModel = (DoctorModel) getArguments().getSerializable("doctor");
        major = getArguments().getString("major");
        isHome = getArguments().getBoolean("isHome");
        // The host is cast to HomeActivity and its drawer hidden only when isHome is set; any
        // other host has to pass false.
        if(isHome) {
            homeActivity = ((HomeActivity) getActivity());
            homeActivity.hideDrawer(true);
        }

        DoctorDetailBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.doctor_detail,container,false);
        mBinding = new AutoClearedValue(this,dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The "refresh_home" broadcast goes out before the pop, and only for pages opened
                // with isHome.
                if(isHome){
                    Intent intent = new Intent("refresh_home");
                    getActivity().sendBroadcast(intent);
                }
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navTitle.setText(AppUtil.getUserName(getActivity(),doctorModel));
        mBinding.get().major.setText(major);
        mBinding.get().advisor.setText(""+doctorModel.getAdvisor());
        String npiString = doctorModel.getNpi();
        // Strings shorter than 18 characters show unchanged; longer ones have the 8 characters at
        // indexes 6 to 13 masked. Example: "ABCDEF12345678WXYZ" becomes "ABCDEF****WXYZ".
        // String.replace swaps every occurrence, so the same 8 characters are masked wherever else
        // they appear.
        if(npiString.length()<18) {
            mBinding.get().npi.setText(doctorModel.getNpi());
        }else{
            String replaceStr = npiString.substring(6,14);
            String newNpiStr = npiString.replace(replaceStr,"****");
            mBinding.get().npi.setText(newNpiStr);
        }
        // Example: a price of 12.5 with interval 30 gives "¥12.50 / 30 分钟". String.format uses the
        // default locale, so the decimal separator can differ by device.
        mBinding.get().consultantMoney.setText("¥"+ String.format("%.2f",Double.valueOf(doctorModel.getPrice()))+" / "+doctorModel.getInterval()+" 分钟");

        // Null and empty descriptions both fall back to the fixed placeholder text.
        if(doctorModel.getDescription() != null&& doctorModel.getDescription().length()>0) {
            mBinding.get().personDes.setText(doctorModel.getDescription());
        } else {
            mBinding.get().personDes.setText("暂时没有填写个人信息");
        }
        mBinding.get().employeeYear.setText(doctorModel.getExperience()+getString(R.string.years));
        if(doctorModel.getAcceptLanguage()!=null&&doctorModel.getAcceptLanguage().length()>0) {
            ObservedApiOperation<LanguageResponse> operation = mViewModel.getLanguage();
            // The observer is tied to the fragment's lifecycle, so it stops with the fragment.
            operation.complete().observe(this, (languageResponse) -> {
                String response = null;
                if(languageResponse!=null) {
                    response = languageResponse.getStatus();
                }

                // A null response, an empty status or any status other than "success" shows the
                // no-data toast and leaves the field unchanged.
                if (!TextUtils.isEmpty(response) && response.equals("success")) {
                    String language = "";
                    // The doctor's languages are comma-separated integer ids, and a non-numeric
                    // entry makes Integer.parseInt throw inside the observer. Example: "2,5" with
                    // both ids in the response gives name2 + "," + name5.
                    String[] languages = doctorModel.getAcceptLanguage().split(",");
                    for(int i=0;i<languages.length;i++){
                        int languageId = Integer.parseInt(languages[i]);
                        for (LanguageModel languageModel : languageResponse.getData()) {
                            if (languageModel.getLanguageId() == languageId) {
                                if (AppUtil.isChinese(getActivity())) {
                                    language += languageModel.getChineseName();
                                } else {
                                    language += languageModel.getEnglishName();
                                }

                                // The separator follows every id except the last, and the break
                                // keeps only the first model whose id matches.
                                if(i != languages.length - 1){
                                    language += ",";
                                }
                                break;
                            }
                        }
                    }
                    mBinding.get().acceptLanguage.setText(language);

                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                }
            });
            operation.send();
        }else{
            mBinding.get().acceptLanguage.setText(getString(R.string.unset));
        }

        GlideCacheUtil.loadPic(getActivity(), doctorModel.getHead(), R.mipmap.select_role_doctor,mBinding.get().img);
        // Without a head URL, the else branch blurs the placeholder directly and no image is
        // fetched for the backdrop.
        if(doctorModel.getHead()!=null&&doctorModel.getHead().length()>0)
            GlideCacheUtil.loadUrlGetBitmap(getActivity(), doctorModel.getHead(), R.mipmap.select_role_doctor, new GlideCallBack() {
                @Override
                public void GlideLoadCallBackSuccess(Bitmap bitmap) {
                    try {
                        mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                    } catch (Exception ex) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_doctor);
                        try {
                            mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void GlideLoadCallBackGlideException(GlideException e) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_doctor);
                    try {
                        mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                    }catch(Exception e1){
                        e1.printStackTrace();
                    }
                }

                @Override
                public void GlideLoadCallBackException(Exception e) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_doctor);
                    try {
                        mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
                    }catch(Exception e1){
                        e1.printStackTrace();
                    }
                }
            });
        else{
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_role_doctor);
            try {
                mBinding.get().backImg.setImageBitmap(BitmapUtil.fastblur(getActivity(), bitmap, 20));
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        connectWithDoc();

        return dataBinding.getRoot();
    }

    private void connectWithDoc() {
        mBinding.get().sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                checkinChannelInfo(doctorModel);
            }
        });
    }
    /**
     * The member list holds the doctor's id first and the current user's id second. The request
     * passes type 0, the same channel type stored locally.
     */
    private void checkinChannelInfo(DoctorModel user){
        List<String> ids = new ArrayList<>();
        ids.add(user.getUserId());
        ids.add(appPre.getUser().getUserId());
        // This four-argument show creates a dialog the user cannot cancel, so every observer path
        // has to dismiss it.
        mProgress = ProgressDialog.show(getActivity(),"","",true);
        ObservedApiOperation<CreateGroupResponse> operation = mChatViewModel.createChannel(appPre.getUser().userId,ids,0);
        // Scoped to the activity's lifecycle rather than the fragment's, so the observer stays
        // registered as long as the activity lives.
        operation.complete().observe(getActivity(), (channelResponse) -> {
            String status = null;
            if(channelResponse!=null) {
                status = channelResponse.getStatus();
            }

            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                final CreateGroupModel model = channelResponse.getGroupModel();
                insertChannelEntity(model, user);
            } else {
                // A null response closes the dialog with no toast; otherwise the server's message
                // is shown.
                if (channelResponse != null) {
                    Toast.makeText(getActivity(), channelResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mProgress.dismiss();
            }
        });
        operation.send();

    }

    /**
     * Database work runs on the disk IO executor, and only the fragment transaction is posted back
     * to the main thread.
     */
    private void insertChannelEntity(CreateGroupModel model,DoctorModel user){
        final String channelId = model.getChannelId();
        final String userId = model.getUserId();
        final String lastMessageId = model.getLastMessageId();
        appExecutors.diskIO().execute(()->{
            try {
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.setChannelId(model.getChannelId());
                // Stored as UTC text in the pattern yyyy-MM-dd'T'HH:mm:ss'Z'. A ParseException
                // here skips the rest of the block, so no rows are saved and no chat opens.
                channelEntity.setLastViewTime(DateUtils.dateToUTCString(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                channelEntity.setUnReadCount(0);
                channelEntity.setUserId(userId);
                channelEntity.setLastMessageId(lastMessageId);
                channelEntity.setOwner(appPre.getUser().userId);
                channelEntity.setDelete(false);
                channelEntity.setChannelType(0);
                channelEntity.setDisplayName("");
                // Looked up by channel id and the current user, so a channel id that is already
                // stored is updated rather than inserted twice.
                if (channelDao.getChannel(channelId, appPre.getUser().getUserId()) == null) {
                    channelDao.insert(channelEntity);
                } else {
                    channelDao.update(channelEntity);
                }
                // Also runs on this disk thread; the returned list goes to the chat as the
                // "receiver" argument.
                List<ChannelMemberEntity> memberModels = mergeDoctorToMemberModel(channelId,user);
                appExecutors.mainThread().execute(()->{
                    ChatFragment fragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId",channelId);
                    bundle.putString("title",AppUtil.getUserName(getActivity(),user));
                    bundle.putSerializable("receiver", (Serializable) memberModels);
                    bundle.putBoolean("isGroup",false);
                    fragment.setArguments(bundle);
                    // The fragment is added over content_frame, not replaced, so this page stays
                    // beneath the chat. commitAllowingStateLoss commits even after the activity
                    // state was saved, at the cost of possibly losing the transaction on restore.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in,
                            R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame,fragment).addToBackStack("chat_fragment_page").commitAllowingStateLoss();
                });
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Inserts the doctor's member row, then the current user's, and returns them in that order. It
     * calls the DAO directly and is reached only from the disk executor.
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
     * Copies the current user from preferences, including the mrn, which the doctor's row does not
     * set. It does not insert the row; the caller does.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
        factory = null;
        doctorModel = null;
        major = null;
        mViewModel = null;
        homeActivity = null;
    }

}
