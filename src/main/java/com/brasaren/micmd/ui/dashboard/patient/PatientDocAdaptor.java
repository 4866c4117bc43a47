/*
 * Fills a RecyclerView with the files of one record folder, binding each EhrFileModel to a
 * patient_doc_item row. Image files load a picture by file id and clear the title; any other type
 * shows the PDF icon and the file name. Taps go to the ItemClick given through setItemClick, which
 * must be set before any row is tapped.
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
import com.brasaren.micmd.databinding.PatientDocItemBinding;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class PatientDocAdaptor extends RecyclerView.Adapter<PatientDocAdaptor.ItemHolder> {
    private Context context;
    /**
     * Held by reference, so getItemCount reports the list's current size.
     */
    private List<EhrFileModel> data;
    private ItemClick itemClick;


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public PatientDocAdaptor(Context context, List<EhrFileModel> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The binding is kept in the holder, so onBindViewHolder reaches the row's views without
        // looking them up.
        PatientDocItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patient_doc_item,
                viewGroup, false);
        return new ItemHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        PatientDocItemBinding mBinding = itemHolder.getItemBinding();
        // Both icons are hidden first because holders are recycled; each branch then shows only
        // its own view.
        mBinding.pdf.setVisibility(View.GONE);
        mBinding.img.setVisibility(View.GONE);
        EhrFileModel fileModel = data.get(i);
        // The type check ignores case, so "IMAGE" and "Image" also take the image branch.
        if (fileModel.getType().toLowerCase().equalsIgnoreCase("image")) {
            // The file id is passed to loadPic as the picture source, with imageholder_ as the
            // placeholder.
            GlideCacheUtil.loadPic(context, fileModel.getFileId(), R.mipmap.imageholder_, mBinding.img);
            mBinding.title.setText("");
            mBinding.img.setVisibility(View.VISIBLE);
        } else {
            mBinding.pdf.setVisibility(View.VISIBLE);
            mBinding.pdf.setImageResource(R.mipmap.ic_cellpdf);
            mBinding.title.setText(fileModel.getName());
        }

        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click hands back the model captured for this position when the row was
                // bound.
                itemClick.itemClick(fileModel);
            }
        });

        mBinding.getRoot().setTag(i);
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        PatientDocItemBinding itemBinding;

        public ItemHolder(PatientDocItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public PatientDocItemBinding getItemBinding() {
            return itemBinding;
        }
    }

    interface ItemClick {
        void itemClick(EhrFileModel ehrFile);
    }
}
