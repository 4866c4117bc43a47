/*
 * Holds the back button, save label and relation label of the code screen, plus a bindable
 * view-model slot, so screen code can reach them without lookups. The Impl subclass finds the
 * views, passes them up through the protected constructor and owns all update logic.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.setting.CodeViewModel;

/**
 * Invite-code screen binding: the code field and the relation label are bound to the view model.
 */
public abstract class CodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final TextView relationTxt;

  @Bindable
  protected CodeViewModel mViewModel;

  /**
   * The views arrive already cast, in this parameter order; _localFieldCount goes to
   * ViewDataBinding and must equal the number of observable slots the subclass registers, which is
   * two in CodeFragmentBindingImpl.
   */
  protected CodeFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navSave, TextView relationTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navSave = navSave;
    this.relationTxt = relationTxt;
  }
}
