/*
 * init keeps the application context and starts the ad SDK with the app id and a
 * PermissionContorller. hasPermissions checks a permission for this process against that context,
 * so init must run first.
 */
package cn.fenmeza.scanner.toutiaoad.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
  private static Context context;

  public static TTAdManager get() {
    return TTAdSdk.getAdManager();
  }

  public static void init(Context _context, String appId) {
    context = _context.getApplicationContext();
    TTAdSdk.init(context, new TTAdConfig(appId, new PermissionContorller()));
  }

  public static boolean hasPermissions(String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
  }
}
