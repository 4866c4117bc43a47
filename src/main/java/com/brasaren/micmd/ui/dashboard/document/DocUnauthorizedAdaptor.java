/*
 * Expandable-list adapter for the unauthorized tab, with one group per header string and children
 * read from a shared map keyed by those strings. Group 0 holds PermissionModel entries, each
 * wrapping a doctor and its permission request; any later group holds plain DoctorModel entries.
 * The map and the specialty list belong to the fragment, which refills them and calls
 * notifyDataSetChanged, and the adapter reads them on each call. A tap on a row's settings button
 * goes back through ItemMenuClick.update with the request id or an empty string.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.DocManagerHeaderBinding;
import com.brasaren.micmd.databinding.DocManagerItemBinding;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.PermissionModel;
import com.brasaren.micmd.model.PermissionRequest;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;
import java.util.Map;

public class DocUnauthorizedAdaptor extends BaseExpandableListAdapter {

    private Context mContext;
    private String[] header;
    private List<MajorModel> majorModels;
    /**
     * The casts below are unchecked, so this map must hold a List<PermissionModel> under header[0]
     * and a List<DoctorModel> under each other header.
     */
    private Map<String,Object> expandData;
    private ItemMenuClick itemMenuClick;

    public void setItemMenuClick(ItemMenuClick itemMenuClick) {
        this.itemMenuClick = itemMenuClick;
    }

    public DocUnauthorizedAdaptor(Context context, Map<String,Object> expandData, List<MajorModel> majorModels,String[]  headerList){
        mContext=context;
        this.expandData=expandData;
        this.majorModels=majorModels;
        header=  headerList;

    }
    @Override
    public int getGroupCount() {
        // The group count is fixed by the header array, whether or not the map has data yet.
        return header.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count=0;
        if(groupPosition==0){
            List<PermissionModel> permissions=(List<PermissionModel>)expandData.get(header[groupPosition]);
            if(permissions!=null){
                count=permissions.size();
            }
        }else{
            List<DoctorModel> doctorModels=(List<DoctorModel>)expandData.get(header[groupPosition]);
            if(doctorModels!=null){
                count=doctorModels.size();
            }
        }

        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return header[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both branches return a DoctorModel; group 0 unwraps it from the PermissionModel.
        Object doctorModel;
        if(groupPosition==0){
            List<PermissionModel> permissions=(List<PermissionModel>)expandData.get(header[groupPosition]);
            doctorModel=permissions.get(childPosition).getDoctorModel();
        }else{
             List<DoctorModel> doctorModels=(List<DoctorModel>)expandData.get(header[groupPosition]);
             doctorModel= doctorModels.get(childPosition);
        }

        return doctorModel;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        // convertView is not reused; each call inflates a fresh header binding.
        DocManagerHeaderBinding headerBinding=(DocManagerHeaderBinding)DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.doc_manager_header,viewGroup,false);
        // Only the request group shows a count, so three pending requests give a title of the form
        // "header(3)".
        if(groupPosition==0){
            List<PermissionModel> permissions=(List<PermissionModel>)expandData.get(header[groupPosition]);
            if(permissions!=null){
                int count=permissions.size();
                headerBinding.title.setText(header[groupPosition]+"("+count+")");
            }else{
                headerBinding.title.setText(header[groupPosition]);
            }
        }else{
            headerBinding.title.setText(header[groupPosition]);
        }

        View root=headerBinding.getRoot();
        root.setTag(groupPosition);
        headerBinding.executePendingBindings();
        return root;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        DocManagerItemBinding itemBinding=(DocManagerItemBinding)DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.doc_manager_item,viewGroup,false);
        // Stays null for the doctors group, which makes the settings click pass "" as the request
        // id.
        PermissionRequest permissionRequest= null;
        DoctorModel doctorModel;
        if(groupPosition==0){
            List<PermissionModel> permissions=(List<PermissionModel>)expandData.get(header[groupPosition]);
            doctorModel=permissions.get(childPosition).getDoctorModel();
            permissionRequest= permissions.get(childPosition).getPermissionRequest();
        }else{
            List<DoctorModel> doctorModels=(List<DoctorModel>)expandData.get(header[groupPosition]);
            doctorModel= doctorModels.get(childPosition);
        }

        GlideCacheUtil.loadPic(mContext,doctorModel.getHead(),R.mipmap.select_role_doctor,itemBinding.img);
        String realName= AppUtil.getUserName(mContext,doctorModel);
        itemBinding.name.setText(realName);
        // Cleared first so that a doctor with no matching specialty shows a blank label.
        itemBinding.major.setText("");
        // The first specialty whose id equals the doctor's specialty id sets the label, in
        // Mandarin or English depending on AppUtil.isChinese.
        for(MajorModel majorModel:majorModels){
            if(majorModel.getMajorId()==doctorModel.getSpecialtyId()){
                if(AppUtil.isChinese(mContext)){
                    itemBinding.major.setText(majorModel.getMandarinName());
                }else{
                    itemBinding.major.setText(majorModel.getEnglishName());
                }
                break;
            }
        }
        // In this tab only the settings button is active; the update and delete buttons are
        // hidden.
        itemBinding.updateSetting.setVisibility(View.GONE);
        itemBinding.delete.setVisibility(View.GONE);
        // Copied into single-assignment locals so the anonymous listener can capture them.
        PermissionRequest finalPermissionRequest = permissionRequest;
        DoctorModel finalDoctorModel = doctorModel;
        itemBinding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(finalPermissionRequest!=null){
                    itemMenuClick.update(finalDoctorModel, finalPermissionRequest.getRequestId());
                }else{
                    itemMenuClick.update(finalDoctorModel,"");
                }
            }
        });
        View root=itemBinding.getRoot();
        root.setTag(groupPosition);
        itemBinding.executePendingBindings();
        return root;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, so the settings button is the only way to act on a row.
        return false;
    }
}
