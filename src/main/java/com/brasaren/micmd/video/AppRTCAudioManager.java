package com.brasaren.micmd.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Audio routing of a call. While it runs, the phone is in communication mode with audio focus for
 * the call, and sound goes to a wired headset when one is plugged in, otherwise to the speaker or
 * the earpiece as OpenSpeaker and CloseSpeaker choose. The speaker starts on. stop() puts back the
 * mode, speaker and microphone state found at start().
 */
public class AppRTCAudioManager {

    private static final String TAG = "AppRTCAudioManager";

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE }

    /**
     * Told the device in use and the devices available, at start and whenever either changes.
     */
    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioManagerEvents audioManagerEvents;
    private boolean running = false;

    /**
     * Whether the speaker is chosen over the earpiece; a plugged headset still wins over both.
     */
    public boolean isSpeakerOpen = true;

    private boolean hasWiredHeadset = false;
    private AudioDevice selectedAudioDevice;
    private final Set<AudioDevice> audioDevices = new HashSet<>();

    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn = false;
    private boolean savedIsMicrophoneMute = false;

    private final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "state" is 1 when a headset is plugged in and 0 when it is pulled out.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    Log.d(TAG, "onAudioFocusChange: " + focusChange);
                }
            };

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    private AppRTCAudioManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        if (running) {
            Log.w(TAG, "AudioManager is already running");
            return;
        }
        running = true;
        this.audioManagerEvents = audioManagerEvents;

        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();

        audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);

        // The sticky headset broadcast arrives at once and sets hasWiredHeadset again.
        context.registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        updateAudioDeviceState();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        context.unregisterReceiver(wiredHeadsetReceiver);

        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        audioManagerEvents = null;
    }

    public void OpenSpeaker() {
        isSpeakerOpen = true;
        updateAudioDeviceState();
    }

    public void CloseSpeaker() {
        isSpeakerOpen = false;
        updateAudioDeviceState();
    }

    /**
     * Picks the device from the headset state and the speaker choice, switches the speakerphone
     * to match, and reports a change of device or of the available set.
     */
    private void updateAudioDeviceState() {
        Set<AudioDevice> newAudioDevices = new HashSet<>();
        if (hasWiredHeadset) {
            newAudioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                newAudioDevices.add(AudioDevice.EARPIECE);
            }
        }

        AudioDevice newDevice;
        if (hasWiredHeadset) {
            newDevice = AudioDevice.WIRED_HEADSET;
        } else if (isSpeakerOpen || !newAudioDevices.contains(AudioDevice.EARPIECE)) {
            newDevice = AudioDevice.SPEAKER_PHONE;
        } else {
            newDevice = AudioDevice.EARPIECE;
        }
        if (running) {
            audioManager.setSpeakerphoneOn(newDevice == AudioDevice.SPEAKER_PHONE);
        }

        boolean changed = newDevice != selectedAudioDevice || !newAudioDevices.equals(audioDevices);
        selectedAudioDevice = newDevice;
        audioDevices.clear();
        audioDevices.addAll(newAudioDevices);
        if (changed && audioManagerEvents != null) {
            audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, new HashSet<>(audioDevices));
        }
    }
}
