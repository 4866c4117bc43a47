/*
 * RecyclerView adapter that shows one row per channel member, using the doctor_item layout. Rows
 * for role 0 get a patient placeholder avatar and an age/sex/language line. Other roles get a
 * doctor placeholder and the specialty name matched from the major list, in Mandarin or English
 * depending on the locale. Every row also gets an online or offline dot. setMemberEntities swaps
 * the list and redraws all rows.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.databinding.DoctorItemBinding;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class GroupInfoAdaptor extends RecyclerView.Adapter<GroupInfoAdaptor.ItemHolder> {

    private Context mContext;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<ChannelMemberEntity> memberEntities;
    /**
     * May be null, in which case doctor rows keep an empty specialty line.
     */
    private List<MajorModel> majorModels;

    public GroupInfoAdaptor(Context context, List<ChannelMemberEntity> memberEntities, List<MajorModel> majorModels) {
        this.mContext = context;
        this.memberEntities = memberEntities;
        this.majorModels = majorModels;
    }

    /**
     * Replaces the list reference rather than copying it, then calls notifyDataSetChanged so every
     * row is rebound; no diff is computed.
     */
    public void setMemberEntities(List<ChannelMemberEntity> memberEntities) {
        this.memberEntities = memberEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        DoctorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.doctor_item, viewGroup, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        DoctorItemBinding binding = itemHolder.getItemBinding();
        ChannelMemberEntity entity = memberEntities.get(i);
        String displayName = AppUtil.getUserName(mContext, entity);
        binding.name.setText(displayName);
        // Cleared first because holders are recycled; otherwise a doctor with no matching
        // specialty would keep the previous row's text.
        binding.major.setText("");
        if (entity.getRole() == 0) {
            GlideCacheUtil.loadPic(mContext, entity.getHead(), R.mipmap.select_role_patient, binding.img);
            // Gender 1 maps to the girl string; any other value maps to the man string.
            String sex = entity.getGender() == 1 ? mContext.getString(R.string.sex_girl) : mContext.getString(R.string.sex_man);
            // With no birthday stored, the age stays 0, so the line starts with "0/".
            int age = 0;
            if (entity.getBirthday() != null) {
                age = DateUtils.getAge(entity.getBirthday());
            }
            // The language label is empty when no language is set, "en" picks the English label,
            // and any other code picks the Chinese one.
            String pre = "";
            if (entity.getPreferredLanguage() != null) {
                if (entity.getPreferredLanguage().equals("en")) {
                    pre = mContext.getString(R.string.en);
                } else {
                    pre = mContext.getString(R.string.zn_ch);
                }
            }
            binding.major.setText(age + "/" + sex + "/" + pre);
        } else {
            GlideCacheUtil.loadPic(mContext, entity.getHead(), R.mipmap.select_role_doctor, binding.img);
            if (majorModels != null) {
                for (MajorModel model : majorModels) {
                    // The first major whose id matches the member's specialty id supplies the
                    // text, and the loop stops there.
                    if (model.getMajorId() == entity.getSpecialtyId()) {
                        if (AppUtil.isChinese(mContext)) {
                            binding.major.setText(model.getMandarinName());
                            model.getMandarinName();
                        } else {
                            binding.major.setText(model.getEnglishName());
                            model.getEnglishName();
                        }
                        break;
                    }
                }
            }
        }

        // Set on every bind so a recycled holder does not keep another member's dot.
        if (entity.isOnline()) {
            binding.onlineView.setBackground(mContext.getDrawable(R.drawable.online_circle));
        } else {
            binding.onlineView.setBackground(mContext.getDrawable(R.drawable.unonline_circle));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return memberEntities.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        public DoctorItemBinding getItemBinding() {
            return itemBinding;
        }

        DoctorItemBinding itemBinding;

        public ItemHolder(DoctorItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
