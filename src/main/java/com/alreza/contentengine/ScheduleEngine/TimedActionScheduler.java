/*
 * Turns the uncompleted actions of ready bundles into AlarmManager broadcasts, each carrying a
 * prebuilt notification, and keeps them grouped by bundle id so a later refresh can cancel them.
 * updateBundles cancels every PendingIntent in the current map, rebuilds the map through
 * assetsAction2PendingIntents, then passes it to scheduleActionsForAssets, which sets only the
 * alarms whose time lies ahead. Both the cancel and the set pass walk the map through
 * loopAssetsActionsPIMap with a SetActionsAlarm callback. The Context is held weakly, and when it
 * has been collected the methods skip their AlarmManager work.
 */
package com.alreza.contentengine.ScheduleEngine;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.alreza.AlarmReceiver;
import com.alreza.Utilities.NotificationID;
import com.alreza.contentengine.IBundleAction;
import com.alreza.contentengine.internal.Bundle;
import com.alreza.contentengine.internal.BundleAction;
import com.alreza.log.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal helper responsible for firing scheduled action notifications.
 */

public final class TimedActionScheduler {

  private static String TAG = TimedActionScheduler.class.getSimpleName();

  /**
   * Maps a bundle id to that bundle's alarms. It is replaced as a whole on each updateBundles,
   * after its old entries have been cancelled.
   */
  private Map<String, List<ActionsAlarm>> assetsActionsPIMap_;
  /**
   * Held weakly, so every use fetches the referent again and skips its work when it has been
   * cleared.
   */
  private final WeakReference<Context> contextWRef_;
  /**
   * Small icon resource set on every notification built here.
   */
  private final int notificationIcon_;
  /**
   * Action string set on both the activity intent and the broadcast intent of each alarm.
   */
  private final String intentAction_;

  /**
   * Constructor for a new TimedActionScheduler
   */
  public TimedActionScheduler(WeakReference<Context> context, int notificationIcon,
                              String intentAction) {
    // Only the reference itself is checked here; its referent may still become null later.
    if (context == null) {
      throw new NullPointerException("Context can not be null");
    }
    contextWRef_ = context;
    notificationIcon_ = notificationIcon;
    intentAction_ = intentAction;
    // Starts empty, so the first updateBundles has nothing to cancel.
    assetsActionsPIMap_ = new HashMap<String, List<ActionsAlarm>>();
  }

