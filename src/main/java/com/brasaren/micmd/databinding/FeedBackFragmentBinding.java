/*
 * Exposes the feedback screen's two text fields and two navigation controls as final fields, plus
 * a slot for a FeedBackViewModel; a subclass finds the views and writes the slot.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackViewModel;

/**
 * Feedback screen binding: title and content fields and the send button.
 */
public abstract class FeedBackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final EditText title;

  @Bindable
  protected FeedBackViewModel mViewModel;

  /**
   * Keeps the views in the order passed, which the subclass arranges from its slot numbers.
   */
  protected FeedBackFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText content, ImageButton navBack, TextView navSave,
      EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.navBack = navBack;
    this.navSave = navSave;
    this.title = title;
  }
}
