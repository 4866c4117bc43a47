/*
 * Caches the avatar, time and picture views of an incoming image message row once, so a
 * RecyclerView adapter can fill them on every bind without repeated findViewById calls.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingImageMessageViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView headicon;
    public TextView chat_time;
    public ImageView picImage;

    public IncomingImageMessageViewHolder(View itemView) {
        super(itemView);
        headicon = itemView.findViewById(R.id.messageUserAvatar);
        // Image rows read their time from messageTime, while voice and special rows use the time
        // id.
        chat_time = itemView.findViewById(R.id.messageTime);
        picImage = itemView.findViewById(R.id.image);
    }
}
