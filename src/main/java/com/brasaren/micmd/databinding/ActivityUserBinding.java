/*
 * Keeps the user screen's single FrameLayout, userContainer, as a final field filled by a subclass
 * constructor, so callers use it without looking it up by id.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userContainer;

  protected ActivityUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout userContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userContainer = userContainer;
  }
}
