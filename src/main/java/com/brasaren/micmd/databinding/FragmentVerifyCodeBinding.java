/*
 * Exposes the verification-code screen's views as public final fields and reserves a slot for its
 * view model. The constructor only stores the views handed to it; FragmentVerifyCodeBindingImpl
 * supplies them from the mapped layout.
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

import com.brasaren.micmd.ui.user.VerifyCodeViewModel;

/**
 * Verification-code binding: the code field, the resend label and the next button.
 */
public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView resend;

  /**
   * Set only through the subclass setter; null until then.
   */
  @Bindable
  protected VerifyCodeViewModel mViewModel;

  /**
   * Parameters run in name order, etCode first, and the subclass casts must follow that order.
   */
  protected FragmentVerifyCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, ImageButton navBack, TextView navTitle, Button nextBtn,
      TextView resend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.nextBtn = nextBtn;
    this.resend = resend;
  }
}
