/*
 * Caches the avatar, time and picture views of an outgoing image message row so an adapter can
 * fill them on each bind without new lookups.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.R;

public class OutcomingImageMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * A plain ImageView here, unlike the CircleImageView in incoming rows.
     */
    public ImageView headicon;
    public TextView chat_time;
    public ImageView picImage;

    public OutcomingImageMessageViewHolder(View itemView) {
        super(itemView);
        headicon = itemView.findViewById(R.id.messageUserAvatar);
        chat_time = itemView.findViewById(R.id.messageTime);
        picImage = itemView.findViewById(R.id.image);
    }

}
