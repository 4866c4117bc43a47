/*
 * Holds the six views of one folder grid cell. Code holding the binding can show the add header or
 * the folder layout, set the preview image and name, and toggle the check mark; a subclass
 * supplies the views.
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
 * Folder grid cell: the add header or a folder with its first file and check mark.
 */
public abstract class FolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFolder;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView files;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView name;

  /**
   * Stores the views as passed; with no variable field, the cell is filled entirely through these
   * references.
   */
  protected FolderItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addFolder, ImageView check, ImageView files,
      LinearLayout itemHeader, RelativeLayout itemLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFolder = addFolder;
    this.check = check;
    this.files = files;
    this.itemHeader = itemHeader;
    this.itemLayout = itemLayout;
    this.name = name;
  }
}
