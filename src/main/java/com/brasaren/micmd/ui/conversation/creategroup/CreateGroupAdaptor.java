/*
 * Shows each doctor from the list it is given as one row with an avatar, a display name, a
 * specialty label and a checked radio, and passes row taps to a listener. The adapter keeps the
 * caller's lists by reference. The owning fragment therefore changes those lists in place and then
 * calls notifyDataSetChanged. The specialty label comes from matching the doctor's specialty id
 * against the majors list, using the Mandarin or the English name depending on the locale.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.CreateGroupItemBinding;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class CreateGroupAdaptor extends RecyclerView.Adapter<CreateGroupAdaptor.ItemHolder> {

  private Context context;
  /**
   * Same instance the constructor received, not a copy, so getItemCount and binding always read
   * the caller's current contents.
   */
  private List<DoctorModel> doctors;
  private List<MajorModel> majorModels;
  private boolean isAddDoctor = false;
  /**
   * Assigned after construction through setItemClick, and receives the doctor bound to the tapped
   * row.
   */
  private ItemClick itemClick;

  public CreateGroupAdaptor(Context context, List<DoctorModel> doctors, List<MajorModel> majorModels, boolean isAddDoctor) {
    this.context = context;
    this.doctors = doctors;
    this.majorModels = majorModels;
    this.isAddDoctor = isAddDoctor;
  }

  public void setItemClick(ItemClick itemClick) {
    this.itemClick = itemClick;
  }

  @NonNull
  @Override
  public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    CreateGroupItemBinding itemBinding = DataBindingUtil.
        inflate(LayoutInflater.from(context),
        R.layout.create_group_item, viewGroup, false);
    return new CreateGroupAdaptor.ItemHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull CreateGroupAdaptor.ItemHolder itemHolder, int i) {
    CreateGroupItemBinding itemBinding = itemHolder.getItemBinding();
    DoctorModel doctorModel = doctors.get(i);
    GlideCacheUtil.loadPic(context, doctorModel.getHead(), R.mipmap.select_role_doctor, itemBinding.img);
    String name = AppUtil.getUserName(context, doctorModel);
    itemBinding.name.setText(name);
    // Blanked first because row views are recycled. Without this, a doctor with no matching major,
    // or a bind before the majors have loaded, would show the previous row's specialty.
    itemBinding.major.setText("");
    // Linear scan in which the first major whose id equals the doctor's specialty id wins, and the
    // loop then stops.
    for (MajorModel majorModel : majorModels) {
      if (majorModel.getMajorId() == doctorModel.getSpecialtyId()) {
        if (AppUtil.isChinese(context)) {
          itemBinding.major.setText(majorModel.getMandarinName());
        } else {
          itemBinding.major.setText(majorModel.getEnglishName());
        }
        break;
      }
    }

    // In either mode the radio mirrors DoctorModel.isSelected, which the fragment keeps in step
    // with its selected ids.
    if (isAddDoctor) {
      if (doctorModel.isSelected()) {
        itemBinding.radio.setChecked(true);
      } else {
        itemBinding.radio.setChecked(false);
      }
    } else {
      if (doctorModel.isSelected()) {
        itemBinding.radio.setChecked(true);
      } else {
        itemBinding.radio.setChecked(false);
      }
    }
    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Captures the doctor bound at this position, and each rebind replaces the listener.
        itemClick.itemClick(doctorModel);
      }
    });
    // Tags the row with the adapter position it had at bind time.
    itemBinding.getRoot().setTag(i);
    itemBinding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return doctors.size();
  }

  class ItemHolder extends RecyclerView.ViewHolder {
    CreateGroupItemBinding itemBinding;

    public ItemHolder(CreateGroupItemBinding itemBinding) {
      super(itemBinding.getRoot());
      this.itemBinding = itemBinding;
    }

    public CreateGroupItemBinding getItemBinding() {
      return itemBinding;
    }
  }

  interface ItemClick {
    void itemClick(DoctorModel doctorModel);
  }
}
