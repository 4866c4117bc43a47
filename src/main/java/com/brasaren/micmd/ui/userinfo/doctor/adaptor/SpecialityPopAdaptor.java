/*
 * Lists SpecialtyModel entries as RecyclerView rows showing the getSpecialty_mandarin text and a
 * selected or unselected icon, and forwards a tapped row's model to the ItemClickLitener.
 * onCreateViewHolder inflates speciality_pop_item through data binding and wraps the binding in
 * Holder. onBindViewHolder then uses the position to pick the model, set the click and fill the
 * views. Holder is static and package-visible, which is what lets GoodAtPopAadptor reuse it with
 * the same layout.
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
import com.brasaren.micmd.model.SpecialtyModel;

import java.util.List;

public class SpecialityPopAdaptor extends RecyclerView.Adapter<SpecialityPopAdaptor.Holder>{

    private List<SpecialtyModel> models;
    private Context context;
    /**
     * Needs to be set before the first tap, because onClick calls it directly.
     */
    private ItemClickLitener litener;

    public void setLitener(ItemClickLitener litener) {
        this.litener = litener;
    }

    public SpecialityPopAdaptor(Context context, List<SpecialtyModel> models){
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        SpecialityPopItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.speciality_pop_item, viewGroup, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        final SpecialityPopItemBinding binding = holder.getBinding();
        // The model is captured per bind, so the listener gets the item this row shows now, even
        // after recycling.
        final SpecialtyModel model = models.get(i);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                litener.itemClick(model);
            }
        });

        binding.name.setText(model.getSpecialty_mandarin());
        // The icon is set in both cases so a recycled row cannot keep the old one.
        if (model.isSelected()){
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.select_icon));
        }else {

            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.unselect_icon));
        }
        // Forces the binding to apply now, before the row is laid out.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Static, so it holds no adapter reference and can be built from GoodAtPopAadptor as well.
     */
    static class Holder extends RecyclerView.ViewHolder{

        SpecialityPopItemBinding binding;

        public Holder(SpecialityPopItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public SpecialityPopItemBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickLitener{
        void itemClick(SpecialtyModel model);
    }
}
