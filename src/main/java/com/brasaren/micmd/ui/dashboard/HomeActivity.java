/*
 * Hosts the main signed-in screen: a drawer menu stacks fragments into content_frame, and the
 * activity turns WebSocket pushes into database rows, incoming consultation and video-call
 * dialogs, and floating overlay windows. onCreate sets things up in a fixed order: view models,
 * layout, the first HomeFragment, permission prompts, the ICE server fetch, the socket connection,
 * two broadcast receivers, the drawer, device registration, storage credentials and an upgrade
 * check. Consultation state lives in AppPreferences: the current consultation channel, the start
 * marker and the sound channel. The receivers, onResume and the float-window builders all read and
 * rewrite that state. The static baseHomeActivity and the public fields let other screens reach
 * this instance and its dialog.
 */
package com.brasaren.micmd.ui.dashboard;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.coloros.mcssdk.PushManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseActivity;
import com.brasaren.common.util.CommonUtils;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.dialogs.SendConsultReqDialogFragment;
import com.brasaren.micmd.chatkit.utils.MediaPlayerManager;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.request.ConsultationRequest;
import com.brasaren.micmd.data.api.request.DeviceRequest;
import com.brasaren.micmd.data.api.request.RTCRoomRequest;
import com.brasaren.micmd.data.api.response.ChannelDetailResponse;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationDetailResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.api.response.StunConfigResponse;
import com.brasaren.micmd.data.api.response.StunResponse;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.data.common_enum.RoomType;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.ActivityHomeBinding;
import com.brasaren.micmd.model.ChannelListModel;
import com.brasaren.micmd.model.ChannelMemberModel;
import com.brasaren.micmd.model.ChannelModel;
import com.brasaren.micmd.model.ConsulationListModel;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.ItemListModel;
import com.brasaren.micmd.model.LanguageModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.MessageModel;
import com.brasaren.micmd.model.OrderModel;
import com.brasaren.micmd.model.StateModel;
import com.brasaren.micmd.model.UpgradeModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.listener.UpdateTimeListener;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment;
import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordFragment;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment;
import com.brasaren.micmd.ui.dashboard.setting.SettingFragment;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.CountDownUtil;
import com.brasaren.micmd.util.MobileInfoUtils;
import com.brasaren.micmd.util.MyCallBack;
import com.brasaren.micmd.util.TimeUtils;
import com.brasaren.micmd.video.CallActivity;
import com.brasaren.micmd.websocket.SocketClient;
import com.tencent.android.tpush.XGPushConfig;
import com.vivo.push.PushClient;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.enums.MoveType;
import com.yhao.floatwindow.enums.Screen;
import com.yhao.floatwindow.interfaces.ViewStateListener;
import com.yhao.floatwindow.permission.PermissionListener;

