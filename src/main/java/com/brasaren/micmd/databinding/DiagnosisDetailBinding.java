/*
 * Gives the note detail screen typed access to its header, the four note-section texts, the doctor
 * lines and the signature image, all filled once by the subclass constructor. A
 * DiagnosisDetailViewModel can be attached through the bindable mViewModel field, which the
 * subclass's setViewModel writes.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailViewModel;

/**
 * Note detail binding: header, the four note sections, the doctor and the signature.
 */
public abstract class DiagnosisDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView assessment;

  @NonNull
  public final TextView docMajor;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView objective;

  @NonNull
  public final TextView patientMrn;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView plan;

  /**
   * An ImageView rather than a TextView, so the signature is shown as a picture.
   */
  @NonNull
  public final ImageView signature;

  @NonNull
  public final TextView subjective;

  @NonNull
  public final TextView time;

  /**
   * Starts null and changes only through the subclass's setViewModel or setVariable. The
   * subclass's executeBindings does not read it.
   */
  @Bindable
  protected DiagnosisDetailViewModel mViewModel;

  /**
   * Takes the views in alphabetical order of field name, which is why the subclass passes its
   * bindings slots in a different order from the ID table.
   */
  protected DiagnosisDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView assessment, TextView docMajor, TextView doctorName,
      ImageButton navBack, TextView objective, TextView patientMrn, TextView patientName,
      TextView plan, ImageView signature, TextView subjective, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessment = assessment;
    this.docMajor = docMajor;
    this.doctorName = doctorName;
    this.navBack = navBack;
    this.objective = objective;
    this.patientMrn = patientMrn;
    this.patientName = patientName;
    this.plan = plan;
    this.signature = signature;
    this.subjective = subjective;
    this.time = time;
  }
}
