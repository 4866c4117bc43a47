/*
 * Turns the engine's token parameters into sync-codeword and track maps, and hands codewords,
 * pause and stop to the state machine. Each of these reaches the machine through a runnable posted
 * to the main looper, so Machine's state is only touched on the main thread. Because one Handler
 * posts them all, they run in the order they were posted: parameters set before a codeword are in
 * place when that codeword reaches the current state. The machine calls notifyListeners back, and
 * each listener call is posted again, so it runs on a later turn of the main loop rather than
 * inside the machine's step.
 */
package com.alreza.eventengine.internal;

import android.os.Handler;
import android.os.Looper;

import com.alreza.CodewordEventParams;
import com.alreza.Engine;
import com.alreza.IEngineListener;
import com.alreza.IProcessorEventParams;
import com.alreza.eventengine.Event;
import com.alreza.eventengine.IEventEngine;
import com.alreza.eventengine.IEventEngineListener;
import com.alreza.eventengine.statemachine.Machine;
import com.alreza.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Feeds the codewords addressed to it into the state machine, on the main thread, and passes the
 * machine's events on to its listeners. The tracks come from the engine's entry in the token:
 * {"syncTimeoutSecs": 10, "syncCodewords": {"&lt;codeword&gt;": msIntoTrack, ...},
 * "tracks": {"&lt;track codeword&gt;": [{"event": "name", "time": msIntoTrack}, ...]}}.
 */
public class EventEngine extends Engine implements IEventEngine {

    private static final String TAG = "EventEngine";

    public static String name = "EVENT";

    private static EventEngine instance = null;

    /**
     * Bound to the main looper whichever thread builds the engine, so every runnable posted
     * through it runs on the main thread.
     */
    private final Handler mainThreadHandler_ = new Handler(Looper.getMainLooper());

    private EventEngine() {
        // The machine keeps this engine for notifyListeners, and the engine's posted runnables
        // reach the machine through this static field.
        Machine.instance = new Machine(this);
    }

    public static EventEngine getInstance() {
        if (instance == null) {
            instance = new EventEngine();
        }
        return instance;
    }

    @Override
    public void setEngineParameters(JSONObject parameters) {
        // Built as fresh local maps on the calling thread and swapped into the machine only inside
        // the posted runnable, so the main thread sees them only once they are complete.
        final Map<Long, Long> syncTimes = new HashMap<Long, Long>();
        final Map<Long, List<Machine.TimedEvent>> sequences = new HashMap<Long, List<Machine.TimedEvent>>();
        // Seconds become milliseconds, so 10 gives 10000; a missing key gives 0, which the machine
        // treats as no timeout.
        final long syncTimeoutMs = parameters.optLong("syncTimeoutSecs", 0) * 1000L;

        JSONObject syncCodewords = parameters.optJSONObject("syncCodewords");
        if (syncCodewords != null) {
            for (Iterator<String> it = syncCodewords.keys(); it.hasNext(); ) {
                String codeword = it.next();
                // Keys are codewords written as decimal strings; a key that is not a valid long
                // makes Long.parseLong throw NumberFormatException out of this method, before
                // anything is posted.
                syncTimes.put(Long.parseLong(codeword), syncCodewords.optLong(codeword));
            }
        }
        JSONObject tracks = parameters.optJSONObject("tracks");
        if (tracks != null) {
            for (Iterator<String> it = tracks.keys(); it.hasNext(); ) {
                String track = it.next();
                List<Machine.TimedEvent> events = new ArrayList<Machine.TimedEvent>();
                JSONArray list = tracks.optJSONArray(track);
                // A track whose value is not an array still gets an entry, with no events; items
                // that are not objects are skipped, and a missing "time" reads as 0.
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject event = list.optJSONObject(i);
                    if (event != null) {
                        events.add(new Machine.TimedEvent(event.optString("event"), event.optLong("time")));
                    }
                }
                sequences.put(Long.parseLong(track), events);
            }
        }
        Logger.debug(TAG, syncTimes.size() + " sync codewords and " + sequences.size() + " tracks");

        mainThreadHandler_.post(new Runnable() {
            @Override
            public void run() {
                Machine.instance.syncTimeoutMs = syncTimeoutMs;
                Machine.instance.setSequences(syncTimes, sequences);
            }
        });
    }

    @Override
    public void processEventParams(String source, IProcessorEventParams eventParams) {
        // isRunning is checked when the codeword arrives, not when the runnable runs, and the
        // codeword goes to whichever state is current at that later moment.
        if (eventParams instanceof CodewordEventParams && isRunning()) {
            final CodewordEventParams codeword = (CodewordEventParams) eventParams;
            mainThreadHandler_.post(new Runnable() {
                @Override
                public void run() {
                    Machine.instance.currentState().onCodewordReceived(codeword);
                }
            });
        }
    }

    @Override
    public void pause() {
        // The base class is told first; the machine hears onPause only when the main thread
        // reaches this runnable, after any codewords already queued.
        super.pause();
        mainThreadHandler_.post(new Runnable() {
            @Override
            public void run() {
                Machine.instance.currentState().onPause();
            }
        });
    }

    @Override
    public void stop() {
        // As with pause, codewords posted earlier reach the current state before onStop runs.
        super.stop();
        mainThreadHandler_.post(new Runnable() {
            @Override
            public void run() {
                Machine.instance.currentState().onStop();
            }
        });
    }

    /**
     * Each IEventEngineListener gets the event posted to the main looper.
     */
    public void notifyListeners(final Event event) {
        // Listeners that are not IEventEngineListener are skipped; each matching one gets its own
        // runnable, and all of them share the same event object.
        for (IEngineListener listener : getListeners()) {
            if (listener instanceof IEventEngineListener) {
                final IEventEngineListener eventListener = (IEventEngineListener) listener;
                mainThreadHandler_.post(new Runnable() {
                    @Override
                    public void run() {
                        eventListener.onEventEngineEvent(event);
                    }
                });
            }
        }
    }
}
