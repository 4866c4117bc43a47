package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.brasaren.micmd.model.MajorModel;

/**
 * One specialty row. The name comes from the major variable; the row shows a mark when
 * the specialty is selected.
 */
public abstract class MajorSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectImg;

  @Bindable
  protected MajorModel mMajor;

  protected MajorSelectItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImg = selectImg;
  }

  public abstract void setMajor(@Nullable MajorModel major);
}
