/*
 * Keeps references to the document viewer's views, which PatientDocDetailBindingImpl finds and
 * passes in once. Which view is shown is left to the caller, since the binding sets no visibility
 * itself.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows one patient document: a PDF under a nav bar, or an image on black with its own
 * back button.
 */
public abstract class PatientDocDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final ImageButton navBack1;

  @NonNull
  public final RelativeLayout navLayout1;

  @NonNull
  public final RelativeLayout navLayout2;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final PDFView pdf;

  @NonNull
  public final ImageView pic;

  /**
   * Views are assigned in parameter order. navBack and navBack1 are both ImageButtons, and
   * navLayout1 and navLayout2 are both RelativeLayouts, so a swapped pair would compile yet bind
   * the wrong bar.
   */
  protected PatientDocDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imgLayout, LinearLayout layout, ImageButton navBack,
      ImageButton navBack1, RelativeLayout navLayout1, RelativeLayout navLayout2, TextView navTitle,
      PDFView pdf, ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLayout = imgLayout;
    this.layout = layout;
    this.navBack = navBack;
    this.navBack1 = navBack1;
    this.navLayout1 = navLayout1;
    this.navLayout2 = navLayout2;
    this.navTitle = navTitle;
    this.pdf = pdf;
    this.pic = pic;
  }
}
