/*
 * Binds a list of User patients into RecyclerView rows that show an avatar, a name and an
 * "age/sex/language" summary. Taps on a row and on its message button go to an ItemClick callback,
 * which setItemClick must supply before any tap, because the listeners call it without a null
 * check. The isAddDiagnosis flag is fixed at construction and hides the message button.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.PatientItemBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class PatientAdaptor extends RecyclerView.Adapter<PatientAdaptor.ItemHolder> {

    /**
     * Held by reference, not copied, so later changes to the caller's list appear only after the
     * adapter is notified.
     */
    private List<User> patients;
    private Context context;
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private boolean isAddDiagnosis;

    public PatientAdaptor(Context context, List<User> patients, boolean isAddDiagnosis) {
        this.patients = patients;
        this.context = context;
        this.isAddDiagnosis = isAddDiagnosis;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PatientItemBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patient_item, viewGroup, false);
        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder itemHolder, int i) {
        PatientItemBinding itemBinding = itemHolder.getItemBinding();
        final User patient = patients.get(i);
        GlideCacheUtil.loadPic(context, patient.getHead(), R.mipmap.select_role_patient, itemBinding.img);
        String sex;
        // Gender 1 maps to sex_girl; every other value, including 0, maps to sex_man.
        if (patient.getGender() == 1) {
            sex = context.getString(R.string.sex_girl);
        } else {
            sex = context.getString(R.string.sex_man);
        }
        int age = DateUtils.getAge(patient.getBirthday());

        String language;
        // Only the exact string "en" selects the English label; any other language code shows
        // zn_ch.
        if (patient.getPreferredLanguage().equals("en")) {
            language = context.getString(R.string.en);
        } else {
            language = context.getString(R.string.zn_ch);
        }

        itemBinding.name.setText(AppUtil.getUserName(context, patient));
        // For a 34-year-old with gender 1 and language "en", this gives "34/" followed by the
        // sex_girl text, a slash and the en text.
        itemBinding.desc.setText(age + "/" + sex + "/" + language);

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(patient);
            }
        });
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous binding left.
        if (isAddDiagnosis) {
            itemBinding.message.setVisibility(View.GONE);
        } else {
            itemBinding.message.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the button is hidden, but a gone view cannot be
        // tapped.
        itemBinding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.message(patient);
            }
        });

        // Stores the position at bind time; it goes stale if items move without a rebind.
        itemBinding.getRoot().setTag(i);
        itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        PatientItemBinding itemBinding;

        public ItemHolder(PatientItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public PatientItemBinding getItemBinding() {
            return itemBinding;
        }
    }

    /**
     * Callback for row taps and message taps; both receive the User bound to that row.
     */
    interface ItemClick {
        void itemClick(User user);

        void message(User user);
    }
}
