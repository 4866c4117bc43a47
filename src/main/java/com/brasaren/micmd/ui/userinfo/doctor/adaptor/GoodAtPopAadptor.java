/*
 * Shows a list of LabelModel entries as RecyclerView rows, each with the label text and a selected
 * or unselected icon, and hands a tapped row's model to the listener given to setLitener. It uses
 * the row layout, binding class and Holder of SpecialityPopAdaptor, so changing that Holder or the
 * speciality_pop_item layout changes these rows too. The constructor keeps the caller's list, so
 * after changing it or an item's selected flag the caller must notify the adapter for rows to
 * redraw.
 */
package com.brasaren.micmd.ui.userinfo.doctor.adaptor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.SpecialityPopItemBinding;
import com.brasaren.micmd.model.LabelModel;

import java.util.List;

public class GoodAtPopAadptor extends RecyclerView.Adapter<SpecialityPopAdaptor.Holder>{

    private List<LabelModel> models;
    private Context context;
    /**
     * Must be set before the first tap, because the row click handler calls it directly.
     */
    private ItemClickLitener litener;

    public void setLitener(ItemClickLitener litener) {
        this.litener = litener;
    }

    public GoodAtPopAadptor(Context context, List<LabelModel> models){
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public SpecialityPopAdaptor.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        SpecialityPopItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.speciality_pop_item, viewGroup, false);
        return new SpecialityPopAdaptor.Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialityPopAdaptor.Holder holder, int i) {
        final SpecialityPopItemBinding binding = holder.getBinding();
        // The model is captured per bind, so a recycled row reports the model it currently shows.
        final LabelModel model = models.get(i);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                litener.itemClick(model);
            }
        });

        binding.name.setText(model.getLabel());
        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // icon.
        if (model.isSelected()){
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.select_icon));
        }else {

            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.unselect_icon));
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface ItemClickLitener{
        void itemClick(LabelModel model);
    }
}
