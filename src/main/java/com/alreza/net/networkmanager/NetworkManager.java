/*
 * Queues HTTP requests and file uploads on Android and starts at most one request per idle queue,
 * retrying failed ones after a backoff timed by AlarmManager. Call setApplicationContext first: it
 * gets the system services, builds the two alarm PendingIntents and registers their receiver.
 * setCommunicationSettings then supplies the server URL and retry limits. Each request method
 * builds an AsyncRequest, appends it to a queue and calls processQueues. requestComplete then
 * removes the finished request and either re-queues it with a scheduled retry or reports it and
 * processes the queues again. Backoff and status fields are shared under the instance lock, and
 * progress goes out as Handler messages and listener callbacks.
 */
package com.alreza.net.networkmanager;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;

import com.alreza.ISThriftParams;
import com.alreza.log.Logger;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.net.AsyncRequest;
import com.alreza.net.AsyncRequestListener;
import com.alreza.net.UploadFile;
import com.alreza.thrift.generated.MessageType;
import com.alreza.thrift.generated.StringRequest;
import com.alreza.thrift.generated.ThriftMsgType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * A single-element enum gives one shared instance that AsyncRequest reports completions to and
 * that Messenger delivers thrift messages to.
 */
public enum NetworkManager implements AsyncRequestListener, IThriftMessageReceiver {

    Instance;

    /**
     * Passing this key to requestUpload routes the upload to debugUploadQueue instead of a queue
     * in uploadQueues.
     */
    public static final String DEBUG_UPLOAD = "alreza_DEBUG";
    public static final int UPLOAD_COMPLETE = 1;
    /**
     * Handler "what" codes: LOG_UPLOAD_STATE carries the current upload request count as obj,
     * HTTP_REQUEST_FAILED the retry delay in ms, SERVER_COMMS_ALERT the timed-out flag.
     */
    public static final int LOG_UPLOAD_STATE = 1;
    public static final int HTTP_REQUEST_FAILED = 3;
    public static final int LOG_UPLOAD_COMPLETE = 2;
    public static final int SERVER_COMMS_ALERT = 4;

    private static final String TAG = "NetworkManager";
    /**
     * Actions of the two alarm broadcasts; the receiver registered in setApplicationContext
     * dispatches on these exact strings.
     */
    private static final String networkCommsRetryAlarmAction = "com.alreza.networkCommsRetryAlarmIntent";
    private static final String serverCommsAlertAlarmAction = "com.alreza.serverCommsAlertAlarmIntent";

    /**
     * Network-failure backoff starts at 30 s and doubles on each consecutive failure up to the
     * cap: on Wi-Fi 30 s, 60 s, 120 s, 240 s, 480 s, then 600 s from there on.
     */
    private static final int MIN_FAIL_RETRY_MS = 30000; // 30 seconds
    private static final int MAX_WIFI_FAIL_RETRY_MS = 600000; // 10 minutes
    private static final int MAX_MOBILE_FAIL_RETRY_MS = 1800000; // 30 minutes

    /**
     * Response codes from 400 to 599 use a separate server backoff: 10, 20, 40, 80 minutes, then
     * capped at 120 minutes.
     */
    private static final int MIN_SERVER_HTTP_ERROR_RESPONSE_CODE = 400;
    private static final int MAX_SERVER_HTTP_ERROR_RESPONSE_CODE = 599;
    private static final int MIN_SERVER_FAIL_RETRY_MS = 600000; // 10 minutes
    private static final int MAX_SERVER_FAIL_RETRY_MS = 7200000; // 2 hours

    /**
     * Static, and null until setApplicationContext runs; stop, cancelRetry, processQueues and
     * getCurrentNetworkType use these without a null check.
     */
    public static Context applicationContext = null;
    private static AlarmManager alarmManager = null;
    private static ConnectivityManager connectivityManager = null;

    /**
     * Created in setApplicationContext; scheduleAlarm and every cancel call must use these same
     * objects to target the scheduled broadcast.
     */
    private PendingIntent networkCommsRetryAlarmIntent;
    private PendingIntent serverCommsAlertAlarmIntent;

    /**
     * A separate lock for the handler reference, so posting status messages never waits on the
     * instance lock that guards settings and backoff.
     */
    private final Object uploadStatusHandlerMutex = new Object();

    // Use a blank initial handler so we don't just null-ref as we try to send events
    // before a handler has been registered (and get the resulting crash)
    private Handler uploadStatusHandler = new Handler();

    /**
     * Null until setCommunicationSettings; every request method refuses to queue while it is null.
     */
    private String secureServerUrl = null;
    /**
     * Handed to each new AsyncRequest; requestComplete abandons a request once its responseAttempt
     * exceeds its maxUploadAttempts.
     */
    private int maxUploadAttempts = 1;

