/*
 * Caches the views of an outgoing voice message row: avatar, time, duration, bubble and animation
 * view. An adapter fills these on bind and can attach playback to the bubble.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;

public class OutcomingVoiceMessageViewHolder extends RecyclerView.ViewHolder {
    public ImageView headicon;
    public TextView chat_time;
    public TextView duration;
    public LinearLayout voice_group;
    public View voice_anim;

    public OutcomingVoiceMessageViewHolder(View itemView) {
        super(itemView);
        headicon = itemView.findViewById(R.id.messageUserAvatar);
        chat_time = itemView.findViewById(R.id.time);
        duration = itemView.findViewById(R.id.duration);
        // Outgoing rows use id_recorder_anim, while incoming rows use the receiver animation id.
        voice_anim = itemView.findViewById(R.id.id_recorder_anim);
        voice_group = itemView.findViewById(R.id.bubble);
    }
}
