/*
 * Request body holding a list of score entries under data. It has no annotations, so Gson's
 * default naming uses the field names as the keys.
 */
package com.brasaren.micmd.data.api.request;

import java.util.List;

public class ScoreRequest {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String consultation_id;
        private String doctor_id;
        private String patient_id;
        private int scores;
        private String comment;

        /**
         * The parameters come in the order patient, doctor, consultation, comment, score, which
         * differs from the field order.
         */
        public DataBean(String patientId, String doctor1Id, String consulationId, String comment, int score) {
            this.comment = comment;
            this.consultation_id = consulationId;
            this.doctor_id = doctor1Id;
            this.patient_id = patientId;
            this.scores = score;
        }
    }
}
