/*
 * Keeps the icon and name views of one institution row as public final fields assigned once from
 * the constructor, so a list adapter can set the name and toggle the mark without looking the
 * views up.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One institution row of the pop window: its name and the select mark.
 */
public abstract class OrganizaitonPopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  protected OrganizaitonPopItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }
}
