/*
 * Holds typed references to the two id views of the health-introduction layout, the text view and
 * the back button, which a subclass resolves from the inflated root and passes in once.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Explains the health readings; the text is set by the fragment.
 */
public abstract class HealthyIntroduceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView introductionText;

  @NonNull
  public final ImageButton navBack;

  protected HealthyIntroduceFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView introductionText, ImageButton navBack) {
    // The base class takes the component, root and local field count before the final view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionText = introductionText;
    this.navBack = navBack;
  }
}
