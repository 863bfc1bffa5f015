/*
 * Dispatches a banner tap by its integer type code to one action: an in-app web page (full screen
 * when a pay model is given), launching an installed app or its store page, downloading an APK
 * after storage permissions are granted, handing mini-program and in-app page jumps to a caller
 * callback, a toast, or the system browser. Callers reach one shared instance through get(), and
 * the two static helpers handle the install check and the market launch.
 */
package cn.lanvilor.h5lib.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.lanvilor.h5lib.download.DownloadHelper;
import cn.lanvilor.h5lib.permission.PermissionHelper;
import cn.lanvilor.h5lib.permission.RequestPermissionListener;
import cn.lanvilor.h5lib.web.H5WebActivity;

public class BannerUtils {

    public static final int TYPE_GO_INNER_WEB = 0;
    public static final int TYPE_APP_STORE_DOWNLOAD = 1;
    public static final int TYPE_DOWNLOAD_APK = 2;
    public static final int TYPE_JUMP_SMALL_PROGRAM = 3;
    public static final int TYPE_NO_JUMP = 4;
    public static final int TYPE_JUMP_APP_INNER_PAGE = 5;
    public static final int TYPE_JUMP_OUTTER_WEB = 7;// 跳转至外界web

    private BannerUtils() {
    }

    /**
     * The nested holder class is initialized only when get() first reads it, so the single
     * instance is created lazily, and JVM class initialization makes that creation thread-safe.
     */
    private static class Holder {
        private static BannerUtils instance = new BannerUtils();
    }

    public static BannerUtils get() {
        return Holder.instance;
    }

    /*
     * 点击banner事件
     */
    public void clickBanner(View rootView, FragmentActivity context, int type, String jumpName, String target, String packageNames, String payModel, String col, BannerInnerPageCallBack mCallBack) {
        // Any non-empty payModel switches the inner web case to full screen; null or "" keeps the
        // normal page.
        boolean isPayModel = !TextUtils.isEmpty(payModel);
        Lg.e("banner, type = " + type + " , isPayModel = " + isPayModel);
        switch (type) {
            case TYPE_GO_INNER_WEB:
                if (isPayModel) {
                    H5WebActivity.onStartFullScreen(context, payModel,target,col,jumpName );
                } else {
                    H5WebActivity.onStart(context, target, false);
                }
                break;
            case TYPE_APP_STORE_DOWNLOAD:
                // For this type, target is a package name, and an installed app is launched
                // directly instead of opening a store.
                if (isAppInstalled(context, target)) {
                    context.startActivity(context.getPackageManager().getLaunchIntentForPackage(target));
                    return;
                }
                // packageNames must not be null here. Markets are tried in listed order and the
                // first installed one wins, so "a,b" with only b installed opens b; if none is
                // installed, nothing happens.
                String[] marketPackageNames = packageNames.split(",");
                if (marketPackageNames != null) {
                    for (String str : marketPackageNames) {
                        if (isAppInstalled(context, str)) {
                            openMarket(context, str, target);
                            return;
                        }
                    }
                }
                break;
            case TYPE_DOWNLOAD_APK:
                // The download starts only from onSuccess, after both storage permissions are
                // granted, and target is used as the download URL.
                PermissionHelper.requestPermission(context.getSupportFragmentManager(), new RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        new DownloadHelper(context).setUrl(target).startDownloadByApp(rootView);
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            // payModel and packageNames are passed to the callback as they are; with a null
            // callback, this case and the inner-page case do nothing.
            case TYPE_JUMP_SMALL_PROGRAM:
                if (mCallBack != null)
                    mCallBack.toSmallProgram(context, payModel, packageNames, target);
                break;
            case TYPE_NO_JUMP:
                ToastUtils.show(context.getApplicationContext(), "无操作，只展示");
                break;
            case TYPE_JUMP_APP_INNER_PAGE:
                if (mCallBack != null)
                    mCallBack.goInnerPage(target);
                break;
            case TYPE_JUMP_OUTTER_WEB:
                H5WebActivity.openUrlByBrowser(context,target);
                break;
            // Unlisted codes such as 6 are ignored.
            default:
                break;
        }
    }

    /*
     * 判断app是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // An unknown package makes getPackageInfo throw NameNotFoundException, so the catch is
            // the not-installed result.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*
     * 打开应用市场
     */
    public static void openMarket(Context context, String marketPackageName, String appPackageName) {
        // Callers of this public method get a toast instead of a failed start when the market is
        // missing.
        if (isAppInstalled(context, marketPackageName)) {
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the intent to the chosen market sends the details page straight to that
            // store.
            intent.setPackage(marketPackageName);
            // NEW_TASK lets the start work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您的设备没有安装该应用市场", Toast.LENGTH_SHORT).show();
        }
    }

}
