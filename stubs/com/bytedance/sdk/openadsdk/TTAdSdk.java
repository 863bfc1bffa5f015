// Stand-in for the ad SDK: init logs the app id and what the custom controller lets it use.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
  private static final TTAdManager adManager = TTAdNative::new;

  public static void init(Context context, TTAdConfig config) {
    TTCustomController controller = config.customController;
    Log.i("TTAdSdk", "init appId=" + config.appId + " controller=" + controller.getClass().getSimpleName()
        + " location=" + controller.isCanUseLocation() + " phoneState=" + controller.isCanUsePhoneState());
  }

  public static TTAdManager getAdManager() {
    return adManager;
  }
}
