/*
 * Runs a WebRTC video call screen: it reads call settings from the launching Intent, sets up three
 * SurfaceViewRenderer views fed through ProxyVideoSink wrappers, and then either asks the server
 * to create a room (no room id given) or joins a given room, optionally with an offer SDP.
 * Outgoing signaling goes out as server requests through ChatViewModel, and incoming signaling
 * arrives as app broadcasts parsed by WebSocketMessageReceiver, which calls onRemoteDescription
 * and onRemoteIceCandidate. PeerConnectionClient callbacks are moved to the UI thread and drive
 * sending, renderer routing and reconnection. disconnect tears the call down once and finishes the
 * activity.
 */
package com.brasaren.micmd.video;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brasaren.common.base.BaseActivity;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.utils.MediaPlayerManager;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.RTCRoomRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.StunConfigResponse;
import com.brasaren.micmd.data.api.response.StunResponse;
import com.brasaren.micmd.data.common_enum.RoomType;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.dashboard.HomeViewModel;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.CountDownUtil;
import com.tencent.mid.util.Util;
import com.yhao.floatwindow.FloatWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.EglBase;
import org.webrtc.FileVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity for peer connection call setup, call waiting
 * and call view.
 */
public class CallActivity extends BaseActivity implements PeerConnectionClient.PeerConnectionEvents, CallFragment.OnCallEvents, EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra keys read in onCreate to build PeerConnectionParameters and, when enabled,
     * DataChannelParameters. A missing extra falls back to the default given at its read site: 0
     * for width, height, fps and bitrates, true for the hardware codec and ordered delivery, false
     * for the other switches, -1 for the data channel retransmit limits and id.
     */
    public static final String EXTRA_LOOPBACK = "org.appspot.apprtc.LOOPBACK";
    public static final String EXTRA_SCREENCAPTURE = "org.appspot.apprtc.SCREENCAPTURE";
    public static final String EXTRA_VIDEO_WIDTH = "org.appspot.apprtc.VIDEO_WIDTH";
    public static final String EXTRA_VIDEO_HEIGHT = "org.appspot.apprtc.VIDEO_HEIGHT";
    public static final String EXTRA_VIDEO_FPS = "org.appspot.apprtc.VIDEO_FPS";
    public static final String EXTRA_VIDEO_BITRATE = "org.appspot.apprtc.VIDEO_BITRATE";
    public static final String EXTRA_VIDEOCODEC = "org.appspot.apprtc.VIDEOCODEC";
    public static final String EXTRA_HWCODEC_ENABLED = "org.appspot.apprtc.HWCODEC";
    public static final String EXTRA_FLEXFEC_ENABLED = "org.appspot.apprtc.FLEXFEC";
    public static final String EXTRA_AUDIO_BITRATE = "org.appspot.apprtc.AUDIO_BITRATE";
    public static final String EXTRA_AUDIOCODEC = "org.appspot.apprtc.AUDIOCODEC";
    public static final String EXTRA_NOAUDIOPROCESSING_ENABLED = "org.appspot.apprtc.NOAUDIOPROCESSING";
    public static final String EXTRA_AECDUMP_ENABLED = "org.appspot.apprtc.AECDUMP";
    public static final String EXTRA_SAVE_INPUT_AUDIO_TO_FILE_ENABLED = "org.appspot.apprtc.SAVE_INPUT_AUDIO_TO_FILE";
    public static final String EXTRA_OPENSLES_ENABLED = "org.appspot.apprtc.OPENSLES";
    public static final String EXTRA_DISABLE_BUILT_IN_AEC = "org.appspot.apprtc.DISABLE_BUILT_IN_AEC";
    public static final String EXTRA_DISABLE_BUILT_IN_AGC = "org.appspot.apprtc.DISABLE_BUILT_IN_AGC";
    public static final String EXTRA_DISABLE_BUILT_IN_NS = "org.appspot.apprtc.DISABLE_BUILT_IN_NS";
    public static final String EXTRA_DISABLE_WEBRTC_AGC_AND_HPF = "org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL";
    public static final String EXTRA_TRACING = "org.appspot.apprtc.TRACING";
    public static final String EXTRA_CMDLINE = "org.appspot.apprtc.CMDLINE";
    public static final String EXTRA_RUNTIME = "org.appspot.apprtc.RUNTIME";
    public static final String EXTRA_VIDEO_FILE_AS_CAMERA = "org.appspot.apprtc.VIDEO_FILE_AS_CAMERA";
    public static final String EXTRA_DATA_CHANNEL_ENABLED = "org.appspot.apprtc.DATA_CHANNEL_ENABLED";
    public static final String EXTRA_ORDERED = "org.appspot.apprtc.ORDERED";
    public static final String EXTRA_MAX_RETRANSMITS_MS = "org.appspot.apprtc.MAX_RETRANSMITS_MS";
    public static final String EXTRA_MAX_RETRANSMITS = "org.appspot.apprtc.MAX_RETRANSMITS";
    public static final String EXTRA_PROTOCOL = "org.appspot.apprtc.PROTOCOL";
    public static final String EXTRA_NEGOTIATED = "org.appspot.apprtc.NEGOTIATED";
    public static final String EXTRA_ID = "org.appspot.apprtc.ID";
    public static final String EXTRA_ENABLE_RTCEVENTLOG = "org.appspot.apprtc.ENABLE_RTCEVENTLOG";

    private static final String TAG = CallActivity.class.getSimpleName();
    // Peer connection statistics callback period in ms.
    private static final int STAT_CALLBACK_PERIOD = 1000;
    /**
     * Checked in onCreate after the renderers are set up; if any one of these is not granted, the
     * activity toasts, sets RESULT_CANCELED and finishes before reading call parameters or
     * creating the peer connection client.
     */
    private static final String[] MANDATORY_PERMISSIONS = { "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET" };
    /**
     * Requested at runtime through EasyPermissions in askForPermission; both groups use request
     * code 1, and results come back through onRequestPermissionsResult.
     */
    protected static String[] CAMERA_GROUP = { Manifest.permission.CAMERA };
    protected static String[] RECORD_AUDIO_GROUP = { Manifest.permission.RECORD_AUDIO };

    /**
     * Keys for room and signaling data: a null or empty room id selects the create-room path in
     * onCreate, the SDP extra is a JSON string with "type" and "sdp" keys, and the receivers, room
     * users and ICE servers are read back as Serializable lists.
     */
    public final static String EXTRA_ROOMID = "org.appspot.apprtc.ROOMID";
    public final static String EXTRA_SDP = "org.appspot.apprtc.SDP";
    public final static String EXTRA_RECEIVERS = "org.appspot.apprtc.RECEIVERS";
    public final static String EXTRA_SENDER_ID = "org.appspot.apprtc.SENDER_ID";
    public final static String EXTRA_RECEIVER_ID = "org.appspot.apprtc.RECIEVER_ID";
    public final static String EXTRA_ISINITIALTAR = "org.appspot.apprtc.ISINITIALTAR";
    public final static String EXTRA_GROUP_TYPE = "org.appspot.apprtc.GROUP_TYPE";
    public final static String EXTRA_ROOM_USERS = "org.appspot.apprtc.ROOM_USERS";
    public final static String EXTRA_ICE_SERVERS = "org.appspot.apprtc.ICE_SERVERS";
    public final static String EXTRA_CHANNEL_ID = "org.appspot.apprtc.CHANNEL_ID";

    /**
     * Hold the screen-capture consent result stored by onActivityResult, so createScreenCapturer
     * can compare the code with RESULT_OK and build ScreenCapturerAndroid from the returned
     * Intent. Being static, they outlive a single activity instance.
     */
    private static int mediaProjectionPermissionResultCode;
    private static Intent mediaProjectionPermissionResultData;
    /**
     * Injected factory; it must be in place before onCreate calls ViewModelProviders.of, since
     * both view models are built from it.
     */
    @Inject
    ViewModelProvider.Factory viewFactory;
    private HomeViewModel homeViewModel;
    /**
     * pipRenderer is the small overlay view, fullscreenRenderer shows the first receiver and
     * fullscreenRenderer_other shows any later one. All three are marked nullable because
     * disconnect releases each one and sets the field to null.
     */
    @Nullable
    private SurfaceViewRenderer pipRenderer;
    @Nullable
    private SurfaceViewRenderer fullscreenRenderer;
    @Nullable
    private SurfaceViewRenderer fullscreenRenderer_other;
    /**
     * Built once in onCreate from the Intent. videoCallEnabled is passed as true there, so
     * connectedToRoom and the reconnect paths create a capturer when none exists; videoMaxBitrate
     * is read again after each local description.
     */
    @Nullable
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    private ChatViewModel mChatViewModel;
    private EglBase rootEglBase;
    /**
     * True means the local video goes to a fullscreen renderer and the remote video to the pip
     * view. onCreate starts with true so the local camera fills the screen while waiting, and
     * callConnected sets false so the remote party fills it.
     */
    private boolean isSwappedFeeds;
    private CallFragment callFragment;
    @Inject
    AppPreferences appPre;
    /**
     * When commandLineRun is set and runTimeMs is above 0, onCreate schedules disconnect after
     * runTimeMs milliseconds; commandLineRun also makes disconnectWithErrorMessage skip the dialog
     * and disconnect at once.
     */
    private boolean commandLineRun;
    private int runTimeMs;
    /**
     * Set in onStart and cleared by disconnect. disconnect only tears down while this is true, so
     * a second call does nothing, and disconnectWithErrorMessage disconnects directly instead of
     * showing a dialog when it is false.
     */
    private boolean activityRunning;
    /**
     * The last toast shown by logAndToast, kept so the next message can cancel it and onDestroy
     * can cancel whatever is still showing.
     */
    private Toast logToast;
    /**
     * Set by onIceConnected and cleared when the last receiver leaves. It gates the control toggle
     * and decides whether disconnect reports RESULT_OK or RESULT_CANCELED.
     */
    private boolean iceConnected;
    /**
     * Set by the first reportError; later errors are then dropped, callConnected stops early, and
     * disconnect reports RESULT_CANCELED.
     */
    private boolean isError;

    /**
     * Set in startCall and used only to log how long the connection took, e.g. started at 1000 ms
     * and connected at 3500 ms logs delay=2500ms.
     */
    private long callStartedTimeMs = 0;
    /**
     * UI toggle states returned to CallFragment; micEnabled only flips while a peer connection
     * client exists, so a tap before that returns the unchanged value.
     */
    private boolean micEnabled = true;
    private boolean screencaptureEnabled = false;
    private boolean hideScreen = false;
    private boolean speakerEnabled = true;
    /**
     * Read from the Intent. isGroup changes how offers show renderers and how a reject is handled;
     * isInitialtor is also passed as the signaling initiator flag, and an initiator waits for
     * offers and answers them instead of creating its own.
     */
    private boolean isGroup = false;
    private boolean isInitialtor = false;
    private boolean loopback;

    /**
     * Set by disconnect on every call, even when teardown is skipped, so later "webrtc_room_leave"
     * broadcasts are ignored.
     */
    private boolean hasLeft = false;
    /**
     * Starts true and is cleared when the first offer arrives; the 60 s countdown only disconnects
     * while it is still true.
     */
    private boolean autoHangup = true;

    /**
     * Set when ICE disconnects or a peer connection closes and cleared on ICE connect; while set,
     * onLocalDescription picks offer or answer by comparing user ids instead of by initiator role.
     */
    private boolean isReconnect = false;
    private boolean disconnected = false;

    /**
     * receivers holds the remote user ids: index 0 is bound to fullscreenRenderer and every later
     * one to fullscreenRenderer_other. The list is replaced from the Intent in onCreate and must
     * be non-null by the time connectedToRoom reads its size; it shrinks on leave and reject and
     * grows when an unknown user sends an offer.
     */
    private List<String> roomUsers = new ArrayList<>();
    private List<String> receivers = new ArrayList<>();
    /**
     * A null or empty value at start selects the create-room path, where it is filled from the
     * server's "room_id"; every later signaling request carries it.
     */
    public String roomId;
    /**
     * The sender id from EXTRA_SENDER_ID; in the join path it is the user whose offer SDP came
     * with the Intent.
     */
    private String initialtor = "";

    /**
     * The one client used for every remote user. getPeerConnectionForUserId returns this field
     * whatever id is passed, and the user id is given to each client call as a separate argument.
     */
    private PeerConnectionClient peerConnectionClient = null;

    // Users with whom an offer has been exchanged.
    private List<String> receivedOffers = new ArrayList<>();
    /**
     * Forwarding sink whose target can be changed while a call runs: peer connections are created
     * with the fixed proxy instances, and setSwappedFeeds and disconnect only move the target.
     * onFrame and setTarget are synchronized on the proxy, so a frame is never handed to a target
     * that is being replaced; frames that arrive while the target is null are logged and dropped.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Logging.d(TAG, "Dropping frame in proxy because target is null.");
                return;
            }

            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }

    /**
     * Reads the "sdpMid", "sdpMLineIndex" and "candidate" keys written by onIceCandidate.
     * org.json's getInt also accepts a numeric string, so the index sent as "0" reads back as 0; a
     * missing key throws JSONException, which the client-info handler catches.
     */
    private static IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
        return new IceCandidate(
                json.getString("sdpMid"), json.getInt("sdpMLineIndex"), json.getString("candidate"));
    }

    /**
     * Created on first need in connectedToRoom or a reconnect path and then reused for every peer
     * connection, so all users receive the same local video source.
     */
    private VideoCapturer videoCapturer = null;

    // Flags used to enter full screen; sticky immersive mode from sdk19
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static int getSystemUiVisibility() {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Sticky immersive mode exists only from KitKat; older devices get only the
        // hide-navigation and fullscreen flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return flags;
    }


    /**
     * A later grant triggers nothing here; the mandatory permission check in onCreate has already
     * run by then.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial leaves the
        // call screen as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to EasyPermissions so it can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    private List<StunResponse> iceservers = new ArrayList<>();

    @Inject
    public CallActivity() {
    }

    /**
     * Creates the map on first access so callers never see null; disconnect clears it.
     */
    public Map<String, PeerConnectionClient> getConnections() {
        if (connections == null) {
            connections = new HashMap<>();
        }
        return connections;
    }

    private HashMap<String, PeerConnectionClient> connections;
    /**
     * Returns the shared client for any userId, so a null result only means no client exists yet
     * or it was cleared in onDestroy.
     */
    public PeerConnectionClient getPeerConnectionForUserId(String userId) {
        return peerConnectionClient;
    }

    public Map<String, SurfaceViewRenderer> getSurfaceViews() {
        if (surfaceviews == null) {
            surfaceviews = new HashMap<>();
        }
        return surfaceviews;
    }

    private HashMap<String, SurfaceViewRenderer> surfaceviews;

    /**
     * Reads the field directly rather than through getSurfaceViews, so the map must already exist;
     * the first setSurfaceviewsForUserId call creates it.
     */
    public SurfaceViewRenderer getSurfaceViewForUserId(String userId) {
        return surfaceviews.get(userId);
    }

    /**
     * Records which renderer shows a user: connectedToRoom binds the first receiver to
     * fullscreenRenderer and the rest to fullscreenRenderer_other, and later visibility changes
     * look the view up here.
     */
    public void setSurfaceviewsForUserId(String userId, SurfaceViewRenderer surfaceViewRenderer) {
        getSurfaceViews().put(userId, surfaceViewRenderer);
    }

    /**
     * Maps each user to one of the two remote proxies. The reconnect paths read it back so a
     * rebuilt connection feeds the same renderer as before.
     */
    public Map<String, ProxyVideoSink> getRemoteProxyRenderMaps() {
        if (remoteProxyRenderMaps == null) {
            remoteProxyRenderMaps = new HashMap<>();
        }
        return remoteProxyRenderMaps;
    }

    private HashMap<String, ProxyVideoSink> remoteProxyRenderMaps;

    public ProxyVideoSink getProxyRendererForUserId(String userId) {
        return getRemoteProxyRenderMaps().get(userId);
    }

    public void setProxyRendererForUserId(String userId, ProxyVideoSink proxyRenderer) {
        getRemoteProxyRenderMaps().put(userId, proxyRenderer);
    }

    /**
     * Per-user connection flag; null means the user was never registered. connectedToRoom, a join
     * message and ICE connect store false, while ICE disconnect and connection close store true,
     * and onPeerConnectionClosed ignores users whose value is null or already true.
     */
    public Map<String, Boolean> getDisconnectedMaps() {
        if (disconnectedMaps == null) {
            disconnectedMaps = new HashMap<>();
        }
        return disconnectedMaps;
    }

    private HashMap<String, Boolean> disconnectedMaps;

    public Boolean getDisconnectedForUserId(String userId) {
        return getDisconnectedMaps().get(userId);
    }

    public void setDisconnectedForUserId(String userId, Boolean disconnected) {
        getDisconnectedMaps().put(userId, disconnected);
    }

    /**
     * Released by disconnect when it is set.
     */
    private VideoFileRenderer videoFileRenderer;
    /**
     * The three proxies live as long as the activity and are final because peer connections hold
     * them as sinks: remoteProxyRenderer carries the first receiver, remoteProxyRenderer_other
     * every later one, and localProxyRenderer the local capture.
     */
    private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
    private final ProxyVideoSink remoteProxyRenderer_other = new ProxyVideoSink();
    private final ProxyVideoSink localProxyRenderer = new ProxyVideoSink();


    /**
     * Created in startCall and stopped in disconnect; while it is null, onToggleVoice returns the
     * stored speaker state unchanged.
     */
    @Nullable
    private AppRTCAudioManager audioManager = null;
    private final List<VideoSink> remoteSinks = new ArrayList<>();

    /**
     * Tracks whether CallFragment is shown; flipped by toggleCallControlFragmentVisibility.
     */
    private boolean callControlFragmentVisible = true;

    /**
     * Registered in onCreate only after the mandatory permission check passes, which is why
     * onDestroy checks it for null before unregistering.
     */
    private WebSocketMessageReceiver mReceiver;

    /**
     * Hangs up when an "end_video" broadcast arrives; any exception thrown by onCallHangUp is
     * caught and ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("end_video")) {
                try {
                    onCallHangUp();
                } catch (Exception e) {

                }
            }
        }
    };

    // Activity interfaces
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The previous process-wide handler is saved before installing UnhandledExceptionHandler,
        // so onDestroy can put it back.
        previousUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UnhandledExceptionHandler(this));
        executor = Executors.newSingleThreadExecutor();


        // Set window styles for fullscreen-window size. Needs to be done before
        // adding content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on, dismisses the keyguard, shows over the lock screen and turns the
        // screen on, so the call screen can appear on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility());
        setContentView(R.layout.activity_call);

        // Registered before the permission check, so it is in place even when onCreate finishes
        // early; onDestroy unregisters it without a null check.
        registerAppReceiver(broadcastReceiver, new IntentFilter("end_video"));
        iceConnected = false;
        signalingParameters = null;

        // Hides the floating window with this tag while the full call screen is shown; onResume
        // does the same each time the activity comes back.
        if (FloatWindow.get("floatwindow_consultation") != null) {
            FloatWindow.get("floatwindow_consultation").hide();
        }

        // mChatViewModel carries every room and signaling request; homeViewModel is used only to
        // fetch the TURN configuration.
        mChatViewModel = ViewModelProviders.of(this, viewFactory).get(ChatViewModel.class);
        homeViewModel = ViewModelProviders.of(this, viewFactory).get(HomeViewModel.class);
        // Only issues the requests; onCreate continues without waiting for the answers.
        askForPermission();


        // Get Intent parameters.
        final Intent intent = getIntent();

        isGroup = intent.getBooleanExtra(EXTRA_GROUP_TYPE, false);
        // When the Intent carries no ICE servers, getTurnServers fetches them asynchronously; if
        // connectedToRoom runs before that response, iceServersDefault falls back to its built-in
        // list.
        iceservers = (List<StunResponse>) intent.getSerializableExtra(EXTRA_ICE_SERVERS);
        if (iceservers == null || iceservers.size() == 0) {
            getTurnServers();
        }


        // Create video renderers.
        pipRenderer = findViewById(R.id.pip_video_view);
        fullscreenRenderer = findViewById(R.id.fullscreen_video_view);
        fullscreenRenderer_other = findViewById(R.id.fullscreen_video_view_other);
        callFragment = new CallFragment();

        // Toggle call controls on fullscreen view click, swap feeds on pip view click.
        final View.OnClickListener listener = view -> toggleCallControlFragmentVisibility();

        // A tap on the pip view swaps local and remote feeds; a tap on either fullscreen view
        // shows or hides the call controls.
        pipRenderer.setOnClickListener(v -> setSwappedFeeds(!isSwappedFeeds));
        fullscreenRenderer.setOnClickListener(listener);
        fullscreenRenderer_other.setOnClickListener(listener);
        // One EGL context is shared by all three renderers and the PeerConnectionClient; onDestroy
        // releases it only after disconnect has released the renderers.
        rootEglBase = EglBase.create();
        pipRenderer.init(rootEglBase.getEglBaseContext(), null);
        // The pip view fits the whole frame inside its box, while the fullscreen views fill the
        // screen and crop the edges.
        pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        fullscreenRenderer_other.init(rootEglBase.getEglBaseContext(), null);
        fullscreenRenderer_other.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        fullscreenRenderer.init(rootEglBase.getEglBaseContext(), null);
        fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        // Puts the pip surface above the fullscreen surfaces; only the pip view uses the hardware
        // scaler.
        pipRenderer.setZOrderMediaOverlay(true);
        pipRenderer.setEnableHardwareScaler(true /* enabled */);
        fullscreenRenderer.setEnableHardwareScaler(false /* enabled */);
        fullscreenRenderer_other.setEnableHardwareScaler(false /* enabled */);


        // Check for mandatory permissions.
        for (String permission : MANDATORY_PERMISSIONS) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                logAndToast("Permission " + permission + " is not granted");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }

        loopback = intent.getBooleanExtra(EXTRA_LOOPBACK, false);
        boolean tracing = intent.getBooleanExtra(EXTRA_TRACING, false);
        int videoWidth = intent.getIntExtra(EXTRA_VIDEO_WIDTH, 0);
        int videoHeight = intent.getIntExtra(EXTRA_VIDEO_HEIGHT, 0);

        screencaptureEnabled = intent.getBooleanExtra(EXTRA_SCREENCAPTURE, false);
        // If capturing format is not specified for screencapture, use screen resolution.
        if (screencaptureEnabled && videoWidth == 0 && videoHeight == 0) {
            DisplayMetrics displayMetrics = getDisplayMetrics();
            videoWidth = displayMetrics.widthPixels;
            videoHeight = displayMetrics.heightPixels;
        }
        PeerConnectionClient.DataChannelParameters dataChannelParameters = null;
        // Data channel settings are built only when enabled; otherwise null is passed and the peer
        // connection has no data channel parameters.
        if (intent.getBooleanExtra(EXTRA_DATA_CHANNEL_ENABLED, false)) {
            dataChannelParameters = new PeerConnectionClient.DataChannelParameters(intent.getBooleanExtra(EXTRA_ORDERED, true),
                    intent.getIntExtra(EXTRA_MAX_RETRANSMITS_MS, -1),
                    intent.getIntExtra(EXTRA_MAX_RETRANSMITS, -1), intent.getStringExtra(EXTRA_PROTOCOL),
                    intent.getBooleanExtra(EXTRA_NEGOTIATED, false), intent.getIntExtra(EXTRA_ID, -1));
        }
        // The first argument is always true, so every call here is a video call; the remaining
        // values come from the Intent with the defaults listed at the extra keys.
        peerConnectionParameters =
                new PeerConnectionClient.PeerConnectionParameters(true /* videoCallEnabled */,
                        loopback,
                        tracing, videoWidth, videoHeight, intent.getIntExtra(EXTRA_VIDEO_FPS, 0),
                        intent.getIntExtra(EXTRA_VIDEO_BITRATE, 0), intent.getStringExtra(EXTRA_VIDEOCODEC),
                        intent.getBooleanExtra(EXTRA_HWCODEC_ENABLED, true),
                        intent.getBooleanExtra(EXTRA_FLEXFEC_ENABLED, false),
                        intent.getIntExtra(EXTRA_AUDIO_BITRATE, 0), intent.getStringExtra(EXTRA_AUDIOCODEC),
                        intent.getBooleanExtra(EXTRA_NOAUDIOPROCESSING_ENABLED, false),
                        intent.getBooleanExtra(EXTRA_AECDUMP_ENABLED, false),
                        intent.getBooleanExtra(EXTRA_SAVE_INPUT_AUDIO_TO_FILE_ENABLED, false),
                        intent.getBooleanExtra(EXTRA_OPENSLES_ENABLED, false),
                        intent.getBooleanExtra(EXTRA_DISABLE_BUILT_IN_AEC, false),
                        intent.getBooleanExtra(EXTRA_DISABLE_BUILT_IN_AGC, false),
                        intent.getBooleanExtra(EXTRA_DISABLE_BUILT_IN_NS, false),
                        intent.getBooleanExtra(EXTRA_DISABLE_WEBRTC_AGC_AND_HPF, false),
                        intent.getBooleanExtra(EXTRA_ENABLE_RTCEVENTLOG, false), dataChannelParameters);

        commandLineRun = intent.getBooleanExtra(EXTRA_CMDLINE, false);
        runTimeMs = intent.getIntExtra(EXTRA_RUNTIME, 0);

        Log.d(TAG, "VIDEO_FILE: '" + intent.getStringExtra(EXTRA_VIDEO_FILE_AS_CAMERA) + "'");

        // CallFragment receives every Intent extra as its arguments.
        callFragment.setArguments(intent.getExtras());

        // Add CallFragment.
        final FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.call_fragment_container, callFragment);
        // commitAllowingStateLoss lets the fragment be added even if the activity state has
        // already been saved, instead of throwing.
        ft.commitAllowingStateLoss();

        final Handler handler = new Handler();
        // Automatic timed end: e.g. runTimeMs 30000 with commandLineRun true disconnects after 30
        // s; with runTimeMs 0 nothing is scheduled.
        if (commandLineRun && runTimeMs > 0) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    Log.d("PCRTCClient", "runtimes disconnected");
                    disconnect();
                }
            }, runTimeMs);
        }

        mReceiver = new WebSocketMessageReceiver();
        // Incoming signaling arrives as app broadcasts with this action; registerAppReceiver
        // registers it as not exported where the platform supports that.
        registerAppReceiver(mReceiver, new IntentFilter("com.gstdev.micmd.MESSAGE_RECEIVED"));

        roomUsers = (List<String>) intent.getSerializableExtra(EXTRA_ROOM_USERS);
        isInitialtor = intent.getBooleanExtra(EXTRA_ISINITIALTAR, false);
        receivers = (List<String>) intent.getSerializableExtra(EXTRA_RECEIVERS);
        roomId = intent.getStringExtra(EXTRA_ROOMID);

        // roomUsers is sorted in place right after being read from the Intent, so it must be
        // present there.
        Collections.sort(roomUsers);
        // The factory must exist before connectedToRoom calls createPeerConnection, so it is
        // created here, ahead of both the create and join paths.
        peerConnectionClient = new PeerConnectionClient(
                getApplicationContext(), rootEglBase, peerConnectionParameters, CallActivity.this);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        if (loopback) {
            // In loopback mode a mask of 0 makes the factory ignore no network types.
            options.networkIgnoreMask = 0;
        }
        peerConnectionClient.createPeerConnectionFactory(options);

        if (screencaptureEnabled) {
            // Opens the system consent screen; onActivityResult stores the result and starts the
            // audio manager, and the capturer is built later in createVideoCapturer.
            startScreenCapture();
        }

        // Starts with the local feed in the fullscreen view until ICE connects and callConnected
        // swaps it.
        isSwappedFeeds = true;
        setSwappedFeeds(isSwappedFeeds);

        // Marks the user as in a video call; onDestroy clears the flag.
        appPre.setCurrentUserInVideo(true);


        // No room id means this side is placing the call: a 60 s countdown starts and the server
        // is asked to create a room for the receivers; otherwise the existing room is joined.
        if (roomId == null || roomId.length() == 0) {
            String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);

            startCountDown();

            // Create connection to the other participants. The initiator is the one who made
            // the call.
            initialtor = getIntent().getStringExtra(EXTRA_SENDER_ID);

            List<String> roomUsers2 = new ArrayList<>();
            // roomUsers2 ends up as the same list object as receivers, so the request carries the
            // live receivers list.
            roomUsers2 = receivers;

            // Start room connection.
            RTCRoomRequest rTCRoomRequest = new RTCRoomRequest();
            rTCRoomRequest.setUserId(appPre.getUser().userId);
            rTCRoomRequest.setReceivers(roomUsers2);
            rTCRoomRequest.setChannelId(channelId);
            rTCRoomRequest.setRoomType(isGroup ? RoomType.Group : RoomType.Single);
            ObservedApiOperation<CommonResponse> createRoom = mChatViewModel.createVideoRoom(rTCRoomRequest);
            createRoom.complete().observe(this, baseResponse -> {
                // Only a "success" status continues; the room id is read from the response data as
                // a map entry "room_id". A null response or any other status finishes the
                // activity.
                if (!TextUtils.isEmpty(baseResponse != null ? baseResponse.getStatus() : null) && baseResponse.getStatus().equals("success")) {
                    roomId = (String) ((Map<?, ?>) baseResponse.getData()).get("room_id");
                    Logging.d(TAG, appPre.getUser().userId + " created room " + roomId);
                    // Connects using this user's own id and no offer, so the non-initiator branch
                    // in connectedToRoom creates an offer to each receiver.
                    connectedToRoom(isInitialtor, appPre.getUser().userId, isInitialtor, null, null);
                } else {
                    finish();
                }
            });
            createRoom.send();
        } else {

            // Join path: the Intent's SDP is a JSON string such as {"type":"offer","sdp":"..."},
            // parsed into a SessionDescription.
            String sdp = intent.getStringExtra(EXTRA_SDP);
            SessionDescription sd = null;

            initialtor = getIntent().getStringExtra(EXTRA_SENDER_ID);

            if (sdp != null) {
                try {
                    JSONObject json = new JSONObject(sdp);
                    sd = new SessionDescription(
                            SessionDescription.Type.fromCanonicalForm(json.getString("type")), json.getString("sdp"));
                    // A parse error is only logged; the finally block still calls connectedToRoom,
                    // with sd still null if parsing failed before it was assigned.
                    peerConnectionClient.setRemoteDescription(sd, initialtor);
                } catch (Exception e) {
                    Logging.d("d", e.toString());
                } finally {
                    connectedToRoom(isInitialtor, initialtor, isInitialtor, sd, null);
                }
            } else {
                // Without an SDP the join proceeds with no offer, so a non-initiator creates
                // offers to every receiver.
                connectedToRoom(isInitialtor, initialtor, isInitialtor, sd, null);
            }
        }
    }

    // Registers a receiver that only accepts broadcasts from this application where the platform allows it.
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The overload taking RECEIVER_NOT_EXPORTED exists from API 33; older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void askForPermission() {
        // Each missing group is requested separately with its own rationale string, both under
        // request code 1, so the camera request may be issued while the audio request is still
        // pending.
        if (!EasyPermissions.hasPermissions(this, RECORD_AUDIO_GROUP)) {
            EasyPermissions.requestPermissions(this, "禁用录制音频权限将导致无法启动视频功能.", 1, RECORD_AUDIO_GROUP);
            AppLogger.i("re-request permission");
        }

        if (!EasyPermissions.hasPermissions(this, CAMERA_GROUP)) {
            EasyPermissions.requestPermissions(this, "禁用相机权限将导致无法启动视频.", 1, CAMERA_GROUP);
            AppLogger.i("re-request permission");
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager =
                (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display size including system bar areas, which is what
        // screen capture records.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startScreenCapture() {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        // Request code 1 is the only code onActivityResult handles.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored. For code 1 the result is stored and startCall runs
        // even when the user declined; createScreenCapturer then reports the error when a capturer
        // is needed.
        if (requestCode != 1) {
            return;
        }
        mediaProjectionPermissionResultCode = resultCode;
        mediaProjectionPermissionResultData = data;
        startCall();
    }

    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(this);
    }

    /**
     * Always true, so the camera2 path never reaches its texture-only error and camera1 is created
     * with texture capture.
     */
    private boolean captureToTexture() {
        return true;
    }

    /**
     * Two passes over the device names: front-facing cameras first, then all others, returning the
     * first capturer that is not null. E.g. names ["0","1"] with "1" front-facing returns the
     * capturer for "1"; with no usable device it returns null.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        Logging.d(TAG, "Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating front facing camera capturer.");
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        Logging.d(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating other camera capturer.");
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private VideoCapturer createScreenCapturer() {
        // Fails with reportError unless the stored consent code is RESULT_OK; the callback reports
        // a second error if the projection stops during the call.
        if (mediaProjectionPermissionResultCode != RESULT_OK) {
            reportError("User didn't give permission to capture the screen.");
            return null;
        }
        return new ScreenCapturerAndroid(
                mediaProjectionPermissionResultData, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                reportError("User revoked permission to capture the screen.");
            }
        });
    }

    // Activity interfaces
    @Override
    public void onResume() {
        super.onResume();
        // Hides the floating window again each time the call screen comes back to the foreground.
        if (FloatWindow.get("floatwindow_consultation") != null) {
            FloatWindow.get("floatwindow_consultation").hide();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the camera while the activity is not visible; screen capture keeps running.
        // onStart restarts the source.
        if (peerConnectionClient != null && !screencaptureEnabled) {
            getPeerConnectionForUserId(appPre.getUser().userId).stopVideoSource();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // activityRunning turns true here rather than in onCreate, so a disconnect requested
        // before the first onStart only sets hasLeft and does no teardown.
        activityRunning = true;
        // Video is not paused for screencapture.
        if (peerConnectionClient != null && !screencaptureEnabled) {
            peerConnectionClient.startVideoSource();
        }
    }

    private ExecutorService executor;
    private Thread.UncaughtExceptionHandler previousUncaughtExceptionHandler;

    @Override
    protected void onDestroy() {

        // Restores the process-wide handler that was in place before onCreate. The two calls are kept as a pair.
        Thread.setDefaultUncaughtExceptionHandler(previousUncaughtExceptionHandler);

        // disconnect runs first, while activityRunning can still be true, so the renderers, peer
        // connection and audio manager are released before the EGL context below.
        disconnect();
        appPre.setCurrentUserInVideo(false);
        if (logToast != null) {
            logToast.cancel();
            logToast = null;
        }
        videoCapturer = null;
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activityRunning = false;
        // Released after disconnect has released every renderer that used this context.
        rootEglBase.release();
        rootEglBase = null;
        peerConnectionClient = null;
        signalingParameters = null;
        // mReceiver is null when onCreate returned at the permission check, since it is registered
        // only after that check.
        if (mReceiver != null) {
            this.unregisterReceiver(mReceiver);
        }
        this.unregisterReceiver(broadcastReceiver);
        mReceiver = null;
        broadcastReceiver = null;

        // Removes the floating video window shown by onVideoScalingSwitch, if it exists.
        if (FloatWindow.get("floatwindow_video") != null) {
            FloatWindow.destroy("floatwindow_video");
        }
        super.onDestroy();
    }

    // CallFragment.OnCallEvents interface implementation.
    @Override
    public void onCallHangUp() {
        // sendLeaveRoom tells the server this user left; disconnect then tears down locally and
        // calls sendLeaveRoom again when it performs the teardown.
        Log.d("PCRTCClient", "call hang up");
        sendLeaveRoom();
        disconnect();
    }

    @Override
    public void onCameraSwitch() {
        // Camera switching acts on the shared client, since the lookup returns it for any id.
        if (getPeerConnectionForUserId(appPre.getUser().userId) != null) {
            getPeerConnectionForUserId(appPre.getUser().userId).switchCamera();
        }
    }

    @Override
    public void onVideoScalingSwitch(RendererCommon.ScalingType scalingType) {
        // Minimizes the call rather than changing the scaling: the scalingType argument is not
        // read, a "MinVideo" broadcast is sent, the floating video window is shown and the task
        // moves to the background.
        Intent intent = new Intent("MinVideo");
        sendBroadcast(intent);
        if (FloatWindow.get("floatwindow_video") != null) {
            FloatWindow.get("floatwindow_video").show();
        }
        moveTaskToBack(true);
    }

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
        if (getPeerConnectionForUserId(appPre.getUser().userId) != null) {
            getPeerConnectionForUserId(appPre.getUser().userId).changeCaptureFormat(width, height, framerate);

        }
    }

    @Override
    public boolean onToggleMic() {
        // Flips the mic only when a client exists and returns the resulting state, so CallFragment
        // can show it.
        if (getPeerConnectionForUserId(appPre.getUser().userId) != null) {
            micEnabled = !micEnabled;
            getPeerConnectionForUserId(appPre.getUser().userId).setAudioEnabled(micEnabled);
        }
        return micEnabled;
    }

    @Override
    public void onMinScreen() {
        moveTaskToBack(true);
    }

    @Override
    public boolean onToggleVoice() {
        // Before startCall creates the audio manager, the stored state is returned unchanged.
        if (audioManager == null) {
            return speakerEnabled;
        }
        // The speaker is opened or closed according to the manager's own isSpeakerOpen, while the
        // returned flag simply flips on each call.
        if (audioManager.isSpeakerOpen) {
            audioManager.CloseSpeaker();
        } else {
            audioManager.OpenSpeaker();
        }
        speakerEnabled = !speakerEnabled;
        return speakerEnabled;
    }

    @Override
    public boolean onHideScreen() {
        // Sending video can't be hidden during screen capture; otherwise the local video track is
        // disabled or enabled and the new hidden state is returned.
        if (getPeerConnectionForUserId(appPre.getUser().userId) != null && !screencaptureEnabled) {
            hideScreen = !hideScreen;
            peerConnectionClient.setVideoEnabled(!hideScreen);
        }
        return hideScreen;
    }

    // Helper functions.
    private void toggleCallControlFragmentVisibility() {
        // The controls can only be toggled after ICE has connected and while the fragment is
        // attached.
        if (!iceConnected || !callFragment.isAdded()) {
            return;
        }
        // Show/hide call control fragment
        callControlFragmentVisible = !callControlFragmentVisible;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (callControlFragmentVisible) {
            ft.show(callFragment);
        } else {
            ft.hide(callFragment);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commitAllowingStateLoss();
    }

    /**
     * Records the start time and creates and starts the audio manager; it runs at the end of
     * connectedToRoom and again from onActivityResult in screen-capture calls.
     */
    private void startCall() {
        callStartedTimeMs = System.currentTimeMillis();

        // Create and audio manager that will take care of audio routing,
        // audio modes, audio device enumeration etc.
        audioManager = AppRTCAudioManager.create(getApplicationContext());

        // Start the audio manager using a callback for audio-device
        // changes.
        audioManager.start(
                new AppRTCAudioManager.AudioManagerEvents() {
                    // This method will be called each time the number of available audio
                    // devices has changed.
                    @Override
                    public void onAudioDeviceChanged(
                            AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                        onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
                    }
                });
    }

    private void callConnected(String userId) {
        // Stops whatever MediaPlayerManager is playing as soon as a connection comes up.
        MediaPlayerManager.getInstance().stop();

        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        Log.i(TAG, "Call connected: delay=" + delta + "ms");
        // A cleared client or an earlier error means the call is already ending, so stats and feed
        // swapping are skipped.
        if (getPeerConnectionForUserId(appPre.getUser().userId) == null || isError) {
            Log.w(TAG, "Call is connected in closed or error state");
            return;
        }
        // Enable statistics callback and update video view.
        peerConnectionClient.enableStatsEvents(true, STAT_CALLBACK_PERIOD, userId);
        // Moves the remote video to the fullscreen view and the local video into the pip view.
        setSwappedFeeds(false /* isSwappedFeeds */);


    }

    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    /**
     * Tells the server this user left the room; the response is observed but not acted on.
     */
    private void sendLeaveRoom(){
        RTCRoomRequest rTCRoomRequest = new RTCRoomRequest();
        rTCRoomRequest.setRoomId(roomId);
        rTCRoomRequest.setUserId(appPre.getUser().userId);
        ObservedApiOperation<CommonResponse> leaveRoom = mChatViewModel.sendLeaveVideoRoom(rTCRoomRequest);
        leaveRoom.complete().observe(this, baseResponse -> {
        });
        leaveRoom.send();
    }

    // Disconnect from remote resources, dispose of local resources, and exit.
    private void disconnect() {
        // Playback stop and hasLeft happen on every call; the rest runs only once, while
        // activityRunning is still true.
        MediaPlayerManager.getInstance().stop();
        Log.d("PCRTCClient", "disconnect1");
        hasLeft = true;
        if (activityRunning) {
            Log.d("PCRTCClient", "disconnect2");
            activityRunning = false;
            // Detaching the proxies first stops frames from reaching renderers that are released
            // below.
            remoteProxyRenderer.setTarget(null);
            remoteProxyRenderer_other.setTarget(null);
            localProxyRenderer.setTarget(null);
            sendLeaveRoom();
            // The peer connection is closed before the renderers are released.
            peerConnectionClient.close();
            getConnections().clear();
            if (pipRenderer != null) {
                pipRenderer.release();
                pipRenderer = null;
            }
            if (videoFileRenderer != null) {
                videoFileRenderer.release();
                videoFileRenderer = null;
            }
            if (fullscreenRenderer != null) {
                fullscreenRenderer.release();
                fullscreenRenderer = null;
            }
            if (fullscreenRenderer_other != null) {
                fullscreenRenderer_other.release();
                fullscreenRenderer_other = null;
            }
            if (connections != null) {
                connections.clear();
            }
            if (surfaceviews != null) {
                surfaceviews.clear();
            }
            if (audioManager != null) {
                audioManager.stop();
                audioManager = null;
            }
            // RESULT_OK only when ICE connected at some point and no error was reported; e.g. a
            // call rejected before connecting returns RESULT_CANCELED.
            if (iceConnected && !isError) {
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    private void disconnectWithErrorMessage(final String errorMessage) {
        // Without a visible, running activity a dialog would not help, so the error is logged and
        // the call ends at once; otherwise a non-cancelable dialog waits for OK before
        // disconnecting.
        if (commandLineRun || !activityRunning) {
            Log.e(TAG, "Critical error: " + errorMessage);
            Log.d("PCRTCClient", "Critical error: " + errorMessage);
            disconnect();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getText(R.string.channel_error_title))
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setNeutralButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    disconnect();
                                }
                            })
                    .create()
                    .show();
        }
    }

    // Log |msg| and Toast about it.
    private void logAndToast(String msg) {
        Log.d(TAG, msg);
        // The previous toast is cancelled so rapid messages replace one another instead of
        // queuing.
        if (logToast != null) {
            logToast.cancel();
        }
        logToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        logToast.show();
    }

    private void reportError(final String description) {
        // The check and set of isError run on the UI thread, so when several threads report errors
        // only the first one that runs there leads to a dialog or disconnect.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isError) {
                    isError = true;
                    disconnectWithErrorMessage(description);
                }
            }
        });
    }

    /**
     * Picks the source in order: a video file named in the Intent, then screen capture on API 21
     * and later, then camera2 when supported, then camera1. Each failure is passed to reportError
     * and null is returned.
     */
    private VideoCapturer createVideoCapturer() {
        final VideoCapturer videoCapturer;
        String videoFileAsCamera = getIntent().getStringExtra(EXTRA_VIDEO_FILE_AS_CAMERA);
        if (videoFileAsCamera != null) {
            try {
                videoCapturer = new FileVideoCapturer(videoFileAsCamera);
            } catch (IOException e) {
                reportError("Failed to open video file for emulated camera");
                return null;
            }
        } else if (screencaptureEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return createScreenCapturer();
        } else if (useCamera2()) {
            if (!captureToTexture()) {
                reportError(getString(R.string.camera2_texture_only_error));
                return null;
            }

            Logging.d("PCRTCClient", "Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(this));
        } else {
            Logging.d("PCRTCClient", "Creating capturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        if (videoCapturer == null) {
            reportError("Failed to open camera");
            return null;
        }
        return videoCapturer;
    }

    private void setSwappedFeeds(boolean isSwappedFeeds) {
        Logging.d(TAG, "setSwappedFeeds: " + isSwappedFeeds);
        this.isSwappedFeeds = isSwappedFeeds;

        // With exactly one received offer, only the proxy bound to that user's view is retargeted:
        // if the user shows in fullscreenRenderer the first proxy moves, otherwise
        // remoteProxyRenderer_other moves. With zero or several offers both remote proxies are
        // set, the second one always to fullscreenRenderer_other.
        if (receivedOffers.size() == 1) {
            if (getSurfaceViewForUserId(receivedOffers.get(0)) != null) {
                if (getSurfaceViewForUserId(receivedOffers.get(0)).equals(fullscreenRenderer)) {
                    localProxyRenderer.setTarget(isSwappedFeeds ? fullscreenRenderer : pipRenderer);
                    remoteProxyRenderer.setTarget(isSwappedFeeds ? pipRenderer : fullscreenRenderer);
                } else {
                    localProxyRenderer.setTarget(isSwappedFeeds ? fullscreenRenderer_other : pipRenderer);
                    remoteProxyRenderer_other.setTarget(isSwappedFeeds ? pipRenderer : fullscreenRenderer_other);
                }
            }
        } else {
            localProxyRenderer.setTarget(isSwappedFeeds ? fullscreenRenderer : pipRenderer);
            remoteProxyRenderer.setTarget(isSwappedFeeds ? pipRenderer : fullscreenRenderer);
            remoteProxyRenderer_other.setTarget(fullscreenRenderer_other);
        }

        // Mirroring follows the local feed: when swapped the fullscreen views show the local
        // camera and are mirrored; otherwise the pip view shows it and is mirrored.
        fullscreenRenderer.setMirror(isSwappedFeeds);
        fullscreenRenderer_other.setMirror(isSwappedFeeds);
        pipRenderer.setMirror(!isSwappedFeeds);

    }

    /**
     * Asynchronous: iceservers is replaced only on a "success" response, and connections created
     * before that use the list as it was.
     */
    public void getTurnServers() {
        ObservedApiOperation<StunConfigResponse> getTurnServer = homeViewModel.getTurnServer();
        getTurnServer.complete().observe(this, baseResponse -> {
            if (!TextUtils.isEmpty(baseResponse != null ? baseResponse.getStatus() : null) && baseResponse.getStatus().equals("success")) {
                iceservers = baseResponse.getConfigResponse().getConfig().getIce_servers();
            }
        });
        getTurnServer.send();
    }

    // ICE servers from the received configuration, with fallback TURN servers.
    private LinkedList<PeerConnection.IceServer> iceServersDefault() {
        LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
        // Each configured server becomes an IceServer built from its url, username and credential.
        if (iceservers != null) {
            for (StunResponse stun : iceservers) {
                iceServers.add(new PeerConnection.IceServer(stun.getUrl(), stun.getUsername(), stun.getCredential()));
            }
        }
        // Fallback when no servers were received
        if (iceServers.size() <= 0) {
            iceServers.add(new PeerConnection.IceServer("turn:74.125.23.127:19305?transport=udp", "TURN_USERNAME_PLACEHOLDER", "TURN_CREDENTIAL_PLACEHOLDER"));
            iceServers.add(new PeerConnection.IceServer("turn:74.125.23.127:19305?transport=tcp", "TURN_USERNAME_PLACEHOLDER", "TURN_CREDENTIAL_PLACEHOLDER"));
        }
        return iceServers;
    }

    /**
     * The signaling initiator flag comes from the third argument. Each receiver gets a peer
     * connection: for receivers [A, B], A feeds remoteProxyRenderer and is bound to
     * fullscreenRenderer, B feeds remoteProxyRenderer_other and is bound to
     * fullscreenRenderer_other. An initiator only logs and waits for offers; otherwise the
     * receiver matching userId is answered when an offer is present and every other receiver gets
     * a new offer.
     */
    private void connectedToRoom(boolean initiator, String userId, boolean intiator, SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
        disconnected = false;
        // Create signaling parameters.
        signalingParameters = new AppRTCClient.SignalingParameters(
                iceServersDefault(), intiator, offerSdp, iceCandidates);
        if (peerConnectionParameters.videoCallEnabled && videoCapturer == null) {
            videoCapturer = createVideoCapturer();
        }

        peerConnectionClient.setVideoEnabled(true);

        // fullscreenRenderer_other starts hidden in both cases; onRemoteDescription and
        // onIceConnected make a user's view visible later.
        if (receivers.size() > 1) {
            fullscreenRenderer_other.setVisibility(View.GONE);
        } else {
            fullscreenRenderer_other.setVisibility(View.GONE);
        }

        for (int i = 0; i < receivers.size(); i++) {
            String receiver = receivers.get(i);
            // Storing false registers the user, so a later onPeerConnectionClosed for it starts a
            // reconnect instead of being ignored.
            setDisconnectedForUserId(receiver, false);

            if (i == 0) {
                final List<VideoSink> remoteSinks = new ArrayList<>();
                remoteSinks.add(remoteProxyRenderer);
                setProxyRendererForUserId(receiver, remoteProxyRenderer);
                peerConnectionClient.createPeerConnection(localProxyRenderer, remoteSinks, videoCapturer, signalingParameters, receiver);
                setSurfaceviewsForUserId(receiver, fullscreenRenderer);
            } else {
                final List<VideoSink> anotherSinks = new ArrayList<>();
                anotherSinks.add(remoteProxyRenderer_other);
                setProxyRendererForUserId(receiver, remoteProxyRenderer_other);
                peerConnectionClient.createPeerConnection(localProxyRenderer, anotherSinks, videoCapturer, signalingParameters, receiver);
                setSurfaceviewsForUserId(receiver, fullscreenRenderer_other);
            }

            if (signalingParameters.initiator) {
                Logging.d(TAG, appPre.getUser().userId + " Creating OFFER");

            } else {
                if (signalingParameters.offerSdp != null && receiver.equals(userId)) {
                    peerConnectionClient.setRemoteDescription(signalingParameters.offerSdp, userId);
                    Logging.d(TAG, appPre.getUser().userId + " Creating ANSWER");
                    // Create answer. Answer SDP will be sent to offering client in
                    // PeerConnectionEvents.onLocalDescription event.
                    peerConnectionClient.createAnswer(userId);
                } else {
                    peerConnectionClient.createOffer(receiver);
                }
                // Any ICE candidates carried in the signaling parameters are added for each
                // receiver after its offer or answer is started.
                if (signalingParameters.iceCandidates != null) {
                    // Add remote ICE candidates from room.
                    for (IceCandidate iceCandidate : signalingParameters.iceCandidates) {
                        peerConnectionClient.addRemoteIceCandidate(iceCandidate, receiver);
                    }
                }
            }

        }


        // The audio manager starts only after all peer connections have been set up.
        startCall();
    }

    /**
     * Set by connectedToRoom and reused by the reconnect paths, which pass it to the rebuilt
     * connections; onCreate and onDestroy reset it to null.
     */
    private AppRTCClient.SignalingParameters signalingParameters;

    //Fire when this peer received sdp
    public void onRemoteDescription(final SessionDescription sdp, final String userId) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        // The work runs on the UI thread, where renderer visibility can be changed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peerConnectionClient = getPeerConnectionForUserId(userId);
                if (peerConnectionClient == null) {
                    Log.d("PCRTCClient", "Received remote SDP for non-initilized peer connection.");
                } else {
                    Log.d("PCRTCClient", "ready set remote sdp.");
                    // In a group, the initiator shows a view when an offer arrives. The sender is
                    // already in receivedOffers, so for the first offer the size is 1:
                    // fullscreenRenderer is hidden first and the sender's view then shown, which
                    // leaves fullscreenRenderer visible when that is the sender's own view.
                    if (isGroup) {
                        if (sdp.type == SessionDescription.Type.OFFER) {

                            if (isInitialtor) {
                                if (receivedOffers.size() == 1) {
                                    fullscreenRenderer.setVisibility(View.GONE);
                                    if (getSurfaceViewForUserId(userId) != null) {
                                        getSurfaceViewForUserId(userId).setVisibility((View.VISIBLE));
                                    }
                                } else {
                                    if (getSurfaceViewForUserId(userId) != null) {
                                        getSurfaceViewForUserId(userId).setVisibility((View.VISIBLE));
                                    }
                                }
                            }
                        }
                    } else {
                        if (getSurfaceViewForUserId(userId) != null) {
                            getSurfaceViewForUserId(userId).setVisibility(View.VISIBLE);
                        }
                    }


                    // 断开重连
                    if (Boolean.TRUE.equals(getDisconnectedForUserId(userId))) {
                        Log.d("PCRTCClient", "reconnect received offer and create peerconnection");
                        if (sdp.type == SessionDescription.Type.OFFER) {
                            if (!receivers.contains(userId)) {
                                receivers.add(userId);
                            }
                            Log.d("PCRTCClient", "set remote offer create peerconnection");
                            if (peerConnectionParameters.videoCallEnabled && videoCapturer == null) {
                                videoCapturer = createVideoCapturer();
                            }
                            final List<VideoSink> remoteSinks = new ArrayList<>();
                            remoteSinks.add(getProxyRendererForUserId(userId));

                            peerConnectionClient.createPeerConnection(localProxyRenderer, remoteSinks, videoCapturer, signalingParameters, userId, sdp);
                        } else {
                            peerConnectionClient.setRemoteDescription(sdp, userId);
                        }
                    } else {
                        Log.d("PCRTCClient", "received sdp and create peerconnection");
                        // A non-initiator receiving an offer from a user with no view yet treats
                        // it as a new participant: it is bound to remoteProxyRenderer_other and
                        // fullscreenRenderer_other and a connection is built with the offer. A
                        // known user's offer only sets the remote description.
                        if (sdp.type == SessionDescription.Type.OFFER && !isInitialtor) {
                            if (getSurfaceViewForUserId(userId) == null) {
                                if (!receivers.contains(userId)) {
                                    receivers.add(userId);
                                }
                                Log.d("PCRTCClient", "set remote offer create peerconnection");
                                if (peerConnectionParameters.videoCallEnabled && videoCapturer == null) {
                                    videoCapturer = createVideoCapturer();
                                }
                                final List<VideoSink> remoteSinks = new ArrayList<>();
                                remoteSinks.add(remoteProxyRenderer_other);
                                setProxyRendererForUserId(userId, remoteProxyRenderer_other);
                                peerConnectionClient.createPeerConnection(localProxyRenderer, remoteSinks, videoCapturer, signalingParameters, userId, sdp);
                                setSurfaceviewsForUserId(userId, fullscreenRenderer_other);
                            } else {
                                peerConnectionClient.setRemoteDescription(sdp, userId);
                            }
                        } else {
                            // The initiator, or any answer, sets the remote description; only an
                            // offer is answered, and the resulting answer goes out through
                            // onLocalDescription.
                            peerConnectionClient.setRemoteDescription(sdp, userId);
                            if (sdp.type == SessionDescription.Type.OFFER) {
                                peerConnectionClient.createAnswer(userId);
                            }
                        }

                    }
                }
            }
        });

    }

    //Fire when this peer receive candidate
    public void onRemoteIceCandidate(final IceCandidate candidate, final String userId) {
        // Candidates that arrive before a client exists are logged and dropped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peerConnectionClient = getPeerConnectionForUserId(userId);
                if (peerConnectionClient == null) {
                    Log.e(TAG, "Received ICE candidate for a non-initialized peer connection.");
                    return;
                }

                peerConnectionClient.addRemoteIceCandidate(candidate, userId);

            }
        });
    }

    public void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates, final String sender) {
        // The leave handler calls this with a null array; the array and sender are passed through
        // to the client unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerConnectionClient == null) {
                    Log.e(TAG, "Received ICE candidate removals for a non-initialized peer connection.");
                    return;
                }
                peerConnectionClient.removeRemoteIceCandidates(candidates, sender);
            }
        });
    }

    // -----Implementation of PeerConnectionClient.PeerConnectionEvents.---------
    // Send local peer connection SDP and ICE candidates to remote party.
    // Callbacks are routed to UI thread.
    @Override
    public void onLocalDescription(final SessionDescription sdp, final String receiverId) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // During a reconnect the role comes from comparing ids: e.g. "u2".compareTo("u1")
                // is positive, so u2 sends an offer and u1 answers, matching the side that
                // rebuilds in onIceDisconnected. Otherwise the initiator always answers and the
                // other side offers; every user offered to is recorded in receivedOffers.
                if (isReconnect) {
                    if (appPre.getUser().userId.compareTo(receiverId) > 0) {
                        sendOfferSdp(sdp, receiverId);
                        if (!receivedOffers.contains(receiverId)) {
                            receivedOffers.add(receiverId);
                        }
                    } else {
                        sendAnswerSdp(sdp, receiverId);
                    }
                } else {
                    if (signalingParameters.initiator) {
                        sendAnswerSdp(sdp, receiverId);
                    } else {
                        sendOfferSdp(sdp, receiverId);
                        if (!receivedOffers.contains(receiverId)) {
                            receivedOffers.add(receiverId);
                        }
                    }
                }

                // A positive maximum bitrate is applied after each local description, keyed by
                // this user's own id.
                if (peerConnectionParameters.videoMaxBitrate > 0) {
                    Log.d("PCRTCClient", "Set video maximum bitrate: " + peerConnectionParameters.videoMaxBitrate);
                    peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate, appPre.getUser().userId);
                }
            }
        });
    }


    // Send Ice candidate to the other participant.
    @Override
    public void onIceCandidate(final IceCandidate candidate, final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("PCRTCClient", "ready sent candidate");
                // The candidate is written under both naming schemes, "label"/"id" and
                // "sdpMid"/"sdpMLineIndex", with the line index sent as a string; toJavaCandidate
                // on the receiving side reads the sdpMid, sdpMLineIndex and candidate keys.
                JSONObject json = new JSONObject();
                try {
                    Util.jsonPut(json, "type", "candidate");
                    Util.jsonPut(json, "label", candidate.sdpMLineIndex + "");
                    Util.jsonPut(json, "id", candidate.sdpMid);
                    Util.jsonPut(json, "candidate", candidate.sdp);

                    Util.jsonPut(json, "sdpMid", candidate.sdpMid);
                    Util.jsonPut(json, "sdpMLineIndex", candidate.sdpMLineIndex + "");

                    sendMessage(json.toString(), userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates, final String userId) {
        // Unlike the other callbacks, this runs on the calling thread, not the UI thread, and
        // reassigns the shared field to the same client.
        peerConnectionClient = getPeerConnectionForUserId(userId);
        peerConnectionClient.removeRemoteIceCandidates(candidates, userId);
    }

    //Fire when this peer connected
    @Override
    public void onIceConnected(final String userId) {
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Marks the call connected and the user not disconnected, ends reconnect mode,
                // swaps the feeds through callConnected and shows the user's view.
                iceConnected = true;
                setDisconnectedForUserId(userId, false);
                isReconnect = false;
                callConnected(userId);
                if (getSurfaceViewForUserId(userId) != null) {
                    getSurfaceViewForUserId(userId).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onIceDisconnected(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the side with the greater id rebuilds the connection, reusing the user's
                // old proxy; the other side waits for the new offer, which reaches the reconnect
                // branch of onRemoteDescription because the user is now marked disconnected. An
                // empty userId marks the flag but starts nothing.
                setDisconnectedForUserId(userId, true);
                if (userId.length() > 0) {
                    Log.d("autodisconnect", "reconnect");
                    Log.d("PCRTCClient", "reconnect");
                    isReconnect = true;
                    if (appPre.getUser().userId.compareTo(userId) > 0) {
                        Log.d("PCRTCClient", "reconnect start");
                        // Create peer connection
                        if (peerConnectionParameters.videoCallEnabled && videoCapturer == null) {
                            videoCapturer = createVideoCapturer();
                        }
                        final List<VideoSink> remoteSinks = new ArrayList<>();
                        remoteSinks.add(getProxyRendererForUserId(userId));
                        peerConnectionClient.createPeerConnectionforReconnect(localProxyRenderer,
                                remoteSinks, videoCapturer, signalingParameters, userId);
                    }
                }
            }
        });
    }

    @Override
    public void onIceFailed(final String userId) {
        // ICE failure triggers no action here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    // Fire when this peer disconnected
    @Override
    public void onPeerConnectionClosed(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Users that were never registered or are already marked disconnected are skipped,
                // so a closure after an ICE disconnect does not start a second rebuild; otherwise
                // the same id comparison as in onIceDisconnected picks who rebuilds.
                if (getDisconnectedForUserId(userId) == null || getDisconnectedForUserId(userId)) {
                    return;
                }
                setDisconnectedForUserId(userId, true);
                isReconnect = true;
                if (userId.length() > 0) {
                    Log.d("autodisconnect", "reconnect");
                    Log.d("PCRTCClient", "reconnect");
                    if (appPre.getUser().userId.compareTo(userId) > 0) {
                        Log.d("PCRTCClient", "reconnect start");
                        // Create peer connection
                        if (peerConnectionParameters.videoCallEnabled && videoCapturer == null) {
                            videoCapturer = createVideoCapturer();
                        }
                        final List<VideoSink> remoteSinks = new ArrayList<>();
                        remoteSinks.add(getProxyRendererForUserId(userId));
                        peerConnectionClient.createPeerConnectionforReconnect(localProxyRenderer, remoteSinks,
                                videoCapturer, signalingParameters, userId);
                    }
                }
            }
        });
    }

    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports, final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stats reports are received but nothing is done with them.
                if (!isError && iceConnected) {

                }
            }
        });
    }

    @Override
    public void onPeerConnectionError(final String description, final String userId) {
        // Every peer connection error goes through reportError, so the first one ends the call.
        reportError(description);
    }


    // Sends a signaling message through the server.
    private void sendMessage(String message, String userId) {
        RTCRoomRequest rTCRoomRequest = new RTCRoomRequest();
        rTCRoomRequest.setRoomId(roomId);
        rTCRoomRequest.setUserId(appPre.getUser().userId);
        rTCRoomRequest.setMessage(message);
        Intent intent = getIntent();
        // The group flag is read from the Intent again; in a group the message goes to the given
        // user, in a one-to-one call always to the Intent's receiver id whatever userId is passed.
        Boolean group = intent.getBooleanExtra(EXTRA_GROUP_TYPE, false);
        if (group) {
            rTCRoomRequest.setReceiverId(userId);
        } else {
            rTCRoomRequest.setReceiverId(intent.getStringExtra(EXTRA_RECEIVER_ID));
        }

        ObservedApiOperation<CommonResponse> sendVideoInfo = mChatViewModel.sendClientInfo(rTCRoomRequest);
        Log.d("PCRTCClient", "sent candidate");
        sendVideoInfo.complete().observe(this, baseResponse -> {
            if (!TextUtils.isEmpty(baseResponse != null ? baseResponse.getStatus() : null) && baseResponse.getStatus().equals("success")) {
                Log.d("PCRTCClient", "send candidate success");
            }
        });
        sendVideoInfo.send();
    }

    public void sendOfferSdp(SessionDescription sdp, String receiverId) {
        try {
            // Nothing is sent when the description is null. The message is first set to the raw
            // SDP and then replaced with JSON such as {"type":"offer","sdp":"..."}; a non-success
            // response shows the server message and hands off to retrySendOfferSdp.
            if (sdp.description != null) {
                Log.d("PCRTCClient", "send offer start");
                RTCRoomRequest rTCRoomRequest = new RTCRoomRequest();
                rTCRoomRequest.setUserId(appPre.getUser().userId);
                rTCRoomRequest.setReceiverId(receiverId);
                rTCRoomRequest.setRoomId(roomId);
                rTCRoomRequest.setMessage(sdp.description);
                JSONObject json = new JSONObject();

                Util.jsonPut(json, "type", sdp.type.canonicalForm());
                Util.jsonPut(json, "sdp", sdp.description);
                rTCRoomRequest.setMessage(json.toString());
                ObservedApiOperation<CommonResponse> sendVideoInfo = mChatViewModel.sendClientInfo(rTCRoomRequest);
                sendVideoInfo.complete().observe(this, baseResponse -> {
                    if (!TextUtils.isEmpty(baseResponse.getStatus()) && baseResponse.getStatus().equals("success")) {
                        Log.d("PCRTCClient", "send offer success");
                    } else {
                        Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        //retry send sdp offer again
                        retrySendOfferSdp(sdp, receiverId);
                    }
                });
                sendVideoInfo.send();
                Log.d("PCRTCClient", "send offer");
            }
        } catch (JSONException ex) {
            ex.getLocalizedMessage();
        }
    }

    public void retrySendOfferSdp(SessionDescription sdp, String receiverId) {
        try {
            // Builds the same offer request again; each non-success response shows a toast and
            // calls this method again, so resending continues until a response reports success.
            if (sdp.description != null) {
                Log.d("PCRTCClient", "retry send offer start");
                RTCRoomRequest rTCRoomRequest = new RTCRoomRequest();
                rTCRoomRequest.setUserId(appPre.getUser().userId);
                rTCRoomRequest.setReceiverId(receiverId);
                rTCRoomRequest.setRoomId(roomId);
                rTCRoomRequest.setMessage(sdp.description);
                JSONObject json = new JSONObject();

                Util.jsonPut(json, "type", sdp.type.canonicalForm());
                Util.jsonPut(json, "sdp", sdp.description);
                rTCRoomRequest.setMessage(json.toString());
                ObservedApiOperation<CommonResponse> sendVideoInfo = mChatViewModel.sendClientInfo(rTCRoomRequest);
                sendVideoInfo.complete().observe(this, baseResponse -> {
                    if (!TextUtils.isEmpty(baseResponse.getStatus()) && baseResponse.getStatus().equals("success")) {
                        Log.d("PCRTCClient", "retry send offer success");
                    } else {
                        Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        //retry send sdp offer again
                        retrySendOfferSdp(sdp, receiverId);
                    }
                });
                sendVideoInfo.send();
                Log.d("PCRTCClient", "send offer");
            }
        } catch (JSONException ex) {
            ex.getLocalizedMessage();
        }
    }

    public void sendAnswerSdp(SessionDescription sdp, String receiverId) {
        Log.d("PCRTCClient", "send answer start");
        // Same request shape as sendOfferSdp with the answer's type; a non-success response shows
        // the server message and hands off to retrySendAnswerSdp, and a JSONException while
        // building the body sends nothing.
        RTCRoomRequest rTCRoomRequest = new RTCRoomRequest();
        rTCRoomRequest.setUserId(appPre.getUser().userId);
        rTCRoomRequest.setReceiverId(receiverId);
        rTCRoomRequest.setRoomId(roomId);
        rTCRoomRequest.setMessage(sdp.description);
        try {
            JSONObject json = new JSONObject();

            Util.jsonPut(json, "type", sdp.type.canonicalForm());
            Util.jsonPut(json, "sdp", sdp.description);
            rTCRoomRequest.setMessage(json.toString());

            ObservedApiOperation<CommonResponse> sendVideoInfo = mChatViewModel.sendClientInfo(rTCRoomRequest);
            sendVideoInfo.complete().observe(this, baseResponse -> {
                if (!TextUtils.isEmpty(baseResponse.getStatus()) && baseResponse.getStatus().equals("success")) {
                    Log.d("PCRTCClient", "send answer success");
                } else {
                    Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    //retry send sdp answer again
                    retrySendAnswerSdp(sdp, receiverId);
                }
            });
            sendVideoInfo.send();
        } catch (JSONException ex) {

        }
    }

    public void retrySendAnswerSdp(SessionDescription sdp, String receiverId) {
        Log.d("PCRTCClient", "retry send answer start");
        // Resends the answer; each non-success response shows a toast and calls this method again
        // until one succeeds.
        RTCRoomRequest rTCRoomRequest = new RTCRoomRequest();
        rTCRoomRequest.setUserId(appPre.getUser().userId);
        rTCRoomRequest.setReceiverId(receiverId);
        rTCRoomRequest.setRoomId(roomId);
        rTCRoomRequest.setMessage(sdp.description);
        try {
            JSONObject json = new JSONObject();

            Util.jsonPut(json, "type", sdp.type.canonicalForm());
            Util.jsonPut(json, "sdp", sdp.description);
            rTCRoomRequest.setMessage(json.toString());

            ObservedApiOperation<CommonResponse> sendVideoInfo = mChatViewModel.sendClientInfo(rTCRoomRequest);
            sendVideoInfo.complete().observe(this, baseResponse -> {
                if (!TextUtils.isEmpty(baseResponse.getStatus()) && baseResponse.getStatus().equals("success")) {
                    Log.d("PCRTCClient", "retry send answer success");
                } else {
                    Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    //retry send sdp answer again
                    retrySendAnswerSdp(sdp, receiverId);
                }
            });
            sendVideoInfo.send();
        } catch (JSONException ex) {

        }
    }

    /**
     * Parses each broadcast payload with Gson into a map and dispatches on its "type": join,
     * leave, reject or client info carrying SDP or candidates. Any exception, such as a payload
     * without "type", is caught by the outer handler and the message is dropped.
     */
    public class WebSocketMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String message = intent.getStringExtra("com.gstdev.micmd.MESSAGE_RECEIVED");
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> mapResponse = gson.fromJson(message, map.getClass());
                String messageType = mapResponse.get("type").toString();
                switch (messageType) {
                    case "webrtc_room_join":
                        Log.d("PCRTCClient", "receive join");
                        String sender = mapResponse.get("sender").toString();
                        // A join marks the sender as connected, which registers it for reconnect
                        // handling in onPeerConnectionClosed.
                        setDisconnectedForUserId(sender, false);

                        if (isInitialtor) {

                        }
                        break;
                    case "webrtc_room_leave":
                        Log.d("PCRTCClient", "socket leave");
                        Log.d("autodisconnect", "socket leave");
                        // After this user has left, leave messages are ignored so disconnect isn't
                        // run twice.
                        if (hasLeft) {
                            return;
                        }

                        String leavesender = mapResponse.get("sender").toString();

                        // The sender is removed from both lists. E.g. receivers [A, B] and A
                        // leaves: [B] remains, A's view is hidden, B's shown and A's candidates
                        // removed; when B later leaves the list is empty and the call ends.
                        if (receivers.contains(leavesender)) {
                            receivers.remove(leavesender);
                        }
                        if (receivedOffers.contains(leavesender)) {
                            receivedOffers.remove(leavesender);
                        }

                        if (receivers.size() > 0) {
                            if (getSurfaceViewForUserId(leavesender) != null) {
                                getSurfaceViewForUserId(leavesender).setVisibility(View.GONE);
                            }
                            if (getSurfaceViewForUserId(receivers.get(0)) != null) {
                                getSurfaceViewForUserId(receivers.get(0)).setVisibility(View.VISIBLE);
                            }
                            onRemoteIceCandidatesRemoved(null, leavesender);
                        } else {
                            // iceConnected is cleared first, so disconnect reports RESULT_CANCELED
                            // when the last participant leaves.
                            iceConnected = false;
                            disconnect();
                            Log.d("PCRTCClient", "receive leave");
                        }
                        break;
                    case "webrtc_room_reject":
                        String rejectingUser = mapResponse.get("sender").toString();

                        // A one-to-one reject ends the call. In a group, with receivers [A, B],
                        // A's reject leaves [B]; when B rejects, only one receiver is left, so the
                        // call ends.
                        if (!isGroup) {
                            Log.d("PCRTCClient", "receive reject");
                            disconnect();
                        } else {
                            if (receivers.size() > 1) {
                                if (receivers.contains(rejectingUser)) {
                                    receivers.remove(rejectingUser);
                                }
                            } else {
                                Log.d("PCRTCClient", "group receive reject");
                                disconnect();
                            }
                        }
                        break;
                    case "webrtc_room_client_info":
                        try {
                            // The "text" field holds a JSON string whose "type" is "offer",
                            // "answer" or "candidate"; other types are ignored.
                            String messageStr = mapResponse.get("text").toString();
                            JSONObject jsonmess = new JSONObject(messageStr);
                            String messagetype = jsonmess.getString("type");
                            if (mapResponse.get("sender") == null) {
                                Log.e("", "");
                            }
                            String sender2 = mapResponse.get("sender").toString();

                            switch (messagetype) {
                                case "offer": {
                                    // The sender is recorded before onRemoteDescription runs so
                                    // the group view logic there counts this offer, and autoHangup
                                    // is cleared so the countdown no longer ends the call.
                                    if (!receivedOffers.contains(sender2)) {
                                        receivedOffers.add(sender2);
                                    }
                                    Log.d("PCRTCClient", "received offer");
                                    SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.OFFER, jsonmess.getString("sdp"));
                                    onRemoteDescription(sessionDescription, sender2);
                                    autoHangup = false;
                                    break;
                                }
                                case "answer": {
                                    Log.d("PCRTCClient", "received answer");
                                    SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, jsonmess.getString("sdp"));
                                    onRemoteDescription(sessionDescription, sender2);
                                    break;
                                }
                                case "candidate": {
                                    Log.d("PCRTCClient", "received candidate");
                                    IceCandidate candidate = toJavaCandidate(jsonmess);
                                    onRemoteIceCandidate(candidate, sender2);
                                    break;
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        break;
                }
            } catch (Exception ex) {

                ex.getLocalizedMessage();

            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 60000 ms with a 1000 ms interval gives about 60 ticks before the unanswered call is hung up.
     */
    public void startCountDown() {
        long startTime = 60000;
        long interval = 1000;
        countDown(startTime, interval);
    }

    private void countDown(long startTime, long interval) {
        // Uses the shared timer from CountDownUtil: each tick cancels it once autoHangup is false,
        // e.g. an offer at 12 s stops it on the next tick; if it reaches the end with autoHangup
        // still true, the call disconnects.
        CountDownUtil.getCountDownTimer()
                .setMillisInFuture(startTime)
                .setCountDownInterval(interval)
                .setTickDelegate(new CountDownUtil.TickDelegate() {
                    @Override
                    public void onTick(long pMillisUntilFinished) {
                        Log.d("", "");
                        if (!autoHangup) {
                            CountDownUtil.getCountDownTimer().cancel();
                        }
                    }
                })
                .setFinishDelegate(new CountDownUtil.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        if (autoHangup) {
                            Log.d("PCRTCClient", "Count down disconnect");
                            disconnect();
                        }
                        CountDownUtil.getCountDownTimer().cancel();
                    }
                }).start();
    }
}
