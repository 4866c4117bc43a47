/*
 * Keeps the five views of one payment row as final fields, stored once by the protected
 * constructor from the views the implementation class finds by id. There is no layout variable, so
 * the binding carries no view model and writes nothing; any row content has to be put on these
 * views by the caller.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One payment row: the way it was paid, the account, the time and the amount.
 */
public abstract class PaymentRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView time;

  protected PaymentRecordItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView bankImg, TextView bankNumber, TextView income,
      TextView payType, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankImg = bankImg;
    this.bankNumber = bankNumber;
    this.income = income;
    this.payType = payType;
    this.time = time;
  }
}
