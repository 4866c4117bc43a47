/*
 * Keeps the bundle list, merging metadata lists and action maps that arrive separately. It calls
 * the Listener only when every bundle is ready. updateBundles first drops bundles absent from the
 * new metadata, then adds new bundles or updates existing ones. updateActions creates placeholder
 * bundles for unknown ids and replaces their action lists. notify holds back the callback while
 * any bundle lacks metadata or actions. The Listener receives the internal list itself.
 */
package com.alreza.contentengine.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alreza.log.Logger;
import com.alreza.thrift.generated.AssetAction;
import com.alreza.thrift.generated.AssetActionList;
import com.alreza.thrift.generated.AssetInfo;
import com.alreza.thrift.generated.AssetInfoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class BundleStore {
  private final static String TAG = "BundleStore";

  private final Listener listener_;
  /**
   * Bundles in insertion order, matched by id through Bundle.equals.
   */
  private final List<Bundle> bundles_ = new ArrayList<>();

  BundleStore(Listener listener) {
    listener_ = listener;
    if (listener_ == null) {
      // A null listener is rejected at construction rather than at the first notification.
      throw new IllegalArgumentException("BundleStore requires a listener that is not null");
    }
  }

  void updateBundles(@NonNull AssetInfoList bundleInfo) {
    Logger.debug(TAG, "UpdateBundles");
    List<AssetInfo> assetInfoList = bundleInfo.assetsInfoList;
    // Removal runs before the merge, so bundles absent from the new metadata are gone before the
    // rest are added or updated.
    bundleExpiredCheck(assetInfoList);
    for (AssetInfo info : assetInfoList) {
      Bundle bundle = new Bundle(info);
      int index = bundles_.indexOf(bundle);

      if (index < 0) {
        bundles_.add(bundle);
      } else {
        Bundle matchingBundle = bundles_.get(index);
        // The incoming bundle has no actions, so update keeps the existing bundle's action list.
        matchingBundle.update(bundle);
      }

    }
    notify(listener_, bundles_);
  }

  void bundleExpiredCheck(List<AssetInfo> assetsInfoList) {
    Iterator<Bundle> iter = bundles_.iterator();
    while(iter.hasNext()){
      boolean isBundleUpdated = false;
      Bundle bundle = iter.next();
      for (AssetInfo info : assetsInfoList) {
        // Linear scan: each stored bundle is checked against every incoming id.
        if(info.assetID.equals(bundle.getId())){
          isBundleUpdated = true;
          break;
        }
      }
      if(!isBundleUpdated){
        iter.remove();
        // Called once per removed bundle, through notify's ready check. Removing the last bundle
        // is told too, with the empty list that notify never sends.
        if (bundles_.isEmpty()) {
          listener_.onBundlesUpdated(bundles_);
        } else {
          notify(listener_, bundles_);
        }
      }
    }
  }

  void updateActions(@NonNull AssetActionList bundleActions) {
    Logger.debug(TAG, "UpdateActions - received list size is " + bundleActions.getAssetActionMap().size());
    Bundle matchingBundle;
    Map<String, List<AssetAction>> actions = bundleActions.getAssetActionMap();
    for (String key : actions.keySet()) {
      Bundle bundle = new Bundle(key);
      // The bare-id Bundle is only a lookup key. When the id is unknown, the bundle created above
      // is added instead; it has version -1 and stays not ready until metadata arrives.
      int index = bundles_.indexOf(new Bundle(key));

      if (index < 0) {
        bundles_.add(bundle);
        matchingBundle = bundle;
      } else {
        matchingBundle = bundles_.get(index);
      }

      List<BundleAction> actionList = new ArrayList<>();
      for (AssetAction action : actions.get(key)) {
        actionList.add(new BundleAction(matchingBundle, action));
      }

      // Replaces the whole action list of the bundle.
      matchingBundle.setActions(actionList);
    }
    notify(listener_, bundles_);
  }

  @Nullable
  Bundle getBundleById(String bundleId) {
    Bundle result = null;
    // Returns null when no bundle has that id.
    int index = bundles_.indexOf(new Bundle(bundleId));
    if (index >= 0) {
      result = bundles_.get(index);
    }

    return result;
  }

  private static void notify(Listener listener, List<Bundle> bundles) {
    // An empty list counts as not ready. Example: with three bundles where the second lacks
    // actions, the loop stops at the second and no callback is made.
    boolean ready = (bundles.size() > 0);
    for (Bundle bundle : bundles) {
      if (!bundle.ready()) {
        Logger.debug(TAG, "Bundle " + bundle.getId() + " - " + bundle.getTitle() + "is not ready");
        ready = false;
        break;
      }
    }
    if (!ready) {
      Logger.debug(TAG, "Deferring onBundlesUpdated notification...");
    } else {
      Logger.debug(TAG, "Sending onBundlesUpdated notification...");
      listener.onBundlesUpdated(bundles);
    }
  }

  interface Listener {
    void onBundlesUpdated(List<Bundle> bundles);
  }
}
