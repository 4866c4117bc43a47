/*
 * Caches the avatar, time, label, icon and bubble views of an incoming special message row when
 * the holder is built, so an adapter can set text, icon and touch handling on each bind.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingSpecialMessageViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView headicon;
    public TextView chat_time;
    public TextView specialText;
    public ImageView specialIcon;
    public LinearLayout voice_group;

    public IncomingSpecialMessageViewHolder(View itemView) {
        super(itemView);
        headicon = itemView.findViewById(R.id.messageUserAvatar);
        // This layout names its time view time, not messageTime as in text and image rows.
        chat_time = itemView.findViewById(R.id.time);
        specialText = itemView.findViewById(R.id.special_text);
        specialIcon = itemView.findViewById(R.id.special_icon);
        // voice_group points at the bubble container of this layout, though the row carries no
        // voice content.
        voice_group = itemView.findViewById(R.id.bubble);
    }

}
