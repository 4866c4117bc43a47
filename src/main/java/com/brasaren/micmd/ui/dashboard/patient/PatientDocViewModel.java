/*
 * Empty view model with an injectable constructor, adding nothing to BaseViewModel.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import com.brasaren.common.base.BaseViewModel;

import javax.inject.Inject;

public class PatientDocViewModel extends BaseViewModel {

    @Inject
    PatientDocViewModel() {

    }
}
