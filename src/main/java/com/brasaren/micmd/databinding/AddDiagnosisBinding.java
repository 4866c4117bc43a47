/*
 * Exposes the diagnosis form's views as final fields. These are four EditText inputs (subjective,
 * objective, assessment and plan), text views for the patient and the time, the navigation bar and
 * a signature area. AddDiagnosisBindingImpl finds the views in the inflated layout and hands them
 * to the constructor, which only stores them, and callers then read and write the form through
 * these fields.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AddDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final EditText assessment;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navLine;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final EditText objective;

  @NonNull
  public final TextView patientMrn;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final EditText plan;

  @NonNull
  public final RelativeLayout signature;

  @NonNull
  public final ImageView signatureImg;

  @NonNull
  public final EditText subjective;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  /**
   * Views are positional. The subjective, objective, assessment and plan EditTexts share one type,
   * so swapping arguments here or in the Impl's super call would compile yet connect the wrong
   * inputs.
   */
  protected AddDiagnosisBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText assessment, ImageButton navBack, TextView navLine,
      TextView navSave, TextView navTitle, EditText objective, TextView patientMrn,
      TextView patientName, EditText plan, RelativeLayout signature, ImageView signatureImg,
      EditText subjective, TextView time, TextView timeLabel) {
    // The local field count is passed straight to ViewDataBinding, which uses it to size its table
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.assessment = assessment;
    this.navBack = navBack;
    this.navLine = navLine;
    this.navSave = navSave;
    this.navTitle = navTitle;
    this.objective = objective;
    this.patientMrn = patientMrn;
    this.patientName = patientName;
    this.plan = plan;
    this.signature = signature;
    this.signatureImg = signatureImg;
    this.subjective = subjective;
    this.time = time;
    this.timeLabel = timeLabel;
  }
}
