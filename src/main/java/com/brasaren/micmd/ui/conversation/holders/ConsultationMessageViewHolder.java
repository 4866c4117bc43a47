/*
 * Caches the view with id messageText from a consultation message row in the dateText field, so
 * the adapter can fill it on each bind.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.R;

public class ConsultationMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;

    public ConsultationMessageViewHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.messageText);
    }
}