    /**
     * Copied into the params of an abandoned request under the key "deleteAfterMaxUploadAttempts"
     * so its listener can read it.
     */
    private boolean deleteAfterMaxUploadAttempts = true;
    private int backoffBetweenAttemptsMs = 300000; // 5 minutes
    /**
     * Measured in hours (converted with TimeUnit.HOURS); zero or a negative value means no alert
     * alarm is ever scheduled.
     */
    private long serverCommsAlertTimeout = -1;
    /**
     * Set true when the alert alarm fires and cleared by every successful request.
     */
    private boolean serverCommsTimedOut = false;
    /**
     * Zero means that backoff is not active; each nonzero value is the last delay scheduled and is
     * doubled on the next failure of the same kind.
     */
    private int failureBackoff = 0;
    private int serverFailureBackoff = 0;
    /**
     * Wall-clock time at which the scheduled retry should fire; reported only while a backoff is
     * active.
     */
    private long networkResumeTimestamp = 0;

    /**
     * Non-null only while a completion listener is being called, so the listener can read the
     * response's server time through serverTimeAtMostRecentRequestComplete.
     */
    private String mServerTimeAtMostRecentRequestComplete = null;

    /**
     * Per-key upload queues, created on demand by requestUpload; the concurrent map lets
     * putIfAbsent create each key's queue once even with parallel callers.
     */
    private ConcurrentHashMap<String, UploadQueue> uploadQueues = new ConcurrentHashMap<String, UploadQueue>();
    private final UploadQueue debugUploadQueue = new UploadQueue();

    /**
     * Each constant owns one queue created with the enum, so all requests of one type share it and
     * start one at a time. url is the path appended to the server URL.
     */
    public enum RequestType {
        UidRequest("uid", 1, false),
        PubkeyRequest("pubkey", 1, false),
        ConfigRequest("config", 1, false),
        TokenRequest("token", 1, false),
        CustomRequest("custom", 1, false);

        public String url;
        public UploadQueue queue;
        public boolean isUploadQueue;
        RequestType(String url, int queueSize, boolean isUploadQueue) {
            this.url = url;
            // queueSize only sets the list's initial capacity; it does not limit how many requests
            // can be queued.
            this.queue = new UploadQueue(queueSize);
            this.isUploadQueue = isUploadQueue;
        }
    }

    public void setUploadStatusHandler(Handler msgHandler) {
        synchronized(uploadStatusHandlerMutex) {
            uploadStatusHandler = msgHandler;
        }
    }

