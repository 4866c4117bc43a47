/*
 * Holds the two views of one state row, a RadioButton and its label, set once by a subclass.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * One state row with its check mark.
 */
public abstract class StateSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView text;

  /**
   * The radio comes before the text, so a subclass must pass them in that order.
   */
  protected StateSelectItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton radio, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.text = text;
  }
}
