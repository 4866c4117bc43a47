/*
 * Exposes the withdrawal form's eight id views (the balance text, the amount field, three bank
 * fields, the depositAll text and the submit and back buttons) and keeps a @Bindable slot for the
 * deposit view model. A subclass resolves the views and passes them in the constructor's
 * alphabetical order.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.income.DepositViewModel;

/**
 * Withdrawal form: the balance, the amount and the bank account to pay it into.
 */
public abstract class IncomeDepositFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final EditText bankNumber;

  @NonNull
  public final EditText bankRouter;

  @NonNull
  public final EditText bankType;

  @NonNull
  public final Button deposit;

  @NonNull
  public final TextView depositAll;

  @NonNull
  public final EditText money;

  @NonNull
  public final ImageButton navBack;

  /**
   * Written by the subclass's setViewModel; the layout reads nothing from it, so setting it
   * triggers no rebind.
   */
  @Bindable
  protected DepositViewModel mViewModel;

  protected IncomeDepositFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView balance, EditText bankNumber, EditText bankRouter,
      EditText bankType, Button deposit, TextView depositAll, EditText money, ImageButton navBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.bankNumber = bankNumber;
    this.bankRouter = bankRouter;
    this.bankType = bankType;
    this.deposit = deposit;
    this.depositAll = depositAll;
    this.money = money;
    this.navBack = navBack;
  }
}
