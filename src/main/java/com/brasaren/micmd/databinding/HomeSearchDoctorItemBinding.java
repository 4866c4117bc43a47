/*
 * Holds five id views of one shortcut tile: the round image, the plain image, the online view, the
 * title and the description, passed in by a subclass in the constructor's alphabetical order.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One tile of the home shortcut list: a doctor with online mark, or a shortcut icon.
 */
public abstract class HomeSearchDoctorItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any widget class under this id.
   */
  @NonNull
  public final View onlineView;

  @NonNull
  public final TextView searchDes;

  @NonNull
  public final CircleImageView searchImg;

  @NonNull
  public final ImageView searchImgTwo;

  @NonNull
  public final TextView searchTitle;

  protected HomeSearchDoctorItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View onlineView, TextView searchDes, CircleImageView searchImg,
      ImageView searchImgTwo, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineView = onlineView;
    this.searchDes = searchDes;
    this.searchImg = searchImg;
    this.searchImgTwo = searchImgTwo;
    this.searchTitle = searchTitle;
  }
}
