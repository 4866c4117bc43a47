/*
 * Declares the view fields of a doctor-info layout and the DoctorInfoViewModel it binds, for a
 * concrete subclass to fill. The subclass supplies the views and the local field count through the
 * constructor, and each view is stored in a final field.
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

import com.brasaren.micmd.ui.userinfo.doctor.DoctorInfoViewModel;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoctorInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRz;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView employeeYearLbl;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final RelativeLayout moneyLy;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView scoreTxt;

  @NonNull
  public final ScaleRatingBar star;

  @NonNull
  public final RelativeLayout statusLy;

  @Bindable
  protected DoctorInfoViewModel mViewModel;

  protected DoctorInfoViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRz, RelativeLayout changePassword, TextView commit,
      TextView employeeYearLbl, CircleImageView headerImg, RelativeLayout moneyLy,
      ImageButton navBack, TextView scoreTxt, ScaleRatingBar star, RelativeLayout statusLy) {
    // The count of observable fields is passed to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRz = arrowRz;
    this.changePassword = changePassword;
    this.commit = commit;
    this.employeeYearLbl = employeeYearLbl;
    this.headerImg = headerImg;
    this.moneyLy = moneyLy;
    this.navBack = navBack;
    this.scoreTxt = scoreTxt;
    this.star = star;
    this.statusLy = statusLy;
  }
}
