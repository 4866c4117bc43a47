/*
 * Accumulates priority windows as TrackSetting entries, in call order and keeping duplicates.
 * jsonPriorities serializes them to a JSON array string, one object per entry, with the keys
 * trackId, secondsIn and durationSecs.
 */
package com.alreza.eventengine2.internal;

import com.alreza.eventengine2.IPriority;
import com.alreza.log.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Priority implements IPriority {

    private ArrayList<TrackSetting> mPriority;

    public Priority() {
        mPriority = new ArrayList<TrackSetting>();
    }

    public void add(int trackId, int secondsIntoTrack, int durationInSeconds) {
        mPriority.add(new TrackSetting(trackId, secondsIntoTrack, durationInSeconds));
    }

    /* default */ String jsonPriorities() {
        // add(7, 30, 15) yields one object with trackId 7, secondsIn 30 and durationSecs 15. An
        // empty list yields "[]".
        JSONArray jsonArr = new JSONArray();

        for (TrackSetting setting : mPriority) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("trackId",      setting.trackId);
                obj.put("secondsIn",    setting.secondsIn);
                obj.put("durationSecs", setting.durationSecs);
            } catch (JSONException e) {
                Logger.warn("EventEngine2", "Could not add track " + setting.trackId + " at " + setting.secondsIn + " secs, exception: " + e.getMessage());
            }
            // The object is appended even after a failed put, so it may lack keys.
            jsonArr.put(obj);
        }

        return jsonArr.toString();
    }


}
