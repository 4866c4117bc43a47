package com.brasaren.micmd.chatkit.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one MediaPlayer of the app, shared by voice messages and the call ring tone. mPlayer is null
 * while nothing holds a player; stop() releases it and sets it back to null, which also ends the
 * adapter's watcher thread.
 */
public class MediaPlayerManager {

    public static MediaPlayer mPlayer;

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves mPlayer idle and ready for setDataSource: a new player, or the current one reset,
     * which also stops whatever it was playing.
     */
    public static void setPlayer() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            mPlayer.reset();
        }
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Plays a local file. When it ends, the listener is told and the player released. A file that
     * cannot be opened leaves an idle player and plays nothing.
     */
    public static void playSound(String filePath, final MediaPlayer.OnCompletionListener listener) {
        setPlayer();
        try {
            mPlayer.setDataSource(filePath);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onCompletion(mp);
                    }
                    getInstance().stop();
                }
            });
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void stop() {
        if (mPlayer != null) {
            try {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }
}
