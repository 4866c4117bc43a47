/*
 * Lets the user pick a price and a time interval in a picker, optionally enter years of
 * experience, and sends these as a ChargeRequest through MoreInfoViewModel. The picker stores its
 * choice in selectMoney and selectInteval, which saveInfo reads later. The jump button sends an
 * experience of 1 without reading the years field, while the save button requires that field. On a
 * "success" status, the stored User is updated and saved in AppPreferences and UserDescFragment
 * replaces this fragment; otherwise the server message is shown in a toast.
 */
package com.brasaren.micmd.ui.user.userinfo;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChargeRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.MoreInfoFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MoreInfoFragment extends BaseFragment{

    @Inject
    ViewModelProvider.Factory factory;

    private AutoClearedValue<MoreInfoFragmentBinding> mBinding;

    private MoreInfoViewModel mViewModel;

    @Inject
    AppPreferences appPre;

    /**
     * These defaults match the picker's first entries, ¥0.00 and 15 minutes, so saving without
     * opening the picker sends price 0 and interval 15.
     */
    private int selectMoney = 0;

    private int selectInteval = 15;

    private ProgressDialog mProgress;

    @Inject
    public MoreInfoFragment(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this,factory).get(MoreInfoViewModel.class);
        MoreInfoFragmentBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.more_info_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // The jump button skips the years field and saves with a fixed experience of 1.
        mBinding.get().jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               saveInfo(true);
            }
        });
        // The save button requires the years field to be filled in.
        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo(false);
            }
        });

        mBinding.get().money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Eleven prices from ¥0.00 to ¥100.00 in steps of 10; for example, index 3 gives
                // "¥30.00".
                List<String> moneyList = new ArrayList<String>() {
                    {
                        for (int i = 0; i < 11; i++) {
                            add("¥" + String.format("%.2f", Double.parseDouble(i * 10 + "")));
                        }
                    }
                };
                // Four intervals: 15, 30, 45 and 60 minutes.
                List<String> inteval = new ArrayList<String>() {
                    {
                        for (int i = 1; i < 5; i++) {
                            add(i * 15+"");
                        }
                    }
                };

                // A third column with a single entry holding only the minutes unit label.
                List<String> dd = new ArrayList<String>() {
                    {
                        add("分钟");
                    }
                };

                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(),
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The indexes map back to values. options1 3 and options2 2 give
                                // selectMoney 30 and selectInteval (2+1)*15 = 45, shown as
                                // "¥30.00/45分钟". options3 is ignored because its column has one
                                // entry.
                                selectMoney = options1 * 10;
                                selectInteval = (options2 + 1) * 15;
                                mBinding.get().money.setText("¥"+ String.format("%.2f", Double.parseDouble(selectMoney + "")) +"/" + selectInteval + "分钟");
                            }
                        }).build();
                // setNPicker makes the three columns independent, so any price can be combined
                // with any interval.
                pvNoLinkOptions.setNPicker(moneyList, inteval, dd);
                pvNoLinkOptions.show();
            }
        });
        return dataBinding.getRoot();
    }


    /**
     * With jump true, experience 1 is sent at once. With jump false, the years field is parsed,
     * and nothing is sent if the field is blank. Both paths share the same success and failure
     * handling.
     */
    private void saveInfo(boolean jump){
        hideKeyboard();

        // The stored user supplies the userId, and on success it is changed and saved again.
        User user = appPre.getUser();
        if(jump){
            ChargeRequest chargeRequest = new ChargeRequest(selectInteval, user.userId, 1, selectMoney);
            mProgress = ProgressDialog.show(getActivity(),
                    "",
                    "加载中......",
                    true);

            ObservedApiOperation<CommonResponse> operation = mViewModel.charge(chargeRequest);
            // The owner of this observer is the activity, not the fragment.
            operation.complete().observe(getActivity(), commonResponse -> {
                String status = commonResponse !=null ? commonResponse.getStatus() : null;
                if(!TextUtils.isEmpty(status) && status.equals("success")){
                    mProgress.dismiss();
                    // Copies the sent values into the cached user before saving, so AppPreferences
                    // matches what the server accepted.
                    user.setInterval(chargeRequest.getInterval());
                    user.setExperience(chargeRequest.getExperience());
                    user.setPrice(chargeRequest.getPrice());
                    appPre.saveUser(user);
                    // replace removes this fragment from the container, and the back-stack entry
                    // lets the back button restore it.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                    R.anim.fade_in, R.anim.fade_out)
                            .replace(R.id.user_container, new UserDescFragment())
                            .addToBackStack("desc_info_page")
                            .commitAllowingStateLoss();
                }else{
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    // With a null response, the toast text is null.
                    Toast.makeText(mActivity, commonResponse != null ? commonResponse.getMessage() : null, Toast.LENGTH_SHORT).show();
                }
            });
            operation.send();
        }else{

            // Input that is only whitespace counts as empty and leads to the error toast.
            if(mBinding.get().employeeYear.getText() != null && mBinding.get().employeeYear.getText().toString().trim().length() > 0){
                // The trimmed text is parsed as a decimal int.
                int years = Integer.parseInt(mBinding.get().employeeYear.getText().toString().trim());
                ChargeRequest chargeRequest = new ChargeRequest(selectInteval, user.userId, years, selectMoney);
                mProgress = ProgressDialog.show(getActivity(),
                        "",
                        "加载中......",
                        true);

                ObservedApiOperation<CommonResponse> operation = mViewModel.charge(chargeRequest);
                operation.complete().observe(getActivity(), commonResponse -> {
                    String status = commonResponse !=null ? commonResponse.getStatus() : null;
                    if(!TextUtils.isEmpty(status) && status.equals("success")){
                        mProgress.dismiss();
                        user.setInterval(chargeRequest.getInterval());
                        user.setExperience(chargeRequest.getExperience());
                        user.setPrice(chargeRequest.getPrice());
                        appPre.saveUser(user);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                        R.anim.fade_in, R.anim.fade_out)
                                .replace(R.id.user_container, new UserDescFragment())
                                .addToBackStack("desc_info_page")
                                .commitAllowingStateLoss();
                    }else{
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        Toast.makeText(mActivity, commonResponse != null ? commonResponse.getMessage() : null, Toast.LENGTH_SHORT).show();
                    }
                });
                operation.send();
            }else{
                Toast.makeText(getActivity(), getString(R.string.feed_back_detail_error), Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Binds the view model into the layout and flushes pending bindings at once.
        mBinding.get().setVariable(2,mViewModel);
        mBinding.get().executePendingBindings();

    }
}
