/*
 * Builds the settings screen: it inflates the data-bound layout, fills in the version, cache size
 * and language labels, and wires each row to an action. Network actions (upgrade check, active
 * toggle, device removal and logout) go through SettingViewModel, which returns an
 * ObservedApiOperation; its complete() LiveData is observed before send() is called.
 * AppPreferences supplies the stored user, the consultation channel and the access token, and it
 * is cleared on a successful logout. Navigation rows add fragments on top of content_frame under a
 * back-stack name, so this screen stays underneath them. mProgress is shared by the active toggle
 * and logout, which each show it and dismiss it in their response callback.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.LogoutResponse;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.SettingFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.UpgradeModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.brasaren.micmd.websocket.SocketClient;

import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class SettingFragment extends BaseFragment {
    /**
     * Obtained in onCreateView from ViewModelProviders with the injected factory, so it is scoped
     * to this fragment rather than to its view.
     */
    private SettingViewModel mViewModel;
    /**
     * Every listener reaches the views through mBinding.get(), never through the local dataBinding
     * variable.
     */
    private AutoClearedValue<SettingFragmentBinding> mBinding;
    @Inject
    ViewModelProvider.Factory viewFactory;
    @Inject
    AppExecutors appExecutors;
    /**
     * Assigned a new dialog each time the active toggle or logout starts, and dismissed by that
     * operation's response callback.
     */
    private ProgressDialog mProgress;
    /**
     * Kept as a field because the sheet's item and cancel listeners are built before create()
     * returns, yet they must dismiss the sheet when they are clicked.
     */
    private ActionSheet actionSheet;
    @Inject
    AppPreferences aPref;

    @Inject
    public SettingFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the host is HomeActivity; any other host makes this cast throw
        // ClassCastException.
        final HomeActivity activity = (HomeActivity) this.mActivity;
        activity.hideDrawer(true);
        mViewModel = ViewModelProviders.of(this, viewFactory).get(SettingViewModel.class);
        SettingFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // If reading the package version fails, the exception is only logged and the version text
        // keeps its layout value.
        try {
            mBinding.get().version.setText(AppUtil.getPackageVersion(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.get().versionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends the current version to the server. The dialog appears only when the
                    // reply's status equals "success"; a null reply gives a null status, which the
                    // isEmpty check rejects.
                    ObservedApiOperation<UpgradeResponse> upgradeReq = mViewModel.upgrade(AppUtil.getPackageVersion(getActivity()));
                    upgradeReq.complete().observe(getActivity(), upgradeResponse -> {
                        final String status = (upgradeResponse != null) ? upgradeResponse.getStatus() : null;
                        if (!TextUtils.isEmpty(status) && status.equals("success")) {
                            final UpgradeModel upgradeModel = upgradeResponse.getUpgradeModel();
                            // The dialog is posted through the main-thread executor instead of
                            // being shown directly in the observer.
                            appExecutors.mainThread().execute(() -> {
                                AppUtil.upgradeDialog(getActivity(), upgradeModel);
                            });
                        }
                    });
                    upgradeReq.send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The label shows whatever size GlideCacheUtil reports, turned into text by concatenation
        // with an empty string.
        mBinding.get().clearCache.setText("" + GlideCacheUtil.getInstance().getCacheSize(getActivity()));
        mBinding.get().clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("确定清除缓存吗？");
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears all three Glide caches, then sets the label to a fixed zero
                        // instead of measuring the cache again.
                        GlideCacheUtil.getInstance().clearImageAllCache(getActivity());
                        GlideCacheUtil.getInstance().clearImageDiskCache(getActivity());
                        GlideCacheUtil.getInstance().clearImageMemoryCache(getActivity());
                        mBinding.get().clearCache.setText("0.00KB");
                    }
                });
                builder.show();
            }
        });
        mBinding.get().loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty channel id means a consultation is still running, so logout is
                // refused with a notice. A null or empty id lets the confirmation dialog appear.
                String channelId = aPref.getCurrentUserInConsultation();
                if (channelId != null && channelId.length() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("请在退出登录前结束问诊。");
                    builder.setPositiveButton(getString(R.string.sure), null);
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.are_you_sour_logout));
                    builder.setPositiveButton(getString(R.string.cancel), null);
                    // The sure button sits in the negative slot and is the one that starts logout;
                    // the cancel button in the positive slot only closes the dialog.
                    builder.setNegativeButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            logout();
                        }
                    });
                    builder.show();
                }
            }
        });
        // The label follows the current locale: Chinese when AppUtil.isChinese returns true,
        // English otherwise.
        if (AppUtil.isChinese(getActivity())) {
            mBinding.get().languageName.setText(getString(R.string.zn_ch));
        } else {
            mBinding.get().languageName.setText(getString(R.string.en));
        }

        mBinding.get().languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each language item dismisses the sheet, applies the locale with
                // AppUtil.isChangeLanguage, and then starts HomeActivity with NEW_TASK and
                // CLEAR_TASK. This replaces the whole task, so every screen is rebuilt after the
                // change.
                actionSheet = new ActionSheet.DialogBuilder(getActivity())
                        .setCancelTextColor(Color.BLUE)
                        .setSheetTextColor(Color.BLUE)
                        .setCancel(getResources().getString(R.string.cancel))
                        .setSheetTextSize(13)
                        .setCancelTextSize(13)
                        .addSheet(getString(R.string.zn_ch), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                AppUtil.isChangeLanguage(getActivity(), Locale.CHINESE);
                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                getActivity().startActivity(intent);
                            }
                        }).addSheet(getString(R.string.en), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                AppUtil.isChangeLanguage(getActivity(), Locale.ENGLISH);
                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                getActivity().startActivity(intent);
                            }
                        }).addCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                            }
                        }).create();
            }
        });
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the refresh_home broadcast, then pops every back-stack entry above the one
                // named home_page; flag 0 keeps home_page itself on the stack.
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        mBinding.get().feedBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses add, not replace, so this fragment stays in content_frame under the
                // feedback screen and shows again when feed_back is popped.
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, new FeedBackFragment())
                        .addToBackStack("feed_back").commitAllowingStateLoss();
            }
        });

        mBinding.get().introductionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.privacy));
                bundle.putString("url", AppConstants.getServer() + "/public/api/privacy");
                webFragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, webFragment)
                        .addToBackStack("web_fragment").commitAllowingStateLoss();
            }
        });
        mBinding.get().copyrightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.copyrights));
                bundle.putString("url", AppConstants.getServer() + "/public/api/copyright");
                webFragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, webFragment)
                        .addToBackStack("web_fragment").commitAllowingStateLoss();
            }
        });
        mBinding.get().termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.terms_conditions));
                bundle.putString("url", AppConstants.getServer() + "/public/api/terms");
                webFragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, webFragment)
                        .addToBackStack("web_fragment").commitAllowingStateLoss();
            }
        });
        // Users with role 1 see the hide switch and see neither the document manager nor the code
        // row. All other users get the code row and the document manager instead.
        if (aPref.getUser().getRole() == 1) {
            mBinding.get().hideLayout.setVisibility(View.VISIBLE);
            mBinding.get().documentManagerLayout.setVisibility(View.GONE);
            // The switch is the inverse of the stored active flag: an active user sees it
            // unchecked.
            if (aPref.getUser().isActive()) {
                mBinding.get().hideManager.setChecked(false);
            } else {
                mBinding.get().hideManager.setChecked(true);
            }
            mBinding.get().codeLayout.setVisibility(View.GONE);
        } else {
            mBinding.get().codeLayout.setVisibility(View.VISIBLE);
            mBinding.get().hideLayout.setVisibility(View.GONE);
            mBinding.get().documentManagerLayout.setVisibility(View.VISIBLE);
        }
        mBinding.get().codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, new CodeFragment())
                        .addToBackStack("code_frag").commitAllowingStateLoss();
            }
        });
        // Checked means hidden, so the server receives !b as the new active value: checking sends
        // false and unchecking sends true.
        mBinding.get().hideManager.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
                ObservedApiOperation<CommonResponse> operation = mViewModel.changeActive(aPref.getUser().getUserId(),(!b));
                operation.complete().observe(getActivity(),commonResponse -> {
                    final String status = (commonResponse != null) ? commonResponse.getStatus() : null;
                    if (!TextUtils.isEmpty(status) && status.equals("success")){
                        User user = aPref.getUser();
                        // On success the stored user is changed to match the server (active equals
                        // !b) and saved back to preferences.
                        user.setActive(b ? false : true);
                        aPref.saveUser(user);
                        mProgress.dismiss();
                    }else {
                        mProgress.dismiss();
                        // On failure the switch goes back to its old state. The listener is
                        // detached first, so setChecked does not call this method again and send
                        // another request. Inside the lambda, this is the anonymous listener,
                        // which is then reattached.
                        mBinding.get().hideManager.setOnCheckedChangeListener(null);
                        mBinding.get().hideManager.setChecked(!b);
                        mBinding.get().hideManager.setOnCheckedChangeListener(this);
                    }
                });
                operation.send();
            }
        });
        mBinding.get().documentManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the document manager on top of content_frame under the
                // doc_manager_fragment back-stack name.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in,R.anim.fade_out,R.anim.fade_in,R.anim.fade_out)
                        .add(R.id.content_frame,new DocManagerFragment())
                        .addToBackStack("doc_manager_fragment").commitAllowingStateLoss();
            }
        });
        return dataBinding.getRoot();
    }




    /**
     * Logs out in one or two server steps. If HomeActivity holds a deviceRequest, the device is
     * deleted first, and logout is sent only after that deletion succeeds; a failed deletion just
     * dismisses the progress and leaves the user logged in. Without a deviceRequest, logout is
     * sent directly.
     */
    private void logout() {
        HomeActivity homeActivity = (HomeActivity) mActivity;
        mProgress = ProgressDialog.show(getActivity(), "", getString(R.string.log_out), true);
        if (homeActivity.deviceRequest != null) {
            ObservedApiOperation<CommonResponse> cp = mViewModel.deleteDeviceInfo(homeActivity.deviceRequest);
            cp.complete().observe(getActivity(), commonResponse -> {
                final String status = (commonResponse != null) ? commonResponse.getStatus() : null;
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    // The logout request is built and sent inside the deletion callback, so the
                    // two requests run strictly in sequence.
                    ObservedApiOperation<LogoutResponse> operation = mViewModel.logout(aPref.getAccessToken());
                    operation.complete().observe(this, logoutResponse -> {
                        final String status1 = (logoutResponse != null) ? logoutResponse.getStatus() : null;
                        if (!TextUtils.isEmpty(status1) && status1.equals("success")) {
                            // A failure while closing the socket is logged and does not stop the
                            // rest of the logout.
                            try {
                                //关闭WebSocket
                                SocketClient.getInstance(getActivity()).close();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            mProgress.dismiss();
                            // This branch clears the socket-opened flag before clear() wipes the
                            // preferences.
                            aPref.setHasOpendSocket(false);
                            aPref.clear();
                            Intent intent = new Intent();
                            // NEW_TASK with CLEAR_TASK ends the current task, so pressing back
                            // cannot return to the logged-in screens.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setClass(getActivity(), UserActivity.class);
                            startActivity(intent);
                        } else {
                            // On a failed logout the progress is dismissed and the view model's
                            // loading flag is reset. The server message is shown only if a reply
                            // arrived; a null reply shows nothing.
                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            if (logoutResponse != null) {
                                Toast.makeText(mActivity, logoutResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    operation.send();
                } else {
                    mProgress.dismiss();
                }
            });
            cp.send();
        } else {
            // Same success and failure handling as the branch above, but with no device deletion
            // and no call to setHasOpendSocket before clear().
            ObservedApiOperation<LogoutResponse> operation = mViewModel.logout(aPref.getAccessToken());
            operation.complete().observe(this, logoutResponse -> {
                final String status = (logoutResponse != null) ? logoutResponse.getStatus() : null;
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    try {
                        //关闭WebSocket
                        SocketClient.getInstance(getActivity()).close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    mProgress.dismiss();
                    aPref.clear();
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(getActivity(), UserActivity.class);
                    startActivity(intent);
                } else {
                    mProgress.dismiss();
                    mViewModel.setIsLoading(false);
                    if (logoutResponse != null) {
                        Toast.makeText(mActivity, logoutResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            operation.send();
        }
    }

    /**
     * Adds nothing to the base class; all view setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
