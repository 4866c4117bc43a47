/*
 * Adapter that shows one row per LanguageModel, with the model's name and a radio button that
 * mirrors its checked flag. Row taps are not handled here. Each tap is reported by position to a
 * RadioClickListener, which owns the change to the model and the refresh that follows.
 */
package com.brasaren.micmd.ui.user;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.LanguageSelectItemBinding;
import com.brasaren.micmd.model.LanguageModel;

import java.util.List;

public class LanguageSelectAdapter extends RecyclerView.Adapter<LanguageItemHolder> {

    /**
     * The list is kept by reference, so changes its owner makes in place appear after a notify
     * call.
     */
    protected List<LanguageModel> languageModels;
    private RadioClickListener radioClickListener;

    public LanguageSelectAdapter(List<LanguageModel> languageModels, RadioClickListener radioClickListener) {
        this.languageModels = languageModels;
        this.radioClickListener=radioClickListener;
    }

    @NonNull
    @Override
    public LanguageItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LanguageSelectItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.language_select_item, viewGroup,
                false);
        return new LanguageItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final LanguageItemHolder holder, int position) {

        LanguageSelectItemBinding itemBinding = holder.getItemBinding();

        final LanguageModel languageModel = languageModels.get(position);
        itemBinding.getRoot().setTag(languageModel);
        itemBinding.text.setText(languageModel.getName());

        // Both branches set the radio explicitly because holders are reused; without this, a
        // recycled row would keep the previous row's check.
        if(languageModel.isChecked())
        {
            itemBinding.radio.setChecked(true);
        }
        else {
            itemBinding.radio.setChecked(false);
        }

        // The listener is replaced on every bind and reports the position the row had when it was
        // bound.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioClickListener.radioSelect(position);
            }
        });
        // Applies pending binding changes right away so the row is complete before it is shown.
        itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return languageModels.size();
    }

    interface RadioClickListener {
        void radioSelect(int position);
    }
}
