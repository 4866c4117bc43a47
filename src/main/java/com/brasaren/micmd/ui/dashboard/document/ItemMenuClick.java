/*
 * Callback pair for a delete action and an update action on a DoctorModel; update also receives an
 * oldFolder string.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.micmd.model.DoctorModel;

public interface ItemMenuClick {

    void deleteClick(DoctorModel doctor);

    void update(DoctorModel doctor, String oldFolder);
}
