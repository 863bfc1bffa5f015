/*
 * Answers the ad SDK's questions about which device data it may use. Location and phone state are
 * allowed when the constructor flag says so, or when TTAdManagerHolder reports a matching
 * permission as granted. Android ID follows only the phone-state permission. No constructor
 * changes the Wi-Fi and external-write flags, so both always return true. Audio and alist always
 * return false, and the OAID is always null. Location and IMEI stay null unless the longer
 * constructors supply them.
 */
package cn.fenmeza.scanner.toutiaoad.config;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;

public class PermissionContorller extends TTCustomController {
    private static final String TAG = "PermissionContorller";
    /**
     * Constructors with fewer arguments leave the remaining flags at these defaults.
     */
    private boolean isCanUseLocation = false;
    private boolean isCanUsePhoneState = false;
    private boolean isCanUseWifiState = true;
    private boolean isCanUseWriteExternal = true;

    private TTLocation mTTLocation = null;
    private String mDevImei = null;
    private String mDevOaid = null;

    public PermissionContorller() {
    }

    public PermissionContorller(boolean isCanUsePhoneState){
        this.isCanUsePhoneState = isCanUsePhoneState;
    }

    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState){
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
    }

    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation ttLocation){
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
        this.mTTLocation = ttLocation;
    }

    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation ttLocation, String imei){
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
        this.mTTLocation = ttLocation;
        this.mDevImei = imei;
    }

    @Override
    public boolean isCanUseLocation() {
        // For example, built with false, location is still allowed if either the coarse or the
        // fine location permission is granted.
        return isCanUseLocation || TTAdManagerHolder.hasPermissions("android.permission.ACCESS_COARSE_LOCATION")||TTAdManagerHolder.hasPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public TTLocation getTTLocation() {
        return mTTLocation;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return isCanUsePhoneState || TTAdManagerHolder.hasPermissions("android.permission.READ_PHONE_STATE");
    }

    @Override
    public String getDevImei() {
        return mDevImei;
    }

    @Override
    public boolean isCanUseWifiState() {
        return isCanUseWifiState;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return isCanUseWriteExternal || TTAdManagerHolder.hasPermissions("android.permission.READ_EXTERNAL_STORAGE") || TTAdManagerHolder.hasPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public String getDevOaid() {
        return mDevOaid;
    }

    @Override
    public boolean isCanUseAndroidId() {
        // Unlike isCanUsePhoneState, no constructor flag can turn this on; it depends only on the
        // granted permission.
        return TTAdManagerHolder.hasPermissions("android.permission.READ_PHONE_STATE");
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    @Override
    public boolean alist() {
        return false;
    }
}
