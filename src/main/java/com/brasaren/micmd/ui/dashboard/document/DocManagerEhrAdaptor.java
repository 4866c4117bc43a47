/*
 * Displays EHR directories in a two-part row: the directory name, a preview of its first file, and
 * a check mark that reflects the list model's selected flag. The preview is an image loaded by
 * file id when the first file's type is "image" (ignoring case), a PDF icon for any other type,
 * and hidden when there are no files. Taps on the check mark and on the row go to the ItemClick
 * listener. The listener decides what selection or opening means, and the adapter redraws only
 * when notified.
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
import com.brasaren.micmd.databinding.DocManagerEhrItemBinding;
import com.brasaren.micmd.model.EhrDirecoryListModel;
import com.brasaren.micmd.model.EhrDirectoryModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class DocManagerEhrAdaptor extends RecyclerView.Adapter<DocManagerEhrAdaptor.ItemHolder> {
    /**
     * The same list instance the owning fragment fills and clears, so the adapter always reads the
     * current contents.
     */
    private List<EhrDirecoryListModel> data;
    private Context context;
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public DocManagerEhrAdaptor(Context context, List<EhrDirecoryListModel> data) {
        this.context = context;
        this.data = data;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private DocManagerEhrItemBinding itemBinding;

        public ItemHolder(DocManagerEhrItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public DocManagerEhrItemBinding getItemBinding() {
            return itemBinding;
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        DocManagerEhrItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.doc_manager_ehr_item, viewGroup, false);
        return new ItemHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int i) {
        DocManagerEhrItemBinding mBinding = holder.getItemBinding();
        final EhrDirecoryListModel listModel = data.get(i);
        EhrDirectoryModel directoryModel = listModel.getDirectory();
        mBinding.name.setText(directoryModel.getName());
        List<EhrFileModel> fileModels = listModel.getFiles();
        // A null file list and an empty one are treated alike; visibility is set in both branches
        // because holders are reused.
        if (fileModels != null && fileModels.size() > 0) {
            mBinding.files.setVisibility(View.VISIBLE);
            EhrFileModel fileModel = fileModels.get(0);
            // Only the first file is previewed. For example, "IMAGE" or "Image" takes the image
            // branch, while "pdf" or any other value shows the PDF icon. getType must not return
            // null here.
            if (fileModel.getType().toLowerCase().equalsIgnoreCase("image")) {
                GlideCacheUtil.loadSource(context, fileModel.getFileId(), R.mipmap.imageholder_, mBinding.files);
            } else {
                mBinding.files.setImageResource(R.mipmap.ic_cellpdf);
            }
        } else {
            mBinding.files.setVisibility(View.GONE);
        }

        // The icon follows the list model's own flag, not the directory's flag.
        if (listModel.isSelected()) {
            mBinding.check.setImageResource(R.mipmap.ic_check_green);
        } else {
            mBinding.check.setImageResource(R.mipmap.ic_check_gray);
        }

        // The adapter does not flip the flag itself; the listener toggles it and then refreshes
        // the list.
        mBinding.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.selectItem(listModel);
            }
        });

        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(listModel);
            }
        });
        mBinding.getRoot().setTag(i);
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Callbacks for a tap on a whole row and a tap on its check mark, each receiving that row's
     * list model.
     */
    interface ItemClick {
        void itemClick(EhrDirecoryListModel ehrDirecoryListModel);

        void selectItem(EhrDirecoryListModel ehrDirecoryListModel);
    }
}
