// Stand-in for the ad SDK's TTCustomController.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
  public abstract boolean isCanUseLocation();

  public abstract TTLocation getTTLocation();

  public abstract boolean isCanUsePhoneState();

  public abstract String getDevImei();

  public abstract boolean isCanUseWifiState();

  public abstract boolean isCanUseWriteExternal();

  public abstract String getDevOaid();

  public abstract boolean isCanUseAndroidId();

  public abstract boolean isCanUsePermissionRecordAudio();

  public abstract boolean alist();
}
