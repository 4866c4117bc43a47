/*
 * Keeps the views of the payment history layout: the back button, a container, a refresh layout
 * and a RecyclerView, plus a separate container for the empty case. The protected constructor
 * stores each view once, in alphabetical field order, from the casts made by the implementation
 * class. That class also fills the view model slot.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brasaren.micmd.ui.dashboard.payment.PaymentRecordViewModel;

import q.rorbin.qrefreshlayout.QRefreshLayout;

/**
 * Payment history: a pull-to-refresh list, or a note when there are no payments.
 */
public abstract class PaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final QRefreshLayout refresh;

  /**
   * Filled by setViewModel in the implementation; no binding expression reads it.
   */
  @Bindable
  protected PaymentRecordViewModel mViewModel;

  protected PaymentRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, LinearLayout noDataLayout,
      LinearLayout recycleLayout, RecyclerView recycleView, QRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.noDataLayout = noDataLayout;
    this.recycleLayout = recycleLayout;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }
}
