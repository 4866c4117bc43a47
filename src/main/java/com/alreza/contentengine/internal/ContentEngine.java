/*
 * Runs a single content engine that takes asset-info, action and JavaScript messages from a
 * Messenger, keeps bundles in a BundleStore, and turns each bundle action into either a direct web
 * view emit or a local notification. A notification is posted at once or later through
 * AlarmManager, and when tapped its intent comes back through handleAlrezaIntent to webViewEmit.
 * Listener callbacks are posted to the main thread, asset copying runs on a private HandlerThread,
 * and decoder settings go out as ordered maps passed to DecoderPrivate.configure. setMessenger
 * must be called before any path that sends, and setApplicationContext and
 * setNotificationConfiguration before notifications can be built. Shared state includes
 * openedActions_ (notification ids in flight), the static notIDCounter and intentAction_, and
 * currentNetworkStatus_ with downloadPolicy_, which together decide when downloads start.
 */
package com.alreza.contentengine.internal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.alreza.AlarmReceiver;
import com.alreza.ConfigurationParameter;
import com.alreza.DecoderPrivate;
import com.alreza.Engine;
import com.alreza.IConfigurationParameter;
import com.alreza.IEngineListener;
import com.alreza.IProcessorEventParams;
import com.alreza.ISThriftParams;
import com.alreza.contentengine.ContentEngineError;
import com.alreza.contentengine.ContentNotifications;
import com.alreza.contentengine.IBundle;
import com.alreza.contentengine.IBundleAction;
import com.alreza.contentengine.IContentEngine;
import com.alreza.contentengine.IContentEngineListener;
import com.alreza.contentengine.ISWebViewFragment;
import com.alreza.contentengine.ScheduleEngine.TimedActionScheduler;
import com.alreza.log.Logger;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.net.Reachability;
import com.alreza.net.ReachabilityListener;
import com.alreza.thrift.generated.AssetActionList;
import com.alreza.thrift.generated.AssetInfoList;
import com.alreza.thrift.generated.AssetMessage;
import com.alreza.thrift.generated.ContentSignal;
import com.alreza.thrift.generated.DownloadStatusSignal;
import com.alreza.thrift.generated.JavascriptMessage;
import com.alreza.thrift.generated.JavascriptMessageType;
import com.alreza.thrift.generated.NotificationData;
import com.alreza.thrift.generated.ThriftMsgType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three callback roles besides the engine contract: reachability changes, Thrift messages
 * from the Messenger, and bundle updates from its own BundleStore. The constructor is private, so
 * the one instance comes from getInstance.
 */
