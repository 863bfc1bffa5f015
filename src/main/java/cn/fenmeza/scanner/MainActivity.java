/*
 * Lets the base activity configure the engine first, then adds FlutterNativePlugin and
 * H5AdViewFlutterPlugin to its plugin registry, each tied to this activity.
 */
package cn.fenmeza.scanner;

import cn.fenmeza.scanner.h5ad.H5AdViewFlutterPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    super.configureFlutterEngine(flutterEngine);
    FlutterNativePlugin.registerWith(flutterEngine.getPlugins(), this, this);
    H5AdViewFlutterPlugin.registerWith(flutterEngine.getPlugins(), this);
  }
}
