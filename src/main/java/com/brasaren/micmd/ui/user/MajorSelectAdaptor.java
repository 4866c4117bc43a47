/*
 * RecyclerView adapter that shows one row per MajorModel, marks the selected row with an image and
 * reports taps by major id. It reads from a list that its owner fills and changes. The owner then
 * calls notifyDataSetChanged to redraw the rows.
 */
package com.brasaren.micmd.ui.user;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.MajorSelectItemBinding;
import com.brasaren.micmd.model.MajorModel;

import java.util.List;

public class MajorSelectAdaptor extends RecyclerView.Adapter<MajorItemHolder> {

    /**
     * Holds the caller's list by reference and does not copy it. Changes the owner makes show up
     * on the next bind.
     */
    protected List<MajorModel> majorModels;
    private ClickItemListener clickItemListener;

    public MajorSelectAdaptor(List<MajorModel> data, ClickItemListener listener){
        this.majorModels = data;
        this.clickItemListener = listener;
    }

    @NonNull
    @Override
    public MajorItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MajorSelectItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.major_select_item, parent, false);
        return new MajorItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MajorItemHolder holder, int position) {
        MajorSelectItemBinding mBinding = holder.getItemBinding();

        MajorModel majorModel = majorModels.get(position);
        mBinding.setMajor(majorModel);
        // Tags the row's root view with the model it now displays.
        mBinding.getRoot().setTag(majorModel);
        // Visibility follows only the model's select flag. This adapter never changes the flag;
        // the listener's owner does.
        if (majorModel.isSelect()){
            mBinding.selectImg.setVisibility(View.VISIBLE);
        }else {
            mBinding.selectImg.setVisibility(View.GONE);
        }
        // Sets the click listener again on every bind. A recycled row then reports the id of the
        // model it currently shows.
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickItemListener.ItemClick(majorModel.getMajorId());
            }
        });

        // Applies the binding at once, so the row's content is current before it is laid out.
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return majorModels.size();
    }

    /**
     * Receives the major id of the tapped row.
     */
    interface ClickItemListener{
       void ItemClick(int majorId);
    }

}
