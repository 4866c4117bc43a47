/*
 * Drives a single chat channel: it lists stored and live messages, sends text, photo, voice and
 * PDF messages, and runs the paid consultation and video-call flow. History comes from the server
 * through ChatViewModel, is upserted into MessageDao on the disk executor, and is then reread from
 * the database into MessagesListAdapter. Live messages arrive as JSON through a broadcast and go
 * straight to the adapter. Each outgoing message is sent as a MessageRequest, shown at once as a
 * local Message and stored as a MessageModel row. Consultation state lives in fields and
 * AppPreferences, which getChannelIn refreshes and changeConsultationBarStatus turns into bar and
 * button visibility.
 */
package com.brasaren.micmd.ui.conversation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fangying.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.common.util.NetworkUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.messages.ChatKeyboard;
import com.brasaren.micmd.chatkit.messages.MessageInput;
import com.brasaren.micmd.chatkit.messages.MessagesList;
import com.brasaren.micmd.chatkit.messages.MessagesListAdapter;
import com.brasaren.micmd.chatkit.messages.VoiceInputView;
import com.brasaren.micmd.chatkit.utils.DateFormatter;
import com.brasaren.micmd.chatkit.utils.MediaPlayerManager;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.request.ChannelInRequest;
import com.brasaren.micmd.data.api.request.ConsultationRequest;
import com.brasaren.micmd.data.api.request.ConsultationStartRequest;
import com.brasaren.micmd.data.api.request.MessageRequest;
import com.brasaren.micmd.data.api.request.RequestConsultationRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.MessageListResponse;
import com.brasaren.micmd.data.api.response.NewMessageResponse;
import com.brasaren.micmd.data.api.response.PayOrderResponse;
import com.brasaren.micmd.data.api.response.SendMessageResponse;
import com.brasaren.micmd.data.api.response.StunConfigResponse;
import com.brasaren.micmd.data.api.response.StunResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.UserDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.fixtures.MessagesFixtures;
import com.brasaren.micmd.data.mapper.MessageMapper;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.model.Message;
import com.brasaren.micmd.model.MessageModel;
import com.brasaren.micmd.model.PaymentModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.CountDownUtil;
import com.brasaren.micmd.util.FileUtils;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.brasaren.micmd.util.MyCallBack;
import com.brasaren.micmd.util.TimeUtils;
import com.brasaren.micmd.util.UploadFileUtil;
import com.brasaren.micmd.video.CallActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yhao.floatwindow.FloatWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the listener for its own input box, attachment button, voice panel, message adapter,
 * date headers, consultation timer and permission results, so every callback below works on the
 * same fields. Most of that code runs on the main thread, including both broadcast receivers,
 * which are registered without a handler. The exceptions are the lambdas posted to
 * appExecutors.diskIO() and the payment thread started in payV2.
 */
