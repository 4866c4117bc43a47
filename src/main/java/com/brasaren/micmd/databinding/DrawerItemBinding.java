/*
 * Stores typed references to the seven views of a drawer row, which a subclass finds once and
 * passes in through the constructor. After construction the references are fixed, so callers show
 * or hide the header or item parts by touching these fields directly.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Drawer row: the user header on the first row, a menu entry on the others.
 */
public abstract class DrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Only assigns the views it is given; _localFieldCount is forwarded so the base class can size
   * its list of observed fields.
   */
  protected DrawerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, CircleImageView headerImg, LinearLayout item,
      ImageView itemImg, TextView itemTitle, TextView name, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerImg = headerImg;
    this.item = item;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.name = name;
    this.vipIcon = vipIcon;
  }
}
