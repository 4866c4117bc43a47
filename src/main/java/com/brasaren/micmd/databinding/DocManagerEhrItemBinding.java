/*
 * Gives one row of the folder grant list typed access to its thumbnail, name and check image, all
 * set once by the constructor and with no bindable variable.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Folder row in the grant screen: thumbnail, folder name and check mark.
 */
public abstract class DocManagerEhrItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView files;

  @NonNull
  public final TextView name;

  /**
   * check comes first because parameters follow field-name order, while its slot in the subclass
   * is 3.
   */
  protected DocManagerEhrItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView check, ImageView files, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.files = files;
    this.name = name;
  }
}
