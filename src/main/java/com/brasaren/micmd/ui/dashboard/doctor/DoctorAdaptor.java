/*
 * Binds a list of doctors into RecyclerView rows that show a photo, a name, a major and an online
 * dot, and reports taps through the ItemClick callback. Each row's major label comes from a linear
 * search of the major list for the first entry whose id equals the doctor's specialty id. The
 * label is shown in Chinese or English depending on the device language, and the resolved text is
 * passed along with the doctor when the row is tapped.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.DoctorItemBinding;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class DoctorAdaptor extends RecyclerView.Adapter<DoctorAdaptor.ItemHolder> {
    /**
     * Both lists are held by reference, not copied, so caller changes appear once the adapter is
     * notified; the row count follows doctors only.
     */
    private List<DoctorModel> doctors;
    private List<MajorModel> majorModels;
    private Context mContext;

    /**
     * Stays null until setItemClick runs; that has to happen before any row is tapped, because the
     * click handler calls it directly.
     */
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public DoctorAdaptor(Context mContext, List<DoctorModel> doctors, List<MajorModel> majorModels) {
        this.mContext = mContext;
        this.doctors = doctors;
        this.majorModels = majorModels;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        DoctorItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.doctor_item, viewGroup, false);
        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        DoctorItemBinding itemBinding = itemHolder.getItemBinding();
        final DoctorModel doctorModel = doctors.get(position);

        GlideCacheUtil.loadPic(mContext, doctorModel.getHead(), R.mipmap.select_role_doctor, itemBinding.img);

        String name = AppUtil.getUserName(mContext, doctorModel);
        itemBinding.name.setText(name);
        // Cleared first because holders are recycled; when no major matches, the row would
        // otherwise keep the previous doctor's major.
        itemBinding.major.setText("");

        String majorText = "";
        // Example: with majors 3 and 7 and a specialty id of 7, the loop skips 3, takes the label
        // from entry 7 and stops. With no match, majorText stays empty and the click passes "".
        for (MajorModel majorModel : majorModels) {
            if (majorModel.getMajorId() == doctorModel.getSpecialtyId()) {
                if (AppUtil.isChinese(mContext)) {
                    itemBinding.major.setText(majorModel.getMandarinName());
                    majorText = majorModel.getMandarinName();
                } else {
                    itemBinding.major.setText(majorModel.getEnglishName());
                    majorText = majorModel.getEnglishName();
                }
                break;
            }
        }
        // Both branches set a background, so a recycled row never shows another doctor's online
        // state.
        if(doctorModel.isOnline()){
            itemBinding.onlineView.setBackground(mContext.getDrawable(R.drawable.online_circle));
        }else{
            itemBinding.onlineView.setBackground(mContext.getDrawable(R.drawable.unonline_circle));
        }


        // Copied into a final local so the anonymous listener can capture it.
        final String finalMajorText = majorText;
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(doctorModel, finalMajorText);
            }
        });
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        DoctorItemBinding itemBinding;

        public ItemHolder(DoctorItemBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }

        public DoctorItemBinding getItemBinding() {
            return itemBinding;
        }
    }

   interface ItemClick{

       void itemClick(DoctorModel doctorModel, String major);
   }
}
