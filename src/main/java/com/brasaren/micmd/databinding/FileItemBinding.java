/*
 * Holds the seven views of one file grid cell as final fields. Code holding the binding can switch
 * between the add header and the file layout and set the thumbnail, PDF icon, title and check mark
 * without lookups; a subclass supplies the views.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * File grid cell: the add header or a file thumbnail or PDF icon with its check mark.
 */
public abstract class FileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFolder;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given; there is no variable field, so nothing here is bound through
   * expressions.
   */
  protected FileItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addFolder, ImageView check, ImageView img,
      LinearLayout itemHeader, RelativeLayout itemLayout, ImageView pdf, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFolder = addFolder;
    this.check = check;
    this.img = img;
    this.itemHeader = itemHeader;
    this.itemLayout = itemLayout;
    this.pdf = pdf;
    this.title = title;
  }
}
