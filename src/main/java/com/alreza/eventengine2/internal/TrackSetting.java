package com.alreza.eventengine2.internal;

/**
 * Immutable holder of one priority window, stored exactly as passed to Priority.add.
 */
class TrackSetting {
    final int trackId;
    final int secondsIn;
    final int durationSecs;

    /* default */ TrackSetting(int TrackId, int SecondsIn, int DurationSecs) {
        trackId = TrackId;
        secondsIn = SecondsIn;
        durationSecs = DurationSecs;
    }
}