import java.io.IOException;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.java_websocket.enums.ReadyState;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Built once in onCreate from the role-dependent menu list. hideDrawer pushes the stored user
     * into it on every call, so profile changes appear the next time the drawer is locked or
     * unlocked.
     */
    private DrawerAdapter drawerAdapter;
    private DrawerLayout drawerLayout;
    public DeviceRequest deviceRequest;
    /**
     * Assigned to this at the start of onCreate. Because it is static, it keeps pointing at the
     * most recently created instance, including one that has since been destroyed.
     */
    public static HomeActivity baseHomeActivity;
    /**
     * Injected preferences store. The code reads and writes user, socket and consultation state
     * through both this field and appPreferences below, so a change to either field must be
     * checked against both.
     */
    @Inject
    AppPreferences appPre;
    private HomeViewModel homeViewModel;
    /**
     * Factory for HomeViewModel; viewFactory below is used only for ChatViewModel. Both must be
     * injected before onCreate asks ViewModelProviders for the models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ViewModelProvider.Factory viewFactory;
    private ChatViewModel mChatViewModel;
    private WebSocketMessageReceiver mReceiver;
    private ActivityHomeBinding mBinding;
    @Inject
    MessageDao messageDao;
    @Inject
    ChannelDao channelDao;
    @Inject
    ChannelMemberDao channelMemberDao;
    @Inject
    AppExecutors appExecutors;
    /**
     * The single incoming-request dialog, shared by the video and consultation flows. Each show
     * method dismisses the previous one before creating a new one. Several socket message cases
     * dismiss it and set it to null, and the countdown checks on every tick whether it is still
     * showing.
     */
    public SendConsultReqDialogFragment sendConsultReqDialogFragment;
    /**
     * Ticker inside the consultation float window. It is replaced each time a new window is built.
     */
    private Chronometer chronometer;
    @Inject
    AppPreferences appPreferences;
    /**
     * Application context, set in onCreate. The permission checks inside dialog callbacks and the
     * float-window sizing use it.
     */
    private Context mContext;
    /**
     * Set true by mViewStateListener.onShow. On the next chronometer tick the window reloads its
     * seconds from the TimeUtils counter and clears this flag, so a window that was hidden and
     * shown again catches up with the real elapsed time.
     */
    private boolean isFloatShow = false;
    public UpdateTimeListener mUpdateTimeListener = new UpdateTimeListener(){};
    private MajorModel majorModel;
    private StateModel selectedStateModel;
    private String newPassword = "";
    private List<LanguageModel> selecLanguages = new ArrayList<>();
    private boolean isDoctor = false;
    private List<CountryModel> countryModels = new ArrayList<>();
    private List<LanguageModel> languageModels = new ArrayList<>();
    /**
     * Channel id taken from a notification-launch intent by getMsgClicked. It stays an empty
     * string when the intent carries none.
     */
    private String notificationChannelId = "";

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public void setNotificationChannelId(String notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
    }

    /**
     * Starts empty. getTurnServers replaces it with the server's list on success. It is passed to
     * CallActivity and to ChatFragment, so a call taken before that reply arrives gets an empty
     * list.
     */
    public List<StunResponse> iceServers = new ArrayList<>();

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

        }
    }

    /**
     * Forwarding to EasyPermissions is what routes the result into onPermissionsGranted and
     * onPermissionsDenied; without it those callbacks would never run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public ConsulationListModel getConsulationListModel() {
        return consulationListModel;
    }

    public void setConsulationListModel(ConsulationListModel consulationListModel) {
        this.consulationListModel = consulationListModel;
    }

    private ConsulationListModel consulationListModel;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public List<LanguageModel> getSelecLanguages() {
        return selecLanguages;
    }

    public void setSelecLanguages(List<LanguageModel> selecLanguages) {
        this.selecLanguages = selecLanguages;
    }

    public StateModel getSelectedStateModel() {
        return selectedStateModel;
    }

    public void setSelectedStateModel(StateModel selectedStateModel) {
        this.selectedStateModel = selectedStateModel;
    }

    public MajorModel getMajorModel() {
        return majorModel;
    }

    public void setMajorModel(MajorModel majorModel) {
        this.majorModel = majorModel;
    }

    public void setLanguageModels(List<LanguageModel> languageModels) {
        this.languageModels = languageModels;
    }

    public List<CountryModel> getCountryModels() {
        return countryModels;
    }

    public void setCountryModels(List<CountryModel> countryModels) {
        this.countryModels = countryModels;
    }

    public boolean isDoctor() {
        return isDoctor;
    }

    public void setDoctor(boolean doctor) {
        isDoctor = doctor;
    }

    /**
     * hide=true locks the drawer closed so it cannot be swiped open over a pushed page. hide=false
     * unlocks it again when the home page is back on top.
     */
    public void hideDrawer(boolean hide) {
        if (hide) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }else{
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        drawerAdapter.setUser(appPreferences.getUser());
    }

    /**
     * Opens the left drawer with animation. It is public so fragments can trigger it, for example
     * from a menu button.
     */
    public void showDrawerLayout() {
        drawerLayout.openDrawer(Gravity.LEFT, true);
    }

    /**
     * When the activity is already running, a new launch intent (for example from a tapped
     * notification) arrives here instead of through onCreate. The channel id is then read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getMsgClicked(intent);
    }

    /**
     * The early return checks the activity's current intent, not the argument. The argument is
     * read in every case below.
     */
    private void getMsgClicked(Intent intent) {
        if(getIntent() == null){
            return;
        }
        // When the PushManager SDK reports support, the channel id comes from the "channel_id"
        // extra. It is stored only when that extra is non-empty.
        if(com.coloros.mcssdk.PushManager.isSupportPush(this)){
            if(!TextUtils.isEmpty(intent.getStringExtra("channel_id"))){
                String channel_id = intent.getStringExtra("channel_id");
                setNotificationChannelId(channel_id);
            }
        }else if(!com.vivo.push.PushClient.getInstance(this).isSupport()){
            Uri uri = intent.getData();
            if(uri != null){
                // Uri.getQueryParameter returns null when the parameter is absent, so in that case
                // notificationChannelId becomes null rather than empty.
                String channel_id = uri.getQueryParameter("channel_id");
                setNotificationChannelId(channel_id);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A white window background drawn before the layout is inflated.
        getWindow().setBackgroundDrawable(getDrawable(R.color.white));
        // Seeds a keyboard-height preference with 300 when it is missing or stored as 0, so code
        // that reads it never gets zero.
        SharedPreferences sharedPreferences = getSharedPreferences("SoftKeyboardHeight", Context.MODE_PRIVATE);
        if(sharedPreferences.getInt("SoftKeyboardHeight", 0) == 0){
            sharedPreferences.edit().putInt("SoftKeyboardHeight", 300).apply();
        }
        // Published before anything else so that other components can reach this instance while
        // setup continues.
        baseHomeActivity = this;
        // When notifications are disabled for the app, a dialog offers a cancel button and a
        // button that calls AppUtil.jumpNotificationSetting. Nothing else here waits on the
        // choice.
        boolean isOpend = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if(!isOpend){
            new AlertDialog.Builder(this).setTitle("请求通知权限")
                    .setMessage("您的手机未打开通知权限，这将影响您收到消息的通知，请选择是否去设置")
                    .setNegativeButton("取消",null)
                    .setPositiveButton("去设置",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AppUtil.jumpNotificationSetting(HomeActivity.this);
                }
            }).show();
        }
        User user = appPreferences.getUser();
        // Role 1 marks a doctor. This must be set before initData runs further down, because
        // initData picks the doctor or patient menu from this flag.
        isDoctor = user.getRole() == 1;
        mContext = getApplicationContext();
        // Handles the launching intent the same way onNewIntent handles later ones.
        getMsgClicked(getIntent());
        // Both view models must exist before the API calls below (askForPermission does not use
        // them, but getTurnServers, getDeviceInfo, initOssClient and the upgrade check do).
        homeViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(HomeViewModel.class);
        mChatViewModel = ViewModelProviders.of(this, viewFactory)
                .get(ChatViewModel.class);
        // The binding inflates activity_home. The drawer and the recycler view are taken from it,
        // so nothing that touches views can run earlier.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        drawerLayout = mBinding.drawerLayout;

        // Only on a fresh start. After recreation the fragment manager restores its own stack, and
        // adding HomeFragment again would stack a duplicate. Home is the first back-stack entry,
        // which onBackPressed relies on when it counts entries.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.content_frame, new HomeFragment()).
                    addToBackStack("home_page")
                    .commitAllowingStateLoss();
        }
        // Requests audio and camera permissions if they are missing. Calls later re-check them
        // before accepting.
        askForPermission();
        // Asynchronous. iceServers stays empty until the reply arrives.
        getTurnServers();
        // Opens the shared WebSocket only when the preference flag says it has not been opened
        // yet. Once connected, it triggers the consultation-state check.
        openMyWebSocket();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // Receives each raw socket message under the MESSAGE_RECEIVED action. onDestroy
        // unregisters it.
        mReceiver = new WebSocketMessageReceiver();
        registerAppReceiver(mReceiver, new IntentFilter("com.gstdev.micmd.MESSAGE_RECEIVED"));
        // Second receiver, for app-level signals: socket reconnect, authentication failure, home
        // refresh, minimized video and network changes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SOCKET_RECONNECT");
        intentFilter.addAction("403Request");
        intentFilter.addAction("refresh_home");
        intentFilter.addAction("MinVideo");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerAppReceiver(broadcastReceiver, intentFilter);
        // Each click locks the drawer closed, then compares the tapped title against string
        // resources ignoring case, and adds the matching fragment on top of content_frame under
        // its own back-stack name. Because fragments are added rather than replaced, the page
        // underneath stays alive.
        drawerAdapter = new DrawerAdapter(this, appPreferences.getUser(), initData(), new DrawerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                hideDrawer(true);
                if (title.equalsIgnoreCase(getString(R.string.item_personal_info))) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, new UserInfoFragment())
                            .addToBackStack("user_info").commitAllowingStateLoss();
                }
                if (title.equalsIgnoreCase(getString(R.string.item_setting))) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, new SettingFragment())
                            .addToBackStack("setting_page").commitAllowingStateLoss();
                }
                // The consultation entry matches a different title string for doctors and
                // patients. The role is read from preferences on each click rather than from
                // isDoctor.
                if (appPreferences.getUser().getRole() == 1) {
                    if (title.equalsIgnoreCase(getString(R.string.item_consultation_record_doctor))) {
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                .add(R.id.content_frame, new ConsultationFragment())
                                .addToBackStack("consultation_page").commitAllowingStateLoss();
                    }
                } else {
                    if (title.equalsIgnoreCase(getString(R.string.item_consultation_record))) {
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                .add(R.id.content_frame, new ConsultationFragment())
                                .addToBackStack("consultation_page").commitAllowingStateLoss();
                    }
                }
                if (title.equalsIgnoreCase(getString(R.string.item_diagnosis_record))) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, new DiagnosisFragment())
                            .addToBackStack("diagnosis_page").commitAllowingStateLoss();
                }
                if (title.equalsIgnoreCase(getString(R.string.item_income))) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, new IncomeFragment())
                            .addToBackStack("income_page").commitAllowingStateLoss();
                }
                if (title.equalsIgnoreCase(getString(R.string.item_medical_document))) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, new FolderFragment())
                            .addToBackStack("folder_page").commitAllowingStateLoss();
                }
                if (title.equalsIgnoreCase(getString(R.string.item_pay_record))) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, new PaymentRecordFragment())
                            .addToBackStack("payment_page").commitAllowingStateLoss();
                }
                if (title.equalsIgnoreCase(getString(R.string.item_healthy_center))) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, new HealthyCenterFragment())
                            .addToBackStack("healthy_center_page").commitAllowingStateLoss();
                }
            }
        });
        mBinding.recyclerView.setAdapter(drawerAdapter);
        // The returned request is not used here; the method also stores it in the deviceRequest
        // field and sends it itself.
        getDeviceInfo();
        // The callback is non-null, so after the credentials are stored, updateOSSToken also runs.
        // The result flag is then passed to this callback.
        initOssClient(new MyCallBack() {
            @Override
            public void UpdateOssTokenCallBack(boolean success) {

            }
        });
        // Sends the installed package version. When the reply succeeds with an UpgradeModel status
        // above 0, the upgrade dialog is posted to the main thread. A status of 0 or less, a
        // failed reply or an exception shows nothing.
        try {
            ObservedApiOperation<UpgradeResponse> upgradeReq = homeViewModel.upgrade(AppUtil.getPackageVersion(this));
            upgradeReq.complete().observe(this, upgradeResponse -> {
                String status = null;
                if (upgradeResponse != null) {
                    status = upgradeResponse.getStatus();
                }
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("success")) {
                        UpgradeModel upgradeModel = upgradeResponse.getUpgradeModel();
                        if (upgradeModel.getStatus() > 0) {
                            appExecutors.mainThread().execute(() -> {
                                AppUtil.upgradeDialog(this, upgradeModel);
                            });
                        }
                    }
                }
            });
            upgradeReq.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the stored in-video flag on every creation of this activity.
        appPre.setCurrentUserInVideo(false);
    }

    /**
     * Fetches temporary storage credentials and copies endpoint, key, secret, token, expiry,
     * directory and bucket into the OssConfig singleton. A null reply or a non-success status
     * reports false to the callback and leaves OssConfig unchanged. A null callback suppresses
     * both the token update and the report.
     */
    public void initOssClient(MyCallBack myCallBack) {
        ObservedApiOperation<StsResponse> op = homeViewModel.getOssInfo();
        op.complete().observe(this, stsResponse -> {
            String status = null;
            if (stsResponse != null) {
                status = stsResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                OssConfig ossConfig = OssConfig.getInstance();
                ossConfig.setOSS_ENDPOINT(stsResponse.getStsbody().getEndPoint());
                ossConfig.setOSS_KEY(stsResponse.getStsbody().getCredentials().getAccessId());
                ossConfig.setOSS_KEY_SECRET(stsResponse.getStsbody().getCredentials().getAccessKey());
                ossConfig.setOSS_TOKEN(stsResponse.getStsbody().getCredentials().getToken());
                ossConfig.setExpireTime(stsResponse.getStsbody().getCredentials().getExpiration());
                ossConfig.setDirectory(stsResponse.getStsbody().getDirectory());
                ossConfig.setBUCKET_NAME(stsResponse.getStsbody().getBucketName());
                // The storage client is created only once, the first time credentials arrive.
                // Later calls just overwrite the stored values.
                if (ossConfig.getOss() == null) {
                    ossConfig.init(getApplication());
                }
                // updateOSSToken runs only when a callback was given, so a caller passing null
                // gets fresh values in OssConfig but no token refresh.
                if (myCallBack != null) {
                    ossConfig.updateOSSToken();
                    myCallBack.UpdateOssTokenCallBack(true);
                }
            } else {
                if (myCallBack != null) {
                    myCallBack.UpdateOssTokenCallBack(false);
                }
            }
        });
        // Every API helper in this class follows the same order: get the operation from a view
        // model, attach an observer to complete() tied to this activity, then call send().
        op.send();
    }

    /**
     * Builds a DeviceRequest from the device id, the fixed device type 1, the current user id, a
     * push token and the phone brand, then sends it. The reply is observed, but no branch acts on
     * it. It returns the request, or null if any step throws.
     */
    private DeviceRequest getDeviceInfo() {
        DeviceRequest request = null;
             try {
             deviceRequest = new DeviceRequest();
             // ANDROID_ID from secure settings identifies the device.
             deviceRequest.setDevoceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
             deviceRequest.setDeviceType(1);
             deviceRequest.setUserId(appPreferences.getUser().getUserId());
             // The push token source is chosen in a fixed order: PushClient if supported,
             // otherwise PushManager if supported, otherwise XGPushConfig. Changing the order
             // changes which registration id the server stores.
             if (com.vivo.push.PushClient.getInstance(this).isSupport()) { // 判断是VIVO手机
                 deviceRequest.setDeviceToken(com.vivo.push.PushClient.getInstance(this).getRegId());
             } else if (com.coloros.mcssdk.PushManager.isSupportPush(this)) {
                 deviceRequest.setDeviceToken(com.coloros.mcssdk.PushManager.getInstance().getRegisterID());
             } else {
                 deviceRequest.setDeviceToken(XGPushConfig.getToken(this));
             }
                 deviceRequest.setDeviceBrand(MobileInfoUtils.getMobileType());
                 ObservedApiOperation<CommonResponse> addOp = homeViewModel.addDeviceInfo(deviceRequest);
                 addOp.complete().observe(this, commonResponse -> {
                     String status = null;
                     if (commonResponse != null) {
                         status = commonResponse.getStatus();
                     }
                     if (!TextUtils.isEmpty(status)) {
                         if (!status.equals("success")) {
                         }
                     }
                 });
                 addOp.send();
             } catch (Exception e) {
             // On an exception the method returns null, even if deviceRequest was already partly
             // filled and kept in the field.
             return request;
         }
        request = deviceRequest;
        return request;
    }

    /**
     * Builds the drawer rows as maps with keys "title" and "img". A patient gets seven rows and a
     * doctor gets five. The titles here must match the strings compared in the drawer click
     * handler, or a row opens nothing.
     */
    private List<Map<String, String>> initData() {
        List<Map<String, String>> list = new ArrayList<>();
        String[] strings;
        int[] imgRes;
        // The title and icon arrays are parallel: index i of one pairs with index i of the other.
        // An icon array shorter than the title array throws ArrayIndexOutOfBoundsException in the
        // loop below.
        if(!isDoctor){
        strings = new String[]{getString(R.string.item_personal_info), getString(R.string.item_medical_document),
                getString(R.string.item_consultation_record),
                getString(R.string.item_diagnosis_record),
                getString(R.string.item_healthy_center),
                getString(R.string.item_pay_record), getString(R.string.item_setting)};
        imgRes = new int[]{R.mipmap.leftmenu_profile, R.mipmap.leftmenu_medical_documents, R.mipmap.leftmenu_consultation, R.mipmap.leftmenu_diagnosis,R.mipmap.health_center, R.mipmap.leftmenu_payment, R.mipmap.leftmenu_settings};}
        else{
            strings = new String[]{getString(R.string.item_personal_info), getString(R.string.item_consultation_record_doctor),getString(R.string.item_diagnosis_record), getString(R.string.item_income), getString(R.string.item_setting)};
            imgRes = new int[]{R.mipmap.leftmenu_profile, R.mipmap.leftmenu_consultation, R.mipmap.leftmenu_diagnosis, R.mipmap.leftmenu_wallet, R.mipmap.leftmenu_settings};
        }

        for (int i = 0; i < strings.length; i++) {
            String str = strings[i];
            Map<String, String> map = new HashMap<>();
            map.put("title", str);
            // The icon is stored as the decimal string of its resource id, because the map holds
            // only strings.
            map.put("img", String.valueOf(imgRes[i]));
            list.add(map);
        }
        return list;
    }

    /**
     * Single-permission groups. The call-accept handler checks them one at a time, so it asks for
     * whichever one is missing first.
     */
    protected
    static String[] CAMERA_GROUP = {Manifest.permission.CAMERA};
    protected
    static String[] RECORD_AUDIO_GROUP = {Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back never pops HomeFragment. With home on top, back only unlocks the drawer and does not
     * call super, so the activity is not finished by back from here.
     */
    @Override
    public void onBackPressed() {
        Fragment ft = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (ft != null && ft instanceof HomeFragment) {
            hideDrawer(false);
        } else {
            // Two entries means home plus one page. Before that page is popped, the drawer is
            // unlocked and refresh_home is broadcast so home reloads. With deeper stacks, only the
            // pop happens.
            if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
                hideDrawer(false);
                Intent fragmentIntent = new Intent("refresh_home");
                sendBroadcast(fragmentIntent);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The work is delayed by 100 ms after resume before the float windows are checked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An existing consultation window is shown when a consultation channel is stored
                // and differs from the sound channel. If no channel is stored, the window is
                // destroyed. Here an id of length 0 or 1 counts as no consultation.
                if (FloatWindow.get("floatwindow_consultation") != null) {
                    String consultationChannelId = appPre.getCurrentUserInConsultation();
                    if (consultationChannelId.length() > 1) {
                        String showedChannelId = appPre.getCurrentSoundChannel();
                        if (!consultationChannelId.equals(showedChannelId)) {
                            FloatWindow.get("floatwindow_consultation").show();
                            Log.d("FloatWindow", "run: sd ");
                        }
                    } else {
                        Toast.makeText(getBaseContext(), "float destroy", Toast.LENGTH_SHORT).show();
                        FloatWindow.destroy("floatwindow_consultation");
                    }
                }
                // An existing video window is always re-shown on resume. None is created here.
                if (FloatWindow.get("floatwindow_video") != null) {
                    FloatWindow.get("floatwindow_video").show();
                }
            }
        }, 100);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Handles the app-level actions registered in onCreate. Each branch compares the action
     * string, so an action outside the filter never reaches it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Reconnect requests call openMyWebSocket, which does nothing unless the opened-socket
            // preference has been reset to false. Exceptions are swallowed.
            if (action.equals("SOCKET_RECONNECT")) {
               try {
                   openMyWebSocket();
               }catch (Exception e){

               }
            } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                int status = AppUtil.getNetWorkState(context);
                switch (status){
                    default:break;
                }
            }else if(action.equals("403Request")){
                // Authentication failure: a dialog that cannot be cancelled. Its only button
                // clears all preferences, starts UserActivity in a fresh task and finishes this
                // activity.
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("身份验证失败，请重新登录")
                        .setPositiveButton(context.getString(R.string.i_known), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                appPreferences.clear();
                                Intent intents = new Intent();
                                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intents.setClass(context, UserActivity.class);
                                startActivity(intents);
                                finish();
                            }
                        })
                        .create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }else if(action.equals("refresh_home")){
                // Same show-or-destroy rule as onResume when a consultation window exists. When
                // none exists and a consultation channel is stored (length above 0) that differs
                // from the sound channel, a new window is built starting at 0 seconds.
                if(FloatWindow.get("floatwindow_consultation") != null){
                    String consultationChannelId = appPre.getCurrentUserInConsultation();
                    if(consultationChannelId.length() > 1) {
                        String showedChannelId = appPre.getCurrentSoundChannel();
                        if(!consultationChannelId.equals(showedChannelId)){
                            FloatWindow.get("floatwindow_consultation").show();
                        }
                    }else{
                        Toast.makeText(context, "float destroy", Toast.LENGTH_SHORT).show();
                        FloatWindow.destroy("floatwindow_consultation");
                    }
                }else{
                    String consultationChannelId = appPre.getCurrentUserInConsultation();
                    if(consultationChannelId.length() > 0) {
                        String showedChannelId = appPre.getCurrentSoundChannel();
                        if(!consultationChannelId.equals(showedChannelId)){
                            showFloatWindowWithConsultation(consultationChannelId, 0);
                        }
                    }
                }
            }else if(action.equals("MinVideo")){
                // Minimized video: after 100 ms, shows or builds the video window, then applies
                // the same consultation-window rule as refresh_home.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFloatWindowWithVideo();
                        if (FloatWindow.get("floatwindow_consultation") != null) {
                            String consultationChannelId = appPre.getCurrentUserInConsultation();
                            if (consultationChannelId.length() > 1) {
                                String showedChannelId = appPre.getCurrentSoundChannel();
                                if (!consultationChannelId.equals(showedChannelId)) {
                                    FloatWindow.get("floatwindow_consultation").show();
                                }
                            } else {
                                FloatWindow.destroy("floatwindow_consultation");
                            }
                        }else{
                            String consultationChannelId = appPre.getCurrentUserInConsultation();
                            if(consultationChannelId.length() > 0) {
                                String showedChannelId = appPre.getCurrentSoundChannel();
                                if(!consultationChannelId.equals(showedChannelId)){
                                    showFloatWindowWithConsultation(consultationChannelId, 0);
                                }
                            }
                        }
                    }
                }, 100);
            }
        }
    };
    /**
     * Both receivers were registered in onCreate, so they are unregistered here to avoid leaking
     * this activity through them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * On API 33 and above, receivers are registered as not exported, so other apps cannot send
     * these actions to them. Older versions use the two-argument form.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }


    /**
     * Gated by the opened-socket preference, which is set to true before any attempt. A second
     * call therefore does nothing until something clears the flag, even if the attempt failed.
     */
    private void openMyWebSocket() {
        boolean isSocket = appPre.getHasOpendSocket();
        if (!isSocket) {
            appPre.setHasOpendSocket(true);
            // When the client reports it is not open, the instance is obtained and reset before
            // its state is read. The URI and interrupt errors are only logged.
            if (!SocketClient.isOpened) {
                try {
                    SocketClient.getInstance(getApplicationContext());
                    SocketClient.reset();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            try {
                ReadyState state = SocketClient.getInstance(getApplicationContext()).getReadyState();
                Log.i("", "openMyyWebSocket: getReadyState() = " + state);
                Log.e("****socket****", state + "");
                // Connects only from the NOT_YET_CONNECTED state and only when the client is not
                // already marked open. Any other state skips both the connect and the listener
                // registration.
                if (state.equals(ReadyState.NOT_YET_CONNECTED)) {
                    Log.e("****socket****", " ---开启WebSocket客户端---");
                    Log.e("****socket****", "isopen == " + SocketClient.isOpened);
                    if (!SocketClient.isOpened) {
                        Log.e("****socket****", "isopen is " + SocketClient.isOpened);
                        SocketClient.getInstance(getApplicationContext()).connect();
                    }
                    // On each open, the server is asked about the user's consultation, so the
                    // timer, float window and stored channel are rebuilt after a reconnect.
                    SocketClient.getInstance(getApplicationContext()).setSocketOpenedListener(new SocketClient.SocketOpenedListener() {
                        @Override
                        public void socketOpened() {
                            Log.e("<<<<<<<", "********Socket opened***********");
                            checkInConsultationStatus(appPreferences.getUser().getUserId());
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("", "openMyWebSocket: ..开启WebSocket出现异常...");
            }
        }
    }

    /**
     * Shows the incoming video-call dialog with a looping ringtone. Cancel leaves the room, reject
     * rejects it, and accept opens the call only when both camera and audio permissions are held.
     * The roomId captured here is what each button sends to the server.
     */
    public void showVideoInviteView(List<ChannelMemberEntity> memberModels, List<String> roomUsers, String channelId, RoomType roomType
            , String senderId, String roomId, String receiverId, String sdp, String type) {
        // Only one request dialog exists at a time. An older one is dismissed before the new one
        // replaces it.
        if(sendConsultReqDialogFragment != null){
            sendConsultReqDialogFragment.dismiss();
        }
        try {
            // The ringtone is read from app assets into the shared player. The descriptor is
            // closed in the finally block once setDataSource has returned, which MediaPlayer
            // allows.
            AssetFileDescriptor fd = getAssets().openFd("videoChat_ring.mp3");
            MediaPlayerManager.getInstance();
            MediaPlayerManager.setPlayer();
            try {
                MediaPlayerManager.mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
            MediaPlayerManager.mPlayer.prepare();
            MediaPlayerManager.mPlayer.start();
            // After the first play ends, the listener restarts the player and turns on looping, so
            // the ring continues until stop() is called by a button or by a socket message.
            MediaPlayerManager.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    MediaPlayerManager.mPlayer.start();
                    MediaPlayerManager.mPlayer.setLooping(true);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the ringtone failed with IOException, only the log records it. The dialog is still
        // built and shown silently.
        sendConsultReqDialogFragment = new SendConsultReqDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("users", (Serializable) memberModels);
        bundle.putString("channelId", channelId);
        bundle.putString("type", type);
        bundle.putString("senderId", senderId);
        bundle.putBoolean("isVideo", true);
        sendConsultReqDialogFragment.setArguments(bundle);
        sendConsultReqDialogFragment.show(getSupportFragmentManager(), "dialog_fragment");
        sendConsultReqDialogFragment.setCancelRequestListener(new SendConsultReqDialogFragment.CancelListener() {
            @Override
            public void onCancelRequest() {
                sendLeaveRoom(roomId);//挂断
                MediaPlayerManager.getInstance().stop();
            }
        }).setRejectRequestListener(new SendConsultReqDialogFragment.RejectListener() {
            @Override
            public void onRejectRequest() {
                sendRejectRoom(roomId);//拒绝
                MediaPlayerManager.getInstance().stop();
            }
        }).setAcceptRequestListener(new SendConsultReqDialogFragment.AcceptListener() {
            @Override
            public void onAcceptRequest() {
                MediaPlayerManager.getInstance().stop();
                // A missing permission triggers a request and also rejects the room at once, so
                // the caller is not left waiting. Granting it afterwards does not resume this
                // call.
                if (!EasyPermissions.hasPermissions(mContext, CAMERA_GROUP)) {
                    EasyPermissions.requestPermissions(HomeActivity.this, "禁用相机权限将导致无法启动视频.", 1, CAMERA_GROUP);
                    AppLogger.i("re-request permission");
                    sendRejectRoom(roomId);//拒绝
                } else if (!EasyPermissions.hasPermissions(mContext, RECORD_AUDIO_GROUP)) {
                    EasyPermissions.requestPermissions(HomeActivity.this, "禁用录制音频权限将导致无法启动视频功能.", 1, RECORD_AUDIO_GROUP);
                    AppLogger.i("re-request permission");
                    sendRejectRoom(roomId);//拒绝
                } else {
                    sendAcceptRoom(roomId, channelId, senderId, receiverId, roomUsers, sdp, roomType);//开启视频会议室
                }
            }
        });
    }

    /**
     * Both prompts use request code 1. When both permissions are missing, two requests are issued
     * one after the other.
     */
    private void askForPermission() {
        if (!EasyPermissions.hasPermissions(this, RECORD_AUDIO_GROUP)) {
            EasyPermissions.requestPermissions(this, "禁用录制音频权限将导致无法启动视频功能.", 1, RECORD_AUDIO_GROUP);
            AppLogger.i("re-request permission");
        }
        if (!EasyPermissions.hasPermissions(this, CAMERA_GROUP)) {
            EasyPermissions.requestPermissions(this, "禁用相机权限将导致无法启动视频.", 1, CAMERA_GROUP);
            AppLogger.i("re-request permission");
        }
    }


    /**呼叫
     * @param roomId
     * @param channelId
     * @param senderId
     * @param receiverId
     * @param roomUsers
     * @param sdpStr
     */
    private void openVideoChatRoom(String roomId, String channelId, String senderId, String receiverId, List<String> roomUsers,
                                   String sdpStr, boolean isGroup, List<String> memberIds) {
        //视频通话界面
        Intent intent = new Intent();
        // Launches CallActivity as the answering side, with ISINITIALTAR set to false. The answer
        // SDP and the member ids from the accept reply are carried in the extras.
        intent.setClass(HomeActivity.this, CallActivity.class);
        intent.putExtra("org.appspot.apprtc.ROOMID", roomId);
        intent.putExtra("org.appspot.apprtc.SENDER_ID", senderId);
        intent.putExtra("org.appspot.apprtc.CHANNEL_ID", channelId);
        intent.putExtra("org.appspot.apprtc.RECIEVER_ID", receiverId);
        intent.putExtra("org.appspot.apprtc.ROOM_USERS", (Serializable) roomUsers);
        intent.putExtra("org.appspot.apprtc.GROUP_TYPE", isGroup);
        intent.putExtra("org.appspot.apprtc.ISINITIALTAR", false);
        intent.putExtra("org.appspot.apprtc.SDP", sdpStr);
        intent.putExtra("org.appspot.apprtc.RECEIVERS", (Serializable) memberIds);
        // A null list is replaced with an empty one, so CallActivity always receives a list under
        // this key.
        if(iceServers != null){
            intent.putExtra("org.appspot.apprtc.ICE_SERVERS", (Serializable) iceServers);
        }else{
            intent.putExtra("org.appspot.apprtc.ICE_SERVERS", new ArrayList<StunResponse>());
        }
        startActivity(intent);
    }
    //挂断
    private void sendLeaveRoom(String roomId) {
        // Tells the server this user hangs up on the room. The reply is observed but ignored.
        RTCRoomRequest rtcRoomRequest = new RTCRoomRequest();
        rtcRoomRequest.setRoomId(roomId);
        rtcRoomRequest.setUserId(appPre.getUser().userId);
        ObservedApiOperation<CommonResponse> operation = mChatViewModel.sendLeaveVideoRoom(rtcRoomRequest);
        operation.complete().observe(this, messageListResponse -> {

        });
        operation.send();
    }
    //接听
    private void sendAcceptRoom(String roomId, String channelId, String senderId, String receiverId, List<String> roomUsers,
                                String sdpStr, RoomType roomType) {
        // Accepts the room on the server. Only a success reply opens the call screen, and
        // RoomType.Group becomes the group flag.
        RTCRoomRequest rtcRoomRequest = new RTCRoomRequest();
        rtcRoomRequest.setRoomId(roomId);
        rtcRoomRequest.setUserId(appPre.getUser().userId);
        ObservedApiOperation<CommonResponse> operation = mChatViewModel.sendAcceptVideoRoom(rtcRoomRequest);
        operation.complete().observe(this, commonResponse -> {
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("success")) {
                    Gson gson = new Gson();
                    Map<String, Object> map = new HashMap<>();
                    // On success, data must hold room_member as a list of ids. It is parsed from
                    // data written back as JSON (so ids stay strings) before the call screen
                    // opens. A non-success status opens nothing.
                    List<String> receivers = (ArrayList<String>) gson.fromJson(gson.toJson(commonResponse.getData()), map.getClass()).get("room_member");
                openVideoChatRoom(roomId, channelId, senderId, receiverId, roomUsers, sdpStr, roomType == RoomType.Group, receivers);
                }
            }
        });
        operation.send();
    }
    //拒绝
    private void sendRejectRoom(String roomId) {
        // Tells the server this user rejects the room. The reply is ignored.
        RTCRoomRequest rtcRoomRequest = new RTCRoomRequest();
        rtcRoomRequest.setRoomId(roomId);
        rtcRoomRequest.setUserId(appPre.getUser().userId);
        ObservedApiOperation<CommonResponse> operation = mChatViewModel.sendRejectVideoRoom(rtcRoomRequest);
        operation.complete().observe(this, messageListResponse -> {

        });
        operation.send();
    }

    /**显示文本消息的邀请会诊，接收方显示
     * @param memberModels
     * @param channelId
     * @param senderId
     * @param type
     */
    public void showInviteConsultationView(List<ChannelMemberEntity> memberModels, String channelId, String senderId, String type) {
        // Same dialog-and-ring flow as the video invite, but with consultation.mp3 and isVideo set
        // to false. The buttons call the consultation cancel, reject and accept APIs for
        // channelId.
        if(sendConsultReqDialogFragment != null){
            sendConsultReqDialogFragment.dismiss();
        }
        try {
            AssetFileDescriptor fd = getAssets().openFd("consultation.mp3");
            MediaPlayerManager.getInstance();
            MediaPlayerManager.setPlayer();
            try {
                MediaPlayerManager.mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
            MediaPlayerManager.mPlayer.prepare();
            MediaPlayerManager.mPlayer.start();
            MediaPlayerManager.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    MediaPlayerManager.mPlayer.start();
                    MediaPlayerManager.mPlayer.setLooping(true);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        sendConsultReqDialogFragment = new SendConsultReqDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("users", (Serializable) memberModels);
        bundle.putString("channelId", channelId);
        bundle.putString("type", type);
        bundle.putString("senderId", senderId);
        bundle.putBoolean("isVideo", false);
        sendConsultReqDialogFragment.setArguments(bundle);
        sendConsultReqDialogFragment.show(getSupportFragmentManager(), "dialog_fragment");
        sendConsultReqDialogFragment.setCancelRequestListener(new SendConsultReqDialogFragment.CancelListener() {
            @Override
            public void onCancelRequest() {
                // Cancelling clears the stored consultation channel before the cancel request is
                // sent.
                appPreferences.setCurrentUserInConsultation("");
                sendCancelConsultationAPI(channelId);
                MediaPlayerManager.getInstance().stop();
            }
        }).setRejectRequestListener(new SendConsultReqDialogFragment.RejectListener() {
            @Override
            public void onRejectRequest() {
                sendRejectConsultationAPI(channelId); //发出拒绝消息
                MediaPlayerManager.getInstance().stop();
            }
        }).setAcceptRequestListener(new SendConsultReqDialogFragment.AcceptListener() {
            @Override
            public void onAcceptRequest() {
                sendAcceptConsultationAPI(channelId);   //发出接受
                MediaPlayerManager.getInstance().stop();
                // Only the "receive" type opens the chat afterwards. Any other type just sends the
                // accept.
                if (type.equals("receive")) {  //被动接受，自动打开
                    ObservedApiOperation<ChannelDetailResponse> operation = homeViewModel.getChannelDetail(appPreferences.getUser().getUserId(), channelId);
                    operation.complete().observe(HomeActivity.this, channelDetailResponse -> {
                        String status = null;
                        if (channelDetailResponse != null) {
                            status = channelDetailResponse.getStatus();
                        }
                        if (!TextUtils.isEmpty(status)) {
                            if (status.equals("success")) {
                                ChannelListModel channelListModel = channelDetailResponse.getChannelModel();
                                String title = "";
                                boolean isGroup = false;
                                // channelType 1 marks a group, which is titled by its display
                                // name. Otherwise the title is built from the members.
                                if (channelListModel.getChannelModel().channelType == 1) {  //判断是否是群组
                                    title = channelListModel.getChannelModel().displayName;
                                    isGroup = true;
                                } else {
                                    // Each member whose id is not the current user overwrites the
                                    // title. In a two-person channel that gives the other party;
                                    // with more members, the last one in the list wins.
                                    for (ChannelMemberModel model : channelListModel.getChannelMembers()) {
                                        if (!appPreferences.getUser().userId.equals(model.getUserId())) {
                                            title = AppUtil.getUserName(mContext, model);
                                        }
                                    }
                                }
                                ChatFragment fragment = new ChatFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("channelId", channelId);
                                bundle.putString("title", title);
                                bundle.putSerializable("receiver", (Serializable) memberModels);
                                bundle.putBoolean("isGroup", isGroup);
                                // Unlike the chat opened from the float window, this one also
                                // receives the ICE server list.
                                bundle.putSerializable("iceserver", (Serializable) iceServers);
                                fragment.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                        .add(R.id.content_frame, fragment)
                                        .addToBackStack("chat_page").commitAllowingStateLoss();
                            }
                        }
                    });
                    operation.send();
                }
            }
        });
    }
    /**
     * 取消会诊 （header）   主动方请求取消
     *
     * @param channelId 频道Id
     */
    private void sendCancelConsultationAPI(String channelId) {
        // Sent by the side that started the consultation to withdraw it. The reply is ignored.
        ConsultationRequest consultationRequest = new ConsultationRequest();
        consultationRequest.setChannelId(channelId);
        consultationRequest.setUserId(appPreferences.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = homeViewModel.sendConsultationCancel(consultationRequest);
        operation.complete().observe(this, messageListResponse -> {

        });
        operation.send();
    }

    /**拒绝会诊   被动方拒绝
     * @param channelId
     */
    private void sendRejectConsultationAPI(String channelId) {
        ConsultationRequest consultationRequest = new ConsultationRequest();
        consultationRequest.setChannelId(channelId);
        consultationRequest.setUserId(appPreferences.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = homeViewModel.sendConsultationReject(consultationRequest);
        // The ChannelIn_RECEIVED broadcast fires on every reply, including a null or failed one.
        operation.complete().observe(this, messageListResponse -> {
            Intent intent = new Intent("ChannelIn_RECEIVED");
            sendBroadcast(intent);
        });
        operation.send();
    }

    /** 接受会诊   被动方接受
     * @param channelId
     */
    private void sendAcceptConsultationAPI(String channelId) {
        ConsultationRequest consultationRequest = new ConsultationRequest();
        consultationRequest.setChannelId(channelId);
        consultationRequest.setUserId(appPreferences.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = homeViewModel.sendConsultationAccept(consultationRequest);
        operation.complete().observe(this, commonResponse -> {
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                // The reply data must be a map holding a boolean "is_success". Only when it is
                // true does the timer start from 0 and the channel become the current
                // consultation.
                boolean is_success = (boolean) ((Map) commonResponse.getData()).get("is_success");
                if (is_success) {
                    TimeUtils.getInstance().startTimer(0);
                    appPreferences.setCurrentUserInConsultation(channelId);
                }
            } else {
                Toast.makeText(this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    /**
     * Public hook for closing the request dialog from elsewhere. It stops the ring even when no
     * dialog exists.
     */
    public void dismissInviteConsultationView() {
        if(sendConsultReqDialogFragment != null){
            sendConsultReqDialogFragment.dismiss();
        }
        MediaPlayerManager.getInstance().stop();
    }

    /**
     * Called each time the socket opens. It reads channel_id, user_status, start_at,
     * has_consultation, is_accepted and payment_type from the reply map and passes them to
     * setCurrentUserConsultStatus.
     */
    private void checkInConsultationStatus(String userId) {
        ObservedApiOperation<CommonResponse> operation = homeViewModel.getChannelofConsultation(userId);
        operation.complete().observe(this, commonResponse -> {
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                Map map = (Map) commonResponse.getData();
                String channelId = (String) map.get("channel_id");
                String userStatus = (String) map.get("user_status");
                String startAt = (String) map.get("start_at");
                // has_consultation and is_accepted are cast to Boolean and unboxed. The strings
                // are cast directly from the Gson-built map.
                boolean inConsultation = (Boolean) map.get("has_consultation");
                boolean isAccept = (Boolean) map.get("is_accepted");
                String consultPayType = (String) map.get("payment_type");
                setCurrentUserConsultStatus(channelId, inConsultation, isAccept, userStatus, startAt, consultPayType);
            } else {
                Toast.makeText(this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    /**
     * Rebuilds local consultation state from the server. Only an accepted consultation whose user
     * status is "accepted" resumes the timer and float window. Every other combination destroys
     * any consultation window and clears the stored channel. payment_type is passed in but not
     * read here.
     */
    private void setCurrentUserConsultStatus(String channelId, boolean inConsult, boolean isAccept, String userStatus,
                                             String startTime, String consultPayType) {
        if (inConsult) {
            if (isAccept) {
                // Any accepted consultation records its channel as started, even when this user's
                // own status is not "accepted".
                appPreferences.setStartConsultation(channelId, "");
                if (userStatus.equals("accepted")) {
                    Date date = new Date();
                    long nowTime = date.getTime();
                    try {
                        // start_at is parsed with a literal Z in the pattern, so the timezone
                        // depends on how DateUtils parses it.
                        Date startDate = DateUtils.stringToDate(startTime, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                        long startTimeMillis = startDate.getTime();
                        // elapsed seconds since the consultation started
                        long value = (nowTime - startTimeMillis) / 1000;
                        // Elapsed whole seconds, for example now minus start equals 125,000 ms,
                        // giving 125. The shared timer resumes from 125 and the float window first
                        // shows 02:06 on its next tick.
                        TimeUtils.getInstance().startTimer(value);
                        showFloatWindowWithConsultation(channelId, value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Stored even when the start time failed to parse. In that case the timer and
                    // window were skipped.
                    appPreferences.setCurrentUserInConsultation(channelId);
                } else {
                    if (FloatWindow.get("floatwindow_consultation") != null) {
                        Toast.makeText(getBaseContext(), "float destroy", Toast.LENGTH_SHORT).show();
                        FloatWindow.destroy("floatwindow_consultation");
                    }
                    appPreferences.setCurrentUserInConsultation("");
                }
            } else {
                // A consultation that exists but is not accepted also clears the start marker. The
                // timer is left as it is.
                if (FloatWindow.get("floatwindow_consultation") != null) {
                    Toast.makeText(getBaseContext(), "float destroy", Toast.LENGTH_SHORT).show();
                    FloatWindow.destroy("floatwindow_consultation");
                }
                appPreferences.setCurrentUserInConsultation("");
                appPreferences.setStartConsultation("", "");
            }
        } else {
            // No consultation: clears the channel and stops the shared timer.
            if (FloatWindow.get("floatwindow_consultation") != null) {
                Toast.makeText(getBaseContext(), "float destroy", Toast.LENGTH_SHORT).show();
                FloatWindow.destroy("floatwindow_consultation");
            }
            appPreferences.setCurrentUserInConsultation("");
            TimeUtils.getInstance().stopTimer();
        }
    }

    /**
     * Receives every socket message as a JSON string extra. type, channel_id and sender are all
     * required. If any is missing, the parse step throws, type stays empty, and the switch falls
     * to default and returns.
     */
    public class WebSocketMessageReceiver extends BroadcastReceiver {
        /**
         * The rating popup. A new one replaces any popup still open.
         */
        private PopupWindow commentPopWindow;
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = "";
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            String type = "";
            String channel_id = "";
            String senderId = "";
            try {
                message = intent.getStringExtra("com.gstdev.micmd.MESSAGE_RECEIVED");
                Log.e("", message);
                // A session-invalid text is checked before JSON parsing. It clears preferences and
                // restarts at UserActivity in a fresh task.
                if (message.contains("The session is invalid")) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    appPreferences.clear();
                    Intent intents = new Intent();
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intents.setClass(context, UserActivity.class);
                    startActivity(intents);
                    finish();
                    return;
                }
                // Gson parses into a HashMap with default value types: numbers become Double and
                // nested objects become maps. This is why room_type is cast to Double further
                // down.
                map = gson.fromJson(message, map.getClass());
                type = map.get("type").toString();
                channel_id = map.get("channel_id").toString();
                senderId = map.get("sender").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //更新view
            switch (type) {
                // Another client took over this account. Only when the message is addressed to the
                // current user is the socket reset and a non-cancellable re-login dialog shown.
                // The method returns either way.
                case "new_client":
                    if (appPreferences.getUser().getUserId().equals(map.get("receiver").toString())) {
                        try {
                            SocketClient.getInstance(getApplicationContext());
                            SocketClient.reset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AlertDialog alertDialog = new AlertDialog.Builder(context)
                                .setTitle("身份验证失败，请重新登录")
                                .setPositiveButton(context.getString(R.string.i_known), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        appPreferences.clear();
                                        Intent intents = new Intent();
                                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intents.setClass(context, UserActivity.class);
                                        startActivity(intents);
                                        finish();
                                    }
                                })
                                .create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }
                    return;
                // Chat messages are stored on the disk executor because syncMessage runs database
                // queries. These cases use break, so the video-invite check after the switch also
                // runs for them.
                case "text":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    break;
                case "photo":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    break;
                case "voice":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    break;
                // A new consultation invite is shown only when no consultation channel is stored.
                // Invited members come from the additional field. The 60-second countdown closes
                // the dialog if it is left unanswered.
                case "consultation_new":
                    if(appPreferences.getCurrentUserInConsultation().length() <= 0 ){
                        List<ChannelMemberEntity> users = new ArrayList<>();
                        List<ChannelMemberEntity> finalUsers = users;
                        finalUsers = gson.fromJson(map.get("additional").toString(), new TypeToken<List<ChannelMemberEntity>>() {
                        }.getType());
                        showInviteConsultationView(finalUsers, channel_id, senderId, "receive");
                        startCountDown();
                    }
                    return;
                case "consultation_cancel":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    // A cancel for a channel other than the one in progress is stored but
                    // otherwise ignored. When the ids match, or when none is stored, the local
                    // state is cleared and any open dialog, ring and countdown are stopped.
                    String inConsultationChannelId = appPreferences.getCurrentUserInConsultation();
                    if(inConsultationChannelId.length() > 0 && !inConsultationChannelId.equals(channel_id)){
                        return;
                    }
                    appPreferences.setCurrentUserInConsultation("");
                    if (sendConsultReqDialogFragment != null && sendConsultReqDialogFragment.getDialog() != null && sendConsultReqDialogFragment.getDialog().isShowing()) {
                        MediaPlayerManager.getInstance().stop();
                        CountDownUtil.getCountDownTimer().cancel();
                        sendConsultReqDialogFragment.dismiss();
                        sendConsultReqDialogFragment = null;
                    }
                    return;
                case "consultation_accept":   //接受请求
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    return;
                case "consultation_reject":   //拒绝会诊
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    return;
                case "consultation_leave":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    return;
                // Consultation closed: the message is stored, then local state is reset if the
                // channel matches (or none is stored). The timer, countdown and float window stop,
                // and end_video is broadcast so any open call screen can close.
                case "consultation_close":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    String inconsultChannelId = appPreferences.getCurrentUserInConsultation();
                    if(inconsultChannelId.length() > 0 && !inconsultChannelId.equals(channel_id)){
                        return;
                    }
                    appPreferences.setStartConsultation("", "");
                    appPreferences.setCurrentUserInConsultation("");
                    TimeUtils.getInstance().stopTimer();
                    if (sendConsultReqDialogFragment != null && sendConsultReqDialogFragment.getDialog() != null && sendConsultReqDialogFragment.getDialog().isShowing()) {
                        CountDownUtil.getCountDownTimer().cancel();
                    }
                    if (FloatWindow.get("floatwindow_consultation") != null) {
                        FloatWindow.destroy("floatwindow_consultation");
                    }
                    Intent videoIntent = new Intent("end_video");
                    sendBroadcast(videoIntent);
                    // For users with role 0, a non-empty additional value is treated as the order
                    // id for the rating popup. The keyboard is hidden before the popup opens.
                    String additional = "";
                    if(map.get("additional") != null){
                        additional = map.get("additional").toString();
                    }
                    if(additional != null && additional.length() > 0) {
                        if (!type.equals("photo") && !type.equals("voice")) {
                            if(appPre.getUser().getRole() == 0){
                                hideKeyboard();
                                popupCommentWindow(additional);
                            }
                        }
                    }
                    return;
                case "consultation_success":   //会诊成功， 关闭弹窗， 刷新列表，创建悬浮窗 开始计时
                    if (sendConsultReqDialogFragment != null && sendConsultReqDialogFragment.getDialog() != null && sendConsultReqDialogFragment.getDialog().isShowing()) {
                        MediaPlayerManager.getInstance().stop();
                        CountDownUtil.getCountDownTimer().cancel();
                        sendConsultReqDialogFragment.dismiss();
                        sendConsultReqDialogFragment = null;
                    }
                    // Records the channel as current and started, and restarts the shared timer
                    // from 0 seconds.
                    appPreferences.setCurrentUserInConsultation(channel_id);
                    appPreferences.setStartConsultation(channel_id, "");
                    TimeUtils.getInstance().startTimer(0);
                    // A sound channel id of two or more characters suppresses the float window.
                    String showedChannelId = appPre.getCurrentSoundChannel();
                    if(showedChannelId != null && showedChannelId.length() >= 2){
                       return;
                    }
                    showFloatWindowWithConsultation(channel_id, 0);
                    return;
                // Failed consultations and closed or left call rooms only tear down a showing
                // request dialog, together with its ring and countdown.
                case "consultation_failed":
                    if (sendConsultReqDialogFragment != null && sendConsultReqDialogFragment.getDialog() != null && sendConsultReqDialogFragment.getDialog().isShowing()) {
                        MediaPlayerManager.getInstance().stop();
                        CountDownUtil.getCountDownTimer().cancel();
                        sendConsultReqDialogFragment.dismiss();
                        sendConsultReqDialogFragment = null;
                    }
                    return;
                case "ehr_request":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    break;
                // Nothing happens inside the switch; the break sends a room invite straight to the
                // video-invite block below.
                case "webrtc_room_invite":
                    break;
                case "webrtc_check_close":
                    if (sendConsultReqDialogFragment != null && sendConsultReqDialogFragment.getDialog() != null && sendConsultReqDialogFragment.getDialog().isShowing()) {
                        MediaPlayerManager.getInstance().stop();
                        CountDownUtil.getCountDownTimer().cancel();
                        sendConsultReqDialogFragment.dismiss();
                        sendConsultReqDialogFragment = null;
                    }
                    return;

                case "pdf":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    break;
                case "webrtc_room_leave":
                    if (sendConsultReqDialogFragment != null && sendConsultReqDialogFragment.getDialog() != null && sendConsultReqDialogFragment.getDialog().isShowing()) {
                        MediaPlayerManager.getInstance().stop();
                        CountDownUtil.getCountDownTimer().cancel();
                        sendConsultReqDialogFragment.dismiss();
                        sendConsultReqDialogFragment = null;
                    }
                    return;
                // Join notices are ignored.
                case "webrtc_room_join":
                    return;
                case "diagnosis_new":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    break;
                // A new member triggers the same home refresh as returning from a page.
                case "new_member_join_in":
                    Intent fragmentIntent = new Intent("refresh_home");
                    sendBroadcast(fragmentIntent);
                    return;
                case "new_consultation_request":
                    appExecutors.diskIO().execute(() -> syncMessage(intent));
                    break;
                // Presence changes are forwarded as refresh_middle_recycle. This receiver does not
                // act on them itself.
                case "doctor_online":
                case "doctor_offline":
                    Intent newI = new Intent("refresh_middle_recycle");
                    HomeActivity.this.sendBroadcast(newI);
                    return;
                // Unknown types, including the empty type left by a failed parse, end here without
                // effect.
                default:
                    return;
            }
            // Types that break out of the switch are also checked for a video room invitation
            try {
                // Skipped for messages the current user sent. For a message without room fields,
                // one of the lookups below throws, the catch only logs, and no dialog appears.
                // Only messages carrying additional, room_type, room_id, room_users, receiver and
                // text reach showVideoInviteView.
                if(!senderId.equals(appPre.getUser().userId)) {
                    // The additional field holds the sender as a member record. It is listed
                    // first, and the current user second, in the dialog's user list.
                    ChannelMemberEntity sender = gson.fromJson(map.get("additional").toString(), new TypeToken<ChannelMemberEntity>() {
                    }.getType());
                    ChannelMemberEntity me = new ChannelMemberEntity(appPreferences.getUser(), channel_id);
                    List<ChannelMemberEntity> memberList = new ArrayList<>();
                    memberList.add(sender);
                    memberList.add(me);
                    // Gson delivers numbers as Double, so 0.0 means a single room and any other
                    // value means a group. A missing room_type throws here when the value is
                    // unboxed.
                    RoomType type1 = (Double) map.get("room_type") == 0 ? RoomType.Single : RoomType.Group;
                    String room_id = map.get("room_id").toString();
                    // Unchecked cast: Gson gives a list whose elements keep their JSON types, so
                    // numeric ids would arrive as Double rather than String.
                    List<String> roomUsers = (List<String>) map.get("room_users");
                    String receiverId = map.get("receiver").toString();
                    String offerSdpStr = map.get("text").toString();
                    showVideoInviteView(memberList, roomUsers, channel_id, type1, receiverId, room_id, senderId, offerSdpStr, "receive");
                }
            }catch (Exception e){
                Log.d("ddd", "onReceive: " + e.toString() );
            }
        }

        /**
         * Full-screen rating popup. The close button dismisses it. The score button dismisses it,
         * loads the consultation detail for orderId, and opens the score page on success or shows
         * the reply message otherwise.
         */
        private void popupCommentWindow(String orderId) {
            if(commentPopWindow != null){
                commentPopWindow.dismiss();
                commentPopWindow = null;
            }
            View contentView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.comment_pop_window, null);
            ImageButton button = contentView.findViewById(R.id.close);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentPopWindow.dismiss();
                }
            });
            Button addScore = contentView.findViewById(R.id.addScore);
            addScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentPopWindow.dismiss();
                    ObservedApiOperation<ConsultationDetailResponse> operation =  homeViewModel.getConsultationDetailInfo(orderId);
                    operation.complete().observe(HomeActivity.this, detailResponse -> {
                        String status = "";
                        if (detailResponse != null) {
                            status = detailResponse.getStatus();
                        }
                        if (!TextUtils.isEmpty(status) && status.equals("success")) {
                            jumpScore(true, detailResponse.getConsultationList());
                        }else{
                            Toast.makeText(HomeActivity.this, detailResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    operation.send();
                }
            });
            // Both -1 arguments are MATCH_PARENT, so the popup covers the whole window.
            commentPopWindow = new PopupWindow(contentView,-1,-1);
            commentPopWindow.setFocusable(true);
            // A background drawable combined with setOutsideTouchable lets a touch outside the
            // content dismiss the popup.
            commentPopWindow.setBackgroundDrawable(new BitmapDrawable());
            commentPopWindow.setOutsideTouchable(true);
            commentPopWindow.setTouchable(true);
            commentPopWindow.setAnimationStyle(R.style.bottom_popwindow);
            //居中显示
            commentPopWindow.showAtLocation(contentView, Gravity.CENTER,0,0);
        }
        /**
         * Builds the arguments for AddScoreFragment. The first two entries of the item list supply
         * doctor1 and doctor2; entries after the second are ignored, and an empty list adds no
         * doctor keys.
         */
        private void jumpScore(boolean isAdd, ConsulationListModel consulationListModel) {
            OrderModel orderModel = consulationListModel.getOrder();
            AddScoreFragment addScoreFragment = new AddScoreFragment();
            List<ItemListModel> itemListModels = consulationListModel.getItemList();
            Bundle bundle1 = new Bundle();
            bundle1.putString("patientId", orderModel.getPatientId());
            bundle1.putString("consultation_id", orderModel.getConsultationId());
            bundle1.putString("score_id", consulationListModel.getConsultation().getScoreId());
            bundle1.putBoolean("is_add", isAdd);
            if (itemListModels.size() > 0) {
                ItemListModel itemListModel = itemListModels.get(0);
                User user1 = itemListModel.getUser();
                bundle1.putString("doctor1_id", user1.getUserId());
                bundle1.putString("doctor1_name", AppUtil.getUserName(HomeActivity.this, user1));
                bundle1.putString("doctor1_header", user1.getHead());
            }
            if (itemListModels.size() > 1) {
                ItemListModel itemListModel2 = itemListModels.get(1);
                User user2 = itemListModel2.getUser();
                bundle1.putString("doctor2_id", user2.getUserId());
                bundle1.putString("doctor2_name", AppUtil.getUserName(HomeActivity.this, user2));
                bundle1.putString("doctor2_header", user2.getHead());
            }
            addScoreFragment.setArguments(bundle1);
            HomeActivity.this.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.content_frame, addScoreFragment).addToBackStack("add_score")
                    .commitAllowingStateLoss();
        }

        /**
         * Runs on the disk executor. It stores one socket message in the local database and then
         * asks the home page to refresh. When the channel is unknown locally, it first fetches the
         * channel from the server. Any exception is logged and drops the message.
         */
        private void syncMessage(Intent intent) {
            try {
                String message = intent.getStringExtra("com.gstdev.micmd.MESSAGE_RECEIVED");
                Log.e("", message);
                Gson gson = new Gson();
                Map<String, Object> params = new HashMap<>();
                Map<String, Object> map = gson.fromJson(message, params.getClass());

                // id, channel_id, receiver, file, additional and text fall back to empty strings.
                // sender, type and created_at have no fallback, so a message missing any of them
                // throws and is dropped.
                String uid = "";
                if(map.get("id") != null) {
                    uid = map.get("id").toString();
                }
                String channel_id = "";
                if(map.get("channel_id") != null) {
                    channel_id = map.get("channel_id").toString();
                }
                String sender = map.get("sender").toString();
                String receiver = "";
                if(map.get("receiver") != null) {
                    receiver = map.get("receiver").toString();
                }
                String type = map.get("type").toString();
                String created_at = map.get("created_at").toString();
                String file = "";
                if(map.get("file") != null) {
                    file = map.get("file").toString();
                }
                String additional = "";
                if(map.get("additional") != null) {
                    additional = map.get("additional").toString();
                }
                String text = "";
                if(map.get("text") != null) {
                    text = map.get("text").toString();
                }
                // The channel lookup is scoped to the current user, so the same channel id stored
                // for another account does not match.
                ChannelEntity channelEntity = channelDao.getChannel(channel_id, appPreferences.getUser().getUserId());

                if (channelEntity != null) {
                    // The lookup by message id keeps repeated deliveries from counting twice. Only
                    // a message not seen before undeletes the channel, adds 1 to the unread count,
                    // becomes the last message and is inserted.
                    MessageModel messageModel = messageDao.getLastMessage(uid);
                    if(messageModel == null){
                        channelEntity.setDelete(false);
                        channelEntity.setUnReadCount(channelEntity.getUnReadCount() + 1);
                        channelEntity.setLastMessageId(uid);
                        channelDao.update(channelEntity);
                        MessageModel messageModel1 = new MessageModel();
                        messageModel1.setId(uid);
                        messageModel1.setAdditional(additional);
                        messageModel1.setChannelId(channel_id);
                        messageModel1.setFile(file);
                        messageModel1.setType(type);
                        messageModel1.setCreated_at(created_at);
                        messageModel1.setSender(sender);
                        messageModel1.setReceiver(receiver);
                        // This path parses created_at without the Z suffix, while syncChannelModel
                        // uses a pattern with a literal Z. A timestamp in the other shape makes
                        // this parse throw, and the whole message is dropped.
                        messageModel1.setCreatedAt(DateUtils.stringToDate(created_at, "yyyy-MM-dd'T'HH:mm:ss"));
                        messageModel1.setText(text);
                        messageModel1.createdAt = DateUtils.stringToDate(created_at, "yyyy-MM-dd'T'HH:mm:ss");
                        messageDao.insert(messageModel1);
                    }
                    // A refresh is broadcast only when HomeFragment is on top, and it is posted to
                    // the main thread.
                    Fragment ft = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (ft != null && ft instanceof HomeFragment) {
                        appExecutors.mainThread().execute(() -> {
                                    Intent fragmentIntent = new Intent("refresh_home");
                                    sendBroadcast(fragmentIntent);
                        });
                    }
                } else {
                    ObservedApiOperation<ChannelDetailResponse> operation = homeViewModel.getChannelDetail(appPreferences.getUser().getUserId(), channel_id);
                    // Observing and sending are done on the main thread. LiveData-style observe
                    // calls must run there, and this method runs on the disk executor.
                    appExecutors.mainThread().execute(() -> {
                        operation.complete().observe(HomeActivity.this, channelDetailResponse -> {
                            String status = null;
                            if (channelDetailResponse != null) {
                                status = channelDetailResponse.getStatus();
                            }
                            if (!TextUtils.isEmpty(status)) {
                                if (status.equals("success")) {
                                    ChannelListModel channelListModel = channelDetailResponse.getChannelModel();
                                    // Channel rows are written back on the disk executor. The
                                    // refresh then hops to the main thread again.
                                    appExecutors.diskIO().execute(() -> {
                                        syncChannelModel(channelListModel, created_at);
                                        Fragment ft = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                                        if (ft != null && ft instanceof HomeFragment) {
                                            appExecutors.mainThread().execute(() -> {
                                                        Intent fragmentIntent = new Intent("refresh_home");
                                                        sendBroadcast(fragmentIntent);
                                            });
                                        }
                                    });
                                }
                            }
                        });
                        operation.send();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A 60,000 ms countdown with a 60,000 ms interval: in effect a one-minute timeout for the
     * request dialog.
     */
    public void startCountDown(){
        countDown(60 * 1000, 60 * 1000);
    }

    /**
     * CountDownUtil hands out one shared timer. The socket message cases cancel that same instance
     * when they close the dialog.
     */
    private void countDown(long millisInFuture, long countDownInterval) {
        CountDownUtil.getCountDownTimer()
                .setMillisInFuture(millisInFuture)
                .setCountDownInterval(countDownInterval)
                .setTickDelegate(new CountDownUtil.TickDelegate() {
                    @Override
                    public void onTick(long pMillisUntilFinished) {
                        // Each tick cancels the countdown once the dialog is gone, null, or no
                        // longer showing.
                        if(sendConsultReqDialogFragment == null || (sendConsultReqDialogFragment.getDialog() == null || !sendConsultReqDialogFragment.getDialog().isShowing())){
                            CountDownUtil.getCountDownTimer().cancel();
                        }
                    }
                }).setFinishDelegate(new CountDownUtil.FinishDelegate() {
            @Override
            public void onFinish() {
                // When the minute runs out with the dialog still open, the dialog is dismissed.
                // The ring is not stopped here.
                if (sendConsultReqDialogFragment != null && sendConsultReqDialogFragment.getDialog() != null && sendConsultReqDialogFragment.getDialog().isShowing()) {
                    CountDownUtil.getCountDownTimer().cancel();
                    sendConsultReqDialogFragment.dismiss();
                }
            }
        }).start();
    }

    /**一旦收到消息解析完成后，立即更新数据库中相关表的信息
     * @param channelListModel
     * @param lastTime
     * @return
     */
    private ChannelEntity syncChannelModel(ChannelListModel channelListModel, String lastTime) {
        // Inserts or updates the channel row for the current user, then each member row keyed by
        // channel and user id, then the last message, whose id becomes the channel's last message
        // id. On an exception in the message step, the method returns null, but the channel and
        // member rows are already written.
        int unReadCount = channelListModel.getUnReadCount();
        String lastViewTime = channelListModel.getLastViewTime();
        ChannelModel channelModel = channelListModel.getChannelModel();
        List<ChannelMemberModel> members = channelListModel.getChannelMembers();
        MessageModel messageModel = channelListModel.getMessageModel();
        ChannelEntity channelEntity = channelDao.getChannelById(appPreferences.getUser().getUserId(), channelModel.getChannelId());
        if (channelEntity != null) {
            channelEntity.refresh(channelModel, unReadCount, lastViewTime);
            channelDao.update(channelEntity);
        } else {
            channelEntity = new ChannelEntity(channelModel, appPreferences.getUser().getUserId(), unReadCount, lastViewTime);
            channelDao.insert(channelEntity);
        }
        for (ChannelMemberModel member : members) {
            ChannelMemberEntity channelMemberEntity = channelMemberDao.getChannelMemberById(channelEntity.getChannelId(), member.getUserId());
            if (channelMemberEntity != null) {
                channelMemberEntity.refresh(member);
                channelMemberDao.update(channelMemberEntity);
            } else {
                channelMemberEntity = new ChannelMemberEntity(member, channelEntity.getChannelId());
                channelMemberDao.insert(channelMemberEntity);
            }
        }
        try {
            // Inserts or updates the message by id. In both cases createdAt is first reparsed from
            // created_at with the literal Z pattern.
            MessageModel lastMessage = messageDao.getLastMessage(messageModel.getId());
            if (lastMessage == null) {
                messageModel.createdAt = DateUtils.stringToDate(messageModel.created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                messageDao.insert(messageModel);
            } else {
                messageModel.createdAt = DateUtils.stringToDate(messageModel.created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                messageDao.Update(messageModel);
            }
            channelEntity.setLastMessageId(messageModel.getId());
            channelDao.update(channelEntity);
            return channelEntity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces iceServers only on a success reply. On failure the previous list stays, which is
     * the empty starting list if no fetch has succeeded.
     */
    public void getTurnServers() {
        ObservedApiOperation<StunConfigResponse> upgradeReq = homeViewModel.getTurnServer();
        upgradeReq.complete().observe(this, stunConfigResponse -> {
            String status = null;
            if (stunConfigResponse != null) {
                status = stunConfigResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("success")) {
                   iceServers = stunConfigResponse.getConfigResponse().getConfig().getIce_servers();
                }
            }
        });
        upgradeReq.send();
    }

    /**
     * Opens the system overlay-permission screen for this package. The result comes back to
     * onActivityResult, which only calls super, so no window is built when the user returns. The
     * next refresh_home or MinVideo builds it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 0);
    }

    /**
     * Builds the draggable consultation window once per tag; when it already exists, nothing
     * happens. Without overlay permission it asks for permission and returns without a window.
     * value is the elapsed seconds the clock starts from.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showFloatWindowWithConsultation(String channelId, long value) {
        if (FloatWindow.get("floatwindow_consultation") == null) {
            if (!Settings.canDrawOverlays(this)) {
                getOverlayPermission();
            } else {
                RelativeLayout rl_float = (RelativeLayout) View.inflate(this, R.layout.float_window_consultation, null);
                ImageView imageView = (ImageView) rl_float.findViewById(R.id.im_gif);
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                // Glide loads the animated timer drawable, caching the decoded resource on disk.
                Glide.with(getApplicationContext()).load(R.drawable.timer).apply(options).into(imageView);
                chronometer = (Chronometer) rl_float.findViewById(R.id.chronometer);
                // The base is set to 0 and the text is overwritten on every tick, so the displayed
                // time comes from the listener's own counter, not from the chronometer.
                chronometer.setBase(0);
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    // Per-window seconds counter, starting at the value passed in. A value of -1
                    // would switch it to reading the chronometer base.
                    long svalue = value;
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        if (svalue == -1) {
                            svalue = chronometer.getBase();
                        } else {
                            // After the window is shown again, the counter reloads from the shared
                            // TimeUtils count before adding one, keeping the float in step with
                            // the consultation timer.
                            if (isFloatShow) {
                                svalue = TimeUtils.getInstance().count;
                            }
                            isFloatShow = false;
                            svalue++;
                        }
                        // The counter is cast to int before dividing. For example 125 seconds
                        // gives 2 minutes and 5 seconds, shown as 02:05. Minutes of 100 or more
                        // print as three digits, for example 6000 seconds shows 100:00.
                        int min = (int) svalue / 60;
                        int b = (int) svalue % 60;
                        String minstr = "";
                        if(min >= 10){
                            minstr += min;
                        }else{
                            minstr += "0" + min;
                        }
                        String secstr = "";
                        if(b >= 10){
                            secstr += b;
                        }else{
                            secstr += "0" + b;
                        }
                        chronometer.setText(minstr + ":" + secstr);
                    }
                });
                chronometer.start();
                // The window is square, sized at 18 percent of screen width, or 13 percent on
                // tablets. It starts 30 px from the left and 30 percent down the screen.
                float ration = 0.18f;
                boolean isPad = CommonUtils.isPad(mContext);
                if (isPad) {
                    ration = 0.13f;
                }
                // The tag is how every other method finds this window through FloatWindow.get,
                // destroys it or shows it again.
                FloatWindow
                        .with(getApplicationContext())
                        .setView(rl_float)
                        .setTag("floatwindow_consultation")
                        .setFilter(false, CallActivity.class)
                        .setWidth(Screen.WIDTH, ration) //设置悬浮控件宽高
                        .setHeight(Screen.WIDTH, ration)
                        .setX(30)                                   //设置控件初始位置
                        .setY(Screen.HEIGHT, 0.3f)
                        .setMoveType(MoveType.SLIDE)                               //设置贴边动画时长
                        .setMoveStyle(500, new AccelerateInterpolator())
                        .setDesktopShow(false)                        //桌面显示
                        .setViewStateListener(mViewStateListener)    //监听悬浮控件状态改变
                        .setPermissionListener(mPermissionListener)  //监听权限申请结果
                        .build();
                FloatWindow.get("floatwindow_consultation").show();
                // Tapping the window broadcasts dismiss_xpop. It then loads the channel and its
                // members on the disk executor and opens the chat on the main thread. If the
                // channel is missing locally, the tap does nothing.
                rl_float.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendBroadcast(new Intent("dismiss_xpop"));
                        appExecutors.diskIO().execute(()->{
                            ChannelEntity channelEntity = channelDao.getChannel(channelId, appPreferences.getUser().getUserId());
                            List<ChannelMemberEntity> entities = channelMemberDao.getChannelMembers(channelId);
                            if (channelEntity != null) {
                                String title = "";
                                boolean isGroup = false;
                                if (channelEntity.getChannelType() == 1) {
                                    isGroup = true;
                                    title = channelEntity.getDisplayName();
                                } else {
                                    // Same title rule as the accept path: the last member who is
                                    // not the current user names a non-group chat.
                                    for (ChannelMemberEntity model : entities) {
                                        if (!appPreferences.getUser().userId.equals(model.getUserId())) {
                                            title = AppUtil.getUserName(mContext, model);
                                        }
                                    }
                                }
                                String finalTitle = title;
                                boolean finalIsGroup = isGroup;
                                appExecutors.mainThread().execute(()-> {
                                    ChatFragment fragment = new ChatFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("channelId", channelId);
                                    bundle.putString("title", finalTitle);
                                    bundle.putSerializable("receiver", (Serializable) entities);
                                    bundle.putBoolean("isGroup", finalIsGroup);
                                    fragment.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                            .add(R.id.content_frame, fragment)
                                            .addToBackStack("chat_page").commitAllowingStateLoss();
                                });
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * The video window is reused when it exists and shown after 300 ms. Otherwise it is built with
     * the same permission gate and size rules as the consultation window, but placed halfway down
     * the screen and with no state listener.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showFloatWindowWithVideo() {
        if (FloatWindow.get("floatwindow_video") != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FloatWindow.get("floatwindow_video").show();
                }
            }, 300);
        } else {
            if (!Settings.canDrawOverlays(this)) {
                getOverlayPermission();
            } else {
                RelativeLayout rl_float = (RelativeLayout) View.inflate(this, R.layout.float_window_video, null);
                float ration = 0.18f;
                boolean isPad = CommonUtils.isPad(mContext);
                if (isPad) {
                    ration = 0.13f;
                }
                FloatWindow
                        .with(getApplicationContext())
                        .setView(rl_float)
                        .setTag("floatwindow_video")
                        .setFilter(false, CallActivity.class)
                        .setWidth(Screen.WIDTH, ration) //设置悬浮控件宽高
                        .setHeight(Screen.WIDTH, ration)
                        .setX(30)                                   //设置控件初始位置
                        .setY(Screen.HEIGHT, 0.5f)
                        .setMoveType(MoveType.SLIDE)                               //设置贴边动画时长
                        .setMoveStyle(500, new AccelerateInterpolator())
                        .setDesktopShow(false)                        //桌面显示
                        .setViewStateListener(null)    //监听悬浮控件状态改变
                        .setPermissionListener(mPermissionListener)  //监听权限申请结果
                        .build();
                FloatWindow.get("floatwindow_video").show();
                // Tapping starts CallActivity without extras and hides the window, but keeps it
                // for the next MinVideo.
                rl_float.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intents = new Intent();
                        intents.setClass(mContext, CallActivity.class);
                        startActivity(intents);
                        FloatWindow.get("floatwindow_video").hide();
                    }
                });
            }
        }
    }

    /**
     * Overlay permission results from the float library are only logged.
     */
    public PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d("FloatWindow", "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d("FloatWindow", "onFail");
        }
    };

    /**
     * Passed to the consultation window only. onShow is the one callback with an effect: it sets
     * isFloatShow so the chronometer resyncs on its next tick.
     */
    public ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d("FloatWindow", "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d("FloatWindow", "onShow");
            isFloatShow = true;
        }

        @Override
        public void onHide() {
            Log.d("FloatWindow", "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d("FloatWindow", "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d("FloatWindow", "onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d("FloatWindow", "onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            Log.d("FloatWindow", "onBackToDesktop");
        }
    };


}