public class ContentEngine extends Engine implements IContentEngine, ReachabilityListener,
                                                      IThriftMessageReceiver, BundleStore.Listener {

    private static final String TAG = "ContentEngine";
    public static String name = "CONTENT";
    /**
     * Extra keys shared by the writer (scheduleWebviewEmit, which fills the tap intent) and the
     * reader (webViewEmit); both sides must use these same constants.
     */
    public static final String ICONTENT_ENGINE_SIGNAL_KEY = "KEY";
    public static final String ICONTENT_ENGINE_SIGNAL_VALUE = "VALUE";
    public static final String ICONTENT_ENGINE_SIGNAL_URL = "URL";
    public static final String ICONTENT_ENGINE_SIGNAL_NOTIFICATIONID = "NOTIFICATIONID";
    public static final String ICONTENT_ENGINE_SIGNAL_BUNDLEID = "BUNDLEID";

    /**
     * Chosen by the caller of sendMessage. Public messages go to content listeners; internal ones
     * go back out through the Messenger as a JavaScript request.
     */
    public enum ProtectionLevel {
        MSG_TYPE_INTERNAL,
        MSG_TYPE_PUBLIC
    }

    private ContentNotifications contentNotifications_;
    private Messenger messenger_ = null;
    /**
     * Stays null until setWebViewReference. A null field and a cleared reference behave
     * differently in webviewEmit: null reports webviewNotAvailable to listeners, while a collected
     * controller drops the emit with no callback.
     */
    private WeakReference<WebViewController> webViewRef_ = null;
    private final DecoderPrivate decoder_ = DecoderPrivate.getInstance();
    /**
     * Starts as an empty weak reference so get() returns null, rather than failing, before
     * setApplicationContext has run.
     */
    private WeakReference<Context> contextRef_ = new WeakReference<>(null);
    /**
     * -1 means no icon is configured yet; scheduleWebviewEmit refuses to build a notification
     * while it stays -1.
     */
    private int notificationIcon_ = -1;
    private String lastUrl_ = "";
    /**
     * Static and incremented once per new notification. It serves both as the NotificationManager
     * id and as the PendingIntent request code, so each notification gets PendingIntents that
     * FLAG_UPDATE_CURRENT will not merge with an earlier one's extras.
     */
    private static int notIDCounter = 0;
    /**
     * Bound to the main looper, so every listener callback queued through dispatchToListeners runs
     * on the UI thread.
     */
    private final Handler mainThreadHandler_ = new Handler(Looper.getMainLooper());
    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first touches this class,
     * and class initialization makes that creation thread-safe.
     */
    private static class SingletonWrapper {
        public static ContentEngine instance = new ContentEngine();
    }
    /**
     * String notification ids of notifications that have been posted but not yet opened or
     * dismissed. scheduleWebviewEmit skips any id already here; webviewEmit and
     * notificationWasDismissed remove ids.
     */
    private List<String> openedActions_ = new ArrayList<>();
    /**
     * The store is given this engine, which implements BundleStore.Listener and so receives
     * onBundlesUpdated.
     */
    private final BundleStore bundleStore_ = new BundleStore(this);
    /**
     * Started in the constructor; its looper backs threadHandler_, which performs asset copies off
     * the caller's thread.
     */
    private final HandlerThread workerThread_ = new HandlerThread("ContentEngineWorkerThread");
    /**
     * Holds the default action until setNotificationConfiguration replaces it. Because it is
     * static, every reader sees the latest value, except TimedActionScheduler, which receives a
     * copy when it is created.
     */
    public static String intentAction_ = "com.alreza.IContentEngine";
    private String notificationClassName_;
    /**
     * The only message code threadHandler_ acts on; any other code is ignored.
     */
    private final static int msgTypeCopyAsset = 1;
    /**
     * Null until setReachability or the first wifiChanged call.
     */
    private Reachability.NetworkStatus currentNetworkStatus_;
    private TimedActionScheduler timedActionScheduler_;
    /**
     * Manual from the constructor onward; only the Always and WifiOnly policies let wifiChanged
     * and downloadAssetBundlesAccordingToPolicy start downloads.
     */
    private IContentEngine.DownloadPolicy downloadPolicy_;
    private final Handler threadHandler_;

    /**
     * Payload of a msgTypeCopyAsset message, carrying everything the worker thread needs to call
     * copyAssetDirectory.
     */
    private static class AssetToCopy {
        String assetPath_ = null;
        Context context_ = null;
        String targetPath_ = null;

        AssetToCopy(Context context, String asset, String target) {
            context_ = context;
            assetPath_ = asset;
            targetPath_ = target;
        }
    }

    /**
     * One callback applied to each content listener; dispatchToListeners decides which listeners
     * receive it and on which thread.
     */
    private interface ListenerDispatcher {
        void callListener(IContentEngineListener listener);
    }

    @Override
    public void setMessenger(Messenger messenger) {
        messenger_ = messenger;
        // Registers for three message types, and onReceive handles exactly those three. Until this
        // runs messenger_ is null, so every path that sends (webViewEmit, sendMessage, internal
        // messages) depends on it.
        messenger_.register(ThriftMsgType.AssetInfoList, this);
        messenger_.register(ThriftMsgType.AssetActionList, this);
        messenger_.register(ThriftMsgType.JavascriptMessage, this);
    }

    @Override
    public void setApplicationContext(Context context) {
        // Keeps only the application context, so a passed Activity is not held; the reference is
        // also weak.
        contextRef_ = new WeakReference<>(context.getApplicationContext());
        contentNotifications_ = new ContentNotifications(context.getApplicationContext());
    }

    /**
     * Loads the class by name and accepts it only when it is Activity or a subclass. A missing or
     * non-Activity class is logged and reported as false rather than thrown.
     */
    private boolean checkNotificationActivityClass(String className) {
        boolean ret = false;
        try {
            Class<Activity> activityBase = Activity.class;
            Class<?> cl = Class.forName(className);
            if (activityBase.isAssignableFrom(cl)) {
                ret = true;
            }
            else {
                Logger.error(TAG, "Notification responder is not a valid activity class");
            }
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "Notification responder is not a valid class");
        }

        return ret;
    }

    @Override
    public void setNotificationConfiguration(int icon, Context activityContext) {
        // Uses the runtime class of the given context, so an Application or Service context fails
        // validation in the overload and throws.
        String className = activityContext.getClass().getName();
        setNotificationConfiguration(icon, className);
    }

    @Override
    public void setNotificationConfiguration(int icon, String className) {
        boolean isValid = checkNotificationActivityClass(className);
        if (!isValid) {
            // Fails fast with an unchecked exception; the previous icon, action and class name
            // stay in place.
            throw new RuntimeException(
                "Notification configuration class was not a valid Activity. The context or " +
                "class should be an Activity and not an Application or a Service."
            );
        }
        notificationIcon_ = icon;
        // The action is derived from the activity class name, e.g. "com.example.MainActivity"
        // gives "com.example.MainActivity.IContentEngine". handleAlrezaIntent accepts only
        // intents carrying the current value. Notifications posted before a change keep the old
        // action.
        intentAction_ = className + ".IContentEngine";
        notificationClassName_ = className;

        Logger.debug(TAG, "Intent action set as " + intentAction_);
    }


    /**
     * Text and id for one notification, with generic defaults for any missing title or body.
     */
    private static class NotificationInfo {
        String title_ = "Alreza" ;
        String body_ = "We heard something you may be interested in!";
        /**
         * Always replaced by the constructor argument, even when that argument is null.
         */
        String notId_ = "";

        NotificationInfo(String notId, String title, String body) {
            notId_ = notId;
            // Empty or null title or body keeps the default text.
            if(title != null && !title.isEmpty())
                title_= title;
            if(body != null && !body.isEmpty())
                body_ = body;
        }
    }


    @Override
    public void openBundleAction(IBundleAction action) {
        // Opens an action directly, with no notification. The current time is passed so emitAction
        // stores it as the action's timestamp before rendering JSON.
        Logger.debug(TAG, "Manual bundle open " + action.getBundle().getTitle());
        emitAction(action, new Date());
    }

    private void notifyError(@Nullable final IBundle bundle,
                             @Nullable final IBundleAction action,
                             @NonNull final ContentEngineError err) {
        // Every content listener gets onFailed later on the main thread; the bundle and the action
        // may each be null.
        dispatchToListeners(new ListenerDispatcher() {
            @Override
            public void callListener(IContentEngineListener listener) {
                listener.onFailed(bundle, action, err);
            }
        });
    }

    /**
     * Reads the listener list once, at call time, and skips listeners that are not content
     * listeners. It posts one Runnable per listener, so callbacks run later, in list order, on the
     * main thread; exceptions thrown inside a callback are not caught here.
     */
    private void dispatchToListeners(@NonNull final ListenerDispatcher d) {
        List<IEngineListener> listeners = getListeners();
        for (IEngineListener listener : listeners) {
            if (!(listener instanceof IContentEngineListener)) {
                continue;
            }
            final IContentEngineListener ceListener = (IContentEngineListener) listener;
            mainThreadHandler_.post(new Runnable() {
                @Override
                public void run() {
                    d.callListener(ceListener);
                }
            });
        }
    }

    @Override
    public void openBundleNotification(IBundleAction action) {
        Logger.debug(TAG, "Manual notification open");
        // The cast means only BundleAction instances work here. The notification is posted
        // immediately whatever the action's delay, and it is silently skipped if its id is already
        // in openedActions_.
        scheduleWebviewEmit((BundleAction)action, NotificationTime.immediate);
    }

    @Override
    public boolean handleAlrezaIntent(Intent intent) {
        // Returns true only for a non-null intent whose action equals the current intentAction_;
        // such intents are consumed by webViewEmit. Intents built under an earlier action value
        // are left to the caller.
        boolean handled = false;
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(intentAction_)) {
                handled = true;
                Logger.debug(TAG, "Received IS intent: " + intent.toString());
                webViewEmit(intent);
            }
        }
        return handled;
    }

    public static ContentEngine getInstance() {
        return SingletonWrapper.instance;
    }

    private enum NotificationTime {
        scheduled,
        immediate
    }

    private ContentEngine() {
        Logger.debug(TAG, "ContentEngine constructor");
        downloadPolicy_ = DownloadPolicy.DownloadPolicy_Manual;
        // The thread must be started before getLooper, which returns null for an unstarted
        // HandlerThread.
        workerThread_.start();
        threadHandler_ = new Handler(workerThread_.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case msgTypeCopyAsset: {
                        AssetToCopy d = (AssetToCopy) msg.obj;
                        Logger.debug(TAG, "Starting copying asset " + d.assetPath_);
                        // Runs on the worker thread. A null result means listing or directory
                        // creation failed.
                        String cacheAssetsPath = copyAssetDirectory(
                                d.context_.getAssets(),
                                d.targetPath_,
                                d.assetPath_);
                        Logger.debug(TAG, "Done copying asset " + d.assetPath_);
                        // Only a successful copy changes decoder settings: assets are marked
                        // movable and the path is recorded. Example: targetPath ".../CacheAssets"
                        // with asset "web" gives ".../CacheAssets/web", matching the absolute path
                        // copyAssetDirectory returns.
                        if (cacheAssetsPath != null) {
                            Logger.debug(TAG, "cacheAssetsPath: " + cacheAssetsPath);
                            IConfigurationParameter assetsPathConfMove =
                                    new ConfigurationParameter<Boolean>(
                                            "alreza_CacheProcessor_assetsCanBeMoved",
                                            true
                                    ) {};
                            IConfigurationParameter assetsPathConfName =
                                    new ConfigurationParameter<String>(
                                            "alreza_CacheProcessor_assetsPath",
                                            d.targetPath_+"/"+d.assetPath_
                                    ) {};
                            // LinkedHashMap keeps the parameters in insertion order for the
                            // decoder.
                            Map<String, IConfigurationParameter> configuration = new LinkedHashMap<>();
                            configuration.put(assetsPathConfMove.getName(), assetsPathConfMove);
                            configuration.put(assetsPathConfName.getName(), assetsPathConfName);

                            decoder_.configure(configuration);
                        }
                        break;
                    }
                    default:
                        break;
                }

            }
        };
    }

    @Override
    public void setEngineParameters(JSONObject engineParameters) {
        // The JSON argument is not read; the call only triggers a bundle information request.
        requestBundleInformation();
    }

    @Override
    public void webViewEmit(Intent intent) {
        // Reads the five extras that scheduleWebviewEmit writes into the tap intent.
        String targetURL = intent.getExtras().getString(ICONTENT_ENGINE_SIGNAL_URL);
        String key = intent.getExtras().getString(ICONTENT_ENGINE_SIGNAL_KEY);
        String value = intent.getExtras().getString(ICONTENT_ENGINE_SIGNAL_VALUE);
        String notificationId = intent.getExtras().getString(ICONTENT_ENGINE_SIGNAL_NOTIFICATIONID);
        String bundleId = intent.getExtras().getString(ICONTENT_ENGINE_SIGNAL_BUNDLEID);

        // A null bundle id is only logged, with a stack trace taken from a throwaway exception;
        // processing continues and getBundleById receives null.
        if (bundleId == null) {
            Logger.debug(TAG, "assetId from intent was null.");
            Throwable t = new Exception("GetStack");
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            t.printStackTrace(printWriter);

            Logger.error(TAG, "Null AssetID stackTrace: " + writer);
        }

        Bundle bundle = bundleStore_.getBundleById(bundleId);

        // Key "action" means the value is an action id inside the bundle. emitAction gets a null
        // timestamp, so the action keeps whatever timestamp it already had and still passes
        // through the lifecycle veto.
        if (key.equals("action")) {
            if (bundle == null) {
                Logger.error(TAG, "Bundle " + bundleId + " not found");
                notifyError(null, null, ContentEngineError.bundleNotFound);
                return;
            }
            IBundleAction action = bundle.getActionById(value);
            if (action == null) {
                Logger.error(TAG, "BundleAction: " + value + " was not found in: bundle: " + bundle);
                return;
            }
            emitAction(action, null);
        }
        else {
            // Every other key goes to the web view unchanged, with the bundle possibly null and
            // isFromNotificationClicked set to true.
            webviewEmit(key, value, targetURL, bundle, notificationId, true, new ISWebViewFragment.EmitListener() {
                @Override
                public void emitCompleted(boolean success) {}
            });
        }
        // Reached for both branches, but not when an "action" names a bundle or action that is
        // not found.
        NotificationData data = new NotificationData(notificationId, key, targetURL, value);
        // Reports the opened notification's id, key, URL and value to the Messenger under TAG.
        messenger_.send(TAG, new ISThriftParams(data));
    }

    /**
     * Runs synchronously on the caller's thread. The first lifecycle listener that returns false
     * vetoes the close. A listener that throws is logged and treated as allowing the close; stack
     * details are logged only for Exception, not Error.
     */
    public boolean canWebViewClose(IBundle bundle) {
        for (IEngineListener listener : getListeners()) {
            if (!(listener instanceof IContentEngineListener.ILifecycleListener)) {
                continue;
            }
            IContentEngineListener.ILifecycleListener lcListener = (IContentEngineListener.ILifecycleListener) listener;
            try {
                if (!lcListener.onBeforeBundleClose(bundle)) {
                    Logger.debug(TAG, "Close blocked by lifecycle listener");
                    return false;
                }
            }
            catch (Throwable t) {
                Logger.error(TAG, "Lifecycle listener threw exception onBeforeBundleClose");
                if (t instanceof Exception) {
                    Logger.exception(TAG, (Exception) t);
                }
            }
        }
        return true;
    }

    /**
     * Steps run in this order: lifecycle veto, timestamp, JSON rendering, emit, then
     * onAfterBundleAction on success. Any veto returns before the action is touched; a throwing
     * listener counts as not vetoing.
     */
    private void emitAction(@NonNull final IBundleAction action, @Nullable Date actionTimestamp) {
        for (IEngineListener listener : getListeners()) {
            if (!(listener instanceof IContentEngineListener.ILifecycleListener)) {
                continue;
            }
            IContentEngineListener.ILifecycleListener lcListener = (IContentEngineListener.ILifecycleListener) listener;
            try {
                if (!lcListener.onBeforeBundleAction(action)) {
                    Logger.debug(TAG, "Action blocked by lifecycle listener");
                    return;
                }
            }
            catch (Throwable t) {
                Logger.error(TAG, "Lifecycle listener threw exception onBeforeBundleOpen");
                if (t instanceof Exception) {
                    Logger.exception(TAG, (Exception) t);
                }
            }
        }

        // Both casts require the engine's own Bundle and BundleAction types.
        Bundle bundle = (Bundle) action.getBundle();
        BundleAction internal = (BundleAction) action;
        if (actionTimestamp != null) {
            internal.setTimeStamp(actionTimestamp.getTime());
        }

        String jsonString = internal.getJSON();

        // A null rendering is reported to listeners as corruptBundle, and nothing is emitted.
        if (jsonString == null) {
            notifyError(bundle, action, ContentEngineError.corruptBundle);
            Logger.error(TAG, "Bundle action with ID: " + bundle.getId() + " could not render JSON");
            return;
        }

        // A null notification id becomes "" so webviewEmit's lookup in openedActions_ gets a
        // string. Direct and signal-driven actions pass false for isFromNotificationClicked.
        webviewEmit("action",
                    jsonString,
                    internal.getEntryPoint(),
                    bundle,
                    (internal.getNotificationID() != null)?internal.getNotificationID():"",
                    false,
                    new ISWebViewFragment.EmitListener() {
                        @Override
                        public void emitCompleted(boolean success) {
                            Logger.debug(TAG,"Notifying listeners that bundle opened " +
                                             (success? "successfully" : " unsuccessfully"));
                            // Only a successful emit notifies listeners, through a second post to
                            // the main thread; a failure is only logged.
                            if (success) {
                                dispatchToListeners(new ListenerDispatcher() {
                                    @Override
                                    public void callListener(IContentEngineListener listener) {
                                        Logger.debug(TAG,"Checking if listener is lifecyclelistener");
                                        if (listener instanceof IContentEngineListener.ILifecycleListener) {
                                            Logger.debug(TAG,"Informing listener..");
                                            ((IContentEngineListener.ILifecycleListener)listener).onAfterBundleAction(action);
                                        }
                                    }
                                });
                            }
                        }
                    });

    }

    /**
     * Only the "action" key records lastUrl_, passes the caller's isFromNotificationClicked flag
     * and clears the notification id; every other key is emitted with the flag forced to false.
     */
    private void webviewEmit(@NonNull String key,
                             @NonNull String value,
                             @NonNull String url,
                             @Nullable Bundle bundle,
                             @NonNull String notificationId,
                             boolean isFromNotificationClicked,
                             @NonNull ISWebViewFragment.EmitListener listener) {
        if (webViewRef_ == null) {
            notifyError(bundle, null, ContentEngineError.webviewNotAvailable);
        }
        else {
            WebViewController webview = webViewRef_.get();
            if (webview != null) {
                if (key.equals("action")) {
                    Logger.debug(TAG, "Emit the action. " + key);
                    Logger.debug(TAG, "Emit the URL. " + url);
                    lastUrl_ = url;
                    webview.emit(key, value, url, bundle, isFromNotificationClicked, listener);
                    Logger.debug(TAG, "webviewemit with id: " + notificationId);
                    // Clearing the id after the emit lets a later notification with the same id be
                    // posted again. Example: posting "n1" adds it, and opening that action removes
                    // it.
                    if(openedActions_.contains(notificationId)) {
                        Logger.debug(TAG, "Removing action with id: " + notificationId + " from list");
                        openedActions_.remove(notificationId);
                    }
                }
                else {
                    webview.emit(key, value, url, bundle, false, listener);
                }
            }
        }
    }

    /**
     * The raw text is always forwarded as an AssetMessage first, even when it is not JSON. Invalid
     * JSON stops there; valid JSON goes to listeners when public, or out as a request when
     * internal.
     */
    public void sendMessage(ProtectionLevel protectionLevel, String message, final Bundle bundle) {
        Logger.debug(TAG, "sendMessage: " + message + " from bundleId: " +bundle.getId());
        AssetMessage assetMsg = new AssetMessage(bundle.getId(), message);
        messenger_.send(TAG, new ISThriftParams(assetMsg));

        final JSONObject jsonmsg;
        try {
            jsonmsg = new JSONObject(message);
        } catch (JSONException e) {
            Logger.warn(TAG, "Bundle " + bundle.getId() + " sent message with invalid json");
            return;
        }

        if (protectionLevel == ProtectionLevel.MSG_TYPE_PUBLIC) {
            dispatchToListeners(new ListenerDispatcher() {
                @Override
                public void callListener(IContentEngineListener listener) {
                    listener.onMessageReceived(bundle, jsonmsg);
                }
            });
        } else {
            handleInternalMessage(message, bundle);
        }

    }

    private void handleInternalMessage(String message, Bundle bundle) {
       // Wraps the raw text, together with the bundle id, in a JavascriptMessage of type Request.
       // Replies arrive later through onReceive.
       JavascriptMessage signal = new JavascriptMessage(JavascriptMessageType.Request, bundle.getId(), message, "");
        messenger_.send(TAG, new ISThriftParams(signal));
    }

    /**
     * Turns load and store replies into web view emits keyed by the reply's key. Example: key
     * "prefs" gives "loadData-prefs" or "storeData-prefs". Other message types match no case and
     * are dropped without a log.
     */
    private void handleJavascriptMessage(ISThriftParams params) {
        final JavascriptMessage message = (JavascriptMessage) params.returnMessageOfType(ThriftMsgType.JavascriptMessage);

        if (message == null) {
            Logger.warn(TAG, "Failed parsing incoming javascriptmessage");
        }
        else {
            switch (message.messageType) {
                case LoadResponse:
                    webviewEmit(
                        "loadData-" + message.key,
                        message.messageContent,
                        "",
                        null,
                        "",
                        false,
                        new ISWebViewFragment.EmitListener() {
                            @Override
                            public void emitCompleted(boolean success) {
                                Logger.debug(TAG, "Load response was " + success);
                            }
                        });
                    break;
                case StoreResponse:
                    webviewEmit(
                        "storeData-" + message.key,
                        message.messageContent,
                        "",
                        null,
                        "",
                        false,
                        new ISWebViewFragment.EmitListener() {
                            @Override
                            public void emitCompleted(boolean success) {
                                Logger.debug(TAG, "Store response was " + success);
                            }
                        });
                    break;
            }
        }
    }

    /**
     * Builds one notification for an action: a tap intent aimed at the configured activity,
     * carrying the intent extras, plus a delete broadcast. It is then either posted now or handed
     * to AlarmManager for later.
     */
    private void scheduleWebviewEmit(BundleAction action, NotificationTime schedule) {
        Logger.debug(TAG, "ScheduleWebviewEmit");
        String url = action.getEntryPoint();
        Context context = contextRef_.get();
        NotificationInfo notInfo = new NotificationInfo(
                action.getNotificationID(),
                action.getNotificationTitle(),
                action.getNotificationText()
        );

        // Both precondition checks return before openedActions_ or the counter change, so a later
        // call can still post this id.
        if (context == null) {
            Logger.error(TAG,"Content engine context not set!");
            return;
        }

        if (notificationIcon_ == -1) {
            Logger.error(TAG,"Icon not set.");
            return;
        }

        String uniqueID = notInfo.notId_;

        // Duplicates are detected by the string notification id alone. An id stays in the list
        // until webviewEmit or notificationWasDismissed removes it.
        if (!openedActions_.contains(uniqueID)) {
            Logger.debug(TAG, "Adding actionID = " + uniqueID + " to the actionMap list.");
            this.openedActions_.add(uniqueID);

            notIDCounter++;

            Logger.debug(TAG, "Intent action is " + intentAction_);
            Intent notificationIntent = new Intent(intentAction_);
            try {
                // If setNotificationConfiguration never ran, the class name is null and this
                // throws. By that point the id is already in openedActions_ and the counter has
                // advanced.
                notificationIntent.setClass(context, Class.forName(notificationClassName_));
            } catch (Exception e) {
                Logger.exception(TAG, e);
                throw new RuntimeException("Notification class name was not valid.");
            }

            android.os.Bundle b = new android.os.Bundle();
            b.putString(ICONTENT_ENGINE_SIGNAL_KEY, "action");
            b.putString(ICONTENT_ENGINE_SIGNAL_VALUE, action.getId());
            b.putString(ICONTENT_ENGINE_SIGNAL_URL, url);
            b.putString(ICONTENT_ENGINE_SIGNAL_NOTIFICATIONID, notInfo.notId_);
            b.putString(ICONTENT_ENGINE_SIGNAL_BUNDLEID, action.getBundle().getId());
            b.putString("origin", "ContentEngine");
            notificationIntent.putExtras(b);

            // The counter is used as the request code, so notifications posted one after another
            // each keep their own extras under FLAG_UPDATE_CURRENT.
            PendingIntent notificationPendingIntent = PendingIntent.getActivity(context, notIDCounter, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent deleteNotificationIntent = new Intent();
            deleteNotificationIntent.setAction("DELETE_NOTIFICATION");
            // Carries the string id, the same form openedActions_ holds, rather than the numeric
            // counter.
            deleteNotificationIntent.putExtra("NOTIFICATION_ID", uniqueID);
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, notIDCounter, deleteNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification n = new NotificationCompat.Builder(context, "com.alreza.notifications.channel.DEFAULT")
                .setContentTitle(notInfo.title_)
                .setContentText(notInfo.body_)
                .setSmallIcon(notificationIcon_)
                .setContentIntent(notificationPendingIntent)
                .setDeleteIntent(deletePendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(-1) // Use all default options
                .build();

            // Auto-cancel removes the notification from the shade once it is tapped.
            n.flags |= Notification.FLAG_AUTO_CANCEL;

            if (schedule == NotificationTime.immediate) {
                Logger.debug(TAG,"Opening notification with notificatoinId " + notIDCounter + " immediately");

                NotificationManager notificationManager = contentNotifications_.getNotificationManager();
                if (notificationManager == null) {
                    Logger.warn(TAG, "Unable to obtain notificationManager");
                }
                else {
                    // Posting under the counter value makes each notification separate instead of
                    // replacing the previous one.
                    notificationManager.notify(notIDCounter, n);
                }
            } else {
                Logger.debug(TAG, "scheduled notifications with notID ==" + notIDCounter);
                // The built Notification and its numeric id travel to AlarmReceiver together with
                // the same extras, so the receiver can post it later.
                Intent alarmManagerIntent = new Intent(context, AlarmReceiver.class);

                alarmManagerIntent.putExtras(b);
                alarmManagerIntent.putExtra(AlarmReceiver.NOTIFICATION_ID, notIDCounter);
                alarmManagerIntent.putExtra(AlarmReceiver.NOTIFICATION, n);
                alarmManagerIntent.setAction(intentAction_);
                alarmManagerIntent.putExtras(b);
                PendingIntent alarmManagerPendingIntent = PendingIntent.getBroadcast(context, notIDCounter, alarmManagerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Uses elapsed realtime, which counts deep sleep and ignores wall-clock changes.
                // Example: a 90-second delay gives now + 90000 ms. The 1000L literal keeps the
                // product in long arithmetic.
                long futureInMillis = SystemClock.elapsedRealtime() + (action.getSecondsDelay() * 1000L);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The WAKEUP type lets the alarm fire even while the device sleeps.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, alarmManagerPendingIntent);
            }

        }
        else {
            Logger.debug(TAG,"Ignoring actionID with notification Id: " + uniqueID + ", already in the list.");
        }
    }

    @Override
    public void processEventParams(String sender, IProcessorEventParams eventParams) {
        // Anything that is not an ISThriftParams is ignored.
        if (eventParams instanceof ISThriftParams) {
            ISThriftParams thriftParams = (ISThriftParams) eventParams;
            Bundle bundle;
            switch (thriftParams.getType()) {
                case ContentSignal:
                    ContentSignal contentSignal = (ContentSignal)thriftParams.returnMessageOfType(ThriftMsgType.ContentSignal);
                    // A non-action signal goes straight to the web view with no bundle and no
                    // notification.
                    if (!contentSignal.emitKey.equals("action")) {
                        webviewEmit(contentSignal.emitKey, contentSignal.emitValue, "", null, "", false, new ISWebViewFragment.EmitListener() {
                            @Override
                            public void emitCompleted(boolean success) {}
                        });
                        return;
                    }
                    bundle = bundleStore_.getBundleById(contentSignal.bundleId);
                    if (bundle == null) {
                        Logger.error(TAG, "Bundle " + contentSignal.bundleId + " not found");
                        break;
                    }
                    BundleAction action = (BundleAction)bundle.getActionById(contentSignal.actionId);
                    if (action == null) {
                        Logger.error(TAG, "BundleAction: " + contentSignal.actionId + " was not found in: bundle: " + bundle);
                        break;
                    }
                    action.setTimeInTrack(contentSignal.timeInTrack);
                    Logger.debug(TAG, "Got an action for URL " + action.getEntryPoint() + " Delay: " + action.getSecondsDelay() + " Notification title: " + action.getNotificationTitle());
                    // Routing example: a title of "" and text "Hi" with a delay of 30 leads to a
                    // scheduled notification 30 seconds later. No title and no text means the
                    // action is emitted at once with no notification. A delay of 0 means an
                    // immediate notification.
                    if (((action.getNotificationTitle() == null) || (action.getNotificationTitle().equals(""))) && ((action.getNotificationText() == null) || (action.getNotificationText().equals("")))) { //If it doesn't have a notfication attached to it.
                        emitAction(action, null);
                    } else if (action.getSecondsDelay() == 0) {
                        scheduleWebviewEmit(action, NotificationTime.immediate);
                    } else {
                        scheduleWebviewEmit(action, NotificationTime.scheduled);
                    }
                    break;
                case DownloadStatusSignal:
                    final DownloadStatusSignal downloadStatusSignal = (DownloadStatusSignal)thriftParams.returnMessageOfType(ThriftMsgType.DownloadStatusSignal);
                    notifyDownloadStatus(downloadStatusSignal);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void notificationWasDismissed(String notificationId) {
        if (!openedActions_.contains(notificationId)) {
            return;
        }
        openedActions_.remove(notificationId);
    }

    /**
     * Only bundle listeners receive download status, on the main thread; a null signal is logged
     * and dropped.
     */
    private void notifyDownloadStatus(final DownloadStatusSignal signal) {
        if(signal == null) {
            Logger.error(TAG, "downloadStatusSignal is null");
            return;
        }

        dispatchToListeners(new ListenerDispatcher() {
            @Override
            public void callListener(IContentEngineListener listener) {
                if (!(listener instanceof IContentEngineListener.IBundleListener)) {
                    return;
                }
                IContentEngineListener.IBundleListener assetListener = (IContentEngineListener.IBundleListener) listener;
                switch (signal.downloadStatusType) {
                    case pending:
                        assetListener.bundleDownloadPending(signal.assetId, signal.filename);
                        break;
                    case complete:
                        assetListener.bundleDownloadComplete(signal.assetId, signal.filename);
                        break;
                    case failed:
                        assetListener.bundleDownloadFailed(signal.assetId, signal.filename);
                        break;
                    default: //Unrecognised statuses are reported as failed.
                        assetListener.bundleDownloadFailed(signal.assetId, signal.filename);
                        break;
                }
            }
        });
    }
    @Override
    public void prepareBundle(Context context, String asset) {
        // mkdir creates only the last folder, so the decoder's internal path must already exist;
        // if the folder cannot be made, nothing is queued.
        final String targetPath = decoder_.getInternalFilePath()+"/CacheAssets";
        File target = new File(targetPath);
        if (!target.exists()) {
            boolean success = target.mkdir();
            if (!success) {
                    Logger.warn(TAG, "Creating folder " + targetPath +
                                     " failed, aborting asset preparation ");
                return;
            }
        }
        // Queues the copy on the worker thread and returns right away; decoder configuration
        // follows only once copying succeeds.
        threadHandler_.sendMessage(threadHandler_.obtainMessage(msgTypeCopyAsset, new AssetToCopy(context, asset,targetPath)));
    }

    @Override
    public void setUrlAndDownloadPolicy(String baseURL, DownloadPolicy downloadPolicy){
        this.setUrlAndDownloadPolicy(baseURL, downloadPolicy, null);
    }

    @Override
    public void setUrlAndDownloadPolicy(String baseURL, DownloadPolicy downloadPolicy, JSONObject additionalParameters){
        // Stored before the try block, so the new policy holds even when building the platform
        // info fails.
        downloadPolicy_ = downloadPolicy;
        try {
            Map<String, IConfigurationParameter> config = new LinkedHashMap<>();

            String app_version  = DecoderPrivate.AppVersion;
            String device_profile = Build.MODEL;
            String device_platform = "android";
            String device_os = Build.VERSION.RELEASE;
            // Example: English in the United Kingdom gives "en-GB"; an empty country gives "en-".
            String device_locale = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();

            /* Merge additional params with params from the device
             If parameters are repeated, data given by the caller will be overriden
             by the one collected */
            JSONObject parametersForServer = additionalParameters == null ?
                    new JSONObject() : additionalParameters;
            JSONObject appParams = new JSONObject();
            appParams.put("version", app_version);
            parametersForServer.put("app", appParams);
            JSONObject devParams = new JSONObject();
            devParams.put("profile",device_profile);
            devParams.put("platform",device_platform);
            devParams.put("os",device_os);
            devParams.put("locale",device_locale);
            parametersForServer.put("device", devParams);
            // Placeholder location values
            JSONObject locationParams = new JSONObject();
            locationParams.put("lat", 0);
            locationParams.put("lon", 0);
            locationParams.put("country", "UK");
            parametersForServer.put("location", locationParams);
            // Finally enter URL in request
            parametersForServer.put("url", baseURL);
            String parametersForServerString = parametersForServer.toString();

            IConfigurationParameter json = new ConfigurationParameter
                                                   <String>
                                                   ("alreza_CacheProcessor_platformInfo",
                                                    parametersForServerString) {};
            config.put(json.getName(), json);
            DecoderPrivate.getInstance().configure(config);

        } catch(Exception e)
        {
            // Any failure while building or configuring returns here, so no download is attempted.
            Logger.warn(TAG, "Could not get device info: "+e.getLocalizedMessage());
            return;
        }

        // Runs only after the platform info has been configured.
        downloadAssetBundlesAccordingToPolicy();
    }

    @Override
    public void requestBundleInformation() {
        IConfigurationParameter assetsUpdateRequest = new ConfigurationParameter<Boolean>("alreza_CacheProcessor_assetsInfoRequest", true) {};
        IConfigurationParameter actionsContentUpdateRequest = new ConfigurationParameter<Boolean>("CONTENT_assetsInfoRequest", true) {};

        Map<String, IConfigurationParameter> configuration = new LinkedHashMap<>();
        configuration.put(assetsUpdateRequest.getName(), assetsUpdateRequest);
        configuration.put(actionsContentUpdateRequest.getName(), actionsContentUpdateRequest);

        decoder_.configure(configuration);

        assetsUpdateRequest = new ConfigurationParameter<Boolean>("alreza_CacheProcessor_assetsInfoRequest", false) {};
        actionsContentUpdateRequest = new ConfigurationParameter<Boolean>("CONTENT_assetsInfoRequest", false) {};

        configuration = new LinkedHashMap<>();
        configuration.put(assetsUpdateRequest.getName(), assetsUpdateRequest);
        configuration.put(actionsContentUpdateRequest.getName(), actionsContentUpdateRequest);

        decoder_.configure(configuration);
    }

    @Override
    public void setWebViewReference(@NonNull ISWebViewFragment webView) {
        Logger.debug(TAG,"setWebViewRef");

        WebViewController controller = webView.controller();
        // The controller's delegate is set before the reference is stored; a later call replaces
        // any earlier controller.
        controller.setDelegate(this);

        webViewRef_ = new WeakReference<>(controller);
    }

    @Override
    public void downloadBundles ()
    {
        // Uses the same true-then-false pulse as requestBundleInformation, so each call sends one
        // download trigger.
        IConfigurationParameter downloadNow = new ConfigurationParameter<Boolean>("alreza_CacheProcessor_downloadNow", true) {};

        Map<String, IConfigurationParameter> configuration = new LinkedHashMap<>();
        configuration.put(downloadNow.getName(), downloadNow);

        decoder_.configure(configuration);

        downloadNow = new ConfigurationParameter<Boolean>("alreza_CacheProcessor_downloadNow", false) {};

        configuration = new LinkedHashMap<>();
        configuration.put(downloadNow.getName(), downloadNow);

        decoder_.configure(configuration);
    }

    public String getNetStatusString() {
        return getNetStatusString(currentNetworkStatus_);
    }

    /**
     * Wraps the status name as JSON. Example: ReachableViaWiFi gives {"id":"ReachableViaWiFi"}.
     */
    private String getNetStatusString(Reachability.NetworkStatus netStatus) {
        String statusString = getNetworkStatusStringFromStatus(netStatus);
        return "{\"id\":\"" + statusString + "\"}";
    }

    @Override
    public void wifiChanged(Reachability.NetworkStatus netStatus) {
        boolean justConnected = false;
        boolean isWifi = false;
        Logger.debug(TAG, "WIFI Changed!");
        if (currentNetworkStatus_ != netStatus) {
            String netStatusString = getNetStatusString(netStatus);
            webviewEmit("netStatus", netStatusString, "", null, "", false, new ISWebViewFragment.EmitListener() {
                @Override
                public void emitCompleted(boolean success) {

                }
            });
        }

        if (currentNetworkStatus_ == Reachability.NetworkStatus.NotReachable && netStatus != Reachability.NetworkStatus.NotReachable){
            justConnected = true;
        }

        if (netStatus == Reachability.NetworkStatus.ReachableViaWiFi){
            isWifi = true;
        }

        currentNetworkStatus_ = netStatus;

        // && binds tighter than ||. Example: a move from NotReachable to ReachableViaWWAN
        // downloads under Always but not under WifiOnly.
        if (justConnected && downloadPolicy_ == DownloadPolicy.DownloadPolicy_Always
        ||  isWifi && downloadPolicy_ == DownloadPolicy.DownloadPolicy_WifiOnly){
            downloadBundles();
            Logger.debug(TAG, "WIFI Changed: Downloading Now.");
        }

    }

    /**
     * Seeds the current status without emitting to the web view or starting a download.
     */
    public void setReachability(Reachability reachability) {
        reachability.attachListener(this);
        currentNetworkStatus_=reachability.getCurrentReachabilityStatus();
    }

    @Override
    public boolean isWebViewVisible() {
        // False when no controller was set or it has been collected.
        WebViewController view = webViewRef_ == null ? null : webViewRef_.get();

        return view != null && view.isOpen();
    }

    /**
     * Lifecycle listeners get onAfterBundleClose later on the main thread.
     */
    public void notifyCloseWebview(final IBundle bundle){
        Logger.debug(TAG,"notifycloseWebView");
        dispatchToListeners(new ListenerDispatcher() {
            @Override
            public void callListener(IContentEngineListener listener) {
                if (listener instanceof IContentEngineListener.ILifecycleListener){
                    ((IContentEngineListener.ILifecycleListener)listener).onAfterBundleClose(bundle);
                }
            }
        });
    }


    @Override
    public void closeWebView() {
        Logger.debug(TAG,"closeWebView");

        // Does nothing when no controller is set or it has been collected.
        WebViewController view = webViewRef_ == null ? null : webViewRef_.get();
        if (view != null) {
            view.closeView();
        }
    }

    /**
     * Mirrors the asset folder name under targetDir, recursing into subfolders, and returns the
     * absolute path of the top folder. It returns null only when listing or folder creation fails
     * at a level whose result is used; results from recursive calls are not checked.
     */
    private String copyAssetDirectory(AssetManager assetManager, String targetDir, String name) {
        String[] files = null;
        // Try to list files
        try {
            files = assetManager.list(name);
        } catch (IOException e) {
            Logger.warn(TAG, "Could not list assets, aborting copying assets");
            e.printStackTrace();
            return null;
        }
        File internalDir = new File(targetDir + "/" + name);
        boolean success = true;
        if (!internalDir.exists()) {
            success = internalDir.mkdirs();
        }

        if (!success) {
            Logger.warn(TAG, "Failed to create " + internalDir + ", abandoning copying asssets");
            return null;
        }

        String cacheAssetsPath = internalDir.getAbsolutePath();

        for (String filename : files) {
            if (filename.isEmpty()) {
                continue;
            }
            InputStream in = null;
            OutputStream out = null;
            String subDirectory = name + "/" + filename;
            // First try to list files in subfolder
            try {
                String[] subDirFiles = assetManager.list(subDirectory);
                // A non-empty listing marks a folder. An empty folder therefore falls through and
                // is treated as a file.
                if (subDirFiles != null && subDirFiles.length > 0) {
                    copyAssetDirectory(assetManager, targetDir, subDirectory);
                    continue;
                }
            }
            catch (IOException e) {
                Logger.debug(TAG, "Could not list assets at " +subDirectory+ ", aborting copying assets");
                e.printStackTrace();
                // A listing failure for one entry ends the whole copy with null, leaving any files
                // copied so far in place.
                return null;
            }
            // No files found so it's probably just a file
            try {
                in = assetManager.open(subDirectory);
                // Zero-length assets, by available(), are skipped without creating an output file.
                if (in.available() > 0) {
                    out = new FileOutputStream(internalDir + "/" + filename);
                    copyFile(in, out);
                } else {
                    in.close();
                    in = null;
                }
            } catch (IOException e) {
                // A failure on one file is logged and the loop goes on to the next entry.
                Logger.error(TAG, "Failed to copy asset file: " + filename + " e: " + e);
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cacheAssetsPath;

    }

    /**
     * Copies in 1 KB chunks until read returns -1. It does not close either stream; the caller's
     * finally block does that.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private void downloadAssetBundlesAccordingToPolicy() {
        // A null status counts as reachable here, so Always starts a download before any
        // reachability is known. Manual never downloads from this method.
        if (downloadPolicy_ == DownloadPolicy.DownloadPolicy_Always && currentNetworkStatus_ != Reachability.NetworkStatus.NotReachable
            ||  downloadPolicy_ == DownloadPolicy.DownloadPolicy_WifiOnly && currentNetworkStatus_ == Reachability.NetworkStatus.ReachableViaWiFi) {
            downloadBundles();
        }
    }

    /**
     * Any status outside the three known ones is logged and mapped to an empty string.
     */
    private String getNetworkStatusStringFromStatus(Reachability.NetworkStatus netStatus) {
        String statusString;
        switch(netStatus) {
            case NotReachable:
                statusString = "NotReachable";
                break;

            case ReachableViaWiFi:
                statusString = "ReachableViaWiFi";
                break;

            case ReachableViaWWAN:
                statusString = "ReachableViaWWAN";
                break;

            default:
                Logger.error(TAG,"Unexpected network status " + netStatus);
                statusString = "";
                break;
        }

        return  statusString;
    }

    @Override
    public void onReceive(String sender, ISThriftParams params) {
        // Routes the three message types registered in setMessenger: the two list types update the
        // bundle store, and JavaScript replies go to the web view.
        switch (params.getType()) {
            case AssetInfoList:
                Logger.debug(TAG, "Received asset info list");
                bundleStore_.updateBundles((AssetInfoList)params.returnMessageOfType(ThriftMsgType.AssetInfoList));
                break;
            case AssetActionList:
                Logger.debug(TAG, "Received asset action list");
                bundleStore_.updateActions((AssetActionList)params.returnMessageOfType(ThriftMsgType.AssetActionList));
                break;
            case JavascriptMessage:
                handleJavascriptMessage(params);
                break;
            default:
                Logger.warn(TAG, "Unexpected message type");
                break;
        }

    }

    @Override
    public void onBundlesUpdated(List<Bundle> bundles) {
        if (timedActionScheduler_ == null) {
            // Created once, on the first update. It receives the current contextRef_ object, icon
            // and intent action at that moment, so later changes to these fields do not reach it.
            timedActionScheduler_ = new TimedActionScheduler(contextRef_, notificationIcon_,intentAction_);
        }

        timedActionScheduler_.updateBundles(bundles);


        // Copied into a new list because a List<Bundle> cannot be passed where a List<IBundle> is
        // expected; the final copy is then captured by the callback.
        final List<IBundle> ibundles = new ArrayList<>();

        for (Bundle bundle : bundles) {
            ibundles.add(bundle);
        }

        dispatchToListeners(new ListenerDispatcher() {
            @Override
            public void callListener(IContentEngineListener listener) {
                if (!(listener instanceof IContentEngineListener.IBundleListener)) {
                    return;
                }
                ((IContentEngineListener.IBundleListener)listener).onBundleUpdate(ibundles);
            }
        });
    }
}
