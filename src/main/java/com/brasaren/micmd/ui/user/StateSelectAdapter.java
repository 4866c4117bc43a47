/*
 * Lists StateModel entries in a RecyclerView, one state_select_item row each, showing the Chinese
 * or English name according to AppUtil.isChinese. Each radio is checked from its model's flag.
 * Clicks report only the state id to ClickItemListener, and the adapter never changes the checked
 * flags itself. The listener's owner must update the models and refresh the list for the radio to
 * move. The list is kept by reference, so edits to it appear after a refresh.
 */
package com.brasaren.micmd.ui.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.StateSelectItemBinding;
import com.brasaren.micmd.model.StateModel;
import com.brasaren.micmd.util.AppUtil;

import java.util.List;

public class StateSelectAdapter extends RecyclerView.Adapter<StateItemHolder> {

    private List<StateModel> stateModels;
    private ClickItemListener clickItemListener;
    private Context context;

    /**
     * ItemClick receives the clicked row's state id.
     */
    interface ClickItemListener {
        void ItemClick(int stateid);
    }

    public StateSelectAdapter(Context context, List<StateModel> stateModels, ClickItemListener listener){
        this.stateModels = stateModels;
        this.clickItemListener = listener;
        this.context = context;
    }
    @NonNull
    @Override
    public StateItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        StateSelectItemBinding binding;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.state_select_item,
                viewGroup,
                false
        );
        return new StateItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StateItemHolder stateItemHolder, int i) {

        final StateSelectItemBinding mBinding = stateItemHolder.getBinding();

        // The index comes from RecyclerView and stays below getItemCount, which is the list size.
        final StateModel stateModel = stateModels.get(i);
        if(AppUtil.isChinese(context)){
            mBinding.text.setText(stateModel.getChineseName());
        }else{
            mBinding.text.setText(stateModel.getEnglishName());
        }
        // The model is stored as the row's tag, so code holding the view can get its StateModel.
        mBinding.getRoot().setTag(stateModel);
        // Both states are set explicitly because rows are recycled; otherwise a reused row could
        // keep the previous model's check.
        if (stateModel.isChecked()){
            mBinding.radio.setChecked(true);
        }
        else {
            mBinding.radio.setChecked(false);
        }

        // A new listener is attached on each bind and captures this position's model, so a
        // recycled row reports the current state id.
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemListener.ItemClick(stateModel.getStateId());
            }
        });
        // Bindings are applied now, inside onBindViewHolder, so the row is complete before it is
        // laid out.
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return stateModels.size();
    }
}