    /**
     * Must run before any request, stop, cancelRetry or processQueues, which rely on the managers
     * and intents set here.
     */
    public synchronized void setApplicationContext(Context appContext) {
        this.applicationContext = appContext;
        this.connectivityManager = (ConnectivityManager)applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
        // Both broadcasts use request code 0 but differ in action, so they are distinct
        // PendingIntents and cancelling one leaves the other scheduled.
        this.serverCommsAlertAlarmIntent = PendingIntent.getBroadcast(applicationContext, 0, new Intent(serverCommsAlertAlarmAction) , 0);
        this.networkCommsRetryAlarmIntent = PendingIntent.getBroadcast(applicationContext, 0, new Intent(networkCommsRetryAlarmAction), 0);

        // Create a BroadcastReceiver for the alarms scheduled via the AlarmManager:
        // retries resume queue processing, server comms alerts flag the timeout
        BroadcastReceiver myReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The retry alarm restarts queue processing; the alert alarm marks communications
                // as timed out and notifies the handler.
                if(intent.getAction().equals(networkCommsRetryAlarmAction)) {
                    processQueues();
                }
                else if(intent.getAction().equals(serverCommsAlertAlarmAction)) {
                    serverCommsTimeout(true);
                }
            }
        };

        // Register the receiver for both alarm actions
        IntentFilter intentFilter = new IntentFilter(serverCommsAlertAlarmAction);
        intentFilter.addAction(networkCommsRetryAlarmAction);
        applicationContext.registerReceiver(myReceiver, intentFilter);
    }

    public void setCommunicationSettings(String secureServerUrl, long serverCommsAlertTimeout, int maxUploadAttempts, boolean deleteAfterMaxUploadAttempts, int backoffBetweenUploadAttempts) {
        // Written under the instance lock so request methods, which read the URL under the same
        // lock, see a complete update.
        synchronized(this) {
            //Lock for setting and sending
            this.secureServerUrl = secureServerUrl;
            this.serverCommsAlertTimeout = serverCommsAlertTimeout;
            this.maxUploadAttempts = maxUploadAttempts;
            this.deleteAfterMaxUploadAttempts = deleteAfterMaxUploadAttempts;
            this.backoffBetweenAttemptsMs = backoffBetweenUploadAttempts;
        }

        // Registering with Messenger lets onReceive answer other components' requests for the
        // server URL.
        Messenger.registerListener(ThriftMsgType.StringRequest,this);
    }

    /**
     * Builds the URL as server URL + "/" + type url, e.g. server S with ConfigRequest gives S +
     * "/config". With no URL set, concatenation yields "null/config", but the overload below
     * re-reads the null URL and only logs an error.
     */
    public void request(RequestType requestType, HashMap<String, Object> requestParams, RequestCompleteListener requestCompleteListener) {
        String currentSecureServerUrl;

        synchronized(this) {
            currentSecureServerUrl = this.secureServerUrl;
        }

        request(requestType, requestParams, requestCompleteListener, currentSecureServerUrl + "/" + requestType.url);
    }



    /**
     * Uses requestURL as given; the stored server URL is only checked for being non-null. A
     * refused request is only logged, and no listener is called.
     */
    public void request(RequestType requestType, HashMap<String, Object> requestParams, RequestCompleteListener requestCompleteListener, String requestURL) {

        int internetPermissionGranted;
        String currentSecureServerUrl;

        synchronized(this) {
            //Lock for setting and sending
            internetPermissionGranted = applicationContext.checkCallingOrSelfPermission(Manifest.permission.INTERNET);
            currentSecureServerUrl = this.secureServerUrl;
        }

        if(internetPermissionGranted != PackageManager.PERMISSION_GRANTED) {
            Logger.error(TAG, "Failed to queue request to " + requestType.url + ", INTERNET permission not granted");
        }
        else if(currentSecureServerUrl == null) {
            Logger.error(TAG, "Failed to queue request to " + requestType.url + ", no secure server URL");
        }
        else {
            // The request keeps a reference to its queue so requestComplete can remove it and
            // choose a retry policy by which queue it came from.
            AsyncRequest request = new AsyncRequest(requestURL, "POST", requestParams, null, requestCompleteListener, this, requestType.queue, this.maxUploadAttempts);
            requestType.queue.add(request);

            Logger.debug(TAG, "Queued request to " + requestURL);

            // Starts the request now if its queue is idle; otherwise it waits behind the running
            // one.
            processQueues();
        }
    }

    /**
     * Like request, but the URL must be non-null and non-empty and the type may be null.
     */
    public void requestForURL(String requestURL, HashMap<String, Object> requestParams, RequestCompleteListener requestCompleteListener, RequestType requestType) {

        int internetPermissionGranted;
        String currentSecureServerUrl;

        synchronized (this) {
            //Lock for setting and sending
            internetPermissionGranted = applicationContext.checkCallingOrSelfPermission(Manifest.permission.INTERNET);
            currentSecureServerUrl = this.secureServerUrl;
        }

        if(requestURL == null || requestURL.isEmpty()) {
            // A null type is reported under the custom type's url name, matching the queue it
            // would have joined.
            Logger.error(TAG, "requestForURL Failed to queue request to " + (requestType == null ? RequestType.CustomRequest.url : requestType.url) + ", URL null or empty");
            return;
        }

        if(internetPermissionGranted != PackageManager.PERMISSION_GRANTED) {
            Logger.error(TAG, "requestForURL Failed to queue request to " + (requestType == null ? RequestType.CustomRequest.url : requestType.url) + ", INTERNET permission not granted");
        }
        else if(currentSecureServerUrl == null) {
            Logger.error(TAG, "requestForURL Failed to queue request to " + (requestType == null ? RequestType.CustomRequest.url : requestType.url) + ", no secure server URL");
        }
        else {

            Boolean isOtherRequest = false;

            // A null type falls back to the CustomRequest queue and is flagged as not an
            // Alreza request. A failure on it is therefore never retried.
            if (requestType == null)
            {
                isOtherRequest = true;
                requestType = RequestType.CustomRequest;
            }

            // Whatever this flag is, requestComplete treats a failure in the CustomRequest queue
            // as finished and hands it to the listener, unless the attempt limit has already
            // abandoned it.
            AsyncRequest request = new AsyncRequest(requestURL, "POST", requestParams, null, requestCompleteListener, this, requestType.queue, this.maxUploadAttempts).setAlrezaRequest(!isOtherRequest);
            requestType.queue.add(request);

            Logger.debug(TAG, "requestForURL Queued request to " + requestURL);

            processQueues();
        }
    }

    /**
     * Picks the queue by key, then posts to the server URL + "/" + the file's
     * uploadPathTerminator. The LOG_UPLOAD_STATE message sent afterwards counts this new upload.
     */
    public void requestUpload(String uploadQueueKey, HashMap<String, Object> requestParams, UploadFile uploadFile, RequestCompleteListener requestCompleteListener) {
        String requestURL;
        Boolean internetPermissionGranted = false;
        String currentSecureServerUrl;

        synchronized(this) {
            //Lock for setting and sending
            if (applicationContext.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)
                internetPermissionGranted = true;
            currentSecureServerUrl = this.secureServerUrl;
        }

        if(!internetPermissionGranted) {
            Logger.error(TAG, "Failed to queue upload request for " + uploadQueueKey + ", INTERNET permission not granted");
        }
        else if(currentSecureServerUrl == null) {
            Logger.error(TAG, "Failed to queue upload request for " + uploadQueueKey + ", no secure server URL");
        }
        else {

            UploadQueue uploadQueue;

            if(uploadQueueKey.equals(DEBUG_UPLOAD)) {
                uploadQueue = debugUploadQueue;
            }
            else {
                // putIfAbsent then get means parallel callers with the same key share one queue;
                // the spare UploadQueue built when the key already exists is simply dropped.
                uploadQueues.putIfAbsent(uploadQueueKey, new UploadQueue());
                uploadQueue = uploadQueues.get(uploadQueueKey);
            }

            requestURL = currentSecureServerUrl + "/" + uploadFile.uploadPathTerminator;
            AsyncRequest request = new AsyncRequest(requestURL, "POST", requestParams, uploadFile, requestCompleteListener, this, uploadQueue, this.maxUploadAttempts);
            uploadQueue.add(request);

            Logger.debug(TAG, "Queued request to " + uploadFile.uploadPathTerminator + " for file " + uploadFile.file.getName());
            synchronized(uploadStatusHandlerMutex) {
                uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(LOG_UPLOAD_STATE, uploadRequests()));
            }
            processQueues();
        }
    }

    /**
     * Queues a GET to endpoint + "/app/" + package name + "/token", e.g. endpoint E and package p
     * give E/app/p/token. Nothing is queued or logged when permission is missing or md5 is null;
     * device must be non-null for toUpperCase.
     */
    public void requestToken(String endpoint, String md5, String device, RequestCompleteListener requestCompleteListener) {
        int internetPermissionGranted;
        String packageName;

        synchronized (this) {
            internetPermissionGranted = applicationContext.checkCallingOrSelfPermission(Manifest.permission.INTERNET);
            packageName = applicationContext.getPackageName();
        }

        if(internetPermissionGranted == PackageManager.PERMISSION_GRANTED &&  md5!=null){
            RequestType requestType = RequestType.TokenRequest;

            if(!requestType.queue.isEmpty()) {
                Logger.debug(TAG, "Token request already queued, ignoring the new request");
            }

            HashMap<String, Object> params = new HashMap<String, Object>();

            String requestURL = endpoint + "/app/"+ packageName+"/token";

            params.put("deviceId", device.toUpperCase());
            params.put("dateTime", null);
            params.put("locale", Locale.getDefault().toString());
            params.put("md5", md5);

            // Built without a max attempts argument; a token failure is never retried anyway,
            // because requestComplete rewrites it as a 204.
            AsyncRequest request = new AsyncRequest(requestURL, "GET", params, null, requestCompleteListener, this, requestType.queue);
            requestType.queue.add(request);

            Logger.debug(TAG, "Queued request to " + requestURL);

            processQueues();
        }
    }

    /**
     * Queued requests stay in their queues; only running requests and the two alarms are
     * cancelled. Needs setApplicationContext first, since alarmManager is used directly.
     */
    public void stop() {
        // Cancel any retries that are scheduled (in case we're waiting on these)
        alarmManager.cancel(networkCommsRetryAlarmIntent);

        // Stop the currently processing NET request without removing it (if there is one)
        for(RequestType requestType : RequestType.values()) {
            requestType.queue.cancelCurrentRequest();
        }

        // Stop the currently processing UPLOAD request without removing it (if there is one)
        for(UploadQueue uploadQueue : uploadQueues.values()) {
            uploadQueue.cancelCurrentRequest();
        }

        debugUploadQueue.cancelCurrentRequest();

        // Ensure we cancel any pending app comms alerts
        alarmManager.cancel(serverCommsAlertAlarmIntent);
    }

    /**
     * After stop, every queue is emptied, so the LOG_UPLOAD_STATE count sent at the end is
     * normally 0.
     */
    public void cancelAll() {
        stop();

        // Remove all queued NET plug-in requests
        for(RequestType requestType : RequestType.values()) {
            requestType.queue.clear();
        }

        // Remove all queued UPLOAD plug-in requests
        for(UploadQueue uploadQueue : uploadQueues.values()) {
            uploadQueue.clear();
        }

        debugUploadQueue.clear();

        synchronized(uploadStatusHandlerMutex) {
            uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(LOG_UPLOAD_STATE, uploadRequests()));
        }
    }

    /**
     * Clears waiting requests only; a running request keeps going and still reports to
     * requestComplete.
     */
    public void cancelQueue(RequestType enumType) {
        enumType.queue.clear();
    }

    /**
     * An unknown key leaves every queue alone but still sends the current upload count.
     */
    public void cancelUploadQueue(String plugin) {
        UploadQueue uploadQueue = uploadQueues.get(plugin);

        if(uploadQueue != null) {
            uploadQueue.clear();
        }

        synchronized(uploadStatusHandlerMutex) {
            uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(LOG_UPLOAD_STATE, uploadRequests()));
        }
    }

    public void cancelDebugUploadQueue() {
        debugUploadQueue.clear();

        synchronized(uploadStatusHandlerMutex) {
            uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(LOG_UPLOAD_STATE, uploadRequests()));
        }
    }

    /**
     * Each queue's size is read under its own lock, one after another, so the total is not a
     * single atomic snapshot.
     */
    public int totalRequests() {
        int queueCount = 0;

        for(RequestType requestType : RequestType.values()) {
            queueCount += requestType.queue.size();
        }

        for(UploadQueue uploadQueue : uploadQueues.values()) {
            queueCount += uploadQueue.size();
        }

        queueCount += debugUploadQueue.size();

        return queueCount;
    }

    /**
     * Counts the keyed upload queues and the debug queue, but not the RequestType queues.
     */
    public int uploadRequests() {
        int uploadRequestCount = 0;

        for(UploadQueue uploadQueue : uploadQueues.values()) {
            uploadRequestCount += uploadQueue.size();
        }

        uploadRequestCount += debugUploadQueue.size();

        return uploadRequestCount;
    }

    /**
     * unknown until the first completion, requestScheduled while a retry alarm is pending,
     * requested after a success.
     */
    public enum UploadState {
        unknown,
        requestScheduled,
        requested
    }
    private UploadState mUploadState = UploadState.unknown;

    public synchronized UploadState getUploadState() {
        return mUploadState;
    }

    /**
     * Only removes the pending retry; nothing restarts the queues until another call reaches
     * processQueues.
     */
    public void cancelRetry() {
        alarmManager.cancel(networkCommsRetryAlarmIntent);
    }

    public int requests(RequestType requestType) {
        return requestType.queue.size();
    }

    /**
     * Returns 0 for a key that has never had an upload queued.
     */
    public int uploadRequestsForPlugin(String plugin) {
        int result = 0;
        UploadQueue uploadQueue = uploadQueues.get(plugin);

        if(uploadQueue != null) {
            result = uploadQueue.size();
        }

        return result;
    }

    public int debugUploadRequests() {
        return debugUploadQueue.size();
    }

    /**
     * Returns true only when the queue is idle and empty. A running queue, or one whose head was
     * just started, returns false, so processQueues reports "still in progress".
     */
    private boolean processQueue(UploadQueue uploadQueue) {
        boolean queueComplete = false;
        String requestStarted = null;

        // The lock is the list's own monitor, which add, remove and get also use, so the head
        // cannot change between the size check and get(0).
        synchronized (uploadQueue.lock()) {
            /*
             * If we're uploading or there are no pending uploads, it doesn't matter whether we
             * have a network connection or not (or whether the previous upload has succeeded or
             * failed).
             * However, if there are pending upload(s) but no current upload then we need to be
             * active.
             */

            if(!uploadQueue.isUploading()) {

                if(uploadQueue.size() == 0) {
                    queueComplete = true;
                }
                else {
                    // Start request at head of queue
                    AsyncRequest request = uploadQueue.get(0);

                    // AsyncRequest is a Thread and can be started only once, so only a
                    // never-started head is launched; retries create a fresh AsyncRequest for this
                    // reason.
                    if (request.getState() == Thread.State.NEW) {
                        uploadQueue.setCurrentRequest(request);
                        requestStarted = ("Starting request to " + request.requestUrl);
                        request.start();
                    }
                }
            }
        }

        // Purely so we report this without being a nested function in a synchronisation block
        if(requestStarted != null) {
            // Logging happens outside the lock so the queue is not held during logging.
            Logger.debug(TAG, requestStarted);
        }

        return queueComplete;
    }

    /**
     * Cancels any pending retry alarm first, since this pass does that work now; a failure seen in
     * requestComplete schedules a new one.
     */
    private void processQueues() {
        alarmManager.cancel(networkCommsRetryAlarmIntent);

        boolean complete = true;
        for(RequestType requestType : RequestType.values()) {
            if (!processQueue(requestType.queue)) {
                complete = false;
            }
        }

        for(UploadQueue uploadQueue : uploadQueues.values()) {
            if (!processQueue(uploadQueue)) {
                complete = false;
            }
        }

        if (!processQueue(debugUploadQueue)) {
            complete = false;
        }

        Logger.debug(TAG, "Queues processed: uploading " + (complete ? "complete" : "still in progress"));

        // Listeners fire only when every queue of all three kinds is empty and idle in this pass.
        if(complete) {
            // Listeners run while this list's lock is held, so registering or unregistering from
            // another thread waits until they return.
            synchronized(mQueuesCompleteListener) {
                for (QueuesCompleteListener qcl : mQueuesCompleteListener) {
                    qcl.onProcessQueuesComplete();
                }
            }
        }
    }


    /**
     * Called by each AsyncRequest when it finishes; only 200 and 204 count as success. Order
     * matters: failure listeners first, then removal from the queue, then the retry decision, then
     * the success callback and next pass, and finally the upload status messages.
     */
    @Override
    public void requestComplete(AsyncRequest asyncRequest) {

        boolean requestSuccessful = true;
        boolean isUploadRequest = false;

        Logger.debug(TAG, "Request to " + asyncRequest.requestUrl + " completed");

        // Any other code counts as a failure, e.g. 201 or 304.
        if((asyncRequest.responseCode != 200) && (asyncRequest.responseCode != 204)) {
            requestSuccessful = false;
        }

        // Tell the app of the problem first...
        if(!requestSuccessful) {

            synchronized(mUploadFailedListener) {
                for(UploadFailedListener ufl: mUploadFailedListener) {
                    ufl.onUploadFailed(asyncRequest.requestUrl, asyncRequest.responseCode, asyncRequest.responseMessage);
                }
            }
        }

        UploadQueue requestQueue = asyncRequest.requestQueue;

        if(requestQueue != null) {

            // Upload requests are recognised by queue identity, either a queue in the map or the
            // debug queue.
            if(uploadQueues.containsValue(requestQueue) || (requestQueue == debugUploadQueue)) {
                isUploadRequest = true;
            }

            requestQueue.remove(asyncRequest);
            // Clearing the current request marks the queue idle so the next processQueue pass can
            // start its new head.
            requestQueue.setCurrentRequest(null);

            String logMsg = ("Request to " + asyncRequest.requestUrl + (requestSuccessful ? " successful" : " failed") + ", response " + asyncRequest.responseCode + " '" + asyncRequest.responseMessage + "', removed from queue (" + requestQueue.size() + " left)");
            if(requestSuccessful) {
                Logger.info(TAG, logMsg);
            }
            else {
                Logger.warn(TAG, logMsg);
            }

            if(!requestSuccessful) {

                // Now we need to either re-add to queue once scheduled retry expires, or
                // bin/action (depending on failure condition)
                if (requestQueue == RequestType.TokenRequest.queue){
                    // Do not want to do anything at this stage.
                    requestSuccessful = true;
                    // Rewriting the code to 204 sends the request down the success path below: its
                    // listener gets 204 with null data and all backoff is reset.
                    asyncRequest.responseCode = 204;
                    asyncRequest.responseData = null;
                }
                // We've been attempted too many times, give up
                else if (asyncRequest.responseAttempt > asyncRequest.maxUploadAttempts) {
                    requestSuccessful = true;
                    // The abandoned request reaches its listener as a 400 with null data.
                    asyncRequest.responseCode = 400;
                    asyncRequest.responseData = null;
                    asyncRequest.requestParams.put("deleteAfterMaxUploadAttempts", deleteAfterMaxUploadAttempts);
                    Logger.debug(TAG, "Request to " + asyncRequest.requestUrl + " is abandoned: too may requests");
                }
                // Custom request failed - probably don't want to retry this
                else if (requestQueue == RequestType.CustomRequest.queue) {
                    // The custom request goes to its listener with its real failing code, message
                    // and data, and is not retried.
                    requestSuccessful = true;
                } else {
                    // Retry: re-queue at top of queue
                    AsyncRequest newRequest = new AsyncRequest(asyncRequest.requestUrl, asyncRequest.requestType, asyncRequest.requestParams, asyncRequest.uploadFile, asyncRequest.requestCompleteListener, this, requestQueue, this.maxUploadAttempts);
                    newRequest.uploadAttempt = asyncRequest.responseAttempt;
                    requestQueue.add(0, newRequest);
                    Logger.debug(TAG, "Re-queued request to " + asyncRequest.requestUrl + " at queue head");

                    long scheduledRetry;

                    // Picks the delay. Example: a 503 when serverFailureBackoff is 0 gives 600000
                    // ms; a second 503 gives 1200000 ms, and later ones cap at 7200000 ms. Any
                    // code outside 400 to 599 uses the network backoff instead, starting at 30000
                    // ms.
                    if (asyncRequest.responseAttempt > asyncRequest.uploadAttempt) {
                        synchronized(this) {
                            // We've sent too many requests overall, so back-off backoffBetweenAttemptsMs between the remaining request sends...
                            this.serverFailureBackoff = this.backoffBetweenAttemptsMs;
                            scheduledRetry = serverFailureBackoff;
                        }
                    }
                    else if ((asyncRequest.responseCode >= MIN_SERVER_HTTP_ERROR_RESPONSE_CODE) && (asyncRequest.responseCode <= MAX_SERVER_HTTP_ERROR_RESPONSE_CODE)) {

                        synchronized (this) {
                            // A server error resets the network backoff so the next network error
                            // starts again at 30 s; the else branch does the reverse.
                            this.failureBackoff = 0;

                            if (this.serverFailureBackoff == 0) {
                                this.serverFailureBackoff = MIN_SERVER_FAIL_RETRY_MS;
                            } else {
                                this.serverFailureBackoff = Math.min(this.serverFailureBackoff * 2, MAX_SERVER_FAIL_RETRY_MS);
                            }

                            scheduledRetry = this.serverFailureBackoff;
                        }
                    }
                    else {
                        synchronized (this) {
                            this.serverFailureBackoff = 0;

                            if (this.failureBackoff == 0) {
                                this.failureBackoff = MIN_FAIL_RETRY_MS;
                            } else {
                                boolean onWiFi = false;
                                // Without ACCESS_NETWORK_STATE the device is treated as not on
                                // Wi-Fi, so the 30 minute cap applies.
                                if (applicationContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                                    onWiFi = (NetworkManager.getCurrentNetworkType() == ConnectivityManager.TYPE_WIFI);
                                }

                                this.failureBackoff = Math.min(this.failureBackoff * 2, onWiFi ? MAX_WIFI_FAIL_RETRY_MS : MAX_MOBILE_FAIL_RETRY_MS);
                            }

                            scheduledRetry = this.failureBackoff;
                        }
                    }

                    synchronized (this) {
                        mUploadState = UploadState.requestScheduled;
                    }
                    // The failure path does not call processQueues itself. A new request or
                    // retryNow starts the re-queued head early and cancels this alarm; otherwise
                    // it resumes when the alarm fires.
                    scheduleAlarm(scheduledRetry, networkCommsRetryAlarmIntent);

                    Logger.debug(TAG, "Queue processing will resume in " + scheduledRetry + "ms");

                    synchronized (this) {
                        // Stored as wall-clock time for display, while the alarm itself is timed
                        // on elapsed realtime.
                        networkResumeTimestamp = System.currentTimeMillis() + scheduledRetry;
                    }

                    synchronized (uploadStatusHandlerMutex) {
                        // obj is the delay as a Long in ms.
                        uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(HTTP_REQUEST_FAILED, scheduledRetry));
                    }
                }
            }
        }

        // Successful upload.
        if(requestSuccessful) {
            // Notify app of request, if it requested it
            if (asyncRequest.requestCompleteListener != null) {
                synchronized (this) {
                    // Only set while the listener runs, so serverTimeAtMostRecentRequestComplete
                    // is useful only from inside the callback.
                    mServerTimeAtMostRecentRequestComplete = asyncRequest.serverTime();
                }
                asyncRequest.requestCompleteListener.requestComplete(asyncRequest.requestUrl, asyncRequest.requestParams, asyncRequest.uploadFile, asyncRequest.responseCode, asyncRequest.responseMessage, asyncRequest.responseData);
                synchronized (this) {
                    mServerTimeAtMostRecentRequestComplete = null;
                }
            }

            // Restarts the alert timer on every success, e.g. a timeout of 24 raises the alert
            // only after 24 hours with no successful request.
            cancelAlarm(serverCommsAlertAlarmIntent);
            if (serverCommsAlertTimeout > 0)
            {
                scheduleAlarm(TimeUnit.HOURS.toMillis(serverCommsAlertTimeout), serverCommsAlertAlarmIntent);
            }

            // Clears the timed-out flag and sends SERVER_COMMS_ALERT with false after every
            // success.
            serverCommsTimeout(false);

            synchronized(this) {
                mUploadState = UploadState.requested;
                this.failureBackoff = 0;
                this.serverFailureBackoff = 0;
            }

            // Send next request in queue
            processQueues();
        }

        // Broadcast a UI update message to running activity (if it exists)...
        if(isUploadRequest) {
            // LOG_UPLOAD_COMPLETE goes out only once every upload queue is empty; the state
            // message with the count follows in either case.
            if (uploadRequests() == 0) {
                synchronized (uploadStatusHandlerMutex) {
                    uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(LOG_UPLOAD_COMPLETE, null));
                }
            }
            synchronized (uploadStatusHandlerMutex) {
                uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(LOG_UPLOAD_STATE, uploadRequests()));
            }
        }
    }

    public synchronized String serverTimeAtMostRecentRequestComplete() {
        return mServerTimeAtMostRecentRequestComplete;
    }

    public synchronized boolean serverCommsTimedOut() {
        return this.serverCommsTimedOut;
    }

    /**
     * Returns 0 unless a network or server backoff is active.
     */
    public synchronized long serverCommsResumeTimestamp() {
        long resumeTimestamp = 0;

        if((this.failureBackoff > 0) || (this.serverFailureBackoff > 0)) {
            resumeTimestamp = networkResumeTimestamp;
        }

        return resumeTimestamp;
    }

    /*
        Reset the failure backoff and run processQueues immediately, which also
        cancels the pending retry alarm
     */
    public void retryNow() {
        // Only the network backoff is reset; a later server error keeps doubling from the current
        // server delay.
        synchronized (this) {
            this.failureBackoff = 0;
        }

        processQueues();
    }

    /**
     * Sends SERVER_COMMS_ALERT on every call, even when the flag did not change.
     */
    private void serverCommsTimeout(boolean isTimedOut) {

        synchronized(this) {
            if (isTimedOut != this.serverCommsTimedOut) {
                this.serverCommsTimedOut = isTimedOut;
            }
        }

        // Broadcast a UI update message
        synchronized (uploadStatusHandlerMutex) {
            uploadStatusHandler.sendMessage(uploadStatusHandler.obtainMessage(SERVER_COMMS_ALERT, isTimedOut));
        }
    }

    private void cancelAlarm(PendingIntent alarmIntent) {
        if(alarmManager != null) {
            alarmManager.cancel(alarmIntent);
        }
    }
    /**
     * Turns a relative delay into an elapsed-realtime trigger that wakes the device. On newer
     * Android versions set may deliver the alarm later than requested.
     */
    private void scheduleAlarm(long delayMS, PendingIntent alarmIntent) {
        if(alarmManager != null) {
            final int wakeUpType = AlarmManager.ELAPSED_REALTIME_WAKEUP;
            alarmManager.set(wakeUpType, SystemClock.elapsedRealtime() + delayMS, alarmIntent);
        }
        else {
            Logger.error(TAG, "Failed to set alarm, alarm manager is null");
        }
    }

    /**
     * Returns -1 with no active or unconnected network, otherwise a ConnectivityManager type such
     * as TYPE_WIFI. Uses the static manager set in setApplicationContext.
     */
    public static int getCurrentNetworkType() {
        int networkType = -1;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if(networkInfo != null) {
            if(networkInfo.isConnected())
                networkType = networkInfo.getType();
        }

        return networkType;
    }

    /**
     * Called from requestComplete on each failed request, before the request leaves its queue,
     * while this list's lock is held.
     */
    private final ArrayList<UploadFailedListener> mUploadFailedListener = new ArrayList<UploadFailedListener>();

    public void registerUploadFailedListener(UploadFailedListener listener) {

        synchronized(mUploadFailedListener) {
            mUploadFailedListener.add(listener);
        }
    }

    public void unregisterUploadFailedListener(UploadFailedListener listener) {

        synchronized(mUploadFailedListener) {
            mUploadFailedListener.remove(listener);
        }
    }

    /**
     * Notified from processQueues when every queue is empty and idle.
     */
    private final ArrayList<QueuesCompleteListener> mQueuesCompleteListener = new ArrayList<QueuesCompleteListener>();

    public void registerQueuesCompleteListener(QueuesCompleteListener listener) {

        synchronized(mQueuesCompleteListener) {
            mQueuesCompleteListener.add(listener);
        }
    }

    public void unregisterQueuesCompleteListener(QueuesCompleteListener listener) {

        synchronized(mQueuesCompleteListener) {
            mQueuesCompleteListener.remove(listener);
        }
    }

    /**
     * A FIFO list whose head is the running or next request; a request leaves the list only in
     * requestComplete. The list is guarded by its own monitor and currentRequest by this object's
     * monitor.
     */
    public static class UploadQueue {
        private ArrayList<AsyncRequest> queue = null;
        private AsyncRequest currentRequest = null;

        public UploadQueue() {
            queue = new ArrayList<AsyncRequest>();
        }
        public UploadQueue(int queueSize) {
            queue = new ArrayList<AsyncRequest>(queueSize);
        }

        /**
         * Exposes the list's monitor so processQueue can check and start the head atomically with
         * respect to add and remove.
         */
        public Object lock() {
            return queue;
        }

        boolean isUploading() {
            synchronized(this) {
                return (currentRequest != null);
            }
        }
        AsyncRequest current() {
            synchronized(this) {
                return currentRequest;
            }
        }
        /**
         * Always returns true; null marks the queue idle.
         */
        boolean setCurrentRequest(AsyncRequest request) {
            synchronized(this) {
                currentRequest = request;
                return true;
            }
        }
        /**
         * Clears the current request so the queue looks idle; the request itself stays in the
         * list.
         */
        void cancelCurrentRequest() {
            synchronized(this) {
                if(currentRequest != null) {
                    currentRequest.cancelRequest();
                    currentRequest = null;
                }
            }
        }

        void add(AsyncRequest request) {
            synchronized(queue) {
                queue.add(request);
            }
        }
        /**
         * Used with index 0 to put retries at the head.
         */
        void add(int index, AsyncRequest request) {
            synchronized(queue) {
                queue.add(index, request);
            }
        }
        void clear() {
            synchronized(queue) {
                queue.clear();
            }
        }
        boolean isEmpty() {
            synchronized(queue) {
                return queue.isEmpty();
            }
        }
        int size() {
            int result = 0;

            synchronized(queue) {
                result = queue.size();
            }

            return result;
        }
        AsyncRequest get(int i) {
            synchronized(queue) {
                return queue.get(i);
            }
        }
        /**
         * Removes by equals; a request no longer in the list is ignored.
         */
        void remove(AsyncRequest request) {
            synchronized(queue) {
                queue.remove(request);
            }
        }
    }

    /**
     * For a StringRequest marked Request, fills in the current server URL (null before
     * setCommunicationSettings), flips it to Response and sends it back; other message types are
     * ignored.
     */
    @Override
    public void onReceive(String sender, ISThriftParams Params) {

        switch (Params.getType()) {

            case StringRequest:

                StringRequest stringRequest = (StringRequest) Params.returnMessageOfType(ThriftMsgType.StringRequest);

                if (stringRequest.messageType == MessageType.Request) {
                    stringRequest.response = secureServerUrl;
                    stringRequest.messageType = MessageType.Response;
                    Messenger.sendMessage(TAG,new ISThriftParams(stringRequest));
                }
                break;

            default:
                break;
        }
    }
}
