/*
 * Holds the withdrawal history screen's back button, nav text, refresh layout and list, plus a
 * @Bindable slot for the withdraw view model. The subclass maps these four ids to slots 1 to 4 and
 * passes them in the constructor's order: back, nav text, list, refresh.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.income.WithdrawViewModel;

import q.rorbin.qrefreshlayout.QRefreshLayout;

/**
 * Withdrawal history: a pull-to-refresh list, with a help link in the nav bar.
 */
public abstract class IncomeDepositRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final QRefreshLayout refresh;

  @Bindable
  protected WithdrawViewModel mViewModel;

  protected IncomeDepositRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navSave, RecyclerView recycleView,
      QRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navSave = navSave;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }
}
