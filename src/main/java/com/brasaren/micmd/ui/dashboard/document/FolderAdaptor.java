/*
 * Binds a list of folder entries to a RecyclerView grid, in one of two modes chosen by showHeader.
 * In browse mode, slot 0 is an add-folder header and every other slot shows a folder offset by
 * one; taps go to itemClick and long presses to longClickItem. In edit mode there is no header, a
 * check icon shows each entry's selected flag, and taps go to selectItem with the data index. The
 * owner passes in its own list and calls setShowHeader to switch mode and redraw. The ItemClick
 * listener must be set before any row is tapped, because every click handler calls it.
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
import com.brasaren.micmd.databinding.FolderItemBinding;
import com.brasaren.micmd.model.EhrDirecoryListModel;
import com.brasaren.micmd.model.EhrDirectoryModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class FolderAdaptor extends RecyclerView.Adapter<FolderAdaptor.ItemHolder> {
    /**
     * Callbacks from rows to the owner: itemClick and longClickItem receive the folder entry,
     * while selectItem receives the entry's index in the data list rather than the adapter
     * position.
     */
    interface  ItemClick{
        void itemClick(EhrDirecoryListModel ehrDirectoryModel);
        void selectItem(int position);
        void addFolder();
        void longClickItem(EhrDirecoryListModel ehrDirectoryModel);
    }
    private ItemClick itemClick;
    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }
    /**
     * Held by reference, so the owner changes this list in place and then redraws through
     * setShowHeader or notifyDataSetChanged.
     */
    private List<EhrDirecoryListModel> data ;
    private Context context;
    private  boolean showHeader = false;//是否显示头部添加文件夹

    public FolderAdaptor(Context context, boolean showHeader, List<EhrDirecoryListModel> data) {
        this.data = data;
        this.context = context;
        this.showHeader = showHeader;
    }

    /**
     * Switching mode changes both the item count and the position mapping, so the whole set is
     * redrawn rather than single items.
     */
    public void setShowHeader(boolean showHeader, List<EhrDirecoryListModel> data) {
        this.showHeader = showHeader;
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FolderAdaptor.ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        FolderItemBinding mBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.folder_item, viewGroup,false);
        return new ItemHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int itemPosition) {
            FolderItemBinding mBinding = itemHolder.getItemBinding();
            // Rows are recycled between the header and folder roles, so both layouts are hidden
            // first and only the one that applies is shown again.
            mBinding.itemLayout.setVisibility(View.INVISIBLE);
            mBinding.itemHeader.setVisibility(View.INVISIBLE);
            if(showHeader){
                mBinding.check.setVisibility(View.INVISIBLE);
            }else{
                mBinding.check.setVisibility(View.VISIBLE);
            }
            if(itemPosition == 0&& showHeader){
                mBinding.itemHeader.setVisibility(View.VISIBLE);
                mBinding.addFolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClick.addFolder();
                    }
                });
            }else{
                mBinding.itemLayout.setVisibility(View.VISIBLE);
              // Header on, adapter position 3 maps to data index 2. Header off, the two match.
              int position = showHeader ? itemPosition - 1 : itemPosition;
                EhrDirecoryListModel listModel = data.get(position);
                EhrDirectoryModel directoryModel = listModel.getDirectory();
                mBinding.name.setText(directoryModel.getName());
                List<EhrFileModel> fileModels = listModel.getFiles();
                // A null or empty file list hides the preview. Otherwise only the first file
                // decides it: an image type loads through GlideCacheUtil by file id with a
                // placeholder, and any other type shows a PDF icon.
                if(fileModels!=null&& fileModels.size()>0){
                    mBinding.files.setVisibility(View.VISIBLE);
                    EhrFileModel fileModel = fileModels.get(0);
                    if(fileModel.getType().toLowerCase().equalsIgnoreCase("image")){
                        GlideCacheUtil.loadPic(context,fileModel.getFileId(),R.mipmap.imageholder_,mBinding.files);
                    }else{
                        mBinding.files.setImageResource(R.mipmap.ic_cellpdf);
                    }
                }else{
                    mBinding.files.setVisibility(View.GONE);
                }
              // The mode is read when the tap happens, not when the row was bound; position is the
              // data index computed above.
              mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      if(showHeader){
                          itemClick.itemClick(listModel);
                      }else{
                          itemClick.selectItem(position);
                      }

                  }
              });
                mBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                      // Rename is offered only in browse mode, where the long press is consumed.
                      // In edit mode it is left unconsumed.
                      if(showHeader) {
                          if (itemPosition != 0) {
                              itemClick.longClickItem(listModel);
                          }
                      }
                        return showHeader;
                    }
                });
                // The check icon follows the model's selected flag; in browse mode it is still set
                // but stays hidden.
                if(listModel.isSelected()){
                    mBinding.check.setImageResource(R.mipmap.ic_check_green);
                }else{
                    mBinding.check.setImageResource(R.mipmap.ic_check_gray);
                }
            }
            // Tags the root with the adapter position, header slot included.
            mBinding.getRoot().setTag(itemPosition);
            mBinding.executePendingBindings();
    }
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Uses the same offset as binding: with the header on, layout position 1 is data index 0.
        return showHeader ? holder.getLayoutPosition() - 1 : holder.getLayoutPosition();
    }
    @Override
    public int getItemCount() {
        // Browse mode adds one slot for the header, so 3 folders give 4 items; edit mode gives 3.
        return showHeader? data.size()+1:data.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder{
        FolderItemBinding itemBinding;
        public ItemHolder(FolderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
        public FolderItemBinding getItemBinding() {
            return itemBinding;
        }
    }
}
