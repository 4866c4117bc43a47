/*
 * Lists consultation records in a RecyclerView in one of two modes, chosen by isDoctor at
 * construction. In doctor mode each row maps straight to a data entry and shows the patient's name
 * and avatar. In patient mode, view position 0 is a header row. It hosts the nested horizontal
 * PreConsultationAdaptor, or a plain placeholder view when that adapter has no data. Every data
 * row is therefore shifted down by one. getItemCount adds that extra row, while onBindViewHolder,
 * the click callback and getRealPosition subtract it again, so callers always receive indexes into
 * data.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.ConsultationItemBinding;
import com.brasaren.micmd.model.ConsulationListModel;
import com.brasaren.micmd.model.ConsulationModel;
import com.brasaren.micmd.model.ItemListModel;
import com.brasaren.micmd.model.OrderModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.BitmapUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ConsulationAdaptor extends RecyclerView.Adapter<ConsulationAdaptor.ItemHolder> {
    private List<ConsulationListModel> data;
    private Context context;
    private boolean isDoctor;
    private PreConsultationAdaptor adaptor;

    /**
     * The activity is handed to the nested adapter in the header row, and to the name and
     * composite-avatar helpers on patient-mode rows.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;
    /**
     * The listener receives the data index, already corrected for the header row, not the adapter
     * position.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private ItemClick itemClick;

    /**
     * Callback for a tapped data row; position indexes the data list.
     */
    interface ItemClick{
        void itemClick(int position);
    }

    /**
     * The list is stored as given, not copied. The header row reads its contents from adaptor at
     * bind time, so that adapter's data decides whether the header or the placeholder shows.
     */
    public ConsulationAdaptor(Context context, List<ConsulationListModel> data, boolean isDoctor,PreConsultationAdaptor adaptor) {
        this.data = data;
        this.context = context;
        this.isDoctor = isDoctor;
        this.adaptor = adaptor;
    }

    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        ConsultationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.consultation_item, viewGroup, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder itemHolder, final int viewPosition) {
        ConsultationItemBinding mBinding = itemHolder.getItemBinding();
        // All three areas are reset on every bind because holders are recycled. A holder last used
        // as the header would otherwise keep its header visible on a data row.
        mBinding.headerLayout.setVisibility(View.GONE);
        mBinding.itemLayout.setVisibility(View.VISIBLE);
        mBinding.view.setVisibility(View.GONE);
        if(!isDoctor && viewPosition == 0){
            // A recycled holder may still carry a data-row listener, so the header row clears it.
            mBinding.getRoot().setOnClickListener(null);
            if((adaptor.getData() != null && adaptor.getData().size()>0)){
                mBinding.headerLayout.setVisibility(View.VISIBLE);
                mBinding.itemLayout.setVisibility(View.GONE);
                mBinding.preConsultationRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                mBinding.preConsultationRecycle.setAdapter(adaptor);
                adaptor.setActivity(activity);
            }else{
                mBinding.view.setVisibility(View.VISIBLE);
                mBinding.itemLayout.setVisibility(View.GONE);
            }

        }else {
            // Patient mode with 3 records gives 4 rows, and view position 2 maps to data index 1.
            // Doctor mode uses the position unchanged.
            final int position = isDoctor? viewPosition :viewPosition-1;
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.itemClick(position);
                }
            });

            ConsulationListModel consulationListModel = data.get(position);
            User patient = consulationListModel.getPatient();
            ConsulationModel consulationModel = consulationListModel.getConsultation();
            List<ItemListModel> itemListModels = consulationListModel.getItemList();
            String usName = "";
            if(isDoctor) {
                mBinding.title.setText(AppUtil.getUserName(context,patient));
                GlideCacheUtil.loadPic(context, patient.getHead(), R.mipmap.select_role_patient, mBinding.img);
            }else{
                // These three lists get one entry per item, in item order, so BitmapUtil.setAvatar
                // can pair each avatar with its role and name by index.
                List<String> avatarList = new ArrayList<>();
                List<Integer> roleList = new ArrayList<>();
                ArrayList<String> nameList = new ArrayList<>();
                for(int i=0; i<itemListModels.size(); i++){
                    ItemListModel itemListModel = itemListModels.get(i);
                    User us = itemListModel.getUser();
                    // An empty head is recorded as "" instead of being skipped, which keeps the
                    // lists aligned.
                    if(us.getHead().length() > 0){
                        avatarList.add(us.getHead());
                        roleList.add(us.getRole());
                        nameList.add(AppUtil.getUserName(activity,us));
                    }else {
                        avatarList.add("");
                        roleList.add(us.getRole());
                        nameList.add(AppUtil.getUserName(activity,us));
                    }
                    usName = usName + AppUtil.getUserName(context,us);
                    // A comma goes between names but not after the last one, so users A and B give
                    // "A,B".
                    if(i != itemListModels.size()-1){
                        usName += ",";
                    }
                }
                mBinding.title.setText(usName);
                BitmapUtil.setAvatar(activity,mBinding.img, avatarList, roleList, nameList);
            }
            try {
                // The consultation end date uses a month-first pattern, or a year-first pattern
                // with Chinese unit characters when AppUtil.isChinese is true. A parse failure is
                // only printed and leaves the date text as it was.
                String format = "MM/dd/yyyy";
                if(AppUtil.isChinese(context)){
                    format = "yyyy年MM月dd日";
                }
                mBinding.date.setText(DateUtils.stringFromDate(consulationModel.getEndAt(),format));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            OrderModel orderModel = consulationListModel.getOrder();
            // The order amount gets two decimals after a yen sign, so 12.5 shows as "¥12.50".
            mBinding.money.setText("\u00a5"+String.format("%.2f", orderModel.getAmount()));
            mBinding.time.setText(AppUtil.consultationTime(context,orderModel.getConsultationTime()));
        }
        // The tag holds the view position, not the data index. In patient mode it is one larger
        // than the data index.
        mBinding.getRoot().setTag(viewPosition);
        mBinding.executePendingBindings();

    }

    /**
     * Applies the same shift as binding to a holder's layout position. In patient mode this gives
     * -1 for the header row.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        return isDoctor? holder.getLayoutPosition() :holder.getLayoutPosition()-1;
    }

    @Override
    public int getItemCount() {
        // Patient mode adds one for the header row, so an empty data list still shows the header
        // or placeholder.
        return isDoctor? data.size() :data.size()+1;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
       private ConsultationItemBinding itemBinding;

       public ItemHolder(ConsultationItemBinding itemView) {
            super(itemView.getRoot());
            this.itemBinding = itemView;

        }

        public ConsultationItemBinding getItemBinding() {
            return itemBinding;
        }
    }
}
