/*
 * Makes an H5AdView for each platform view Dart creates. It passes the activity and messenger
 * given at construction instead of the context Flutter supplies, plus the view id and the creation
 * args cast to a string-keyed map.
 */
package cn.fenmeza.scanner.h5ad;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class H5AdViewFactory extends PlatformViewFactory {
  private final BinaryMessenger messenger;
  private final Activity activity;

  public H5AdViewFactory(BinaryMessenger messenger, Activity activity) {
    this.messenger = messenger;
    this.activity = activity;
  }

  @Override
  public PlatformView create(Context context, int id, Object args) {
    return new H5AdView(activity, messenger, id, (Map<String, Object>) args);
  }
}
