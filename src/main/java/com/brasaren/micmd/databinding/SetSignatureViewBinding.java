/*
 * Holds the views of a signature-setting screen as public final fields, plus a bindable
 * SetSigntureViewModel reference, for a concrete binding subclass to fill.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.setting.SetSigntureViewModel;

public abstract class SetSignatureViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView set;

  @NonNull
  public final ImageView signatureImg;

  @NonNull
  public final RelativeLayout signatureLayout;

  @NonNull
  public final RelativeLayout uploadImgLayout;

  /**
   * Stores each view passed in unchanged and hands _localFieldCount to ViewDataBinding as the
   * number of observed slots.
   */
  protected SetSignatureViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton navBack, TextView navTitle, TextView set, ImageView signatureImg,
      RelativeLayout signatureLayout, RelativeLayout uploadImgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.set = set;
    this.signatureImg = signatureImg;
    this.signatureLayout = signatureLayout;
    this.uploadImgLayout = uploadImgLayout;
  }

  @Bindable
  protected SetSigntureViewModel mViewModel;
}
