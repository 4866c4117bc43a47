/*
 * ViewHolder that looks up the messageText view once, so binding code can set its text without
 * searching the layout again.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.R;

public class ReBackMsgHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public ReBackMsgHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.messageText);
    }
}
