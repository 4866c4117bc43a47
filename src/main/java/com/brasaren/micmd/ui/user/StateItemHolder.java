/*
 * RecyclerView holder that keeps its row's StateSelectItemBinding, so StateSelectAdapter can set
 * the text and radio without looking views up again.
 */
package com.brasaren.micmd.ui.user;

import android.support.v7.widget.RecyclerView;

import com.brasaren.micmd.databinding.StateSelectItemBinding;

class StateItemHolder extends RecyclerView.ViewHolder {

    StateSelectItemBinding binding;


    public StateItemHolder(StateSelectItemBinding binding){
      // The binding's root becomes the holder's item view.
      super(binding.getRoot());
      this.binding = binding;
    }

    public StateSelectItemBinding getBinding(){
        return binding;
    }
}
