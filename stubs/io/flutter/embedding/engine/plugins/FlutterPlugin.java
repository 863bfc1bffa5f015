// Stand-in for Flutter's FlutterPlugin.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {
  void onAttachedToEngine(FlutterPluginBinding binding);

  void onDetachedFromEngine(FlutterPluginBinding binding);

  interface FlutterPluginBinding {
    BinaryMessenger getBinaryMessenger();

    /**
     * Flutter's returns a PlatformViewRegistry, not the engine.
     */
    FlutterEngine getPlatformViewRegistry();
  }
}
