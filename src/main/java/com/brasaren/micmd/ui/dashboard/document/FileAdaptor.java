/*
 * RecyclerView adapter for EHR file entries with two modes chosen by showHeader. With the header
 * on, position 0 is an add-folder row that calls ItemClick.addFile, the files shift down by one,
 * checkmarks are hidden, and tapping a file calls itemClick. With it off, every row is a file,
 * checkmarks show, and tapping calls selectItem with the data index. setShowHeader swaps the mode
 * and the list together and redraws, and getRealPosition applies the same one-row offset to a
 * holder.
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
import com.brasaren.micmd.databinding.FileItemBinding;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class FileAdaptor extends RecyclerView.Adapter<FileAdaptor.ItemHolder> {
    /**
     * Held by reference; the host either changes it and notifies, or swaps it through
     * setShowHeader.
     */
    private List<EhrFileModel> data;
    private Context context;
    private boolean showHeader;
    private ItemClick itemClick;
    public void setItemClick(ItemClick itemClick){
        this.itemClick=itemClick;
    }
    public FileAdaptor(Context context, boolean showHeader, List<EhrFileModel> data){
        this.data=data;
        this.context=context;
        this.showHeader=showHeader;
    }
    public void setShowHeader(boolean showHeader,List<EhrFileModel> data){
        this.showHeader=showHeader;
        this.data=data;
        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        FileItemBinding mBinding=(FileItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.file_item, viewGroup,false);
        return new ItemHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int viewPosition) {
        FileItemBinding mBinding=itemHolder.getItemBinding();
        // Both sections are hidden first because holders are recycled between header and file
        // rows; one is then turned back on.
        mBinding.itemLayout.setVisibility(View.GONE);
        mBinding.itemHeader.setVisibility(View.GONE);
        if(showHeader){
            mBinding.check.setVisibility(View.GONE);
        }else{
            mBinding.check.setVisibility(View.VISIBLE);
        }
        if(viewPosition==0&&showHeader){
            mBinding.itemHeader.setVisibility(View.VISIBLE);
            mBinding.addFolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.addFile();
                }
            });
        }else{
            mBinding.itemLayout.setVisibility(View.VISIBLE);
            // With the header on, adapter position 3 maps to data index 2.
            int position=showHeader?viewPosition-1:viewPosition;
            EhrFileModel fileModel=data.get(position);
            mBinding.pdf.setVisibility(View.GONE);
            mBinding.img.setVisibility(View.GONE);
            // The type is compared to "image" ignoring case; any other type is drawn as a PDF icon
            // with the file name.
            if(fileModel.getType().toLowerCase().equalsIgnoreCase("image")){
                // Image rows load from the file id with a placeholder and hide the title.
                GlideCacheUtil.loadPic(context,fileModel.getFileId(),R.mipmap.imageholder_,mBinding.img);
                mBinding.img.setVisibility(View.VISIBLE);
                mBinding.title.setVisibility(View.GONE);
            }else{
                mBinding.pdf.setVisibility(View.VISIBLE);
                mBinding.title.setVisibility(View.VISIBLE);
                mBinding.pdf.setImageResource(R.mipmap.ic_cellpdf);
                mBinding.title.setText(fileModel.getName());
            }
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(showHeader){
                        itemClick.itemClick(fileModel);
                    }else{
                        // Receives the data index, which equals the adapter position when the
                        // header is off.
                        itemClick.selectItem(position);
                    }

                }
            });
            // The checkmark image is set in both modes but is only visible when the header is off.
            if(fileModel.isSelected()){
                mBinding.check.setImageResource(R.mipmap.ic_check_green);
            }else{
                mBinding.check.setImageResource(R.mipmap.ic_check_gray);
            }
        }
        mBinding.getRoot().setTag(viewPosition);
        mBinding.executePendingBindings();
    }

    /**
     * Uses the holder's layout position: with the header on, layout position 1 gives data index 0,
     * and the header row itself gives -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position;
        if(showHeader){
            position=holder.getLayoutPosition()-1;
        }else{
            position=holder.getLayoutPosition();
        }
        return position;
    }
    @Override
    public int getItemCount() {
        // One extra row for the header: four files give five rows.
        return showHeader?data.size()+1:data.size();
    }
    class ItemHolder extends RecyclerView.ViewHolder {
        FileItemBinding itemBinding;
        public ItemHolder(FileItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding=itemBinding;
        }

        public FileItemBinding getItemBinding() {
            return itemBinding;
        }
    }
    /**
     * Callbacks the host implements: addFile for the header row, itemClick for taps in header
     * mode, selectItem for taps in selection mode.
     */
    interface ItemClick{
        void addFile();
        void itemClick(EhrFileModel item);
        void selectItem(int position);
    }
}