  /**
   * void. Called to schedule all the available actions for all the assets.
   *
   * @param bundles a list of assets to schedule the actions for
   */
  public void updateBundles(@NonNull List<Bundle> bundles) {
    Logger.debug(TAG, "updateAssetsInformation");

    // Alarms from the previous map are cancelled, then the map is rebuilt from the given bundles
    // and every future alarm in it is set.
    final Map<String, List<ActionsAlarm>> previousMap = assetsActionsPIMap_;
    // The context is fetched once. When it is gone, the old alarms are not cancelled, but the map
    // is still replaced below.
    final Context context = contextWRef_.get();
    if (previousMap != null && context != null) {
      final AlarmManager alarmManager =
              (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      loopAssetsActionsPIMap(previousMap, new SetActionsAlarm() {
        @Override
        public void execute(long scheduleTimeStamp, PendingIntent pi, int notificationID) {
          alarmManager.cancel(pi);
        }
      });
    }
    // The new map is stored before scheduling, so the next updateBundles cancels exactly the
    // alarms set from it.
    assetsActionsPIMap_ = assetsAction2PendingIntents(bundles);
    scheduleActionsForAssets(assetsActionsPIMap_);
  }

  /**
   * Schedules the AlarmManager to trigger with the PendingIntent at the proper assetID and
   * TimeStamp
   */
  public void scheduleActionsForAssets(@NonNull final Map<String,
          List<ActionsAlarm>> assetsActionsPIMap) {

    Logger.debug(TAG, "scheduleActionsForAssets");

    if (contextWRef_.get() == null) {
      return;
    }

    final AlarmManager alarmManager = (AlarmManager) contextWRef_.get()
                                                                 .getSystemService(Context.ALARM_SERVICE);

    loopAssetsActionsPIMap(assetsActionsPIMap, new SetActionsAlarm() {
      @Override
      public void execute(long scheduleTimeStamp, PendingIntent pi, int NotificationID) {
        Date currentDate = new Date();
        long currTime = currentDate.getTime();
        // Trigger times are in seconds since the epoch, so they are scaled to milliseconds before
        // being compared with the wall clock. Example: scheduleTimeStamp 1,000 and currTime
        // 990,000 give a delta of 10,000 ms.
        long delta = scheduleTimeStamp * 1000 - currTime;
        // ELAPSED_REALTIME_WAKEUP counts from boot, so the wall-clock delta is added to the
        // current elapsed time. In the example, the alarm fires 10,000 ms after the current
        // elapsedRealtime, unaffected by later wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime() + delta;
        // Only alarms in the future are scheduled
        if (delta > 0) {
          Date nextAlarmDate = new Date(scheduleTimeStamp * 1000);
          Logger.debug(TAG, "scheduleActionsForAssets set Next alarm in: "
                            + nextAlarmDate.toString());
          // Before KitKat, set() fires exactly. From KitKat on, set() may be batched, so setExact
          // is used. From M on, setExactAndAllowWhileIdle also fires while the device is idle in
          // Doze.
          if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtime, pi);
          }
          else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtime, pi);
          }
          else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtime,
                                                   pi);
          }
        }
      }
    });
  }

  /**
   * Visits every alarm in every list and hands its three fields to the callback. The order follows
   * HashMap iteration and is therefore unspecified.
   */
  private void loopAssetsActionsPIMap(@NonNull Map<String, List<ActionsAlarm>> assetsActionsPIMap,
                                      SetActionsAlarm action) {
    for (String assetId : assetsActionsPIMap.keySet()) {
      List<ActionsAlarm> actionPIPairList = assetsActionsPIMap.get(assetId);
      for (ActionsAlarm actionsAlarm : actionPIPairList) {
        action.execute(actionsAlarm.timeStamp_, actionsAlarm.pi_, actionsAlarm.notificationID_);
      }
    }
  }

  private Map<String, List<ActionsAlarm>> assetsAction2PendingIntents(
          @NonNull List<Bundle> bundles) {

    if (contextWRef_.get() == null) {
      return null;
    }

    Context context = contextWRef_.get();
    Map<String, List<ActionsAlarm>> actionsPIMap = new HashMap<String, List<ActionsAlarm>>();
    for (Bundle bundle : bundles) {
      // Bundles lacking actions, an id or a valid version get no entry in the map, so they get no
      // alarms.
      if (!bundle.ready()) {
        continue;
      }

      List<IBundleAction> actionsList = bundle.getActions();
      List<ActionsAlarm> actionsPIPairList = new ArrayList<ActionsAlarm>();
      for (IBundleAction iaction : actionsList) {
        BundleAction action = (BundleAction) iaction;

        // Completed actions are skipped, but their bundle still gets an entry, which may be an
        // empty list.
        if (action.isCompleted()) {
          continue;
        }

        Intent notificationIntent = new Intent(intentAction_);
        // The same extras are put on both the activity intent and the broadcast intent.
        android.os.Bundle bIntentExtras = new android.os.Bundle();
        bIntentExtras.putString("KEY", "action");
        bIntentExtras.putString("VALUE", action.getId());
        bIntentExtras.putString("URL", action.getEntryPoint());
        bIntentExtras.putString("NOTIFICATIONID", action.getNotificationID());
        bIntentExtras.putString("BUNDLEID", bundle.getId());

        bIntentExtras.putString("origin", "TimedActionScheduler");
        notificationIntent.putExtras(bIntentExtras);

        // The request code comes from the action's notification ID string. Two actions that yield
        // the same value share one PendingIntent, and FLAG_UPDATE_CURRENT makes the later extras
        // overwrite the earlier ones.
        final int notificationID = NotificationID.generateValue(action.getNotificationID());
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(
                context,
                notificationID,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The notification is built now and travels as an extra in the broadcast. Its tap opens
        // the activity intent, and its shown time converts the trigger seconds to milliseconds.
        Notification notification = new NotificationCompat.Builder(context, "com.alreza.notifications.channel.DEFAULT")
                .setContentTitle(action.getNotificationTitle())
                .setContentText(action.getNotificationText())
                .setSmallIcon(notificationIcon_)
                .setContentIntent(notificationPendingIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setShowWhen(true)
                .setWhen(1000 * action.getScheduleTriggerTime())
                .setAutoCancel(true)
                .build();

        notification.defaults |= Notification.FLAG_AUTO_CANCEL;

        // On Jelly Bean and later, the priority field is also set directly on the built
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          notification.priority = Notification.PRIORITY_HIGH;
        }

        // An explicit component, so the broadcast goes to AlarmReceiver with the notification and
        // its id as extras.
        Intent alarmManagerIntent = new Intent(context, AlarmReceiver.class);
        alarmManagerIntent.putExtras(bIntentExtras);
        alarmManagerIntent.putExtra(AlarmReceiver.NOTIFICATION_ID, notificationID);
        alarmManagerIntent.putExtra(AlarmReceiver.NOTIFICATION, notification);
        alarmManagerIntent.setAction(intentAction_);
        // Uses the same request code as the activity PendingIntent. Broadcast and activity
        // PendingIntents are distinct kinds, so the two do not replace each other.
        PendingIntent alarmManagerPendingIntent =
                PendingIntent.getBroadcast(context, notificationID, alarmManagerIntent,
                                           PendingIntent.FLAG_UPDATE_CURRENT);

        // Keeps the trigger time in seconds; scheduleActionsForAssets scales it.
        ActionsAlarm actionsPIPair = new ActionsAlarm(action.getScheduleTriggerTime(),
                                                      alarmManagerPendingIntent, notificationID);

        actionsPIPairList.add(actionsPIPair);
      }

      // Keyed by bundle id. A second bundle with the same id in the input replaces the earlier
      // list.
      actionsPIMap.put(bundle.getId(), actionsPIPairList);
    }

    return actionsPIMap;
  }

  /**
   * Lets one loop serve both the cancel pass and the set pass.
   */
  private interface SetActionsAlarm {
    void execute(long scheduleTimeStamp, PendingIntent pi, int notificationID);
  }

  /**
   * Holds one alarm: the trigger time in seconds, the broadcast PendingIntent and its request
   * code.
   */
  private final class ActionsAlarm {
    final long timeStamp_;
    final PendingIntent pi_;
    final int notificationID_;

    ActionsAlarm(long timeStamp, PendingIntent pi, int notificationID) {
      timeStamp_ = timeStamp;
      pi_ = pi;
      notificationID_ = notificationID;
    }
  }

}
