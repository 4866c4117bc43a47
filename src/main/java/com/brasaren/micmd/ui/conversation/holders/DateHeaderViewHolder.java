/*
 * Caches the messageText view of a date header row as dateText, found once at construction so each
 * bind skips the lookup.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.R;

public class DateHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;

    public DateHeaderViewHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.messageText);
    }
}
