/*
 * Caches the time and message text views of an outgoing text row; it has no avatar field, unlike
 * the incoming text holder.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.R;

public class OutcomingTextMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView chat_time;
    public TextView contents;

    public OutcomingTextMessageViewHolder(View itemView) {
        super(itemView);
        chat_time = itemView.findViewById(R.id.messageTime);
        contents = itemView.findViewById(R.id.messageText);
    }
}
