/*
 * Copies one AssetAction into a value tied to its parent Bundle, converting the engine type into
 * ISEngineType. Most fields are fixed at construction. Only the timestamp and the time-in-track
 * can change, through the package-private setters, and getJSON serialises them together with the
 * id. hasNotification tells whether the action carries enough to show a notification.
 * TimedActionScheduler reads the notification fields and getScheduleTriggerTime, treating the
 * latter as seconds.
 */
package com.alreza.contentengine.internal;

import android.support.annotation.Nullable;

import com.alreza.ISEngineType;
import com.alreza.contentengine.IBundle;
import com.alreza.contentengine.IBundleAction;
import com.alreza.log.Logger;
import com.alreza.thrift.generated.AssetAction;
import com.alreza.thrift.generated.EngineType;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleAction implements IBundleAction {
  private final String actionId_;
  private final String assetId_;
  private final String trigger_;
  private final String scheme_;
  private final ISEngineType engine_;
  private final long secondsDelay_;
  private final String entryPoint_;
  private final String notificationTitle_;
  private final String notificationText_;
  private final String notificationID_;
  /**
   * Scheduled trigger time. TimedActionScheduler multiplies it by 1000, so it is taken as seconds
   * since the epoch.
   */
  private long scheduleEngineActionTimestamp_;
  private final boolean completed_;
  private final Bundle parent_;
  /**
   * Changed through setTimeStamp and always written into the JSON.
   */
  private long timeStamp_;
  /**
   * -1 means no time in track was recorded, and the JSON then leaves the field out.
   */
  private long timeInTrack_;

  public BundleAction(Bundle parent, AssetAction assetAction) {
    parent_ = parent;
    actionId_ = assetAction.getActionID();
    assetId_ = assetAction.getAssetID();
    trigger_ = assetAction.getTrigger();
    scheme_ = assetAction.getScheme();
    engine_ = convertEngineType(assetAction.getEngine());
    secondsDelay_ = assetAction.getSecondsDelay();
    entryPoint_ = assetAction.getEntryPoint();
    notificationTitle_ = assetAction.getNotificationTitle();
    notificationText_ = assetAction.getNotificationText();
    notificationID_ = assetAction.getNotificationID();
    scheduleEngineActionTimestamp_ = assetAction.getScheduleEngineActionTimestamp();
    completed_ = assetAction.isCompleted();
    timeStamp_ = assetAction.getTimeStamp();
    timeInTrack_ = -1;
  }

  public String getId() {
    return actionId_;
  }

  public IBundle getBundle() {
    return parent_;
  }

  public boolean isDefault() {
    return engine_ == ISEngineType.DEFAULT;
  }

  public boolean isCompleted() {
    return completed_;
  }

  public boolean hasNotification() {
    // Both the notification ID and the text must be non-null and non-empty; the title is not
    // checked.
    return !(notificationID_ == null || notificationID_.isEmpty() || notificationText_ == null ||
            notificationText_.isEmpty());
  }

  public String getTrigger() {
    return trigger_;
  }

  public String getScheme() {
    return scheme_;
  }

  public ISEngineType getEngine() {
    return engine_;
  }

  @Nullable
  String getJSON() {
    String result;
    try {
      JSONObject obj = new JSONObject();
      obj.put("id", actionId_);
      obj.put("timestamp", timeStamp_);
      // Example: with timeInTrack_ at -1, only id and timestamp are written; with 0 or more,
      // timeInTrack is added.
      if (timeInTrack_ >= 0) {
        obj.put("timeInTrack", timeInTrack_);
      }
      result = obj.toString();
    } catch (JSONException e) {
      Logger.exception("BundleAction", e);
      result = null;
    }
    return result;
  }

  void setTimeStamp(long timeStamp) {
    timeStamp_ = timeStamp;
  }

  void setTimeInTrack(long timeInTrack) {
    timeInTrack_ = timeInTrack;
  }

  public long getSecondsDelay() {
    return secondsDelay_;
  }

  public String getEntryPoint() {
    return entryPoint_;
  }

  public String getNotificationTitle() {
    return notificationTitle_;
  }

  public String getNotificationText() {
    return notificationText_;
  }

  public String getNotificationID() {
    return notificationID_;
  }

  public long getScheduleTriggerTime() {
    return scheduleEngineActionTimestamp_;
  }

  private ISEngineType convertEngineType(EngineType engine) {
    // Any engine value outside the four cases below stays UNKNOWN.
    ISEngineType type = ISEngineType.UNKNOWN;
    switch (engine) {
      case TRIGGER:
        type = ISEngineType.TRIGGER;
        break;
      case EVENT2:
        type = ISEngineType.EVENT2;
        break;
      case SCHEDULE:
        type = ISEngineType.SCHEDULE;
        break;
      case DEFAULT:
        type = ISEngineType.DEFAULT;
        break;
    }
    return type;
  }

  @Override
  public String toString() {
    return "ACTION: " + actionId_ + " - " + assetId_;
  }
}