public class ChatFragment extends BaseFragment implements
        MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.VoiceClickListener,
        MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener, DateFormatter.Formatter,
        VoiceInputView .SendVoiceMsgListener, View.OnFocusChangeListener, TimeUtils.TimeListener, EasyPermissions.PermissionCallbacks {

    /**
     * Permission sets read in two places. askForPermission merges every missing set into one
     * request with code 1001. The video button rechecks CAMERA_GROUP and then RECORD_AUDIO_GROUP,
     * one at a time, before it will launch a call.
     */
    protected static String[] ABS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    protected static String[] RECORD_AUDIO_GROUP = {Manifest.permission.RECORD_AUDIO};
    protected static String[] CAMERA_GROUP = {Manifest.permission.CAMERA};
    /**
     * Requested as a whole whenever READ_PHONE_STATE is missing, even when the storage permission
     * it also lists has already been granted.
     */
    protected static String[] PAY_GROUP = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Must be injected before onCreateView runs, because onCreateView reads mPrefer at once for
     * the signed-in user and the sound channel, and initAdapter passes messageDao to the adapter.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors appExecutors;
    @Inject
    UserDao userDao;
    @Inject
    MessageDao messageDao;
    @Inject
    ChannelDao channelDao;
    @Inject
    ChannelMemberDao channelMemberDao;
    /**
     * Holds state that outlives this screen: the channel whose consultation the user is in, the
     * started-consultation map with its channelId key, and the current sound channel. This
     * fragment sets the sound channel to channelId while it is visible and to the literal "a" when
     * leaving.
     */
    @Inject
    AppPreferences  mPrefer;

    /**
     * Built in initAdapter with the signed-in user's id; it receives the view model only in
     * onActivityCreated, after onCreateView has created it.
     */
    private MessagesListAdapter<Message> messagesAdapter;
    private MessageInput messageInput;
    private VoiceInputView voiceInputView;
    private MessagesList messagesList;
    /**
     * Read from the arguments. It chooses group or one-on-one handling for the title, the presence
     * dot, presence checks, the video button and endConsultation.
     */
    public boolean isGroup = false;

    private LayoutInflater inflater;
    /**
     * The signed-in user's id, set by initAdapter. It is passed to the adapter, to CallActivity,
     * and to setStartConsultation when a consultation_success message arrives.
     */
    protected String senderId = "";
    /**
     * Path of the image being sent. The camera and album callbacks set it, and the edited path
     * returned by EditImageActivity under request code 400 replaces it. sendImageMessage reads it
     * to show the local copy.
     */
    private String filePath = "";
    /**
     * File id from the last successful image upload; sendImageMessage reads it right after the
     * upload callback sets it.
     */
    private String imgResponFid ="";
    /**
     * Local path of the chosen PDF, kept so sendPdfMessage can attach it to the local bubble once
     * the upload finishes.
     */
    private String pdfFilePath="";
    /**
     * Local recording path saved by uploadVoice, because the upload callback only has the server
     * file id and the local bubble needs the path.
     */
    private String voiceFilePath = "";
    private String voiceResponFid = "";
    private String channelId = "";
    /**
     * In a one-on-one chat, the other member's id; in groups it stays empty. Every MessageRequest
     * and every locally stored MessageModel uses it as the receiver.
     */
    private String receiveId = "";
    /**
     * All members except the signed-in user, kept both as ids and as entities. getReceiverIds
     * rebuilds both lists from members. They feed the call room, the presence checks and the
     * payment dialog's doctor info.
     */
    private List<String> receiverIds = new ArrayList<>();
    private List<ChannelMemberEntity> receivers = new ArrayList<>();
    /**
     * Messages read from the database, in the order they were appended to the adapter's end.
     * onLoadMore uses its size as a threshold and its last element as the cursor for the next
     * database page.
     */
    private List<Message> messages = new ArrayList<>();
    /**
     * Channel members from the arguments with duplicate user ids removed. The group info page
     * replaces the list, and new_member_join_in messages extend it.
     */
    private List<ChannelMemberEntity> members = new ArrayList<>();

    private View mView;
    public ChatViewModel mViewModel;
    private ActionSheet myAlert;
    private String mTitle;
    private HomeActivity homeActivity;
    /**
     * True when the only other member has a role other than 0 or 1. It hides the request, video
     * and presence controls and keeps the consultation bar hidden.
     */
    private boolean isSystemRole =false;
    /**
     * Whether a consultation counts as running in this channel. It is set from the server's
     * consultation flag, from the preferences map in changeConsultationBarStatus and from
     * consultation messages. The video button only opens a call while it is true.
     */
    private boolean isStartConsultation = false;
    /**
     * The server's has_consultation flag, also set by consultation messages. While it is true the
     * group info page cannot be opened.
     */
    private boolean hasConsultation;
    private ChatKeyboard chatKeyboard;

    // navigation bar
    private TextView mTvTitle,mTvJoin;
    private ImageButton mIBBack,mIBRequestCon,mIBVideo;
    private ImageView mGroupArrow;
    private TextView mTvStartCounsultation;
    private LinearLayout mLy_consultation_bar_set;
    private LinearLayout mLyStartConsultation,mLyEndConsultation;
    private RelativeLayout consultationBar;
    private LinearLayout joinConsulBar;
    private LinearLayout mLyTime;
    private TextView mTvTimer,mTvReminding;
    private ImageView mImGif;
    private ImageView mImStartConsultation;
    private CircleImageView joinedUserAvatar1,joinedUserAvatar2;
    /**
     * Whether the consultation fee counts as paid; when it is true, starting skips the payment
     * dialog and sends a credit start. The server value from getChannelIn, the payment results and
     * the bar helpers all overwrite it.
     */
    private boolean has_pre_consultation;
    private String lastMessageId;
    /**
     * Copy of the preferences' current consultation channel, reread before each decision that
     * compares it with channelId.
     */
    private String consultationChannelId;
    /**
     * Timer that removes the invite view one minute after a successful start; onDestroy cancels
     * it.
     */
    private CountDownUtil mCountDownUtil;
    /**
     * Group presence: patOnline says the patient is online, docOnline says at least one doctor
     * among the other members is. checkGroupOnline fills them and presence messages update them.
     * singleOnline is the one-on-one counterpart and also colors the dot.
     */
    private boolean patOnline,docOnline;
    private boolean singleOnline = false;
    /**
     * ICE server list taken from the arguments or from getTurnServers, and handed unchanged to
     * CallActivity.
     */
    private List<StunResponse> iceServers = new ArrayList<>();
    private long countDownInterval = 0;
    /**
     * Progress dialog of the running image or voice upload. The upload callback dismisses it on
     * both success and failure.
     */
    private  ProgressDialog mProgress;
    /**
     * Online flags keyed by user id for the first and second other member. They are kept only when
     * the signed-in user has role 0, and the doctor_offline handler reads them back to decide
     * whether any doctor remains online.
     */
    private Map<String,Boolean> doctorA =new HashMap<>();
    private Map<String,Boolean> doctorB =new HashMap<>();

    /**
     * Presence dot whose GradientDrawable color changeOnlineState sets; it is hidden in groups and
     * system chats.
     */
    private View onlineView;

    @Inject
    public ChatFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creating the view model here needs messagesAdapter to exist already, which holds because
        // onCreateView ran first. Every network call below goes through mViewModel, so none may
        // run before this line.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel.class);
        messagesAdapter.setViewModel(mViewModel);
        // The arguments may carry a null or empty list; only then is the list fetched, and
        // getTurnServers replaces the field when the reply succeeds.
        if (iceServers==null || iceServers.size() == 0) {
            // 如果没有turnserver URI，则去服务器请求turn server
            getTurnServers();
        }
    }

    /**
     * Reads the arguments, derives the receiver lists, binds the widgets and registers both
     * receivers. The order matters: members is deduplicated before getReceiverIds and receiveId
     * use it, messagesList is found before initAdapter uses it, and initNavBar sets isSystemRole
     * before initConsultationBar reads it.
     */
    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be HomeActivity, or the cast throws. Later steps call its drawer, invite
        // view and initOssClient methods.
        homeActivity = (HomeActivity) mActivity;
        homeActivity.hideDrawer(true);
        homeActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Inflate the layout for this fragment
        mView =inflater.inflate(R.layout.activity_chat, container, false);
        askForPermission();
        this.inflater = inflater;
        // The argument keys are channelId, title, receiver, isGroup and iceserver. Without a
        // bundle, members stays the empty list and channelId stays empty, so no receivers are
        // derived.
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            mTitle = bundle.getString("title");
            members = (ArrayList<ChannelMemberEntity>) bundle.getSerializable("receiver");
            isGroup = bundle.getBoolean("isGroup");
            iceServers = (ArrayList<StunResponse>) bundle.getSerializable("iceserver");
        }
        // Marks this channel as the current sound channel; onStop and the back handlers set it
        // back to "a".
        mPrefer.setCurrentSoundChannel(channelId);
        //去掉相同的成员
        List<ChannelMemberEntity> newMembers =new ArrayList<>();
        for (ChannelMemberEntity memberEntity : members) {
            boolean exist =false;
            for (ChannelMemberEntity item : newMembers) {
                if (memberEntity.getUserId().equals(item.getUserId())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                newMembers.add(memberEntity);
            }
        }
        members =newMembers;
        getReceiverIds();
        // For a one-on-one chat the receiver is the last member whose id is not the signed-in
        // user's; with members [me, X] it is X.
        if (!isGroup && members.size()>0) {
            for (ChannelMemberEntity memberModel : members) {
                if (!memberModel.getUserId().equals(mPrefer.getUser().userId)) {
                    receiveId = memberModel.getUserId();
                }
            }
        }

        messagesList = (MessagesList) mView.findViewById(R.id.messagesList);
        // A negative vertical scroll delta hides the soft keyboard, so dragging the list in that
        // direction closes it.
        messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    hideKeyboard();
                }
                Log.v("..........",""+ dy);
            }
        });
        // initAdapter needs messagesList, found just above, and senderId, which it sets itself
        // from the preferences.
        initAdapter();
        messageInput = (MessageInput) mView.findViewById(R.id.input);
        messageInput.setInputListener(this);
        messageInput.setAttachmentsListener(this);
        messageInput.setVoiceClickListener(this);

        // Focusing the text box hides the voice panel; see onFocusChange.
        messageInput.getInputEditText().setOnFocusChangeListener(this);
        voiceInputView = (VoiceInputView) mView.findViewById(R.id.other_lv);
        voiceInputView.setSendVoiceMsgListener(this);
        //register broadcast receiver to receive message
        mReceiver = new WebSocketMessageReceiver();
        mActivity.registerReceiver(mReceiver,new IntentFilter("com.gstdev.micmd.MESSAGE_RECEIVED"));
        //register broadcast receiver to receive ChannelIN Ready
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ChannelIn_RECEIVED");
        intentFilter.addAction("wechat_pay_success");
        intentFilter.addAction("wechat_pay_failure");
        mActivity.registerReceiver(broadcastReceiver,intentFilter);
        initNavBar();
        initConsultationBar();
        enhancementKeyboard();
        return mView;
    }

    /**
     * Clears both lists first, so calling it again after the member list changes leaves no stale
     * entries. With members [me, A, B], both lists end up holding A and B in that order.
     */
    private void getReceiverIds() {
        receivers.clear();
        receiverIds.clear();
        for (ChannelMemberEntity memberEntity : members) {
            if (!memberEntity.getUserId().equals(mPrefer.getUser().userId)) {
                receiverIds.add(memberEntity.getUserId());
                receivers.add(memberEntity);
            }
        }
    }


    /**
     * Link the input box, the voice panel and the message list to the keyboard helper
     */
    private void enhancementKeyboard() {
        // ChatKeyboard coordinates the text box, the voice panel, the voice button and the list.
        // When it reports the panel hidden, voiceInputView.returnVoiceInput() is called.
        EditText et_inputMessage = (EditText) mView.findViewById(R.id.messageInput);
        ImageButton im_btn = (ImageButton)mView.findViewById(R.id.messageVoiceButton);
        chatKeyboard = new ChatKeyboard(homeActivity, et_inputMessage, voiceInputView, im_btn, messagesList);
        chatKeyboard.setEmoticonPanelVisibilityChangeListener(new ChatKeyboard.OnEmojiPanelVisibilityChangeListener() {
            @Override
            public void onShowEmojiPanel() {
                Log.e("","onShowEmojiPanel");
            }

            @Override
            public void onHideEmojiPanel() {
                Log.e("","onHideEmojiPanel");
                voiceInputView.returnVoiceInput();
            }
        });
    }

    /**
     * initialize toolbar view
     */
    private void initNavBar(){
        // Binds the title bar. Groups get the arrow to the member page and no presence dot;
        // one-on-one chats get the dot.
        mIBBack = (ImageButton)mView.findViewById(R.id.nav_back);
        mIBRequestCon = (ImageButton) mView.findViewById(R.id.nav_right_request_con);
        mIBVideo =(ImageButton)mView.findViewById(R.id.nav_right_video);
        mTvTitle = (TextView)mView.findViewById(R.id.nav_title);
        onlineView =mView.findViewById(R.id.v_online_status);
        mGroupArrow =(ImageView)mView.findViewById(R.id.group_arrow);
        if (isGroup) {
            mGroupArrow.setVisibility(View.VISIBLE);
            onlineView.setVisibility(View.GONE);
        } else {
            mGroupArrow.setVisibility(View.GONE);
            onlineView.setVisibility(View.VISIBLE);
        }
        // Only a chat with exactly one other member can be a system chat: a receiver with role 2
        // sets isSystemRole, while roles 0 and 1 leave it false.
        if (receivers.size()==1) {
            ChannelMemberEntity memberEntity = receivers.get(0);
            if (memberEntity.getRole() != 0
                    && memberEntity.getRole() != 1) {
                isSystemRole = true;
                mIBRequestCon.setVisibility(View.GONE);
                mIBVideo.setVisibility(View.GONE);
                onlineView.setVisibility(View.GONE);
            }
        }

        mTvTitle.setText(getChannelTitle());
        // Leaving resets the sound channel, sends the refresh_home broadcast and pops back to the
        // home_page entry. The back-key handler set in onResume repeats these steps.
        mIBBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPrefer.setCurrentSoundChannel("a");
                hideKeyboard();
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        // Only users with role 1 can send a request. The positive button carries the cancel label
        // and does nothing, and the negative button carries the confirm label and sends the
        // request.
        mIBRequestCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送start consultation请求API
                if (mPrefer.getUser().role == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.are_you_sure_send_a_request_for_consultation));
                    builder.setPositiveButton(getString(R.string.cancel), null);
                    builder.setNegativeButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            sendRequestOfConsultationStart();
                        }
                    });
                    builder.show();
                }
            }
        });
        // Opens a call only when the network is up and the other side is online. Without a running
        // consultation, or when the user's consultation is in another channel, a popup is shown
        // instead.
        mIBVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isNet = AppUtil.networkConnected(getContext());
                if (isNet) {
                    //两人聊天，判断在线状态
                    if (!isGroup) {
                        // One-on-one chats check singleOnline. In a group, role 0 needs a doctor
                        // online and every other role needs the patient online.
                        if (!singleOnline) {
                            Toast.makeText(getContext(), "对方不在线，请稍后再试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        //如果是多人聊天，我是patient角色
                        if (mPrefer.getUser().role == 0) {
                            if (!docOnline) {
                                Toast.makeText(getContext(), "对方不在线，请稍后再试", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            if (!patOnline) {
                                Toast.makeText(getContext(), "病人不在线，请稍后再试", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    if (isStartConsultation) {
                        String chid = mPrefer.getCurrentUserInConsultation();
                        // Camera is checked first, then audio. A request is made for the first
                        // missing permission and no call starts, so the user has to tap again
                        // after granting.
                        if (!EasyPermissions.hasPermissions(getActivity(), CAMERA_GROUP)) {
                            EasyPermissions.requestPermissions(getActivity(), "禁用相机权限将导致无法启动视频.", 1001, CAMERA_GROUP);
                            AppLogger.i("re-request permission");
                        } else if (!EasyPermissions.hasPermissions(getActivity(), RECORD_AUDIO_GROUP)) {
                            EasyPermissions.requestPermissions(getActivity(), "禁用录制音频权限将导致无法启动视频功能.", 1001, RECORD_AUDIO_GROUP);
                            AppLogger.i("re-request permission");
                        } else if (!chid.equals(channelId)) {
                            showPopupWindow(v);
                        } else {
                            // The room lists every other member plus the signed-in user, for
                            // example [A, B, me] in a group with A and B. This side marks itself
                            // as the initiator.
                            List<String> roomUsers = new ArrayList<>();
                            for (String id : receiverIds) {
                                roomUsers.add(id);
                            }
                            roomUsers.add(mPrefer.getUser().userId);
                            Intent intent = new Intent(mActivity, CallActivity.class);
                            intent.putExtra("org.appspot.apprtc.SENDER_ID", senderId);
                            intent.putExtra("org.appspot.apprtc.CHANNEL_ID", channelId);
                            intent.putExtra("org.appspot.apprtc.RECIEVER_ID", receiveId);
                            intent.putExtra("org.appspot.apprtc.ROOM_USERS", (Serializable) roomUsers);
                            intent.putExtra("org.appspot.apprtc.GROUP_TYPE", isGroup);
                            intent.putExtra("org.appspot.apprtc.ISINITIALTAR", true);
                            intent.putExtra("org.appspot.apprtc.RECEIVERS", (Serializable) receiverIds);
                            intent.putExtra("org.appspot.apprtc.ICE_SERVERS", (Serializable) iceServers);
                            mActivity.startActivity(intent);

                            // Plays the ring tone from the assets through the shared
                            // MediaPlayerManager player. It plays once; the completion listener
                            // then restarts it and turns on looping, so it rings until the player
                            // is stopped, as onDestroy does. An IOException only skips the tone.
                            try {
                                AssetFileDescriptor fd = getResources().getAssets().openFd("videoChat_ring.mp3");
                                MediaPlayerManager.getInstance();
                                MediaPlayerManager.setPlayer();
                                MediaPlayerManager.mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                                fd.close();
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
                        }
                    } else {
                        showPopupWindow(v);
                    }

                }
            }
        });

        mTvTitle.getText();
        // The member page opens only while no consultation is running. Its listener writes the
        // edited member list back and rebuilds the receiver lists. A new title replaces both
        // mTitle and the shown text.
        mGroupArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasConsultation) {
                    GroupInfoFragment fragment = new GroupInfoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mTitle);
                    bundle.putSerializable("members", (Serializable) members);
                    bundle.putString("channelId", channelId);
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, fragment).addToBackStack("group_info_page").commitAllowingStateLoss();
                    fragment.setUpdateMembersListener(new GroupInfoFragment.UpdateMembersListener() {
                        @Override
                        public void updateMembers(List<ChannelMemberEntity> memberEntities) {
                            members = memberEntities;
                            getReceiverIds();
                        }

                        @Override
                        public void updateChannelTitle(String channelTitle) {
                            mTitle = channelTitle;
                            mTvTitle.setText(mTitle);
                        }
                    });
                }
            }
        });
    }

    private void showPopupWindow(View view) {
        // Shows the custom_popupwindow layout below the tapped button, at full width and
        // focusable. The transparent background drawable lets an outside touch dismiss it,
        // together with an interceptor that passes every touch through.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.custom_popupwindow, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置好参数之后再show
        popupWindow.showAsDropDown(view);
    }

    /**
     * initialize Adapter
     */
    private void initAdapter() {
        // senderId must be set before the adapter is built, because it is the adapter's first
        // argument. This fragment serves as the selection, load-more and date-header listener.
        senderId = mPrefer.getUser().userId;
        messagesAdapter = new MessagesListAdapter<>(senderId, getActivity(), this,messageDao);
        messagesAdapter.enableSelectionMode(this);
        messagesAdapter.setLoadMoreListener(this);
        messagesAdapter.setDateHeadersFormatter(this);
        messagesAdapter.setMembers(members);
        messagesList.setAdapter(messagesAdapter);
        // 设置点击item回调
        messagesAdapter.setItemClickListener(new MessagesListAdapter.ClickItemListener() {
            @Override
            public void incomingSpecialClick(Message message) {
                incomingSpecialItemClick(message);
            }

            @Override
            public void outcomingSpecialClick(Message message) {
                outcomingSpecialItemClick(message);
            }

            @Override
            public void consultationSpanableClick(Message message,String text) {
                spanableTextClick(message,text);
            }
        });
    }

    /**
     * 初始化会话状态栏
     */
    protected void initConsultationBar() {
        //整个讨论栏
        mLy_consultation_bar_set = (LinearLayout)mView.findViewById(R.id.ly_consultation_bar_set);
        // Binds the consultation bar: the running reminder, the start and end buttons, the timer
        // and the join bar with two avatars.
        consultationBar = (RelativeLayout)mView.findViewById(R.id.consultation_remind);
        mTvReminding = (TextView)mView.findViewById(R.id.left_remind);
        HomeActivity homeActivity = (HomeActivity)mActivity;
        // The reminder text depends on HomeActivity.isDoctor, not on the stored role.
        if (homeActivity.isDoctor()) {
            mTvReminding.setText("会诊中...");
        } else {
            mTvReminding.setText("问诊中...");
        }
        mLyStartConsultation = (LinearLayout)mView.findViewById(R.id.start_consultation);
        mLyEndConsultation = (LinearLayout)mView.findViewById(R.id.end_consultation);

        mLyTime = (LinearLayout)mView.findViewById(R.id.ly_timer_remind);
        mTvTimer = (TextView)mView.findViewById(R.id.tv_timer);
        mImGif =(ImageView)mView.findViewById(R.id.im_gif);
        mImStartConsultation =(ImageView)mView.findViewById(R.id.consultation_icon);
        mTvStartCounsultation = (TextView)mView.findViewById(R.id.tv_start_consultation);
        // The animated timer image is cached on disk in its decoded form.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this).load(R.drawable.timer).apply(options).into(mImGif);

        joinConsulBar =(LinearLayout)mView.findViewById(R.id.consultation_join_bar);
        joinedUserAvatar1 = (CircleImageView)mView.findViewById(R.id.avatar_1);
        joinedUserAvatar2 = (CircleImageView)mView.findViewById(R.id.avatar_2);
        mTvJoin = (TextView)mView.findViewById(R.id.tv_join);

        // The bar is shown only for role 0 outside a system chat; every other case hides it, and
        // showStartConsultaionBar keeps it hidden later.
        if (mPrefer.getUser().role == 0) {
            if (!isSystemRole) {
                mLy_consultation_bar_set.setVisibility(View.VISIBLE);
            } else {
                mLy_consultation_bar_set.setVisibility(View.GONE);
            }
        } else {
            mLy_consultation_bar_set.setVisibility(View.GONE);
        }

        mLyStartConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkReceiverOnline returns true when someone is offline, after showing a toast,
                // and then nothing else happens. With everyone online, a paid fee starts at once
                // as credit. Otherwise the payment dialog opens, and the chosen provider creates a
                // new order with isContinue "0".
                boolean isOnline = checkReceiverOnline();
                //如果已经支付了，直接发送start consultation请求
                if (has_pre_consultation && !isOnline) {
                    startConsultation("credit");
                } else if (!isOnline){
                    StartConsultationDialog dialog = new StartConsultationDialog(getContext());
                    dialog.setDoctorInfo(receivers);
                    dialog.show();
                    dialog.setClicklistener(new StartConsultationDialog.ClickListenerInterface() {
                        @Override
                        public void startConsultationAction(boolean selectedWx) {
                            if(!isOnline) {
                                if (selectedWx) {
                                    gotoWxPay("0");
                                } else {
                                    gotoAliPay("0");
                                }
                            }
                        }
                    });
                }
            }
        });
        mLyEndConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s;
                // The confirm action sits on the negative button, as in the request dialog. The
                // question text differs between role 0 and the other roles.
                if (mPrefer.getUser().role == 0) {
                    s = getString(R.string.pat_are_you_sure_end_consultation);
                } else {
                    s = getString(R.string.doc_are_you_sure_end_consultation);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(s);
                builder.setPositiveButton(getString(R.string.cancel), null);
                builder.setNegativeButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        endConsultation();
                    }
                });
                builder.show();
            }
        });
        mTvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送接受请求
                joinConsultation();
            }
        });
    }

    private void gotoAliPay(String isContinue) {
        // Creates an Alipay prepayment order for this channel. If a successful order carries a
        // has_pre_consultation entry, the fee is already covered and the consultation starts as
        // credit. Otherwise its data entry is the order string handed to payV2. Any other reply
        // shows a toast.
        PaymentModel paymentModel=new PaymentModel();
        paymentModel.setChannelId(channelId);
        paymentModel.setIsContinue(isContinue);
        paymentModel.setPaymentType("alipay");
        ObservedApiOperation<PayOrderResponse> payOb = mViewModel.prepayment(mPrefer.getUser().getUserId(), paymentModel);
        payOb.complete().observe(getActivity(),payOrderResponse -> {
            String status =null;
            if (payOrderResponse != null) {
                status = payOrderResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                Map<String, String> object = (Map<String, String>) payOrderResponse.getOrderData();
                //代表已支付过问诊费用
                if (object.get("has_pre_consultation") != null) {
                    //如果已经支付了，直接发送start consultation请求
                    startConsultation("credit");
                } else {
                    String orderInfo = object.get("data");
                    payV2(orderInfo);
                }
            } else {
                Toast.makeText(getActivity(),"获取订单失败", Toast.LENGTH_SHORT).show();
            }
        });
        payOb.send();


    }

    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the payment screen returns, so it runs on a new thread. The
        // result map is handed to mHandler as a message with what 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                android.os.Message msg = new android.os.Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(android.os.Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            Map<String, String> result=(Map<String, String>)msg.obj;
            if (Integer.parseInt(result.get("resultStatus")) == 9000) {
                startConsultation("credit");
                has_pre_consultation =true;
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                Toast.makeText(getActivity(), "支付宝支付失败", Toast.LENGTH_SHORT).show();
                has_pre_consultation =false;
            }
        };
    };


    private void gotoWxPay(String isContinue) {
        // Same order flow as gotoAliPay, with payment type wechatpay and the device's local IP. On
        // a fresh order the data entry is itself a map of request fields, which are copied into a
        // PayReq. The outcome returns through broadcastReceiver's wechat_pay_success or
        // wechat_pay_failure actions.
        PaymentModel paymentModel=new PaymentModel();
        paymentModel.setChannelId(channelId);
        paymentModel.setIsContinue(isContinue);
        paymentModel.setPaymentType("wechatpay");
        paymentModel.setIp(NetworkUtils.getLocalIpAddress(getActivity()));
        ObservedApiOperation<PayOrderResponse> payOb = mViewModel.prepayment(mPrefer.getUser().getUserId(), paymentModel);
        payOb.complete().observe(getActivity(),payOrderResponse -> {
            String status = null;
            if (payOrderResponse != null) {
                status = payOrderResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                Map<String, String> object = (Map<String, String>) payOrderResponse.getOrderData();
                //代表已支付过问诊费用
                if (object.get("has_pre_consultation") != null) {
                    //如果已经支付了，直接发送start consultation请求
                    startConsultation("credit");
                } else {
                    Object orderStr = object.get("data");
                    Map<String, String> orderMap = (Map<String, String>) orderStr;
                    // 通过wxapi工厂获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
                    // 将该app注册到微信appid
                    api.registerApp(orderMap.get("app_id"));

                    // Without the WeChat app installed, only a toast is shown and no request is
                    // sent.
                    if (api.isWXAppInstalled()) {
                        PayReq req = new PayReq();
                        req.appId = orderMap.get("app_id");
                        req.partnerId = orderMap.get("partner_id");
                        req.prepayId = orderMap.get("prepay_id");
                        req.nonceStr = orderMap.get("nonce_str");
                        req.timeStamp = orderMap.get("timestamp");
                        req.packageValue = orderMap.get("package");
                        req.sign = orderMap.get("sign");
                        req.extData = "app data"; // optional
                        api.sendReq(req);
                    } else {
                        Toast.makeText(getActivity(), "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getActivity(),"获取订单失败", Toast.LENGTH_SHORT).show();
            }
        });
        payOb.send();
    }

    public void getTurnServers () {
        // On success, replaces iceServers with the reply's ice_servers list; a failure keeps the
        // current list. The observer is tied to this fragment, whereas most calls here observe
        // with the activity.
        ObservedApiOperation<StunConfigResponse> upgradeReq = mViewModel.getTurnServer();
        upgradeReq.complete().observe(this, stunConfigResponse -> {
            String status = null;
            if(stunConfigResponse != null) {
                status = stunConfigResponse.getStatus();
            }
            if(!TextUtils.isEmpty(status) && status.equals("success")){
                iceServers = stunConfigResponse.getConfigResponse().getConfig().getIce_servers();
            }
        });
        upgradeReq.send();
    }

    @Override
    public void onStart() {
        // Each start claims the sound channel and rereads the channel state from the server, so
        // presence and consultation controls pick up changes made while the screen was away.
        super.onStart();
        mPrefer.setCurrentSoundChannel(channelId);
        getChannelIn();
    }

    public void loadHistoryMessage() {
        // Fetches page 0 of 50 messages between a fixed start time and now. It upserts them into
        // the database off the main thread, then clears the adapter and reloads it from the
        // database. onResume calls it, so each resume redraws the list from stored rows.
        int page = 0;
        int size = 50;
        String begin ="2018-10-01T00:00:00.000000Z";
        String end =null;
        try {
            // The end bound has microsecond precision; if formatting fails, end stays null and the
            // request is still sent.
            end =DateUtils.dateToUTCString(new Date(),"yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Skipped until the view model exists and the user has an id; onDestroy sets mViewModel
        // back to null.
        if (mViewModel !=null && mPrefer.getUser().getUserId() != null) {
            ObservedApiOperation<MessageListResponse> operation = mViewModel.loadHistoryMessage(mPrefer.getUser().getUserId(),channelId, begin,end,page,size);
            operation.complete().observe(getActivity(), messageListResponse -> {
                List<MessageModel> messageList = new ArrayList<>();
                String status =null;
                if (messageListResponse != null) {
                    status = messageListResponse.getStatus();
                }
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    NewMessageResponse newMessageResponse =(NewMessageResponse)messageListResponse.getData();
                    if (newMessageResponse != null) {
                        int totalCount =newMessageResponse.getTotal();
                        // begin is a non-empty constant, so this branch means a total of 0:
                        // nothing is stored and the current list stays.
                        if(totalCount == 0 && begin.length()>0) {

                        } else {
                            if (newMessageResponse.getMessages().size() > 0) {
                                messageList.addAll(newMessageResponse.getMessages());
                            }
                            // The last message of the page marks where the page ends; its
                            // created_at is used below to count the stored rows for that point.
                            MessageModel message = messageList.get(messageList.size() - 1);
                            //服务器中拉入的记录插入数据库，再重新加载数据库
                            appExecutors.diskIO().execute(() -> {
                                // Messages of type create are never stored. An id already in the
                                // table is updated and any other is inserted; both paths first
                                // parse created_at into the createdAt Date, and a parse failure
                                // skips that message.
                                for (MessageModel messageModel : messageList) {
                                    if (!messageModel.getType().equals("create")) {
                                        if (messageDao.getMessage(channelId, messageModel.getId()) != null) {
                                            try {
                                                messageModel.createdAt = DateUtils.stringToDate(messageModel.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                                                messageDao.Update(messageModel);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            try {
                                                messageModel.createdAt = DateUtils.stringToDate(messageModel.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                                                messageDao.insert(messageModel);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                                // Runs after every row of the page is written, so the reload sees
                                // them. The in-memory list is cleared together with the adapter so
                                // the two stay in step.
                                appExecutors.mainThread().execute(() -> {
                                    messagesAdapter.clear();
                                    messages.clear();
                                    loadMessageFromDB(new Date());
                                });
                            });
                            // rest estimates what lies beyond this page: the total minus the page
                            // size minus the rows the DAO returns for the last message's time.
                            // With a total of 120, a size of 50 and 30 rows, rest is 40 and page 1
                            // is fetched. A negative result is clamped to 0 and stops paging.
                            try {
                                Date laseDate = DateUtils.stringToDate(message.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                                appExecutors.diskIO().execute(() -> {
                                    List<MessageModel> list = messageDao.getMessageFilterCreated(channelId, laseDate);
                                    int rest =totalCount - size -list.size();
                                    if(rest <0) rest =0;
                                    if (rest > 0) {
                                        appExecutors.mainThread().execute(() -> loadNextPageMessage(channelId,page+1,size,totalCount));
                                    }
                                });
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (messageListResponse != null) {
                    Toast.makeText(mActivity,messageListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            operation.send();
        }
    }

    private void loadNextPageMessage(String channelId,int page, int size,int count ) {
        // Fetches a further page with the same window and size and upserts it like the first page.
        // Unlike the first page, it does not reload the adapter, so the new rows appear through
        // later database reads such as onLoadMore.
        String begin ="2018-10-01T00:00:00.000000Z";
        String end =null;
        try {
            end =DateUtils.dateToUTCString(new Date(),"yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mViewModel !=null && mPrefer.getUser().getUserId() != null) {
            ObservedApiOperation<MessageListResponse> operation = mViewModel.loadHistoryMessage(mPrefer.getUser().getUserId(),channelId, begin,end,page,size);
            operation.complete().observe(getActivity(), messageListResponse -> {
                List<MessageModel> messageList = new ArrayList<>();
                String status =null;
                if (messageListResponse != null) {
                    status = messageListResponse.getStatus();
                }
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    NewMessageResponse newMessageResponse =(NewMessageResponse)messageListResponse.getData();
                    int totalCount =count;
                    // count is the total from the first page, which only calls this method when
                    // rest was positive, so this empty branch is not reached from there.
                    if(totalCount == 0 && begin.length()>0) {

                    } else {
                        if (newMessageResponse.getMessages().size() > 0) {
                            messageList.addAll(newMessageResponse.getMessages());
                        }
                        appExecutors.diskIO().execute(() -> {
                            for (MessageModel messageModel : messageList) {
                                if (!messageModel.getType().equals("create")) {
                                    if (messageDao.getMessage(channelId, messageModel.getId()) != null) {
                                        try {
                                            messageModel.createdAt = DateUtils.stringToDate(messageModel.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                                            messageDao.Update(messageModel);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            messageModel.createdAt = DateUtils.stringToDate(messageModel.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                                            messageDao.insert(messageModel);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        // Paging continues only after a full page, and only while the DAO returns
                        // fewer rows for the page's last time than count minus size times page.
                        // With a count of 120 and size 50, page 1 allows 70 rows; page 2 would
                        // allow 20.
                        if (messageList.size() >= size) {
                            MessageModel message = messageList.get(messageList.size() - 1);
                            try {
                                Date laseDate = DateUtils.stringToDate(message.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                                appExecutors.diskIO().execute(() -> {
                                    List<MessageModel> list = messageDao.getMessageFilterCreated(channelId, laseDate);
                                    if (list.size() < count - size * page) {
                                        appExecutors.mainThread().execute(() -> loadNextPageMessage(channelId, page + 1, size,count));
                                    }
                                });
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else if (messageListResponse != null) {
                    Toast.makeText(mActivity,messageListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            operation.send();
        }
    }

    private void loadMessageFromDB(Date date) {
        // Reads the rows the DAO returns for this channel and date, maps them to Message objects,
        // and appends them to the end of both the adapter and messages on the main thread.
        // loadHistoryMessage passes the current time; onLoadMore passes the time of the last
        // loaded message.
        appExecutors.diskIO().execute(() -> {
            List<Message> newMessages = new ArrayList<>();
            List<MessageModel> messageModels = messageDao.getMessageFilterCreated(channelId, date);
            Log.d("loadmoremessage","db message size "+messageModels.size());
            for (MessageModel item : messageModels) {
                // create and consultation_new records are stored or returned but never displayed.
                if (!item.getType().equals("create") && !item.getType().equals("consultation_new")) {
                    Message message = MessageMapper.messageModelMaptoMessage(item);
                    newMessages.add(message);
                }
            }
            appExecutors.mainThread().execute(() -> {
                messages.addAll(newMessages);
                messagesAdapter.addToEnd(newMessages, false);
            });
        });
    }


    private String getChannelTitle() {
        // A group without a title joins the members' display names with commas, so members A, B
        // and C give "A, B, C"; a titled group uses its title. In a one-on-one chat, two fixed
        // titles map to localized string resources and any other title is shown unchanged.
        String s ="";
        if (isGroup) {
            if (mTitle.length() ==0) {
                for (int i = 0; i < members.size(); i++) {
                    ChannelMemberEntity memberModel = members.get(i);
                    s=s + AppUtil.getUserName(getActivity(),memberModel);
                    if (i != members.size()-1) {
                        s =s+ ", ";
                    }
                }
        }else {
                s =  mTitle;
            }
        } else {
            if(mTitle.equals("NotificationSystem")) {
               s =  getString(R.string.system_notification);
            } else if (mTitle.equals("ServiceOfficial Customer")) {
              s =  getString(R.string.official_customer_service);
            } else {
              s = mTitle;
            }
        }
        return s;
    }

    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ChannelIn_RECEIVED refreshes the channel state. A WeChat success starts the paid
            // consultation as credit and marks the fee paid. A WeChat failure clears the paid flag
            // and shows a toast.
            String action=intent.getAction();
            if(action.equals("ChannelIn_RECEIVED")) {
                getChannelIn();
            } else if (action.equals("wechat_pay_success")) {
                startConsultation("credit");
                has_pre_consultation =true;
            } else if (action.equals("wechat_pay_failure")) {
                has_pre_consultation =false;
                Toast.makeText(getActivity(), "微信支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };


    private void getChannelIn() {
        // Reports entry to the channel with an empty peer id. The reply carries the paid, running
        // and consultation flags plus a presence flag per user id. The three flags are cast
        // straight to boolean, so the reply must contain all of them.
        ChannelInRequest request = new ChannelInRequest();
        request.setChannelId(channelId);
        request.setPeerId("");
        request.setUserId(mPrefer.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = mViewModel.getChannelIn(mPrefer.getUser().getUserId(),request);
        operation.complete().observe(getActivity(),channelInResponse -> {
            String status = null;
            if (channelInResponse != null) {
                status =channelInResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                Map data =(Map) channelInResponse.getData();
                // 判断是否付过会诊费用
                has_pre_consultation = (boolean)data.get("has_pre_consultation");
                //判断会诊是否进行中
                hasConsultation = (boolean)data.get("has_consultation");
                isStartConsultation = (boolean) data.get("consultation");
                // One-on-one: the old singleOnline is kept when the reply lacks the receiver's id.
                // With no members, the callback returns before touching the preferences or the
                // bar.
                if (!isGroup) {
                    if (members.size() ==0) return;
                    if (data.get(receiveId) != null) {
                        singleOnline = (boolean) data.get(receiveId);
                    }
                    changeOnlineState();
                }else {
                    //获取多人聊天对方在线状态
                    checkGroupOnline(data);
                }

                // A running consultation records this channel as started. Otherwise the started
                // entry is cleared, and the user's consultation mark is cleared only if it points
                // at this channel; a mark for another channel is kept.
                if (hasConsultation) {
                    mPrefer.setStartConsultation(channelId,"");
                }else {
                    mPrefer.setStartConsultation("","");
                    // 会诊已结束，若当前记录的会诊频道是本频道则清空
                    String currentInChannel = mPrefer.getCurrentUserInConsultation();
                    if (channelId.equals(currentInChannel)) {
                        mPrefer.setCurrentUserInConsultation("");
                    }
                }
                changeConsultationBarStatus();
                String chanId = mPrefer.getCurrentUserInConsultation();
                // The floating consultation window is destroyed only when the user's consultation
                // is in this channel.
                if (FloatWindow.get("floatwindow_consultation") != null && chanId.equals(channelId)) {
                    FloatWindow.destroy("floatwindow_consultation");
                }
            } else if (channelInResponse != null) {
                Toast.makeText(mActivity,channelInResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    private void changeOnlineState() {
        // The dot turns green when singleOnline is true and gray otherwise; getCurrent picks the
        // drawable currently shown by the background.
        GradientDrawable background = (GradientDrawable)onlineView.getBackground().getCurrent();
        if (singleOnline) {
            background.setColor(getResources().getColor(R.color.green_color_picker));
        } else {
            background.setColor(getResources().getColor(R.color.gray));
        }
    }

    protected void checkGroupOnline(Map<String,Object> map) {
        // For role 0, the first two receivers are taken as the doctors: their flags go to doctorA
        // and doctorB, docOnline is true if either is online, and patOnline is set true. A user
        // missing from the map counts as offline. For any other role, docOnline is set true and
        // patOnline is read for the patient.
        boolean doctora = false,doctorb=false;
        if (mPrefer.getUser().role == 0) {
            if (receivers.size()>1) {
                if (map.containsKey(receivers.get(0).getUserId())) {
                    doctora = (boolean) map.get(receivers.get(0).getUserId());
                }
                if (map.containsKey(receivers.get(1).getUserId())) {
                    doctorb = (boolean) map.get(receivers.get(1).getUserId());
                }
                doctorA.put(receivers.get(0).getUserId(),doctora);
                doctorB.put(receivers.get(1).getUserId(),doctorb);
            } else {
                if (map.containsKey(receivers.get(0).getUserId())) {
                    doctora = (boolean) map.get(receivers.get(0).getUserId());
                }
                doctorA.put(receivers.get(0).getUserId(),doctora);
        }
            if (!doctora && !doctorb) {
                docOnline = false;
            } else {
                docOnline = true;
            }
            patOnline = true;
        } else {
            //我是doctor
            docOnline =true;
            // With receivers [doctor, patient], receiver 0 has role 1, so the second entry's flag
            // is read. Boolean.TRUE.equals turns a missing or null entry into false.
            if (receivers.size() > 1) {
                if (receivers.get(0).getRole() == 0) {
                    patOnline = Boolean.TRUE.equals(map.get(receivers.get(0).getUserId()));
                } else {
                    patOnline = Boolean.TRUE.equals(map.get(receivers.get(1).getUserId()));
                }
            } else {
                patOnline = Boolean.TRUE.equals(map.get(receivers.get(0).getUserId()));
            }
        }
    }

    /**
     * 有接收方不在线时返回 true，全部在线时返回 false
     */
    private boolean checkReceiverOnline() {
        // Callers proceed only when this returns false. Groups check the patient before the
        // doctors and show one toast for the first failed check; one-on-one chats check
        // singleOnline.
        boolean result =true;
        if (isGroup) {
            if (!patOnline) {
                Toast.makeText(getContext(), "病人不在线", Toast.LENGTH_SHORT).show();
                return result;
            }
            if (!docOnline) {
                Toast.makeText(getContext(),"医生不在线", Toast.LENGTH_SHORT).show();
                return result;
            }
        } else {
            if (!singleOnline) {
                Toast.makeText(getContext(),"对方不在线", Toast.LENGTH_SHORT).show();
                return result;
            }
        }
        return !result;
    }

    protected void changeConsultationBarStatus() {
        // System chats are left alone. When the started map names this channel,
        // isStartConsultation becomes true. If not started, the start bar is enabled, role 1 sees
        // the request button and others the video button. If started, the result depends on where
        // the user's consultation is: none lets a group doctor join, this channel shows the
        // running bar, and elsewhere shows a disabled bar.
        if (!isSystemRole) {
            consultationChannelId = mPrefer.getCurrentUserInConsultation();
            // 已记录的会诊频道与当前频道一致时视为会诊已开始
            HashMap<String,String> map = mPrefer.getStartedConsultation();
            if(map!=null && channelId != null) {
                String channelID = map.get("channelId");
                if (channelID.equals(channelId)) {
                    isStartConsultation = true;
                } else {
                    isStartConsultation = false;
                    if (consultationChannelId != null && consultationChannelId.length() > 0) {
                        showStartConsultaionBar(false);
                    }
                }
            }
            if (!isStartConsultation) {
                //不在视频聊天状态，显示可开启视频聊天的场景
                showStartConsultaionBar(true);
                // A consultation in any channel makes this non-empty, so the bar just enabled is
                // disabled again.
                if (consultationChannelId.length() > 0) {
                    showStartConsultaionBar(false);
                }
                if (mPrefer.getUser().role == 1) {
                    mIBRequestCon.setVisibility(View.VISIBLE);
                    mIBRequestCon.setEnabled(true);
                    mIBVideo.setVisibility(View.GONE);
                } else {
                    mIBRequestCon.setVisibility(View.GONE);
                    mIBVideo.setVisibility(View.VISIBLE);
                    mIBVideo.setEnabled(true);
                }

            } else {
                // Started locally but without a server consultation, the bar is shown disabled.
                if (hasConsultation) {
                    if (consultationChannelId.length() == 0) {
                        if (isGroup && mPrefer.getUser().role == 1) {
                            showJoinGroupView();
                        }
                    } else if (consultationChannelId.equals(channelId)) {
                        showConsultationStartStatus();
                        mIBRequestCon.setVisibility(View.GONE);
                        // Records both the started channel and the user's membership, so later
                        // checks treat this channel as the active one.
                        mPrefer.setStartConsultation(channelId,"");
                        mPrefer.setCurrentUserInConsultation(channelId);
                        mIBVideo.setVisibility(View.VISIBLE);
                    } else {
                        //在其他频道会诊中，显示不可开启会诊的场景
                        showStartConsultaionBar(false);
                        if (mPrefer.getUser().role == 1) {
                            mIBRequestCon.setVisibility(View.VISIBLE);
                            mIBRequestCon.setEnabled(true);
                            mIBVideo.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showStartConsultaionBar(false);
                }
            }
        }

    }



    /**
     * 显示startConsultation bar
     */
    @SuppressLint("ResourceAsColor")
    protected void showStartConsultaionBar(boolean canStart){
        // Only role 0 outside a system chat sees the bar. It is first reset to the start layout
        // through closeConsultationStartStatus, which also clears has_pre_consultation. The start
        // button is then enabled in green or disabled in gray. Other users get the whole bar
        // hidden.
        if (mPrefer.getUser().role == 0 && !isSystemRole) {
            closeConsultationStartStatus();
            if (!canStart) {
                //询问按钮
                mLyStartConsultation.setEnabled(false);
                mImStartConsultation.setImageResource(R.mipmap.message_detail_consultation);
                mTvStartCounsultation.setTextColor(getResources().getColor(R.color.gray_7f));
            }else {
                mLyStartConsultation.setEnabled(true);
                mImStartConsultation.setImageResource(R.mipmap.message_start_consultation);
                mTvStartCounsultation.setTextColor(getResources().getColor(R.color.green_color_picker));
            }
        } else {
            mLy_consultation_bar_set.setVisibility(View.GONE);
            consultationBar.setVisibility(View.GONE);
        }
    }


    /**
     * 显示会话中的状态栏
     */
    @SuppressLint("ResourceAsColor")
    protected void showConsultationStartStatus() {
        // Marks the fee as paid, switches the bar to the green running layout and shows the
        // elapsed time. The shared TimeUtils timer is started from 0 only when none is running, so
        // a consultation resumed on this screen keeps its count; this fragment becomes its
        // listener for sendTime.
        has_pre_consultation =true;
        mLy_consultation_bar_set.setVisibility(View.VISIBLE);
        consultationBar.setVisibility(View.VISIBLE);
        consultationBar.setBackground(getActivity().getDrawable(R.color.green_color_picker));
        joinConsulBar.setVisibility(View.GONE);
        mTvReminding.setVisibility(View.VISIBLE);
        mLyStartConsultation.setVisibility(View.GONE);
        mLyEndConsultation.setVisibility(View.VISIBLE);
        mLyTime.setVisibility(View.VISIBLE);
        //发起计时器
        TimeUtils.getInstance().setmListener(this);
        if (TimeUtils.getInstance().mTimer == null) {
            TimeUtils.getInstance().startTimer(0);
        }
        int seconds =(int)TimeUtils.getInstance().count;

        // Shows the current count at once as mm:ss with two-digit fields: 125 seconds gives 02:05
        // and 605 gives 10:05. Later values arrive through sendTime.
        appExecutors.mainThread().execute(() -> {
            int min =seconds/60;
            int sec = seconds%60;
            String minstr;
            if (min >= 10) minstr = ""+min;
            else minstr = "0"+min;
            String secstr;
            if (sec >= 10) secstr = ""+sec;
            else secstr = "0"+sec;
            mTvTimer.setText(minstr+":"+secstr);
        });
    }

    /**
     *  关闭会话中的状态栏
     */
    @SuppressLint("ResourceAsColor")
    protected void closeConsultationStartStatus(){
        // Resets the bar to the white start layout without the timer or reminder, and clears
        // has_pre_consultation.
        has_pre_consultation =false;
        mLy_consultation_bar_set.setVisibility(View.VISIBLE);
        consultationBar.setVisibility(View.VISIBLE);
        consultationBar.setBackground(getActivity().getDrawable(R.color.white));
        joinConsulBar.setVisibility(View.GONE);
        mTvReminding.setVisibility(View.GONE);
        mLyStartConsultation.setVisibility(View.VISIBLE);
        mLyEndConsultation.setVisibility(View.GONE);
        mLyTime.setVisibility(View.GONE);
    }

    protected void showJoinGroupView() {
        // Shows the join bar and the video button and sets has_pre_consultation. It loads the
        // avatars of the first two other members, each with a patient placeholder for role 0 and a
        // doctor placeholder otherwise; with one other member only the first avatar is set.
        has_pre_consultation =true;
        mLy_consultation_bar_set.setVisibility(View.VISIBLE);
        consultationBar.setVisibility(View.GONE);
        joinConsulBar.setVisibility(View.VISIBLE);
        mIBVideo.setVisibility(View.VISIBLE);
        mIBRequestCon.setVisibility(View.GONE);

        // 如果有人已经开始了视频聊天，并且自己未加入
        List<ChannelMemberEntity> avatars = new ArrayList<>();
            for (ChannelMemberEntity memberModel : members) {
                if (!memberModel.getUserId().equals(mPrefer.getUser().userId)) {
                    avatars.add(memberModel);
                }
            }
        if (avatars.size()>1) {
            if (avatars.get(0).getRole() == 0) {
                GlideCacheUtil.loadPic(getActivity(), avatars.get(0).getHead(), R.mipmap.select_role_patient, joinedUserAvatar1);
            } else {
                GlideCacheUtil.loadPic(getActivity(), avatars.get(0).getHead(), R.mipmap.select_role_doctor, joinedUserAvatar1);
            }

            if (avatars.get(1).getRole() == 0) {
                GlideCacheUtil.loadPic(getActivity(), avatars.get(1).getHead(), R.mipmap.select_role_patient, joinedUserAvatar2);
            } else {
                GlideCacheUtil.loadPic(getActivity(), avatars.get(1).getHead(), R.mipmap.select_role_doctor, joinedUserAvatar2);
            }
        } else {
            OssConfig.getInstance().generateFileUrl(avatars.get(0).getHead());
            if (avatars.get(0).getRole() == 0) {
                GlideCacheUtil.loadPic(getActivity(),avatars.get(0).getHead(), R.mipmap.select_role_patient, joinedUserAvatar1);
            } else {
                GlideCacheUtil.loadPic(getActivity(),avatars.get(0).getHead(), R.mipmap.select_role_doctor, joinedUserAvatar1);
            }
        }
    }

    /**
     * 左下角计时器 callback interface
     */
    @Override
    public void sendTime(long s) {
        // TimeUtils calls this with the elapsed seconds, and the label is updated on the main
        // thread in the same mm:ss form. For role 0, a renewal dialog appears two minutes before
        // each multiple of 15 minutes. At 780 seconds, 780/60 + 2 is 15; at 1680 it is 30. Seconds
        // that are not whole minutes give a fraction and never match.
        appExecutors.mainThread().execute(() -> {
            String min_send, sec_send;
            int min = (int) s / 60;
            int sec = (int) s % 60;
            if (min >= 10) min_send = "" + min;
            else min_send = "0" + min;
            if (sec >= 10) sec_send = "" + sec;
            else sec_send = "0" + sec;
            mTvTimer.setText(min_send + ":" + sec_send);
            if ((s / 60f + 2) % 15 == 0 && mPrefer.getUser().getRole() == 0 && getContext() != null) {
                new AlertDialog.Builder(getContext())
                        .setTitle("还有2分钟您的付费会诊就要挂断了，您是否继续支付?")
                        .setNeutralButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                StartConsultationDialog dialog = new StartConsultationDialog(getContext());
                                dialog.setDoctorInfo(receivers);
                                dialog.show();
                                dialog.setClicklistener(new StartConsultationDialog.ClickListenerInterface() {
                                    @Override
                                    public void startConsultationAction(boolean selectedWx) {
                                        // Payment opens only when checkReceiverOnline returns
                                        // false, meaning everyone is online; isContinue "1" marks
                                        // the order as a continuation.
                                        boolean isOnline = checkReceiverOnline();
                                        if (!isOnline) {
                                            if (selectedWx) {
                                                gotoWxPay("1");
                                            } else {
                                                gotoAliPay("1");
                                            }
                                        }
                                    }
                                });

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 发送start consultation请求
     */
    private void startConsultation(String payType) {
        // Sends the start request with the given payment type; every call in this class passes
        // credit. On success, HomeActivity shows the invite view for the members and a one-minute
        // countdown starts that removes it. A failure shows the server's message.
        ConsultationStartRequest request =new ConsultationStartRequest();
        request.setChannelId(channelId);
        request.setUserId(mPrefer.getUser().getUserId());
        request.setPaymentType(payType);
        ObservedApiOperation<CommonResponse> operation = mViewModel.sendConsultationStart(request);
        operation.complete().observe(getActivity(),commonResponse -> {
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                homeActivity.showInviteConsultationView(members,channelId,senderId,"send");
                startCountDown();
            } else if (commonResponse != null) {
                Toast.makeText(mActivity,commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    /**
     * 设置1分钟倒计时，结束时移除邀请界面
     */
    public void startCountDown() {
        // Both the countdown length and the interval are 60 000 ms; the interval is also kept in
        // countDownInterval.
        final long millisInFuture =60 * 1000;
        countDownInterval = 60*1000;
        countDown(millisInFuture,countDownInterval);
    }

    private void countDown(final long millisInFuture, final long countDownInterval) {
        // The tick handler is empty. On finish, a toast shows the length in milliseconds and the
        // invite view is dismissed.
        mCountDownUtil = CountDownUtil
                .getCountDownTimer()
                .setMillisInFuture(millisInFuture)
                .setCountDownInterval(countDownInterval)
                .setTickDelegate(new CountDownUtil.TickDelegate() {
                    @Override
                    public void onTick(long pMillisUntilFinished) {
                    }
                })
                .setFinishDelegate(new CountDownUtil.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        Toast.makeText(getContext(), millisInFuture + "倒计时完成!", Toast.LENGTH_SHORT).show();
                        removeInvitingView();
                    }
                });
        mCountDownUtil.start();
    }

    private void removeInvitingView() {
        homeActivity.dismissInviteConsultationView();
    }

    /**
     * end consultation,结束问诊聊天，向服务器发送结束请求
     */
    private void endConsultation() {
        // Clears the local consultation marks before telling the server. In a group, role 0 clears
        // both the user's channel and the started map, while other roles clear only their own
        // channel, so the started map still names this channel. One-on-one chats clear both. Then
        // it redraws the bar, stops the timer, sends the leave request, broadcasts end_video and
        // destroys the floating window.
        if (isGroup) {
            if (mPrefer.getUser().role == 0) {
                mPrefer.setCurrentUserInConsultation("");
                mPrefer.setStartConsultation("","");
            } else {
                mPrefer.setCurrentUserInConsultation("");
            }

        } else {
            mPrefer.setCurrentUserInConsultation("");
            mPrefer.setStartConsultation("","");
        }

        has_pre_consultation = false;
        changeConsultationBarStatus();
        TimeUtils.getInstance().stopTimer();
        sendConsultationLeaveAPI();
        //发送一个广播给CallActivity告诉它结束对话
        Intent videoIntent =new Intent("end_video");
        getActivity().sendBroadcast(videoIntent);
        if (FloatWindow.get("floatwindow_consultation") != null) {
            FloatWindow.destroy("floatwindow_consultation");
        }
    }

    /**
     * 通知服务器离开会诊
     */
    private void sendConsultationLeaveAPI() {
        // The reply is observed but ignored, so a failed leave shows nothing.
        ConsultationRequest request =new ConsultationRequest();
        request.setChannelId(channelId);
        request.setUserId(mPrefer.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = mViewModel.sendConsultationLeave(request);
        operation.complete().observe(getActivity(),commonResponse -> {
        });
        operation.send();
    }

    /**
     * Request Consultation
     */
    private void sendRequestOfConsultationStart() {
        // Success only logs; a failure shows the server's message.
        RequestConsultationRequest request =new RequestConsultationRequest();
        request.setChannelId(channelId);
        request.setUserId(mPrefer.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = mViewModel.sendConsultationRequest(mPrefer.getUser().getUserId(), request);
        operation.complete().observe(getActivity(),commonResponse -> {
            String  status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                AppLogger.i("send successfully");
            } else {
                AppLogger.i("");
                Toast.makeText(mActivity,commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    /**
     * send last view time to update Channel LastViewAt time
     */
    private void setLastViewTime() {
        // Called from onStop to report that the user has viewed the channel up to now; the reply
        // is ignored.
        ConsultationRequest request =new ConsultationRequest();
        request.setChannelId(channelId);
        request.setUserId(mPrefer.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = mViewModel.setLastViewTime(mPrefer.getUser().getUserId(), request);
        operation.complete().observe(getActivity(),commonResponse -> {
            Log.e("","");
        });
        operation.send();
    }

    /**
     * join consultation
     */
    private void joinConsultation() {
        // On success, shows the running bar and records this channel as both the user's
        // consultation and the started one. A failure shows the server's message.
        ConsultationRequest request =new ConsultationRequest();
        request.setChannelId(channelId);
        request.setUserId(mPrefer.getUser().getUserId());
        ObservedApiOperation<CommonResponse> operation = mViewModel.sendConsultationAccept(request);
        operation.complete().observe(getActivity(),commonResponse -> {
            String status =null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                AppLogger.i("send successfully");
                showConsultationStartStatus();
                mPrefer.setCurrentUserInConsultation(channelId);
                mPrefer.setStartConsultation(channelId,"");
            } else {
                AppLogger.i("");
                Toast.makeText(mActivity,commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    private void  incomingSpecialItemClick(Message message) {
        // Opens a detail page for a tapped incoming message. A PDF opens its viewer with the file
        // id and title. An ehr_request opens the record manager for the requesting doctor, for
        // role 0 only. diagnosis_new opens the diagnosis for any role but 1, and for role 1 only
        // when the user wrote it. Other types do nothing.
        if (message.getType().equals("pdf")) {
            PDFDocDetailFragment fragment =new PDFDocDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("pdfId",message.getFile());
            bundle.putSerializable("title",message.getText());
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.content_frame, fragment)
                    .addToBackStack("pdf_detail").commitAllowingStateLoss();
        }
        else if (message.getType().equals("ehr_request")) {
            if (mPrefer.getUser().role == 0) {
                DocManagerEhrFragment fragment = new DocManagerEhrFragment();
                Bundle bundle = new Bundle();
                bundle.putString("doctor", message.getSender());
                fragment.setArguments(bundle);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, fragment).addToBackStack("file_fragment").commitAllowingStateLoss();
            }
        }
        else if (message.getType().equals("diagnosis_new")) {
            if (mPrefer.getUser().getRole() != 1 || mPrefer.getUser().getUserId().equals(message.getSender())) {
                Bundle bundle = new Bundle();
                // additional holds the note id; without it the detail page gets no noteId.
                if (message.getAdditional() != null) {
                    bundle.putSerializable("noteId", message.getAdditional().toString());
                }
                DiagnosisDetailFragment fragment = new DiagnosisDetailFragment();
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, fragment)
                        .addToBackStack("patient_doc_page").commitAllowingStateLoss();
            }
        }
    }

    private void  outcomingSpecialItemClick(Message message ) {
        // Same routing for the user's own messages, except that the user's own ehr_request does
        // nothing when tapped.
        if (message.getType().equals("pdf")) {
            PDFDocDetailFragment fragment =new PDFDocDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pdfId",message.getFile());
            bundle.putString("title",message.getText());
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.content_frame, fragment)
                    .addToBackStack("pdf_detail").commitAllowingStateLoss();
        } else if (message.getType().equals("ehr_request")) {
           //自己发出的请求不处理点击
        }
        else if (message.getType().equals("diagnosis_new")) {
            if (mPrefer.getUser().getRole() != 1 || mPrefer.getUser().getUserId().equals(message.getSender())) {
                Bundle bundle = new Bundle();
                if (message.getAdditional() != null) {
                    bundle.putSerializable("noteId", message.getAdditional().toString());
                }
                DiagnosisDetailFragment fragment = new DiagnosisDetailFragment();
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, fragment)
                        .addToBackStack("patient_doc_page").commitAllowingStateLoss();
            }
        }
    }

    private void  spanableTextClick(Message message, String text){
        // A new_consultation_request link starts the credit or payment flow when the user is free
        // and everyone is online. Any other linked message opens the consultation detail page with
        // additional as the order id.
        if (message.getType().equals("new_consultation_request")) {
            //点击重新接受问诊聊天，用户进行支付，医生发起问诊
            String channel = mPrefer.getCurrentUserInConsultation();
            // A current consultation channel longer than two characters counts as busy. The empty
            // string that the code writes when a consultation ends counts as free.
            if (channel.length() > 2) {
                Toast.makeText(getContext(), "对方正忙", Toast.LENGTH_SHORT).show();
            } else {
                boolean isOnline = checkReceiverOnline();
                if (has_pre_consultation && !isOnline) {
                    //如果已经支付了，直接发送start consultation请求
                    startConsultation("credit");
                } else if (!isOnline) {
                    StartConsultationDialog dialog = new StartConsultationDialog(getContext());
                    dialog.setDoctorInfo(receivers);
                    dialog.show();
                    dialog.setClicklistener(new StartConsultationDialog.ClickListenerInterface() {
                        @Override
                        public void startConsultationAction(boolean selectedWx) {
                            if (!isOnline) {
                                if (selectedWx) {
                                    gotoWxPay("0");
                                } else {
                                    gotoAliPay("0");
                                }
                            }
                        }
                    });
                }
            }
        } else {
            hideKeyboard();
            Bundle bundle = new Bundle();
            bundle.putString("orderId",message.getAdditional());
            ConsultationDetailFragment fragment = new ConsultationDetailFragment();
            fragment.setArguments(bundle);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.content_frame, fragment)
                    .addToBackStack("consultation_detail").commitAllowingStateLoss();
        }
    }

    /**
     * Text Input Method
     */
    @Override
    public boolean onSubmit(CharSequence input) {
        // Returns true only when the message was sent; with no network or blank input, nothing is
        // sent and false is returned. One random UUID names the server request, the local bubble
        // and the stored row.
        boolean result =false;
        if (!AppUtil.networkConnected(getActivity())) {

        } else if (input.toString().trim().length()==0) {

        } else {
            //Send Text message to Server
            String uid = UUID.randomUUID().toString();
            // The text is sent as Base64 without line breaks, so "hi" becomes "aGk="; getBytes
            // uses the platform default charset, which is UTF-8 on Android.
            byte[] bytes = input.toString().getBytes();
            String strBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
            MessageRequest messageRequest = new MessageRequest(uid, channelId, mPrefer.getUser().userId, receiveId, strBase64, "text","",1,"");
            sendMessageAction(messageRequest);
            //同时创建一个message object现实给自己看
            Message message = MessagesFixtures.setSendTextMessage(uid,channelId,mPrefer.getUser().userId,receiveId, input.toString());
            // The bubble goes to the top of the list and into the database right away, without
            // waiting for the server's reply.
            messagesAdapter.addToStart(message, true);
            insertMessage(message, strBase64);
            result = true;
        }
        return result;
    }

    private void insertMessage(Message message, String text) {
        // Stores the sent message on the disk thread. The current time goes in both as created_at
        // text at seconds precision and as the createdAt Date. text is stored as given: Base64 for
        // text and PDF names, empty for images and voice. If this user has a channel row, its last
        // message id points at the new row.
        appExecutors.diskIO().execute(() -> {
            MessageModel messageModel = new MessageModel();
            messageModel.setId(message.getUid());

            messageModel.setChannelId(channelId);
            //取得Current时间
            Date date =new Date();
            try {
                String createAt = DateUtils.dateToUTCString(date, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                messageModel.setCreated_at(createAt);
            }catch (ParseException e) {

            }

            messageModel.setFile(message.getFile());
            messageModel.setSender(mPrefer.getUser().getUserId());
            messageModel.setReceiver(receiveId);
            // 当上传、下载文件时候，显示描述
            messageModel.setText(text);
            messageModel.setCreatedAt(date);
            messageModel.setType(message.getType());
            messageModel.setFilepath(message.getFilePath());
            messageDao.insert(messageModel);

            if (channelDao.getChannel(channelId,mPrefer.getUser().userId) != null ) {
                ChannelEntity channelEntity = channelDao.getChannel(channelId,mPrefer.getUser().userId);
                channelEntity.setLastMessageId(messageModel.id);
                channelDao.update(channelEntity);
            }
        });
    }

    /**
     * Attachments more clickListener
     */
    @Override
    public void onAddAttachments() {
        //调出action sheet
        if (mPrefer.getUser().role != 0 && !isSystemRole) {
            // Users whose role is not 0, outside system chats, get camera, album, add-diagnosis
            // and PDF entries; everyone else gets camera, album and PDF. Camera and album results
            // go to showImagePreview, and the PDF picker returns with request code 500.
            myAlert = new ActionSheet.DialogBuilder(getActivity())
                    .setCancelTextColor(Color.BLUE)
                    .setSheetTextColor(Color.BLUE)
                    .setCancel(getResources().getString(R.string.cancel))
                    .setSheetTextSize(13)
                    .setCancelTextSize(13)
                    .addSheet("拍照", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myAlert.dismiss();
                            Album.camera(getActivity())
                                    .image()
                                    .onResult(new Action<String>() {
                                        @Override
                                        public void onAction(@NonNull String result) {
                                            AppLogger.d(result);
                                            filePath = result;
                                            showImagePreview(filePath);
                                        }
                                    })
                                    .start();
                        }
                    })
                    .addSheet("照片图库", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myAlert.dismiss();
                            Album.image(getActivity())
                                    .singleChoice()
                                    .onResult(new Action<ArrayList<AlbumFile>>() {
                                        @Override
                                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                            AppLogger.d(result.get(0).getPath());
                                            filePath = result.get(0).getPath();
                                            showImagePreview(filePath);
                                        }
                                    })
                                    .start();
                        }
                    })
                    .addSheet("添加诊断报告", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myAlert.dismiss();
                            // The patient is the last member with role 0; with none, the User
                            // stays empty but the page still opens.
                            User user =new User();
                            for (ChannelMemberEntity memberModel : members) {
                                if (memberModel.getRole() == 0) {
                                    user.setHead(memberModel.getHead());
                                    user.setFirstName(memberModel.getFirstName());
                                    user.setLastName(memberModel.getLastName());
                                    user.setUserId(memberModel.getUserId());
                                    user.setRole(memberModel.getRole());
                                    user.setUserId(memberModel.getUserId());
                                    user.setMrn(memberModel.getMrn());
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("patient", user);
                            bundle.putBoolean("isFromChat",true);
                            bundle.putString("channel_id", channelId);
                            AddDiagnosisFragment fragment = new AddDiagnosisFragment();
                            fragment.setArguments(bundle);
                            mActivity.getSupportFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, fragment)
                                    .addToBackStack("add_diagnosis").commitAllowingStateLoss();
                        }
                    })
                    .addSheet("PDF文件", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myAlert.dismiss();
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("application/pdf");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent,500);
                        }
                    })
                    .addCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myAlert.dismiss();
                        }
                    }).create();
        } else {
             myAlert = new ActionSheet.DialogBuilder(getActivity())
                    .setCancelTextColor(Color.BLUE)
                    .setSheetTextColor(Color.BLUE)
                    .setCancel(getResources().getString(R.string.cancel))
                    .setSheetTextSize(13)
                    .setCancelTextSize(13)
                    .addSheet("拍照", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myAlert.dismiss();
                            Album.camera(getActivity())
                                    .image()
                                    .onResult(new Action<String>() {
                                        @Override
                                        public void onAction(@NonNull String result) {
                                            AppLogger.d(result);
                                            filePath = result;
                                            showImagePreview(filePath);
                                        }
                                    })
                                    .start();
                        }
                    })
                    .addSheet("照片图库", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myAlert.dismiss();
                            Album.image(getActivity())
                                    .singleChoice()
                                    .onResult(new Action<ArrayList<AlbumFile>>() {
                                        @Override
                                        public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                            AppLogger.d(result.get(0).getPath());
                                            filePath = result.get(0).getPath();
                                            showImagePreview(filePath);
                                        }
                                    })
                                    .start();
                        }
                    })
                    .addSheet("PDF文件", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myAlert.dismiss();
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("application/pdf");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent,500);
                        }
                    })
                    .addCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myAlert.dismiss();
                        }
                    }).create();
        }

    }

    private void uploadImage(String filePath) {
        // Shows a progress dialog and checks OssConfig for expiry; if expired, it uploads only
        // after initOssClient succeeds. A successful upload stores the file id and sends the image
        // message, and a failed one shows a toast. The dialog is dismissed in every outcome,
        // including a failed refresh.
        mProgress = ProgressDialog.show(getActivity(),"", "上传中......", true);
        if (OssConfig.getInstance().checkOssExpired()) {
            HomeActivity homeActivity =(HomeActivity)mActivity;
            homeActivity.initOssClient(new MyCallBack() {
                @Override
                public void UpdateOssTokenCallBack(boolean success) {
                    if (success) {
                        ObservedApiOperation<UploadResponse> operation = mViewModel.uploadImage(filePath);
                        operation.complete().observe(getActivity(),uploadResponse -> {
                            if (uploadResponse.isSuccess()) {
                                imgResponFid = uploadResponse.getFid();
                                //发送图片消息
                                sendImageMessage();
                            } else {
                                Toast.makeText(mActivity,getResources().getString(R.string.upload_image_failure),Toast.LENGTH_LONG).show();
                            }
                            mProgress.dismiss();
                        });
                        operation.send();
                    } else {
                        mProgress.dismiss();
                    }
                }
            });
        } else {
            ObservedApiOperation<UploadResponse> operation = mViewModel.uploadImage(filePath);
            operation.complete().observe(getActivity(), uploadResponse -> {
                if (uploadResponse.isSuccess()) {
                    imgResponFid = uploadResponse.getFid();
                    //发送图片消息
                    sendImageMessage();
                } else {
                    Toast.makeText(mActivity,getResources().getString(R.string.upload_image_failure),Toast.LENGTH_LONG).show();
                }
                mProgress.dismiss();
            });
            operation.send();
        }
    }

    /**
     * SEND IMAGE,并显示到MessageList
     */

    private void sendImageMessage() {

        // With no network, nothing is sent or shown. Otherwise the server gets the uploaded file
        // id, while the local bubble also gets the local path from filePath.
        if (!AppUtil.networkConnected(getActivity())) {

        } else {
            String uid = UUID.randomUUID().toString();
            MessageRequest messageRequest = new MessageRequest(uid, channelId, mPrefer.getUser().userId, receiveId, "", "photo",imgResponFid,1,"");
            sendMessageAction(messageRequest);
            //同时创建一个message object现实给自己看
            Message message = MessagesFixtures.setSendImageMessage(uid,channelId,mPrefer.getUser().userId,receiveId, imgResponFid,filePath);
            messagesAdapter.addToStart(message, true);
            insertMessage(message, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 100 and 200 preview a captured or picked image, 300 is ignored, 400 is
        // the preview's result, and 500 is the PDF picker. Results other than OK do nothing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (filePath != null) {
                    showImagePreview(filePath);
                }
            }
        } else  if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && data !=null) {
                showImagePreview(FileUtils.getFilePath(getContext(),data.getData()));
            }
        } else if (requestCode == 300) {

        } else if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                data.getBooleanExtra("isOri", false);
                // The edited path replaces filePath and is uploaded only if the file still exists;
                // otherwise a toast is shown.
                String newpath = data.getStringExtra("path");
                filePath = newpath;
                final File originFile = new File(newpath);
                if (originFile.exists()) {
                    uploadImage(newpath);
                } else {
                    Toast.makeText(getContext(), getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // The content URI is resolved to a file path; a null or empty result only shows a
                // toast.
                String filePath = UploadFileUtil.getPath(getActivity(), uri);
                pdfFilePath = filePath;
                if (pdfFilePath != null && pdfFilePath.length()>0) {
                    uploadPdf(filePath);
                } else {
                    Toast.makeText(getActivity(),"上传文件不合法", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    private void uploadPdf(final String path) {
        // Same OssConfig expiry check as uploadImage, but without a progress dialog. A successful
        // upload sends the file id and file name as a PDF message; a failed upload or refresh
        // shows nothing.
        if (OssConfig.getInstance().checkOssExpired()) {
            HomeActivity homeActivity =(HomeActivity)mActivity;
            homeActivity.initOssClient(new MyCallBack() {
                @Override
                public void UpdateOssTokenCallBack(boolean success) {
                    if (success) {
                        ObservedApiOperation<UploadResponse> operation = mViewModel.uploadPdf(path);
                        operation.complete().observe(getActivity(),uploadResponse -> {
                            if (uploadResponse.isSuccess()) {
                                String pdfFileId = uploadResponse.getFid();
                                //发送pdf消息
                                sendPdfMessage(pdfFileId,uploadResponse.getFileName());
                            }
                        });
                        operation.send();
                    }
                }
            });
        } else {
            ObservedApiOperation<UploadResponse> operation = mViewModel.uploadPdf(path);
            operation.complete().observe(getActivity(),uploadResponse -> {
                if (uploadResponse.isSuccess()) {
                    String  pdfFileId = uploadResponse.getFid();
                    //发送pdf消息
                    sendPdfMessage(pdfFileId,uploadResponse.getFileName());
                }
            });
            operation.send();
        }
    }

    private void showImagePreview(String path) {
       // Every image goes through EditImageActivity first, and its result under request code 400
       // starts the upload. A null path is ignored.
       if (path != null) {
            Intent intent = new Intent(getContext(), EditImageActivity.class);
            intent.putExtra("path", path);
            startActivityForResult(intent, 400);
        }
    }

    @Override
    public void showVoiceInputView() {
        // Toggles the voice panel. Opening it needs RECORD_AUDIO; without it, a dialog offers the
        // app's settings page. With it, the keyboard is hidden and the text box stops taking
        // focus, so onFocusChange does not close the panel again.
        if(voiceInputView.getVisibility() == View.GONE) {
            if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                //跳转手机权限设置界面
                String errorStr = "禁用录制音频权限将导致语音功能无法使用，请前往系统设置重新开启。" ;
                new AlertDialog.Builder(getContext())
                        .setMessage(errorStr)
                        .setCancelable(true)
                        .setNeutralButton(R.string.item_setting, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent intent = getAppDetailSettingIntent();
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null).create().show();
            } else {
                hideKeyboard();
                messageInput.getInputEditText().setFocusable(false);
                messageInput.getInputEditText().setFocusableInTouchMode(false);
                voiceInputView.setVisibility(View.VISIBLE);
            }
        } else {
            voiceInputView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus hides the voice panel; losing focus leaves it as it is.
        if(hasFocus) {
            voiceInputView.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendVoiceMsg(String filePath, long currentSecond) {
        // The voice panel calls this with the recorded file and its length; the panel is hidden
        // while the upload runs.
        uploadVoice(filePath, currentSecond);
        voiceInputView.setVisibility(View.GONE);
    }

    private void uploadVoice(final String filePath, final long currentSecond) {
        // Mirrors uploadImage for a recording. The local path is kept for the bubble, and a
        // successful upload sends a voice message with the file id and length.
        voiceFilePath = filePath;
        mProgress = ProgressDialog.show(getActivity(),"", "上传中......", true);
        if (OssConfig.getInstance().checkOssExpired()) {
            HomeActivity homeActivity =(HomeActivity)mActivity;
            homeActivity.initOssClient(new MyCallBack() {
                @Override
                public void UpdateOssTokenCallBack(boolean success) {
                    if (success) {
                        ObservedApiOperation<UploadResponse> operation = mViewModel.uploadVoice(filePath);
                        operation.complete().observe(getActivity(),uploadResponse -> {
                            if (uploadResponse.isSuccess()) {
                                voiceResponFid = uploadResponse.getFid();
                                //发送语音消息
                                sendVoiceMessage(voiceResponFid,currentSecond);
                            } else {
                                Toast.makeText(mActivity,getResources().getString(R.string.upload_voice_failure),Toast.LENGTH_LONG).show();
                            }
                            mProgress.dismiss();
                        });
                        operation.send();
                    } else {
                        mProgress.dismiss();
                    }
                }
            });
        } else {
            ObservedApiOperation<UploadResponse> operation = mViewModel.uploadVoice(filePath);
            operation.complete().observe(getActivity(), uploadResponse -> {
                if (uploadResponse.isSuccess()) {
                    voiceResponFid = uploadResponse.getFid();
                    //发送语音消息
                    sendVoiceMessage(voiceResponFid,currentSecond);
                } else {
                    Toast.makeText(mActivity,getResources().getString(R.string.upload_voice_failure),Toast.LENGTH_LONG).show();
                }
                mProgress.dismiss();
            });
            operation.send();
        }
    }

    private void sendVoiceMessage(String fid,long currentSecond) {
        // The additional JSON carries zero image sizes, an empty samples list and the duration.
        // currentSecond is divided by 1000 in long arithmetic before it becomes a double, so 3500
        // gives 3.0 and anything below 1000 gives 0.0; the local bubble gets the undivided value.
        if (!AppUtil.networkConnected(getActivity())) {

        } else {
            String uid = UUID.randomUUID().toString();
            Map<String,Object> map = new HashMap<>();
            double durations = Double.valueOf(currentSecond/1000);
            map.put("imgSizeW",0.0);
            map.put("imgSizeH",0.0);
            map.put("samples",new ArrayList<>());
            map.put("duration",durations);
            Gson gson = new Gson();
            String json = gson.toJson(map);

            MessageRequest messageRequest = new MessageRequest(uid, channelId, mPrefer.getUser().userId, receiveId, "", "voice" ,fid,1,json);
            sendMessageAction(messageRequest);
            //同时创建一个message object现实给自己看
            Message message = MessagesFixtures.setSendVoiceMessage(uid,channelId,mPrefer.getUser().userId,receiveId, fid,voiceFilePath,currentSecond);
            messagesAdapter.addToStart(message, true);
            insertMessage(message, "");
        }
    }

    private void sendPdfMessage(String pdfFileId, String fileName) {
        // The file name is sent and stored as Base64 text; a null or empty name becomes empty
        // text. The local bubble shows the plain name and the local path.
        if (!AppUtil.networkConnected(getActivity())) {

        } else {
            String uid = UUID.randomUUID().toString();
            String filename ="";
            if (fileName != null && fileName.length()>0) {
                filename =Base64.encodeToString(fileName.getBytes(), Base64.NO_WRAP);
            }
            MessageRequest messageRequest = new MessageRequest(uid, channelId, mPrefer.getUser().userId, receiveId, filename, "pdf",pdfFileId,1,"");
            sendMessageAction(messageRequest);
            //同时创建一个message object现实给自己看
            Message message = MessagesFixtures.setSendPdfMessage(uid,channelId,mPrefer.getUser().userId,fileName,receiveId, pdfFileId,pdfFilePath);
            messagesAdapter.addToStart(message, true);
            insertMessage(message, filename);
        }
    }

    /**
     * OnLoadMoreListener
     * @param page
     * @param totalItemsCount
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Ignores the adapter's page numbers and pages by time instead. With fewer than 20 loaded
        // messages, nothing is done; otherwise the creation time of the last loaded message is
        // parsed and the database is read from that point.
        Log.i("TAG", "onLoadMore: "+page+" "+totalItemsCount);
        if (messages.size() < 20 ) {
            Log.d("loadmoremessage","loadmore return");
        } else {
            // 数据库取得更多
            Message message =messages.get(messages.size()-1);
            String  formatDate ="yyyy-MM-dd'T'HH:mm:ss'Z'";
            // A seconds-precision timestamp of the form yyyy-MM-ddTHH:mm:ssZ has 20 characters,
            // and one with a six-digit fraction has 27, so any length over 25 uses the fraction
            // pattern.
            if (message.getCreated_at().length() > 25) {
                formatDate = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
            }
            try {
                Date date = DateUtils.stringToDate(message.getCreated_at(),formatDate);
                loadMessageFromDB(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * DateFormat
     * @param date
     * @return
     */
    @Override
    public String format(Date date) {
        // Date headers read "today", "Yesterday", or the date in the day-month-year template.
        if (DateFormatter.isToday(date)) {
            return "today";
        } else if (DateFormatter.isYesterday(date)) {
            return "Yesterday";
        } else {
            return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
        }
    }

    private void sendMessageAction(MessageRequest messageRequest) {
        // With no network, nothing is sent. On success, the server's copy of the message is
        // stored, and the channel's unread count is set to 0 with its last message id updated, but
        // only when this user has a channel row. observeForever means the observer is not bound to
        // any lifecycle.
        if (!AppUtil.networkConnected(getActivity())) {

        }else {
            ObservedApiOperation<SendMessageResponse> operation = mViewModel.sendMessage(messageRequest);
            operation.send();
            //消息处理;
            operation.complete().observeForever(apiResponse -> {
                String status =null;
                if(apiResponse != null) {
                    status = apiResponse.getStatus();
                }
                if(!TextUtils.isEmpty(status) && status.equals("success")) {
                    //消息处理;
                    if (apiResponse.getMessageModel() !=null) {
                        MessageModel msg =apiResponse.getMessageModel();
                        appExecutors.diskIO().execute(() -> {
                            if (mPrefer  != null && mPrefer.getUser() != null) {
                                if (channelDao.getChannel(channelId,mPrefer.getUser().userId) != null ) {
                                    ChannelEntity channelEntity = channelDao.getChannel(channelId,mPrefer.getUser().userId);
                                    channelEntity.setUnReadCount(0);
                                    channelEntity.setLastMessageId(msg.getId());
                                    channelDao.update(channelEntity);
                                    try {
                                        msg.createdAt = DateUtils.stringToDate(msg.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                                        messageDao.insert(msg);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.e("","");
                                }
                            }
                         });
                    }
                }else {
                    //错误处理;
                    AppLogger.i("");
                }
            });
        }
    }

    /**
     * 当消息Fragment第一次显示时，需要访问权限
     */
    private void askForPermission() {
        // Collects every missing permission set and asks once, with all the rationales joined.
        // When everything is already granted, no request is made. The answer arrives through
        // onRequestPermissionsResult.
        List<String> perms = new ArrayList<>();
        StringBuilder rationale = new StringBuilder();
        if (!EasyPermissions.hasPermissions(getContext(), RECORD_AUDIO_GROUP)) {
            perms.addAll(Arrays.asList(RECORD_AUDIO_GROUP));
            rationale.append("禁用录制音频权限将导致语音功能无法使用.");
            AppLogger.i("re-request permission");
        }
        if (!EasyPermissions.hasPermissions(getContext(), ABS_STORAGE)) {
            perms.addAll(Arrays.asList(ABS_STORAGE));
            rationale.append("禁用文件读写相关权限将导致部分功能无法使用.");
            AppLogger.i("re-request permission");
        }
        if (!EasyPermissions.hasPermissions(getContext(), CAMERA_GROUP)) {
            perms.addAll(Arrays.asList(CAMERA_GROUP));
            rationale.append("禁用相机权限将导致无法启动视频功能.");
            AppLogger.i("re-request permission");
        }
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.READ_PHONE_STATE)) {
            perms.addAll(Arrays.asList(PAY_GROUP));
            rationale.append("关闭将无法正常使用支付宝");
            AppLogger.i("re-request permission");
        }
        if (!perms.isEmpty()) {
            EasyPermissions.requestPermissions(this, rationale.toString(), 1001, perms.toArray(new String[0]));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (perms.contains(Manifest.permission.RECORD_AUDIO)) {

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when a permission was denied with never-ask-again; that dialog leads to
            // the app's settings.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private Intent getAppDetailSettingIntent() {
        // Builds an intent for this package's system detail page. From API 9 on it uses the
        // standard application details action with a package URI; older versions get the explicit
        // InstalledAppDetails activity. The intent starts as a new task.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", "com.brasaren.micmd", null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", "com.brasaren.micmd");
        }
        return localIntent;
    }

    /**
     * received message
     */
    public class WebSocketMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Parses one live message and updates the list or the consultation state. A message
            // containing the invalid-session text logs the user out: the preferences are cleared
            // and the user activity opens as a fresh task. Otherwise Gson parses the JSON into a
            // map in which every number becomes a Double, and a parse failure is only logged.
            Gson gson = new Gson();
            Map<String,Object> map =new HashMap<>();
            try {
                String message = intent.getStringExtra("com.gstdev.micmd.MESSAGE_RECEIVED");
                if (message.contains("The session is invalid")) {
                    Toast.makeText(getActivity().getApplicationContext(), "用户验证失败", Toast.LENGTH_SHORT).show();
                    mPrefer.clear();
                    Intent intents = new Intent();
                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intents.setClass(context, UserActivity.class);
                    startActivity(intents);
                    getActivity().finish();
                    return;
                } else {
                    Log.e("",message);
                    map = gson.fromJson(message,map.getClass());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The message id is also remembered in lastMessageId.
            String uid = "";
            if(map.get("id") != null) {
                uid =map.get("id").toString();
                lastMessageId = uid;
            }
            String channel_id = "";
            if (map.get("channel_id") != null) {
                channel_id = map.get("channel_id").toString();
            }
            // sender, type and created_at are read without a null check; id, channel_id, file and
            // additional default to empty strings.
            String sender = map.get("sender").toString();
            String type = map.get("type").toString();
            String created_at = map.get("created_at").toString();
            String file ="";
            if (map.get("file") != null) {
                file = map.get("file").toString();
            }
            String additional ="";
            if (map.get("additional") != null) {
                additional = map.get("additional").toString();
            }
            //photo、voice 的 additional 为 JSON，其他类型直接作为 id 使用
            Map<String, Object> map1;
            Map add;
            double duration = 0;
            String specialId ="";
            String consultationId ="";
            // The additional duration is read as a Number and stays 0 when absent. For other
            // types, additional is used directly as both specialId and consultationId.
            if (additional != null && additional.length() >0) {
                if (type.equals("photo") || type.equals("voice")) {
                    map1 = new HashMap<>();
                    add = gson.fromJson(additional,map1.getClass());
                    if (add != null && add.get("duration") != null) {
                        duration = ((Number) add.get("duration")).doubleValue();
                    }
                } else {
                    specialId =additional;
                    consultationId=additional;
                }
            }

            // A non-empty channel_id that differs from channelId skips the whole switch, so
            // another channel's message changes nothing here. An empty channel_id is handled as
            // this channel's.
            String text ="";
            //check the channel_id, if channel_id is not current channel, ignore it
            if(!channel_id.equals(channelId) && channel_id.length() >0) {
                //来自另一个房间的消息
               if (type.equals("consultation_close")) {
               }
            } else {
                switch (type) {
                    // The user's own text is skipped because onSubmit already showed it. Others'
                    // text is Base64-decoded, so "aGk=" becomes "hi".
                    case "text":
                        if (map.get("text") != null) {
                            String text1 = map.get("text").toString();
                            text = new String(Base64.decode(text1.getBytes(), Base64.NO_WRAP));
                        }
                        if (!mPrefer.getUser().userId.equals(sender)) {
                            messagesAdapter.addToStart(MessagesFixtures.setReceiveTextMessage(uid,channel_id,sender,"", text,created_at), true);
                        }
                        break;
                    case "photo":
                        if (!mPrefer.getUser().userId.equals(sender)) {
                            messagesAdapter.addToStart(MessagesFixtures.setReceiveImageMessage(uid,channel_id,sender,"",file,created_at),true);
                        }
                        break;
                    case "voice":
                        if (!mPrefer.getUser().userId.equals(sender)) {
                            messagesAdapter.addToStart(MessagesFixtures.setReceiveVoiceMessage(uid,channel_id,sender,"",file, created_at, duration ),true);
                        }
                        break;
                    case "pdf":
                        if (map.get("text") != null) {
                            text = map.get("text").toString();
                            text = new String(Base64.decode(text.getBytes(), Base64.NO_WRAP));
                        }
                        if (!mPrefer.getUser().userId.equals(sender)) {
                            messagesAdapter.addToStart(MessagesFixtures.setReceivePdfMessage(uid, channel_id, sender, text, "",file, created_at), true);
                        }
                        break;
                    case "ehr_request":
                        if (!mPrefer.getUser().userId.equals(sender)) {
                            messagesAdapter.addToStart(MessagesFixtures.setReceiveSpecialMessage(uid, channel_id, sender, "", "", created_at,type, specialId), true);
                        }
                        break;
                    // Added for every sender, the user included.
                    case "diagnosis_new":
                        messagesAdapter.addToStart(MessagesFixtures.setReceiveSpecialMessage(uid, channel_id, sender, "", "", created_at,type, specialId), true);
                        break;
                    // Consultation notices go through receiveConsultationMessage with a verb:
                    // accepted, rejected, left, consultation request or ended.
                    case "consultation_accept":
                        receiveConsultationMessage(uid,channel_id,sender, text, created_at,"accepted",consultationId,type);
                        break;

                    // Ignored on arrival, just as such rows are skipped when loaded from the
                    // database.
                    case "consultation_new":
                        break;

                    case "consultation_reject":
                        receiveConsultationMessage(uid,channel_id,sender, text, created_at,"rejected",consultationId,type);
                        break;
                    case "consultation_leave":
                        receiveConsultationMessage(uid,channel_id,sender, text, created_at,"left",consultationId,type);
                        break;
                        // 第一次的发送请求给Doctor;
                    case "new_consultation_request":
                        receiveConsultationMessage(uid,channel_id,sender, text, created_at,"consultation request",consultationId,type);
                        break;
                    // A close is ignored when the user's consultation is in another channel.
                    // Otherwise the marks and flags are cleared, the bar is redrawn, role 1 gets
                    // the request button back, the timer stops, and an ended notice with a detail
                    // link is added.
                    case "consultation_close":
                        consultationChannelId = mPrefer.getCurrentUserInConsultation();
                        if (consultationChannelId.length() >0 && !consultationChannelId.equals(channel_id)) {
                        //来自另一个会诊房间，忽略
                        } else {
                        mPrefer.setStartConsultation("","");
                        mPrefer.setCurrentUserInConsultation("");
                        isStartConsultation = false;
                        hasConsultation = false;
                        changeConsultationBarStatus();
                        if (mPrefer.getUser().getRole() == 1) {
                            mIBRequestCon.setVisibility(View.VISIBLE);
                            mIBVideo.setVisibility(View.GONE);
                        }
                        TimeUtils.getInstance().stopTimer();
                        receiveConsultationMessage(uid,channel_id,sender, text, created_at,"ended",consultationId,type);}
                        break;
                    // Starts the consultation in this channel without comparing the user's marks.
                    // Both preferences point at this channel, with senderId as the starter, and
                    // the timer is started from 0.
                    case "consultation_success":
                        mPrefer.setCurrentUserInConsultation(channelId);
                        mPrefer.setStartConsultation(channelId, senderId);
                        isStartConsultation = true;
                        hasConsultation = true;
                        has_pre_consultation = true;
                        TimeUtils.getInstance().startTimer(0);
                        showConsultationStartStatus();
                        break;
                    // Same clean-up as a close, but with no notice and no button change for role
                    // 1.
                    case "consultation_failed":
                        consultationChannelId = mPrefer.getCurrentUserInConsultation();
                        if (consultationChannelId.length() >0 && !consultationChannelId.equals(channel_id)) {
                                //来自另一个会诊房间，忽略
                            } else {
                            mPrefer.setStartConsultation("","");
                            mPrefer.setCurrentUserInConsultation("");
                            isStartConsultation = false;
                            hasConsultation = false;
                                changeConsultationBarStatus();
                            TimeUtils.getInstance().stopTimer();}
                            break;
                    // Same clean-up as a close, also clearing has_pre_consultation, followed by a
                    // canceled notice.
                    case "consultation_cancel":
                        consultationChannelId = mPrefer.getCurrentUserInConsultation();
                        if (consultationChannelId.length() >0 && !consultationChannelId.equals(channel_id)) {
                            //来自另一个会诊房间，忽略
                            } else {
                            mPrefer.setStartConsultation("","");
                            mPrefer.setCurrentUserInConsultation("");
                            isStartConsultation = false;
                            hasConsultation = false;
                            has_pre_consultation = false;
                            changeConsultationBarStatus();
                        receiveConsultationMessage(uid,channel_id,sender, text, created_at,"canceled",consultationId,type);
                        }
                        break;
                    // Records a started consultation for channel_id with the sender but leaves the
                    // user out of it. changeConsultationBarStatus then sees a running consultation
                    // the user has not joined, which for a group doctor shows the join bar.
                    case "consultation_success_for_rejecter":
                        mPrefer.setStartConsultation(channel_id,sender);
                        mPrefer.setCurrentUserInConsultation("");
                        hasConsultation = true;
                        changeConsultationBarStatus();
                        break;
                    //新成员加入小组
                    case "new_member_join_in":
                        if (members.size() <= 2) {
                            Map<String, Object> map2 = gson.fromJson(additional, new HashMap<String, Object>().getClass());
                            // 第一步，保存mamber，如果已经存在就更新
                            ChannelMemberEntity memberModel = new ChannelMemberEntity();
                            memberModel.setUserId(map2.get("user_id").toString());
                            int role = (int) (double) map2.get("role");
                            memberModel.setRole(role);
                            memberModel.setFirstName(map2.get("first_name").toString());
                            memberModel.setLastName(map2.get("last_name").toString());
                            memberModel.setHead(map2.get("head").toString());
                            appExecutors.diskIO().execute(() -> {
                                if (channelMemberDao.getChannelMemberById(channelId, memberModel.getUserId()) == null) {
                                    channelMemberDao.insert(memberModel);
                                } else {
                                    channelMemberDao.update(memberModel);
                                }
                            });
                            members.add(memberModel);
                        }
                        break;
                    // One-on-one: only the receiver's own notice clears singleOnline. In a group,
                    // role 1 reacts only to patient_offline. Other roles recompute docOnline from
                    // doctorA and doctorB with the sender marked offline, so it stays true while
                    // the other doctor is online.
                    case "doctor_offline":
                    case "patient_offline":
                        if (!isGroup){
                            if (sender.equals(receiveId)){
                                singleOnline = false;
                                changeOnlineState();
                            }
                        } else {
                            if (receiverIds.contains(sender)) {
                                if (mPrefer.getUser().role == 1) {
                                    if (type.equals("patient_offline")) {
                                        patOnline = false;
                                    }
                                } else {
                                    if (type.equals("doctor_offline")) {
                                        boolean doctora=false,doctorb=false;
                                        for (ChannelMemberEntity user :receivers) {
                                            if (doctorA.containsKey(user.getUserId())) {
                                                doctora = doctorA.get(user.getUserId());
                                                if (sender.equals(user.getUserId())) {
                                                    doctora =false;
                                                }
                                            } else if (doctorB.containsKey(user.getUserId())) {
                                                doctorb = doctorB.get(user.getUserId());
                                                if (sender.equals(user.getUserId())) {
                                                    doctorb =false;
                                                }
                                            }
                                        }
                                        if (!doctora &&!doctorb) {
                                            docOnline = false;
                                        } else {
                                            docOnline =true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // In a group, role 1 sets docOnline for any online notice from a receiver and
                    // patOnline for a patient's notice; other roles set docOnline for a doctor's
                    // notice. One-on-one chats only track the receiver.
                    case "doctor_online":
                    case "patient_online":
                        if (!isGroup){
                            if (sender.equals(receiveId)){
                                singleOnline = true;
                                changeOnlineState();
                            }
                        } else {
                            if (receiverIds.contains(sender)) {
                                if (mPrefer.getUser().role == 1) {
                                    docOnline = true;
                                    if (type.equals("patient_online")) {
                                        patOnline = true;
                                    }
                                } else {
                                    if (type.equals("doctor_online")) {
                                        docOnline = true;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    private void receiveConsultationMessage(String uid,String channel_id,String sender, String text, String create_at, String type, String additional,String messageType) {
        // Turns a consultation event into a notice bubble. The sender's name comes from members
        // and is empty for a non-member. A request adds the accept-link line only for role 0, an
        // end adds the detail-link line, and other verbs follow the name directly. messageType and
        // additional travel with the bubble so spanableTextClick can route taps.
        String fullname  ="";
        for (ChannelMemberEntity memberModel : members) {
            if (sender.equals(memberModel.getUserId())) {
                fullname =AppUtil.getUserName(getActivity(), memberModel);
            }
        }
        if (type.equals("consultation request")) {
            String txt;
            if (mPrefer.getUser().role ==0) {
                txt = fullname + " sent a consultation request\nAccept And Start Consultation";
            } else{
                txt = fullname + " sent a consultation request";
            }
            messagesAdapter.addToStart(MessagesFixtures.setReceiveConsultationMessage(uid,channel_id,sender,"", txt, create_at,messageType,additional), true);
        } else if (type.equals("ended")) {
            String txt = fullname +" ended the consultation" + "\n" + "View Detail";
            messagesAdapter.addToStart(MessagesFixtures.setReceiveConsultationMessage(uid,channel_id,sender,"", txt, create_at,messageType,additional), true);
        } else {
            String txt = fullname + type +" the consultation";
            messagesAdapter.addToStart(MessagesFixtures.setReceiveConsultationMessage(uid,channel_id,sender,"", txt, create_at,messageType,additional), true);
        }
    }

    /**
     * Stop: reset unread count and report last view time
     */
    @Override
    public void onStop() {
        // Leaving the screen resets the sound channel, zeroes the channel's unread count on the
        // disk thread and reports the last view time.
        super.onStop();
        mPrefer.setCurrentSoundChannel("a");
        appExecutors.diskIO().execute(() -> {
            if (mPrefer != null && mPrefer.getUser() != null) {
                if (channelDao.getChannel(channelId,mPrefer.getUser().userId) != null ) {
                    ChannelEntity channelEntity1 = channelDao.getChannel(channelId,mPrefer.getUser().userId);
                    channelEntity1.setUnReadCount(0);
                    channelDao.update(channelEntity1);
                } else {
                    Log.e("","");
                }
            }
        });
        if(mPrefer.getUser() != null) {
            setLastViewTime();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the view model, cancels the invite countdown, and stops the shared media player,
        // which also silences a ring started by the video button. Both receivers registered in
        // onCreateView are unregistered.
        super.onDestroy();
        mViewModel =null;
        if (mCountDownUtil != null) {
            mCountDownUtil.cancel();
        }
        MediaPlayerManager.getInstance().stop();
        getActivity().unregisterReceiver(mReceiver);
        getActivity().unregisterReceiver(broadcastReceiver);
        mReceiver=null;
        broadcastReceiver =null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 不保存状态
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the history and claims the sound channel. Half a second later it destroys the
        // floating consultation window if that belongs to this channel; chanId is read before the
        // delay. The root view then takes focus so the back key can be caught.
        loadHistoryMessage();
        mPrefer.setCurrentSoundChannel(channelId);
        //关闭当前频道的会诊浮窗
        String chanId = mPrefer.getCurrentUserInConsultation();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (FloatWindow.get("floatwindow_consultation") != null && chanId.equals(channelId)) {
                    FloatWindow.destroy("floatwindow_consultation");
                }
            }
        }, 500);
        //监听fragment上的返回键
       getView().setFocusableInTouchMode(true);
       getView().requestFocus();
       getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles only the key-down back press, with the same steps as the title bar's
                // back button, and consumes it; other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
                        mPrefer.setCurrentSoundChannel("a");
                        hideKeyboard();
                        Intent intent = new Intent("refresh_home");
                        getActivity().sendBroadcast(intent);
                        getFragmentManager().popBackStack("home_page", 0);
                        return true;
                    }
                }
                return false;
            }
       });
    }

    /**
     * when this fragment becomes visible, hide the float window
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("","onHiddenChanged:1 ");
        // When the fragment is shown again, this channel's floating consultation window is hidden,
        // not destroyed.
        if ( this != null && !hidden) {
            String chanId = mPrefer.getCurrentUserInConsultation();
            if (FloatWindow.get("floatwindow_consultation") != null && chanId.equals(channelId)) {
                FloatWindow.get("floatwindow_consultation").hide();
            }
        }
    }

    /**
     * Live-message receiver, created in onCreateView and released in onDestroy.
     */
    private ChatFragment.WebSocketMessageReceiver mReceiver;
}
