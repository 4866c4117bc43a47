/*
 * Holds the signature screen's back button, save label and WebView, set once by a subclass through
 * the protected constructor.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The signature pad, a web page, under a nav bar with a save button.
 */
public abstract class SignatureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are taken by position, so a subclass must pass the back button, then the save label,
   * then the web view.
   */
  protected SignatureFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navSave, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navSave = navSave;
    this.webView = webView;
  }
}
