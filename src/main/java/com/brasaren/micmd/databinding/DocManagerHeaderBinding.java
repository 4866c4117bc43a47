/*
 * Abstract base that keeps the header row's title view as a public final field. A subclass finds
 * the view in the inflated layout and passes it up through the constructor.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Section header row with a single title.
 */
public abstract class DocManagerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected DocManagerHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
