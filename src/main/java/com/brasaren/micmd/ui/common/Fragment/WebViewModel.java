package com.brasaren.micmd.ui.common.Fragment;

import com.brasaren.common.base.BaseViewModel;

import javax.inject.Inject;

/**
 * Holds only the loading flag of BaseViewModel, which WebFragment sets while a page loads.
 */
public class WebViewModel extends BaseViewModel {

    @Inject
    WebViewModel() {
    }
}
