/*
 * Lists diagnosis records in a RecyclerView, one row per DiagnosisListModel. Each row shows a
 * doctor's or patient's name and avatar, the record's update date, and a preview taken from the
 * first non-empty diagnosis field and Base64-decoded. Taps are passed to the ItemClick callback,
 * and setRefresh swaps in a new list and redraws every row.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.util.Base64Utils;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.DiagnosisItemBinding;
import com.brasaren.micmd.model.DiagnosisListModel;
import com.brasaren.micmd.model.DiagnosisModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.text.ParseException;
import java.util.List;

public class DiagnosisAdaptor extends RecyclerView.Adapter<DiagnosisAdaptor.ItemHolder> {

    private Context context;
    private List<DiagnosisListModel> data;

    private ItemClick itemClick;

    /**
     * Receives the whole list model of a tapped row; it has to be set through setItemClick before
     * rows are tapped.
     */
    interface ItemClick {
        void itemClick(DiagnosisListModel viewModel);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public DiagnosisAdaptor(Context context, List<DiagnosisListModel> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        DiagnosisItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.diagnosis_item, viewGroup, false);
        return new ItemHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        DiagnosisItemBinding mBinding = itemHolder.getBinding();
        DiagnosisListModel diagnosisListModel = data.get(position);
        DiagnosisModel diagnosisModel = diagnosisListModel.getDiagnosis();
        User doctor = diagnosisListModel.getDoctor();
        User patient = diagnosisListModel.getPatient();
        String content = diagnosisModel.getContent();
        // The preview falls through content, subjective, objective, assessment and plan and keeps
        // the first non-empty one. For example, with content and subjective empty and objective
        // set, the objective is shown; if all are empty, the empty plan is kept.
        if (content.length() <= 0) {
            content = diagnosisModel.getSubjective();
        }
        if (content.length() <= 0) {
            content = diagnosisModel.getObjective();
        }
        if (content.length() <= 0) {
            content = diagnosisModel.getAssessment();
        }
        if (content.length() <= 0) {
            content = diagnosisModel.getPlan();
        }
        String name = "", head = "";
        // When both doctor and patient are present the patient wins because it is checked last;
        // with neither, name and head stay empty and the doctor icon is used.
        int roleStatus = R.mipmap.select_role_doctor;
        if (doctor != null) {
            name = AppUtil.getUserName(context, doctor);
            head = doctor.getHead();
            roleStatus = R.mipmap.select_role_doctor;
        }
        if (patient != null) {
            name = AppUtil.getUserName(context, patient);
            head = patient.getHead();
            roleStatus = R.mipmap.select_role_patient;
        }

        mBinding.name.setText(name);
        GlideCacheUtil.loadPic(context, head, roleStatus, mBinding.header);
        try {
            // The date format is month/day/year by default and year-month-day with Chinese
            // characters for Chinese locales; a ParseException leaves the time label as it was.
            String format = "MM/dd/yyyy";
            if (AppUtil.isChinese(context)) {
                format = "yyyy年MM月dd日";
            }
            mBinding.time.setText(DateUtils.stringFromDate(diagnosisModel.getUpdatedAt(), format));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The chosen field is stored Base64-encoded, as the add form sends it, so it is decoded
        // here using the platform default charset.
        mBinding.subjective.setText(new String(Base64Utils.decode(content)));
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(diagnosisListModel);
            }
        });
        mBinding.getRoot().setTag(position);
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setRefresh(List<DiagnosisListModel> data) {
        // Keeps the passed list itself rather than a copy, so later changes to that list show
        // after the next notify.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views through it.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        DiagnosisItemBinding binding;

        public ItemHolder(DiagnosisItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DiagnosisItemBinding getBinding() {
            return binding;
        }
    }


}
