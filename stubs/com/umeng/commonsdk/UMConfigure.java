// Stand-in for the analytics service's UMConfigure: it logs, and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  public static void preInit(Context context, String appkey, String channel) {
  }

  public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
  }

  public static void setLogEnabled(boolean enabled) {
  }

  /**
   * Gives ANDROID_ID on a new thread; the real call reads the device OAID.
   */
  public static void getOaid(Context context, OnGetOaidListener listener) {
    new Thread(() -> listener.onGetOaid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))).start();
  }
}
