/*
 * Keeps the back button, title text and PDFView of the PDF detail layout as final fields, stored
 * once from the implementation's casts. There is no view model slot, so the caller sets the title
 * and document on these views.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * A PDF from a conversation under a nav bar with its title.
 */
public abstract class PdfDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final PDFView pdf;

  protected PdfDetailFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navTitle, PDFView pdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.pdf = pdf;
  }
}
