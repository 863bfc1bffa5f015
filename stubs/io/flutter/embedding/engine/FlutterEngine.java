// Stand-in for the Flutter engine and Dart: a run plays Dart's calls; dart keeps what reaches Dart.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterEngine implements PluginRegistry, BinaryMessenger, FlutterPlugin.FlutterPluginBinding {
  private final Context context;
  public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
  public final Map<String, PlatformViewFactory> factories = new HashMap<>();
  public final List<String> dart = new ArrayList<>();

  public FlutterEngine(Context context) {
    this.context = context;
  }

  public PluginRegistry getPlugins() {
    return this;
  }

  @Override
  public BinaryMessenger getBinaryMessenger() {
    return this;
  }

  @Override
  public FlutterEngine getPlatformViewRegistry() {
    return this;
  }

  @Override
  public void add(FlutterPlugin plugin) {
    plugin.onAttachedToEngine(this);
    if (plugin instanceof ActivityAware) {
      ((ActivityAware) plugin).onAttachedToActivity(() -> (Activity) context);
    }
  }

  @Override
  public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
    handlers.put(channel, handler);
  }

  @Override
  public void send(String channel, MethodCall call) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Dart is called off the main thread");
    }
    dart.add(channel + " " + call.method + " " + call.arguments);
  }

  public void registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
    factories.put(viewTypeId, factory);
  }

  public void call(String channel, String method, Object arguments) {
    String reply = channel + " " + method + " -> ";
    // An unregistered channel throws here, while Flutter answers Dart with a missing-plugin error.
    handlers.get(channel).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
      public void success(Object result) {
        dart.add(reply + result);
      }

      public void error(String errorCode, String errorMessage, Object errorDetails) {
        dart.add(reply + "error " + errorCode + " " + errorMessage);
      }

      public void notImplemented() {
        dart.add(reply + "notImplemented");
      }
    });
  }
}
