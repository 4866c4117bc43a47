/*
 * RecyclerView adapter that renders pre-consultation entries from a list owned by its caller,
 * which mutates that list and then calls notifyDataSetChanged. Each row shows an avatar built from
 * the members' heads, roles and names, plus the members' names joined by commas and a count of
 * online members. A tap on a row hands the whole list model to the ItemClick callback set through
 * setItemClick.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.PreConsultationItemBinding;
import com.brasaren.micmd.model.PreConsultationListModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class PreConsultationAdaptor extends RecyclerView.Adapter<PreConsultationAdaptor.ItemHolder> {


    /**
     * The caller's list is stored, not copied, so outside changes appear after a notify call.
     */
    private List<PreConsultationListModel> data;
    private Context context;
    /**
     * Used for avatar drawing and per-member avatar names, while context is used for inflation,
     * the joined title and string lookup.
     */
    private Activity activity;
    private ItemClick itemClick;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public List<PreConsultationListModel> getData() {
        return data;
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public PreConsultationAdaptor(Context context, List<PreConsultationListModel> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PreConsultationItemBinding consultationItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pre_consultation_item, viewGroup, false);
        return new ItemHolder(consultationItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        PreConsultationItemBinding consultationItemBinding = itemHolder.getItemBinding();
        PreConsultationListModel preConsultationListModel = data.get(i);
        preConsultationListModel.getPreConsultation();
        List<User> userList = preConsultationListModel.getUsers();


        // The listener is reset on each bind, so a recycled row reports its current model;
        // itemClick must be set before any row is tapped.
        consultationItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(preConsultationListModel);
            }
        });


        String name = "";
        int onlineNum = 0;
        List<String> url = new ArrayList<>();
        List<Integer> roles = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Builds three parallel lists with one entry per user at the same index. A user with an
        // empty head gets an empty URL so the indexes stay aligned, and getHead must not return
        // null.
        for (int j = 0; j < userList.size(); j++) {
            User user = userList.get(j);
            if (user.getHead().length() > 0) {
                url.add(user.getHead());
                roles.add(user.getRole());
                names.add(AppUtil.getUserName(activity, user));
            } else {
                url.add("");
                roles.add(user.getRole());
                names.add(AppUtil.getUserName(activity, user));
            }
            // Names are joined with commas and no trailing one, so users A and B give "A,B".
            name += AppUtil.getUserName(context, user);

            if (j != userList.size() - 1) {
                name += ",";
            }
            if (user.isOnline()) {
                onlineNum++;
            }
        }

        BitmapUtil.setAvatar(activity, consultationItemBinding.searchImg, url, roles, names);
        consultationItemBinding.searchTitle.setText(name);
        // The online count is put in front of a string resource, e.g. 2 online members give "2"
        // followed by that text.
        consultationItemBinding.searchDes.setText(onlineNum + context.getString(R.string.doctor_validated));
        consultationItemBinding.getRoot().setTag(i);
        consultationItemBinding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        private PreConsultationItemBinding itemBinding;

        public ItemHolder(PreConsultationItemBinding consultationItemBinding) {
            super(consultationItemBinding.getRoot());
            itemBinding = consultationItemBinding;
        }

        public PreConsultationItemBinding getItemBinding() {
            return itemBinding;
        }
    }

    interface ItemClick {
        void itemClick(PreConsultationListModel consulationListModel);
    }

}
