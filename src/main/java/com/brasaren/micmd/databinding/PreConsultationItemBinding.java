package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One consultation of a record: the avatar of the people in it, a title and a line.
 */
public abstract class PreConsultationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchDes;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTitle;

  protected PreConsultationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView searchDes, ImageView searchImg, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDes = searchDes;
    this.searchImg = searchImg;
    this.searchTitle = searchTitle;
  }
}
