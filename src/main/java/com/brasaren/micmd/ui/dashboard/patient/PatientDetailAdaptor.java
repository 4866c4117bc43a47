/*
 * Binds EHR directory entries into RecyclerView rows that show the directory name and a thumbnail
 * taken from its first file: an image file loads through GlideCacheUtil, and any other type shows
 * a PDF icon. Row taps pass the whole list model to the ItemClick callback, which setItemClick
 * must set before the first tap.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.PatientDetailItemBinding;
import com.brasaren.micmd.model.EhrDirecoryListModel;
import com.brasaren.micmd.model.EhrDirectoryModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class PatientDetailAdaptor extends RecyclerView.Adapter<PatientDetailAdaptor.ItemHolder> {

    /**
     * Kept by reference; the adapter reads it on every bind and every count.
     */
    private List<EhrDirecoryListModel> data;
    private Context context;
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public PatientDetailAdaptor(Context context, List<EhrDirecoryListModel> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PatientDetailItemBinding mBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patient_detail_item, viewGroup, false);
        return new ItemHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        final EhrDirecoryListModel listModel = data.get(i);
        PatientDetailItemBinding mBinding = itemHolder.getItemBinding();
        // The directory is read without a null check, so every entry needs one.
        EhrDirectoryModel directoryModel = listModel.getDirectory();
        mBinding.name.setText(directoryModel.getName());
        List<EhrFileModel> fileModels = listModel.getFiles();
        // Only the first file decides the thumbnail. When there are no files, the image view is
        // cleared.
        if (fileModels != null && fileModels.size() > 0) {
            EhrFileModel fileModel = fileModels.get(0);
            // The type check ignores case, so "Image" and "IMAGE" both count; any other type gets
            // the PDF icon.
            if (fileModel.getType().toLowerCase().equalsIgnoreCase("image")) {
                // The file id is the source handed to GlideCacheUtil, along with the imageholder_
                // resource.
                GlideCacheUtil.loadPic(context, fileModel.getFileId(), R.mipmap.imageholder_, mBinding.files);
            } else {
                mBinding.files.setImageResource(R.mipmap.ic_cellpdf);
            }
        } else {
            // Without this, a recycled holder would keep the thumbnail of the row it showed
            // before.
            mBinding.files.setImageDrawable(null);
        }

        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives the full entry, directory plus files, rather than the position.
                itemClick.itemClick(listModel);
            }
        });
        // Tags the row with its position at bind time.
        mBinding.getRoot().setTag(i);
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        PatientDetailItemBinding itemBinding;

        public ItemHolder(PatientDetailItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public PatientDetailItemBinding getItemBinding() {
            return itemBinding;
        }
    }

    /**
     * Single-method callback for row taps.
     */
    interface ItemClick {
        void itemClick(EhrDirecoryListModel listModel);
    }
}
