/*
 * Backs an expandable list of selectable group candidates: each header string is a group, and the
 * children of group i come from the List stored under key i in expandData. Group 1 rows are drawn
 * from DoctorModel objects, with a specialty label looked up in majorModels. Rows in any other
 * group are drawn from User objects. Each row's radio mirrors its model's selected flag, and a tap
 * only reports the model to the ItemClick listener, so the owner changes selection and pushes data
 * back through setExpandData.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.CreateGroupItemBinding;
import com.brasaren.micmd.databinding.DocManagerHeaderBinding;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;
import java.util.Map;

public class DocCreateAdaptor extends BaseExpandableListAdapter {

    /**
     * Keyed by group position: every key from 0 to header.length - 1 must map to a List, because
     * getChildrenCount and getChild cast and read it without checks.
     */
    private Map<Integer, Object> expandData;
    private Context mContext;
    private List<MajorModel> majorModels;
    /**
     * Header titles; its length alone fixes the number of groups, regardless of how many keys
     * expandData holds.
     */
    private String[] header;
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public DocCreateAdaptor(Context mContext, Map<Integer, Object> expandData, List<MajorModel> majorModels, String[] header) {
        this.mContext = mContext;
        this.expandData = expandData;
        this.majorModels = majorModels;
        this.header = header;
    }

    /**
     * Replaces the whole map and calls notifyDataSetChanged so the list re-queries counts and
     * rebuilds the visible rows.
     */
    public void setExpandData(Map<Integer, Object> expandData) {
        this.expandData = expandData;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return header.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Object> objects = (List) expandData.get(groupPosition);
        return objects.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return header[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<Object> objects = (List) expandData.get(groupPosition);
        return objects.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are just the child position, so the same id repeats in every group; hasStableIds
     * reports these position-based ids as stable.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A new header binding is inflated on every call and convertView is not used; the group
        // position is stored as the view's tag.
        DocManagerHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.doc_manager_header, parent, false);
        binding.title.setText(header[groupPosition]);
        View root = binding.getRoot();
        root.setTag(groupPosition);
        binding.executePendingBindings();

        return root;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        CreateGroupItemBinding createGroupItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.create_group_item, parent, false);
        View root = createGroupItemBinding.getRoot();

        List<Object> objects = (List) expandData.get(groupPosition);
        // group 1 holds doctors, the other group holds patients
        if (groupPosition == 1) {
            final DoctorModel doctorModel = (DoctorModel) objects.get(childPosition);
            GlideCacheUtil.loadPic(mContext, doctorModel.getHead(), R.mipmap.select_role_doctor, createGroupItemBinding.img);
            String userName = AppUtil.getUserName(mContext, doctorModel);
            createGroupItemBinding.name.setText(userName);
            // Cleared first so a doctor whose specialty id matches no MajorModel shows an empty
            // label; for example, specialty 7 against majors 3 and 5 leaves it blank. When a major
            // does match, the loop stops at that first hit.
            createGroupItemBinding.major.setText("");
            for (MajorModel majorModel : majorModels) {
                if (majorModel.getMajorId() == doctorModel.getSpecialtyId()) {
                    // Picks the Mandarin name when AppUtil.isChinese is true for this context,
                    // otherwise the English name.
                    if (AppUtil.isChinese(mContext)) {
                        createGroupItemBinding.major.setText(majorModel.getMandarinName());
                        break;
                    } else {
                        createGroupItemBinding.major.setText(majorModel.getEnglishName());
                        break;
                    }
                }
            }
            // The radio only reflects the model's isSelected value; this adapter never changes
            // that flag itself.
            if (doctorModel.isSelected()) {
                createGroupItemBinding.radio.setChecked(true);
            } else {
                createGroupItemBinding.radio.setChecked(false);
            }
            // setItemClick must have been called before any row is tapped, since the listener is
            // invoked without a null check.
            createGroupItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.doctorClick(doctorModel);
                }
            });
            root.setTag(doctorModel);
        } else {
            final User patient = (User) objects.get(childPosition);
            GlideCacheUtil.loadPic(mContext, patient.getHead(), R.mipmap.select_role_patient, createGroupItemBinding.img);
            String userName = AppUtil.getUserName(mContext, patient);
            createGroupItemBinding.name.setText(userName);
            createGroupItemBinding.major.setText("");
            if (patient.isSelected()) {
                createGroupItemBinding.radio.setChecked(true);
            } else {
                createGroupItemBinding.radio.setChecked(false);
            }
            createGroupItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.patientClick(patient);
                }
            });
            root.setTag(parent);
        }
        createGroupItemBinding.executePendingBindings();

        return root;
    }

    /**
     * Returns false for every child, so taps are handled by the click listener set on each row's
     * root view rather than by the list's child-click handling.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Row-tap callback that hands over the tapped model: doctorClick for group 1 rows,
     * patientClick for rows in every other group.
     */
    interface ItemClick {

        void doctorClick(DoctorModel doctorModel);

        void patientClick(User user);

    }
}
