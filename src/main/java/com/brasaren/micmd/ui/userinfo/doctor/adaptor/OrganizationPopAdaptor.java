/*
 * Renders MechanismModel entries as RecyclerView rows showing the name and a selected or
 * unselected icon, and passes a tapped row's model to the ItemClickLitener. onCreateViewHolder
 * inflates the organizaiton_pop_item layout through data binding and wraps it in the inner Holder.
 * onBindViewHolder then reads the model at the position, wires the click and fills both views. The
 * adapter never changes isSelected itself, so any change to that flag has to be followed by a
 * notify call before the icon updates.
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
import com.brasaren.micmd.databinding.OrganizaitonPopItemBinding;
import com.brasaren.micmd.model.MechanismModel;

import java.util.List;

public class OrganizationPopAdaptor  extends RecyclerView.Adapter<OrganizationPopAdaptor.Holder>{
    private List<MechanismModel> models;
    private Context context;
    /**
     * Must be set before any row is tapped, since onClick calls it without a check.
     */
    private ItemClickLitener litener;

    public void setLitener(ItemClickLitener litener) {
        this.litener = litener;
    }

    public OrganizationPopAdaptor(Context context, List<MechanismModel> models){
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        OrganizaitonPopItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.organizaiton_pop_item, viewGroup, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        final OrganizaitonPopItemBinding binding = holder.getBinding();
        final MechanismModel model = models.get(i);
        // A new click listener is set on each bind, replacing the one left by a recycled row.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                litener.itemClick(model);
            }
        });

        binding.name.setText(model.getName());
        // Both branches set a drawable so no stale icon survives recycling.
        if (model.isSelected()){
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.select_icon));
        }else {

            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.unselect_icon));
        }
        // Applies pending binding changes now rather than on the next frame, so the row is
        // measured with its new content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Non-static inner class, so each Holder keeps a reference to its adapter.
     */
    class Holder extends RecyclerView.ViewHolder{

        OrganizaitonPopItemBinding binding;
        public Holder(OrganizaitonPopItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public OrganizaitonPopItemBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickLitener{
        void itemClick(MechanismModel model);
    }
}
