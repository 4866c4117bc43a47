/*
 * Keeps the radio button and text view of one language row as public final fields, set once from
 * the constructor arguments, so an adapter can update them without searching the row's views.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * One language row with its check mark.
 */
public abstract class LanguageSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView text;

  protected LanguageSelectItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton radio, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.text = text;
  }
}
