package com.brasaren.micmd.video;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.webrtc.RendererCommon.ScalingType;

import dagger.android.AndroidInjection;

/**
 * Call controls shown over the video: mute, speaker, hide own video, switch camera, minimise and
 * hang up. Each tap goes to the hosting activity through OnCallEvents; a toggle shows its state by
 * dimming the button while the thing it controls is off.
 */
public class CallFragment extends Fragment {

    private static final float ALPHA_ON = 1.0f;
    private static final float ALPHA_OFF = 0.4f;

    private OnCallEvents callEvents;
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FILL;

    /**
     * Call control interface for container activity.
     */
    public interface OnCallEvents {
        void onCallHangUp();

        void onCameraSwitch();

        /**
         * Sent by the minimise button with the scaling type to use next.
         */
        void onVideoScalingSwitch(ScalingType scalingType);

        void onCaptureFormatChange(int width, int height, int framerate);

        /**
         * Returns whether the microphone is now on.
         */
        boolean onToggleMic();

        void onMinScreen();

        /**
         * Returns whether the speaker is now on.
         */
        boolean onToggleVoice();

        /**
         * Returns whether the own video is now hidden.
         */
        boolean onHideScreen();
    }

    public CallFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // The call screen's framework-fragment injector has an entry for this class; it sets
        // nothing.
        AndroidInjection.inject(this);
        super.onAttach(context);
        callEvents = (OnCallEvents) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        addButton(buttons, android.R.drawable.ic_btn_speak_now, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(callEvents.onToggleMic() ? ALPHA_ON : ALPHA_OFF);
            }
        });
        addButton(buttons, android.R.drawable.ic_lock_silent_mode_off, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(callEvents.onToggleVoice() ? ALPHA_ON : ALPHA_OFF);
            }
        });
        addButton(buttons, android.R.drawable.ic_menu_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setAlpha(callEvents.onHideScreen() ? ALPHA_OFF : ALPHA_ON);
            }
        });
        addButton(buttons, android.R.drawable.ic_menu_camera, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callEvents.onCameraSwitch();
            }
        });
        addButton(buttons, android.R.drawable.arrow_down_float, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scalingType = scalingType == ScalingType.SCALE_ASPECT_FILL
                        ? ScalingType.SCALE_ASPECT_FIT : ScalingType.SCALE_ASPECT_FILL;
                callEvents.onVideoScalingSwitch(scalingType);
            }
        });
        addButton(buttons, android.R.drawable.ic_menu_close_clear_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callEvents.onCallHangUp();
            }
        });
        return root;
    }

    private void addButton(LinearLayout parent, int icon, View.OnClickListener listener) {
        ImageButton button = new ImageButton(parent.getContext());
        button.setImageResource(icon);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
