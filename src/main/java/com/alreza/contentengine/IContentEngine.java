package com.alreza.contentengine;

import android.content.Context;
import android.content.Intent;

import com.alreza.IEngine;

import org.json.JSONObject;

/**
 * Main interface to the content engine (Alreza + Audio matching)
 */
public interface IContentEngine extends IEngine{

    String ICONTENT_ENGINE_ACTION_SUFFIX = ".IContentEngine";
    String ICONTENT_ENGINE_ACTION = "com.alreza" + ICONTENT_ENGINE_ACTION_SUFFIX;
    String DELETED_NOTIFICATION_ACTION = "DELETE_NOTIFICATION";
    String DELETED_NOTIFICATION_ID = "NOTIFICATION_ID";

    /**
     * Sets the URL of the asset bundle server. After calling this method, the client must call the downloadBundles() method to trigger download and installation of the asset bundle from the server.
     * @param url URL including protocol, hostname and path, but excluding filename.
     * @param policy Download policy for the asset bundle.
     */
    void setUrlAndDownloadPolicy(String url, DownloadPolicy policy);

    /**
     * Sets the URL of the asset bundle server. After calling this method, the client must call the downloadBundles() method to trigger download and installation of the asset bundle from the server.
     * @param url URL including protocol, hostname and path, but excluding filename.
     * @param policy Download policy for the asset bundle.
     * @param policyJson JSON object containing wifiOnly (boolean) field.
     */
    void setUrlAndDownloadPolicy(String url, DownloadPolicy policy, JSONObject policyJson);

    /**
     * Provides list of options that can be set to control the timing of download. The download policy can be Download Manual, in which case the Android application must explicitly request download, or Download Always, in which case the Logger will automatically trigger downloading of the asset bundle as soon as the application is started.
     */
    public enum DownloadPolicy {
        DownloadPolicy_Manual,
        DownloadPolicy_WifiOnly,
        DownloadPolicy_Always
    }

    /**
     * Triggers downloading of the asset bundle. This method must be called if the download policy is Manual.
     */
    void downloadBundles();

    /**
     * Requests all active bundles information
     */
    void requestBundleInformation();

    /**
     * Causes a given BundleAction to be opened.
     * @param action The Bundle Action to open.
     */
    void openBundleAction(IBundleAction action);


    /**
     * Open bundle action related to this notification
     * @param action A Bundle Action which has an associated notification.
     */
    void openBundleNotification(IBundleAction action);

    /**
     * Process external message. Called internally by AlrezaMessageReceiver, or externally by other application when using SDK in integrated mode.
     * @param intent The received message intent.
     * @return true if intent handled, false otherwise
     */
    boolean handleAlrezaIntent(Intent intent);

    /**
     * Sets a WebView fragment to notify the Content Engine.
     * @param webViewFragment Reference to WebView fragment
     */
    void setWebViewReference(ISWebViewFragment webViewFragment);

    /**
     * Send message from WebView to the Bundles and Alreza
     * @param eventIntent Message intent
     */
    void webViewEmit(Intent eventIntent);

    /**
     * Provide application context to the Content Engine
     * @param context Application context
     */
    void setApplicationContext(Context context);

    /**
     * Notifies that a notification has been dismissed
     * @param notificationID Id of the dismissed notification
     */
    void notificationWasDismissed(String notificationID);

    /**
     * Check if Content Engine is currently running
     * @return true if the Content Engine is running
     */
    boolean isRunning();

    /**
     * Check if Content Engine is currently paused (stopped after AMExtraction has been calibrated)
     * @return true if the Content Engine is paused
     */
    boolean isPaused();

    /**
     * Resume the Content Engine after being stoppped with pause()
     */
    void start();

    /**
     * Stop content engine
     */
    void stop();

    /**
     * Pause the currently running extraction (triggers will be stopped while paused)
     */
    void pause();

    /**
     * Check if Webview is currently on screen (visible)
     * @return true if webview is on screen, false otherwise
     */
    boolean isWebViewVisible();

    /**
     * Closes WebView if present (Use when finished with the notification)
     */
    void closeWebView();

    /**
     * Prepares a bundle for loading if bundles are set by DownloadPolicy_Manual
     * @param context Context instance provided by application
     * @param targetBundle The Id of the bundle that should be loaded
     */
    void prepareBundle(final Context context, final String targetBundle);

    /**
     * Sets the notification Action
     * @param icon Notification Icon  R.drawable
     * @param context Application context
     */
    void setNotificationConfiguration(int icon, Context context);

    /**
     * Sets the notification Action
     * @param icon Notification Icon  R.drawable
     * @param title Application name
     */
    void setNotificationConfiguration(int icon, String title);
}
