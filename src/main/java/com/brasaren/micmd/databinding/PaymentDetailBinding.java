/*
 * Keeps the views of the payment detail layout as final fields, together with a view model slot.
 * The protected constructor sets each field once from views that the implementation class finds by
 * id. The fields are assigned in alphabetical name order, and the implementation's casts must
 * follow that order.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.payment.PaymentDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One payment: who it was with, the amount, the time, its status and the account.
 */
public abstract class PaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Set only through the implementation's setViewModel; executeBindings reads nothing from it.
   */
  @Bindable
  protected PaymentDetailViewModel mViewModel;

  protected PaymentDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bankNumber, CircleImageView header, TextView money,
      TextView name, ImageButton navBack, TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNumber = bankNumber;
    this.header = header;
    this.money = money;
    this.name = name;
    this.navBack = navBack;
    this.status = status;
    this.time = time;
  }
}
