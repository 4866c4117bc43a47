/*
 * Caches the icon, time, label and bubble views of an outgoing special message row for the adapter
 * to fill on bind. It has no avatar field, unlike the incoming special row.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;

public class OutcomingSpecialMessageViewHolder extends RecyclerView.ViewHolder {
    public ImageView specialIcon;
    public TextView chat_time;
    public TextView specialText;
    public LinearLayout voice_group;

    public OutcomingSpecialMessageViewHolder(View itemView) {
        super(itemView);
        specialIcon = itemView.findViewById(R.id.special_icon);
        chat_time = itemView.findViewById(R.id.time);
        specialText = itemView.findViewById(R.id.special_text);
        // voice_group refers to the bubble container of this layout.
        voice_group = itemView.findViewById(R.id.bubble);
    }

}
