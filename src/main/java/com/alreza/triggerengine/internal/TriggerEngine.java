/*
 * Turns two kinds of detection into ITrigger objects and delivers them to listeners on the Android
 * main thread. Codeword events come in through processEventParams; audio-match signals arrive as
 * AMSignal Thrift messages from Messenger, to which the singleton subscribes when it is
 * constructed. Both notify methods walk getListeners(), skip any listener that is not an
 * ITriggerEngineListener, and post a Runnable to the main-looper handler. The lifecycle methods do
 * nothing, so the engine reports itself as running and not paused.
 */
package com.alreza.triggerengine.internal;

import android.os.Handler;
import android.os.Looper;

import com.alreza.CodewordEventParams;
import com.alreza.Engine;
import com.alreza.IEngineListener;
import com.alreza.IProcessorEventParams;
import com.alreza.ISThriftParams;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.thrift.generated.AMSignal;
import com.alreza.thrift.generated.ThriftMsgType;
import com.alreza.triggerengine.ITrigger;
import com.alreza.triggerengine.ITriggerEngine;
import com.alreza.triggerengine.ITriggerEngineListener;

import java.util.List;

import org.json.JSONObject;

public class TriggerEngine extends Engine implements ITriggerEngine, IThriftMessageReceiver {

    public static String name = "TRIGGER";

    private static TriggerEngine instance = null;

    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread
     * produced the event.
     */
    private final Handler mainThreadHandler_ = new Handler(Looper.getMainLooper());

    private final Messenger messenger_;

    private TriggerEngine() {
        messenger_ = Messenger.getInstance();
        messenger_.register(ThriftMsgType.AMSignal, this);
    }

    /**
     * Creates the engine on first call, which also registers it with Messenger; later calls return
     * that same instance.
     */
    public static TriggerEngine getInstance() {
        if (instance == null) {
            instance = new TriggerEngine();
        }
        return instance;
    }

    @Override
    public void setEngineParameters(JSONObject engineParameters) {
    }

    @Override
    public void start() {
        // No-op.
    }

    @Override
    public void pause() {
        // No-op.
    }

    @Override
    public void stop() {
        // No-op.
    }

    /**
     * Since start, pause and stop change nothing, these state queries return constants.
     */
    @Override
    public boolean isRunning() {
        // No-op.
        return true;
    }

    @Override
    public boolean isPaused() {
        // No-op.
        return false;
    }

    private void notifyFullCodeword(CodewordEventParams codewordParams) {
        // Negative messages are not reported as triggers.
        if (codewordParams.mMsg < 0) {
            return;
        }
        List<IEngineListener> listeners = getListeners();
        for (final IEngineListener listener : listeners) {
            if (listener instanceof ITriggerEngineListener) {
                final ITriggerEngineListener triggerListener = (ITriggerEngineListener) listener;
                // The id is the message number as a decimal string and the offset is the codeword
                // duration; the reference time is moved back by that duration, so a timestamp of
                // 10,000 with duration 2,000 gives 8,000.
                final Trigger trigger = new Trigger(
                        ITrigger.TriggerEventType.Codeword,
                        Long.toString(codewordParams.mMsg),
                        "codeword",
                        codewordParams.mCodewordDuration,
                        codewordParams.getSystemTimeStamp() - codewordParams.mCodewordDuration);
                // Posting defers the callback onto the main thread; the final trigger and listener
                // are captured by the Runnable.
                mainThreadHandler_.post(new Runnable() {
                    @Override
                    public void run() {
                        triggerListener.onTriggerReceived(trigger);
                    }
                });
            }
        }
    }

    private void notifyAMEvent(AMSignal amevent) {

        if (amevent == null) {
            // Sanity check.
            return;
        }

        List<IEngineListener> listeners = getListeners();
        for (final IEngineListener listener : listeners) {
            if (listener instanceof ITriggerEngineListener) {
                final ITriggerEngineListener triggerListener = (ITriggerEngineListener) listener;
                // With offset 30,000 and duration 5,000 the trigger offset is 35,000.
                final Trigger trigger = new Trigger(
                        ITrigger.TriggerEventType.AudioMatch,
                        amevent.getAmId(),
                        amevent.getDbEntryName(),
                        // Trigger offset is the position value at the end of the clip.
                        amevent.getOffset() + amevent.getDuration(),
                        amevent.getTimeStamp());
                mainThreadHandler_.post(new Runnable() {
                    @Override
                    public void run() {
                        triggerListener.onTriggerReceived(trigger);
                    }
                });
            }
        }
    }

    @Override
    public void processEventParams(String source, IProcessorEventParams params) {

        // Other parameter types are ignored.
        if (params instanceof CodewordEventParams) {
            CodewordEventParams codewordParams = (CodewordEventParams) params;
            notifyFullCodeword(codewordParams);
        }
    }

    @Override
    public void onReceive(String senderName, ISThriftParams thriftMsg) {

        // Only AMSignal messages produce triggers; every other type falls through to the empty
        // default.
        switch (thriftMsg.getType()) {
            case AMSignal: {
                // If this returns null, notifyAMEvent returns without notifying anyone.
                AMSignal amSignal = (AMSignal) thriftMsg.returnMessageOfType(ThriftMsgType.AMSignal);
                notifyAMEvent(amSignal);
                break;
            }
            default: {
                // No-op.
            }
        }
    }
}

/* eof */
