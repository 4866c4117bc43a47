/*
 * Renders a StatisticsModel as exactly three RecyclerView tiles: patient count, consultation count
 * and income. Each tile reports taps to an OnItemClick listener. setData swaps the model and
 * redraws, while onBindViewHolder picks a tile's content by its position.
 */
package com.brasaren.micmd.ui.dashboard.HomePage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.HomeSearchDoctorItemBinding;
import com.brasaren.micmd.model.StatisticsModel;

public class HomeDoctorAdaptor extends RecyclerView.Adapter<SearchDoctorHolder>{
    private Context mContext;

    private StatisticsModel data;

    public HomeDoctorAdaptor(Context context, StatisticsModel statisticsModel) {
        this.data = statisticsModel;
        this.mContext = context;
    }

    /**
     * notifyDataSetChanged rebinds all three tiles, since any figure in the model may have
     * changed.
     */
    public void setData(StatisticsModel model){
        this.data = model;
        notifyDataSetChanged();
    }
    interface OnItemClick{
        void patientClick();
        void consultationClick();
        void incomeClick();
    }

    /**
     * Tile listeners call this without a null check, so it must be set before a tile can be
     * tapped.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SearchDoctorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        HomeSearchDoctorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_search_doctor_item, viewGroup, false);
        return new SearchDoctorHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchDoctorHolder searchDoctorHolder, int i) {
        HomeSearchDoctorItemBinding itemBinding = searchDoctorHolder.getItemBinding();
        // Only the second image slot is used for these tiles. The first stays INVISIBLE, so it
        // still takes up space.
        itemBinding.searchImg.setVisibility(View.INVISIBLE);
        itemBinding.searchImgTwo.setVisibility(View.VISIBLE);
        // Position 0 shows patients and 1 shows consultations. Any other position is income, which
        // with a count of three means only 2.
        if(i ==0){
            itemBinding.searchImgTwo.setImageResource(R.mipmap.doctorhome_patients);
            itemBinding.searchTitle.setText(data.getPatientNum() + "");
            itemBinding.searchDes.setText(mContext.getString(R.string.patient_num));
            // Listeners are set again on every bind because holders are recycled across positions.
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.patientClick();
                }
            });
        }else if(i ==1){
            itemBinding.searchImgTwo.setImageResource(R.mipmap.doctorhome_consultation);
            itemBinding.searchTitle.setText(data.getConsultationNum() + "");
            itemBinding.searchDes.setText(mContext.getString(R.string.consultation_num));
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.consultationClick();
                }
            });
        }else{
            itemBinding.searchImgTwo.setImageResource(R.mipmap.doctorhome_income);
            // This shows two decimals after the currency sign, so 1234.5 becomes ¥1234.50.
            // String.format uses the default locale, so the decimal separator can differ.
            itemBinding.searchTitle.setText("¥"+ String.format("%.2f", data.getIncomeNum()));
            itemBinding.searchDes.setText(mContext.getString(R.string.income));
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.incomeClick();
                }
            });
        }
        itemBinding.getRoot().setTag(i);
        // This applies the binding now rather than on the next frame, so the row is measured with
        // its new content.
        itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count is fixed regardless of data, so data must be non-null before the first bind.
        return 3;
    }
}
