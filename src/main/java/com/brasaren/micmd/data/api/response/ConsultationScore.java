/*
 * Score record nested under ConsultationScoreResponse's "data": the patient, an average score and
 * one ScoreBean. No field has @SerializedName, so Gson's default naming matches each to the JSON
 * key of the same name.
 */
package com.brasaren.micmd.data.api.response;

import com.brasaren.micmd.model.User;

public class ConsultationScore {

    private User patient;
    private float avg_score;
    private ScoreBean score;

    public User getPatient() {
        return patient;
    }

    public float getAvg_score() {
        return avg_score;
    }

    public ScoreBean getScore() {
        return score;
    }


    public static class ScoreBean {

        private int scores;
        private String comment;
        private String created_at;

        public int getScores() {
            return scores;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_at() {
            return created_at;
        }


    }
}
