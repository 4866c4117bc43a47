/*
 * Shows a list of doctors in a RecyclerView, one row per DoctorModel, with the doctor's photo,
 * display name and specialty name. The specialty comes from matching the doctor's specialty id
 * against the supplied MajorModel list, and its Chinese or English name is chosen by
 * AppUtil.isChinese. The update and delete buttons on each row pass that row's doctor to the
 * ItemMenuClick callback, which must be set through setItemMenuClick before any button is tapped.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.DocManagerItemBinding;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class DocAuthorizedAdaptor extends RecyclerView.Adapter<DocAuthorizedAdaptor.ItemHolder> {
    /**
     * Both lists are kept by reference, so changes the caller makes appear after the caller
     * notifies the adapter.
     */
    private List<DoctorModel> doctorModels;
    /**
     * Lookup table for specialty names, scanned from the start for every bound row.
     */
    private List<MajorModel> majorModels;
    private Context mContext;
    private ItemMenuClick itemMenuClick;

    public void setItemMenuClick(ItemMenuClick itemMenuClick) {
        this.itemMenuClick = itemMenuClick;
    }

    public DocAuthorizedAdaptor(@NonNull Context context, List<DoctorModel> models, List<MajorModel> majorModels) {
        this.mContext = context;
        this.doctorModels = models;
        this.majorModels = majorModels;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        DocManagerItemBinding itemBinding;

        public ItemHolder(DocManagerItemBinding mItemBinding) {
            super(mItemBinding.getRoot());
            this.itemBinding = mItemBinding;

        }

        public DocManagerItemBinding getItemBinding() {
            return this.itemBinding;
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        DocManagerItemBinding mRemindItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.doc_manager_item, viewGroup, false);
        return new ItemHolder(mRemindItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        DocManagerItemBinding mItemBinding = itemHolder.getItemBinding();
        final DoctorModel doctorModel = doctorModels.get(i);
        GlideCacheUtil.loadPic(mContext, doctorModel.getHead(), R.mipmap.select_role_doctor, mItemBinding.img);
        String name;
        name = AppUtil.getUserName(mContext, doctorModel);
        mItemBinding.name.setText(name);
        // Cleared first because holders are reused; without this, a recycled row would keep the
        // previous doctor's specialty when no major matches.
        mItemBinding.major.setText("");
        // The first major whose id equals the doctor's specialty id wins, and the break skips any
        // later duplicates.
        for (MajorModel majorModel : majorModels) {
            if (majorModel.getMajorId() == doctorModel.getSpecialtyId()) {
                if (AppUtil.isChinese(mContext)) {
                    mItemBinding.major.setText(majorModel.getMandarinName());
                } else {
                    mItemBinding.major.setText(majorModel.getEnglishName());
                }
                break;
            }
        }

        mItemBinding.setting.setVisibility(View.GONE);

        // Listeners are set again on each bind so they capture this position's doctorModel, not
        // one from an earlier use of the recycled holder.
        mItemBinding.updateSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemMenuClick.update(doctorModel, "");
            }
        });

        mItemBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemMenuClick.deleteClick(doctorModel);
            }
        });
        mItemBinding.getRoot().setTag(i);
        // Applies pending binding changes now, so a reused row does not briefly show stale
        // content.
        mItemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The row count follows only the doctor list; the major list never changes it.
        return doctorModels.size();
    }
}
