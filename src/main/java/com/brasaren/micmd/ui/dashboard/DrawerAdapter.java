/*
 * Feeds a drawer list. Position 0 is a header with the user's name and picture, and each later
 * position shows one mDataList entry. All rows share the drawer_item binding and toggle its header
 * and item sections, so every bind must reset both visibilities for recycled rows.
 */
package com.brasaren.micmd.ui.dashboard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.DrawerItemBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;
import java.util.Map;

public class DrawerAdapter extends RecyclerView.Adapter {

    //The data list
    private List<Map<String, String>> mDataList;
    //The interface
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private User user;

    public DrawerAdapter(Context context, Object user, List<Map<String, String>> mDataList, OnItemClickListener mOnItemClickListener) {
        this.mDataList = mDataList;
        this.mOnItemClickListener = mOnItemClickListener;
        this.context = context;
        // Passing anything other than a User throws ClassCastException here.
        this.user = (User) user;
    }

    public void setUser(User user) {
        this.user = user;
        // Every row's vip icon depends on the role, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored because a single layout serves both header and item rows.
        DrawerItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.drawer_item, viewGroup, false);
        return new DrawerHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        //Get data binding
        DrawerItemBinding itemBinding = ((DrawerHolder) viewHolder).getItemBinding();
        // Role 0 shows vipIcon on every row, header included, and any other role hides it.
        if (user.getRole() == 0) {
            itemBinding.vipIcon.setVisibility(View.VISIBLE);
        } else {
            itemBinding.vipIcon.setVisibility(View.GONE);
        }
        if (i == 0) {
            itemBinding.header.setVisibility(View.VISIBLE);
            itemBinding.item.setVisibility(View.GONE);

            String name = AppUtil.getUserName(context, user);
            itemBinding.name.setText(name);
            // Clears a listener that a recycled item row may still carry, so taps on the header do
            // nothing.
            itemBinding.getRoot().setOnClickListener(null);
            if (user.getRole() == 1) {
                GlideCacheUtil.loadPic(context, user.getHead(), R.mipmap.select_role_doctor, itemBinding.headerImg);
            } else {
                GlideCacheUtil.loadPic(context, user.getHead(), R.mipmap.select_role_patient, itemBinding.headerImg);
            }
        } else {
            itemBinding.header.setVisibility(View.GONE);
            itemBinding.item.setVisibility(View.VISIBLE);
            //Set data
            int position = i - 1;
            // Adapter position 3 reads mDataList index 2.
            final Map<String, String> data = mDataList.get(position);

            itemBinding.itemTitle.setText(data.get("title"));
            // parseInt throws NumberFormatException if img is missing or not numeric.
            itemBinding.itemImg.setImageResource(Integer.parseInt(data.get("img")));
            //Set listener
            itemBinding.getRoot().setOnClickListener(v -> mOnItemClickListener.onItemClick(data.get("title")));
        }

        itemBinding.getRoot().setTag(i);
        itemBinding.executePendingBindings();
    }

    /**
     * Subtracts the header slot, so layout position 3 gives 2 and the header gives -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return position - 1;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty list still shows one row.
        return mDataList.size() + 1;
    }

    //Onclick interface, which is used to handle click action
    interface OnItemClickListener {
        void onItemClick(String title);
    }
}
