/*
 * Static helpers for device checks, display names, settings and store navigation, update dialogs,
 * locale handling, status bar styling and file extensions. Several depend on each other: the
 * getUserName overloads and consultationTime use isChinese for locale-specific text.
 * upgradeDialog's update button calls upgrade, which picks a store package from the manufacturer
 * and hands it to goAppShop, which in turn uses isAvilible and getPackageName. No state is kept
 * between calls.
 */
package com.brasaren.micmd.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Toast;

import com.brasaren.common.util.NetworkUtils;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.model.ChannelMemberModel;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.UpgradeModel;
import com.brasaren.micmd.model.User;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppUtil {

    /**
     * 检测app是否安装
     */
    public static boolean checkPackInfo(Activity activity, String packname) {
        PackageInfo packageInfo = null;
        // getPackageInfo throws NameNotFoundException when the package is absent; the catch leaves
        // packageInfo null, so the method returns false.
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 获取网络状态
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // 0 covers no active network, a network not yet connected, and any connected type other
        // than Wi-Fi or mobile.
        int netWorkState = 0;

        if (networkInfo != null && networkInfo.isConnected()) {
            // 2 代表wifi，1代表流量
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netWorkState = 2;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                netWorkState = 1;
            }
        }
        return netWorkState;
    }

    /**
     * In Chinese mode the name is last name then first name, with the doctor suffix for role 1;
     * otherwise it is "Dr." plus first then last name, all joined without spaces. E.g. first "F",
     * last "L", role 1 gives "LF医生" or "Dr.FL"; any other role gives "LF" or "FL".
     */
    public static String getUserName(Context context, User user) {
        if (isChinese(context)) {
            return user.getRole() == 1 ? user.getLastName() + user.getFirstName() + "医生" : user.getLastName() + user.getFirstName();
        } else {
            return user.getRole() == 1 ? "Dr." + user.getFirstName() + user.getLastName() : user.getFirstName() + user.getLastName();
        }

    }

    /**
     * Same rules as the User overload, applied to a DoctorModel.
     */
    public static String getUserName(Context context, DoctorModel user) {
        if (isChinese(context)) {
            return user.getRole() == 1 ? user.getLastName() + user.getFirstName() + "医生" : user.getLastName() + user.getFirstName();
        } else {
            return user.getRole() == 1 ? "Dr." + user.getFirstName() + user.getLastName() : user.getFirstName() + user.getLastName();
        }
    }

    /**
     * Same naming rules, applied to a ChannelMemberModel.
     */
    public static String getUserName(Context context, ChannelMemberModel user) {
        if (isChinese(context)) {
            return user.getRole() == 1 ? user.getLastName() + user.getFirstName() + "医生" : user.getLastName() + user.getFirstName();
        } else {
            return user.getRole() == 1 ? "Dr." + user.getFirstName() + user.getLastName() : user.getFirstName() + user.getLastName();
        }
    }

    /**
     * Same naming rules, applied to a ChannelMemberEntity.
     */
    public static String getUserName(Context context, ChannelMemberEntity user) {
        if (isChinese(context)) {
            return user.getRole() == 1 ? user.getLastName() + user.getFirstName() + "医生" : user.getLastName() + user.getFirstName();
        } else {
            return user.getRole() == 1 ? "Dr." + user.getFirstName() + user.getLastName() : user.getFirstName() + user.getLastName();
        }
    }

    public static boolean networkConnected(Context context) {
        // Shows a short toast as a side effect when offline, so callers only need to check the
        // result.
        if (!NetworkUtils.isNetworkConnected(context)) {
            Toast.makeText(context, "网络不稳定", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 跳到设置页面设置通知
     */
    public static void jumpNotificationSetting(Activity activity) {
        // 跳转系统通知设置页面
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // API 21 and up open the per-app notification settings, with the package and uid put
            // under both the provider extra keys and the plain app_package and app_uid keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { //4.4
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName(activity)));
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception while building or starting the intent, such as no activity handling
            // the action, falls back to the general settings screen.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        }
    }

    public static void upgradeDialog(Context context, UpgradeModel upgradeModel) {
        AlertDialog alertDialog = null;
        // Status 0 shows a no-update notice, 1 offers the update with a cancel button, and 2
        // offers only the update button.
        switch (upgradeModel.getStatus()) {
            case 0: {
                alertDialog = new AlertDialog.Builder(context)
                        .setTitle("检查更新")
                        .setMessage("暂时没有更新信息")
                        .setPositiveButton("我知道了", null)
                        .create();
                break;
            }
            case 1: {
                alertDialog = new AlertDialog.Builder(context)
                        .setTitle("检查更新")
                        .setMessage(upgradeModel.getMessage())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                upgrade(context);
                            }
                        })
                        .create();
                break;
            }

            // With no negative button and the dialog made non-cancelable below, the update button
            // is the only way to close a status 2 dialog.
            case 2: {
                alertDialog = new AlertDialog.Builder(context)
                        .setTitle("检查更新")
                        .setMessage(upgradeModel.getMessage())
                        .setPositiveButton("去更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                upgrade(context);
                            }
                        })
                        .create();
                break;

            }
        }

        // Touches outside and the Back key are both ignored, so the dialog closes only through its
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    public static void goAppShop(Context context, String shopPkg) {
        // When the given store package is not installed, a web page for this app opens instead.
        if (!isAvilible(context, shopPkg)) {
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName(context));
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        } else {
            Uri uri;
            try {
                uri = Uri.parse("market://details?id=" + getPackageName(context));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!TextUtils.isEmpty(shopPkg)) {
                    intent.setPackage(shopPkg);
                }
                // NEW_TASK lets this start from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Ends the whole process right after the store is launched.
                System.exit(0);
            } catch (Exception e) {
                // Retrying with an empty package sends the next call down the web path, since no
                // installed package has an empty name, so the recursion stops after one level.
                goAppShop(context, "");
            }
        }
    }

    public static void upgrade(Context context) {

        // Manufacturer from Build.MANUFACTURER, lowercased so matching ignores case; five names
        // map to their own store package, and any other maker uses the default branch's package.
        String type = MobileInfoUtils.getMobileType().toLowerCase();

        switch (type) {
            case "huawei": {
                goAppShop(context, "com.huawei.appmarket");
                break;
            }
            case "xiaomi": {
                goAppShop(context, "com.xiaomi.market");
                break;
            }
            case "oppo": {
                goAppShop(context, "com.oppo.market");
                break;
            }
            case "vivo": {
                goAppShop(context, "com.bbk.appstore");
                break;
            }
            case "meizu": {
                goAppShop(context, "com.meizu.mstore");
                break;
            }
            default:
                goAppShop(context, "com.tencent.android.qqdownloader");
        }
    }

    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Builds the full list of installed package names and checks membership; a null list gives
        // false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    public static String getPackageName(Context pContext) {
        // Returns null when the lookup of this app's own package fails.
        String pkName = null;
        try {
            PackageManager pManager = pContext.getPackageManager();
            PackageInfo pInfo = pManager.getPackageInfo(pContext.getPackageName(), 0);
            pkName = pInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pkName;
    }

    /**
     * Returns this app's versionName; a failed lookup is thrown to the caller rather than caught.
     */
    public static String getPackageVersion(Context mContext) throws Exception {
        // 获取packagemanager的实例
        PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        return packageInfo.versionName;
    }

    /**
     * 判断是否是中文模式
     *
     * @return true 是中文模式，false 不是中文模式
     */
    public static boolean isChinese(Context context) {

        Locale curLocal = context.getResources().getConfiguration().locale;
        // en, en_US, en_GB ... are English; every other language counts as Chinese.
        return !curLocal.getLanguage().equals(Locale.ENGLISH.getLanguage());
    }

    /**
     * 将总秒数格式化为时长文本
     *
     * @param secTime 总秒数
     */
    public static String consultationTime(Context context, int secTime) {
        boolean isChinese = isChinese(context);
        String hourFormat = isChinese ? "小时" : "hour";
        String minFormat = isChinese ? "分钟" : "min";
        String s = isChinese ? "秒" : "sec";
        // E.g. 3725 s: hour 1, min (3725-3600)/60 = 2, sec 3725-3600-120 = 5, giving
        // "1hour2min5sec" in English mode.
        int hour = secTime / 3600;
        int min = (secTime - hour * 3600) / 60;
        int sec = secTime - hour * 3600 - min * 60;
        String timeStr = "";
        // Zero parts are dropped and units are joined without spaces: 3600 gives "1hour", and 0 or
        // any negative input gives an empty string.
        if (hour > 0)
            timeStr += hour + hourFormat;
        if (min > 0)
            timeStr += min + minFormat;
        if (sec > 0)
            timeStr += sec + s;
        return timeStr;
    }

    /**
     * 切换应用的配置
     */

    public static void isChangeLanguage(final Context context, final Locale locale) {
        Resources resources = context.getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
        config.locale = locale; // 语言
        // Changes the locale of this context's Resources, then starts the launcher activity with
        // CLEAR_TOP, closing any activities above it in the task.
        resources.updateConfiguration(config, dm);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    /**
     * 设置MIUI状态栏深色模式，成功返回true
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {

        boolean result = false;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // The class and field exist only on some vendor builds; elsewhere Class.forName throws
            // and the method returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is also passed as the mask, so only that bit changes: it is set for dark
            // mode and cleared to 0 otherwise.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            //得到此异常说明不是miui系统(非miui系统去设置miui的状态栏模式会报此异常)
            e.printStackTrace();

        }

        return result;
    }

    public static String getExtensionName(String filename) {

        if ((filename != null) && (filename.length() > 0)) {

            // Only the last dot counts, and it must be neither absent nor the final character:
            // "a.tar.gz" gives ".gz".
            int dot = filename.lastIndexOf('.');

            if ((dot > -1) && (dot < (filename.length() - 1))) {

                return filename.substring(dot);
            }
        }
        // Any other input gets a dot in front of the whole name, e.g. "README" gives ".README" and
        // "name." gives ".name.".
        return "." + filename;
    }

}
