/*
 * Reads the string stored under key in this app's manifest meta-data, giving null when the package
 * manager cannot find the package.
 */
package cn.fenmeza.scanner;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

  public static String getChannelName(Context context, String key) {
    try {
      return context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
