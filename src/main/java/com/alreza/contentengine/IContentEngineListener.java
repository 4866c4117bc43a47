package com.alreza.contentengine;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alreza.IEngineListener;

import java.util.List;

import org.json.JSONObject;

/**
 * The reference clients listener interface for the Content Engine
 */
public interface IContentEngineListener extends IEngineListener{

    /**
     * This class should be implemented in order for the application to receive notifications from the bundles
     */
    interface ILifecycleListener {
        /**
         * Callback for executing custom actions before a bundle is closed, i.e. bundle handling on back/cancel buttons.
         * @param bundle Which is about to be closed
         * @return True if allowed, false otherwise
         */
        boolean onBeforeBundleClose(@NonNull IBundle bundle);
        /**
         * Callback for executing custom actions after a bundle is closed, i.e. bundle handling on back/cancel buttons.
         * @param bundle Which has been closed
         */
        void onAfterBundleClose(@NonNull IBundle bundle);

        /**
         * Callback for executing custom actions before a bundle action is performed.
         * @param action Which is about to be performed
         * @return True if allowed, false otherwise
         */
        boolean onBeforeBundleAction(@NonNull IBundleAction action);

        /**
         * Callback for executing custom actions after a bundle action is performed.
         * @param action Which has been performed
         */
        void onAfterBundleAction(@NonNull IBundleAction action);
    }

    interface IBundleListener {
        /**
         * Callback when bundle has been updated
         * @param bundles A list of IBundles
         */
        void onBundleUpdate(List<IBundle> bundles);

        /**
         * Callback when bundle is ready to load
         * @param eventId Identifier of the event that is loading
         * @param assets Identifier of the pending assets
         */
        void bundleDownloadPending(String eventId, String assets);

        /**
         * Callback when download has been completed
         * @param eventId Identifier of the event that has finished downloading
         * @param assetId Identifier for the downloaded asset
         */
        void bundleDownloadComplete(String eventId, String assetId);

        /**
         * Callback when download fails (i.e. network)
         * @param eventId Identifier of the event that has failed downloading
         * @param assetId Identifier for the failed download
         */
        void bundleDownloadFailed(String eventId, String assetId);
    }

    /**
     * Notifies that the content engine failed to handle a bundle or action.
     * @param type Type of error.
     */
    void onFailed(@Nullable IBundle bundle, @Nullable IBundleAction action, ContentEngineError type);
    /**
     * An interface to internal undocumented callbacks from the bundle, use with caution and under the guidance of Alreza
     * @param message Message sent from the bundles
     */
    void onMessageReceived(IBundle context, JSONObject message);
}
