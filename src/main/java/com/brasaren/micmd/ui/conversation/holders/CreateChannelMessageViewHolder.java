/*
 * Wraps a create-channel message row for RecyclerView recycling; it caches no child views, so the
 * row is shown as inflated.
 */
package com.brasaren.micmd.ui.conversation.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Viewholder has no children.
 */
public class CreateChannelMessageViewHolder extends RecyclerView.ViewHolder {
    public CreateChannelMessageViewHolder(View itemView) {
        super(itemView);
    }
}
