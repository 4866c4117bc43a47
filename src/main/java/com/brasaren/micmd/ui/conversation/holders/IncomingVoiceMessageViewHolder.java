/*
 * Caches the views of an incoming voice message row: avatar, time, duration label, bubble
 * container and playback animation view. An adapter fills these on bind and can attach playback
 * handling to the bubble.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingVoiceMessageViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView headicon;
    public TextView chat_time;
    public TextView duration;
    public LinearLayout voice_group;
    public View voice_anim;

    public IncomingVoiceMessageViewHolder(View itemView) {
        super(itemView);
        headicon = itemView.findViewById(R.id.messageUserAvatar);
        chat_time = itemView.findViewById(R.id.time);
        duration = itemView.findViewById(R.id.duration);
        // Incoming rows use the receiver animation id; outgoing rows look up id_recorder_anim
        // instead.
        voice_anim = itemView.findViewById(R.id.id_receiver_recorder_anim);
        voice_group = itemView.findViewById(R.id.bubble);
    }
}
