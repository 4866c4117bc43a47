/*
 * Holds the three views of the web page layout and a WebViewModel slot. A concrete subclass looks
 * up the views and passes them to the constructor, which stores each one in a final field.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.common.Fragment.WebViewModel;

/**
 * A web page under a nav bar that shows its title.
 */
public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewModel mViewModel;

  /**
   * Views arrive in field order: navBack, navTitle, then webView.
   */
  protected WebFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.webView = webView;
  }
}
