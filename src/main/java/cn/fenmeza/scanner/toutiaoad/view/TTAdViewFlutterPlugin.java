/*
 * On attach it registers a view factory for the TTAdView type, so each TTAdView Dart creates is
 * built by that factory with its view id and creation args as a map.
 */
package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class TTAdViewFlutterPlugin implements FlutterPlugin {
  private Activity activity;

  private TTAdViewFlutterPlugin(Activity _activity) {
    activity = _activity;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    binding.getPlatformViewRegistry().registerViewFactory("plugins.fanghe.top/TTAdView", new PlatformViewFactory() {
      @Override
      public PlatformView create(Context context, int id, Object args) {
        // Uses the activity given at registration rather than the context passed here, and the
        // messenger of the binding seen at attach.
        return new TTAdView(activity, binding.getBinaryMessenger(), id, (Map<String, Object>) args);
      }
    });
  }

  public static void registerWith(PluginRegistry registrar, Activity activity) {
    registrar.add(new TTAdViewFlutterPlugin(activity));
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {

  }
}
