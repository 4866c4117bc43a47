/*
 * Holds the eight id views of a conversation row, from the swipe container and the row itself down
 * to the icon, unread badge, title, time, content and hide button. A subclass resolves them from
 * the inflated row and passes them in the constructor's alphabetical order.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One conversation row of the home screen, with its hide button beside it.
 */
public abstract class HomeMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hideMsg;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView unRead;

  /**
   * Parameter order is alphabetical and must match the casts a subclass makes from its slot array.
   */
  protected HomeMsgItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView hideMsg, LinearLayout item, TextView msgContent,
      ImageView msgIcon, TextView msgTime, TextView msgTitle, LinearLayout swipeLayout,
      TextView unRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideMsg = hideMsg;
    this.item = item;
    this.msgContent = msgContent;
    this.msgIcon = msgIcon;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.swipeLayout = swipeLayout;
    this.unRead = unRead;
  }
}
