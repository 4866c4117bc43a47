/*
 * Binds a list with one extra leading row: row 0 is a search entry that calls onSearch, and each
 * later row shows the doctor at index row minus one, with picture, name, specialty label and
 * online dot. The specialty label comes from scanning majorModels for the doctor's specialty id
 * and is passed with the doctor to onClickItem. Clicks call the listener directly, so
 * setmOnItemClick must be called before any row can be tapped.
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
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.util.List;

public class HomeSearchDoctorAdapter extends RecyclerView.Adapter<SearchDoctorHolder> {
    private Context mContext;
    private List<DoctorModel> data;
    private OnItemClick mOnItemClick;

    private List<MajorModel> majorModels;

    public void setmOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public HomeSearchDoctorAdapter(Context context, List<DoctorModel> data, List<MajorModel> models) {
        this.data = data;
        mContext = context;
        majorModels = models;
    }

    @NonNull
    @Override
    public SearchDoctorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        HomeSearchDoctorItemBinding itemBinding =  DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.home_search_doctor_item
                , viewGroup, false);
        return new SearchDoctorHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchDoctorHolder searchDoctorHolder, int itemPosition) {

        HomeSearchDoctorItemBinding itemBinding = searchDoctorHolder.getItemBinding();
        // Reset first because holders are recycled; a holder last used for a doctor would
        // otherwise show a dot on the search row.
        itemBinding.onlineView.setVisibility(View.INVISIBLE);

        if (itemPosition != 0) {
            itemBinding.onlineView.setVisibility(View.VISIBLE);
            // Undo the visibilities that a recycled search row may have changed.
            itemBinding.searchImgTwo.setVisibility(View.GONE);
            itemBinding.searchImg.setVisibility(View.VISIBLE);
            itemBinding.searchDes.setVisibility(View.VISIBLE);
            // Adapter position 3 maps to data.get(2).
            int position  = itemPosition - 1;
            DoctorModel doctorModel = data.get(position);
            GlideCacheUtil.loadPic(mContext, doctorModel.getHead(), R.mipmap.select_role_doctor, itemBinding.searchImg);
            String name = AppUtil.getUserName(mContext, doctorModel);
            itemBinding.searchTitle.setText(name);
            // Cleared so that a doctor with no matching major shows empty text, not the label left
            // from the previous doctor bound here.
            itemBinding.searchDes.setText("");

            String majorText = "";
            // Linear scan where the first matching id wins because of the break; with no match
            // majorText stays "".
            for (MajorModel majorModel : majorModels) {
                if (majorModel.getMajorId() == doctorModel.getSpecialtyId()) {
                    if (AppUtil.isChinese(mContext))
                    {
                        itemBinding.searchDes.setText(majorModel.getMandarinName());
                        majorText = majorModel.getMandarinName();
                    }
                    else
                    {
                        itemBinding.searchDes.setText(majorModel.getEnglishName());
                        majorText = majorModel.getEnglishName();
                    }
                    break;
                }
            }

            // Both branches set a background so that a recycled view never keeps the previous
            // doctor's status.
            if (doctorModel.isOnline())
                itemBinding.onlineView.setBackground(mContext.getDrawable(R.drawable.online_circle));
            else
                itemBinding.onlineView.setBackground(mContext.getDrawable(R.drawable.unonline_circle));

            // majorText is reassigned in the loop, and the anonymous listener can capture only
            // effectively final locals, so it is copied here.
            final String finalMajorText = majorText;
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClick.onClickItem(doctorModel, finalMajorText);
                }
            });
        } else {
            itemBinding.searchImgTwo.setVisibility(View.VISIBLE);
            itemBinding.searchImg.setVisibility(View.INVISIBLE);
            itemBinding.searchImgTwo.setImageResource(R.mipmap.home_search);
            itemBinding.searchTitle.setText(mContext.getString(R.string.search_doctor));
            itemBinding.searchDes.setVisibility(View.GONE);

            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClick.onSearch();
                }
            });
        }

        // Stores the adapter position at bind time, counting the search row, so doctor 0 is tagged
        // 1.
        itemBinding.getRoot().setTag(itemPosition);
        // Applies the binding's pending changes now rather than on the next frame, so the row is
        // complete before layout.
        itemBinding.executePendingBindings();
    }

    // the first row is the search entry, so doctors are shifted by one
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // For the search row this yields -1, which is not a valid data index.
        int position = holder.getLayoutPosition();
        return position - 1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the search entry: 3 doctors give 4 rows, and an empty list still shows
        // the search row.
        return data.size() + 1;
    }

    /**
     * Supplied by the hosting screen: onClickItem receives the doctor and the resolved specialty
     * label, and onSearch fires for row 0.
     */
    interface OnItemClick {
        void onClickItem(DoctorModel doctorModel, String majorText);
        void onSearch();
    }
}
