/*
 * Withdraw screen that reads the available balance from the fragment arguments, collects a card
 * number, bank, user name and amount, checks them locally, and sends a WithdrawRequest through
 * DepositViewModel. The balance read in onCreateView is the upper limit for every later amount
 * check, so callers must put it in the arguments before the view is created. On a "success" status
 * a WithdrawSuccessFragment is stacked on top with the amount, card number and a timestamp. Any
 * other response shows its message.
 */
package com.brasaren.micmd.ui.dashboard.income;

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

import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.WithdrawRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.IncomeDepositFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AutoClearedValue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class DepositFragment extends BaseFragment {
    private AutoClearedValue<IncomeDepositFragmentBinding> mBinding;
    private DepositViewModel mViewModel;
    private ProgressDialog mProgress;
    /**
     * Balance supplied by the caller, shown as the balance line and used as the withdrawal limit;
     * it stays 0 until onCreateView reads the arguments.
     */
    private double amount = 0;
    private int bankType = 0;

    @Inject
    AppPreferences appPre;

    @Inject
    ViewModelProvider.Factory viewFactory;

    @Inject
    public DepositFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getArguments() must not be null here. A missing "amount" key gives 0.0, and then every
        // positive entry fails the balance check.
        amount = getArguments().getDouble("amount");
        // The view model is scoped to this fragment and built by the injected factory.
        mViewModel = ViewModelProviders.of(this, viewFactory).get(DepositViewModel.class);
        IncomeDepositFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.income_deposit_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
        // Shown with two decimals in the device's default locale.
        mBinding.get().balance.setText(getString(R.string.balance) + ":$"+String.format("%.2f",amount));

        mBinding.get().depositAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the amount field with the whole balance. Locale.US keeps '.' as the
                // decimal separator so BigDecimal can parse the text later, e.g. 12.5 becomes
                // "12.50".
                mBinding.get().money.setText(String.format(Locale.US, "%.2f",amount));
            }
        });

        mBinding.get().deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                withdraw();
            }
        });
        return dataBinding.getRoot();
    }


    /**
     * Fields are checked in a fixed order and only the first failure shows a toast. The request is
     * built and sent only when every check passes. The card number comes from bankNumber and the
     * user name from bankRouter.
     */
    private void withdraw() {
        String name = mBinding.get().bankNumber.getText().toString().trim();
        String code = mBinding.get().bankRouter.getText().toString().trim();
        String money = mBinding.get().money.getText().toString().trim();
        String bankType = mBinding.get().bankType.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getActivity(),
                    getString(R.string.account_null), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bankType)) {
            Toast.makeText(getActivity(),
                    "请输入开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(),
                    "请输入收款人姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(money)) {
            Toast.makeText(getActivity(),
                    getString(R.string.money_null), Toast.LENGTH_SHORT).show();
        } else if (parseMoney(money) > amount) {
            Toast.makeText(getActivity(),
                    getString(R.string.money_error), Toast.LENGTH_SHORT).show();
        }else if (parseMoney(money)<=0){
            Toast.makeText(getActivity(),
                    "提现金额不合法", Toast.LENGTH_SHORT).show();
        }else {
            // The indeterminate dialog is kept in a field so the response callback can dismiss it
            // on both outcomes.
            mProgress = ProgressDialog.show(getActivity(), "",
                    "加载中......", true);

            WithdrawRequest withdrawRequest = new WithdrawRequest();
            withdrawRequest.setBankName(bankType);
            withdrawRequest.setCardNumber(name);
            withdrawRequest.setUserName(code);
            withdrawRequest.setUserId(appPre.getUser().getUserId());
            // Built from the raw text, so the request carries the digits exactly as entered. The
            // checks above already proved the text parses.
            withdrawRequest.setAmount(new BigDecimal(money));

            ObservedApiOperation<CommonResponse> operation = mViewModel.withdraw(withdrawRequest);
            // The activity is the lifecycle owner, so this callback follows the host activity's
            // lifecycle, not this fragment's view.
            operation.complete().observe(getActivity(), commonResponse -> {
                String status = null;
                if (commonResponse != null) {
                    status = commonResponse.getStatus();
                }

                // Only the exact status "success" counts. A null response or any other status goes
                // to the else branch.
                if (!TextUtils.isEmpty(status) && (status.equals("success"))) {
                    mProgress.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putDouble("amount", Double.parseDouble(money));
                    bundle.putString("bank_number", name);
                    bundle.putString("time", DateUtils.date2UTC(new Date()));
                    WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
                    fragment.setArguments(bundle);
                    // The success screen is added over this one rather than replacing it, and it
                    // goes on the back stack as "withdraw_success". commitAllowingStateLoss lets
                    // the transaction run even if the activity has already saved its state when
                    // the response arrives.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.fade_in, R.anim.fade_out,
                                    R.anim.fade_in, R.anim.fade_out
                            )
                            .add(R.id.content_frame, fragment)
                            .addToBackStack("withdraw_success")
                            .commitAllowingStateLoss();
                } else {
                    mProgress.dismiss();
                    // A null response only closes the dialog and shows no message.
                    if (commonResponse != null) {
                        Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            operation.send();
        }
    }

    /**
     * Returns the value as a double, or -1 when BigDecimal rejects the text, so callers treat bad
     * input as a non-positive amount.
     */
    private static double parseMoney(String money) {
        try {
            return new BigDecimal(money).doubleValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id 2 holds the view model
        mBinding.get().setVariable(2, mViewModel);
        // Applies the view-model binding at once instead of waiting for the next frame.
        mBinding.get().executePendingBindings();


    }
}
