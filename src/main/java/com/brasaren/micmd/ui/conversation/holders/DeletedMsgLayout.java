/*
 * ViewHolder that only wraps its item view and looks up no child views.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DeletedMsgLayout extends RecyclerView.ViewHolder {
    public DeletedMsgLayout(View itemView) {
        super(itemView);
    }
}
