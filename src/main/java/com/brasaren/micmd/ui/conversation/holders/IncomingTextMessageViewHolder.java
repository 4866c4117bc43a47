/*
 * Caches the avatar, time and message text views of an incoming text row at construction, so each
 * bind only sets their content.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingTextMessageViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView headicon;
    public TextView chat_time;
    public TextView contents;

    public IncomingTextMessageViewHolder(View itemView) {
        super(itemView);
        // The avatar is a CircleImageView, which draws the loaded picture clipped to a circle.
        headicon = itemView.findViewById(R.id.messageUserAvatar);
        chat_time = itemView.findViewById(R.id.messageTime);
        contents = itemView.findViewById(R.id.messageText);
    }
}
