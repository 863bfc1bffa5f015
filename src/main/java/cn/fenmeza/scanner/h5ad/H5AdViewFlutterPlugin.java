/*
 * Registers the H5AdView factory under the view type plugins.fanghe.top/H5AdView when the plugin
 * attaches to an engine. The factory gets the engine's messenger and the activity given to
 * registerWith, which is the only way to create the plugin.
 */
package cn.fenmeza.scanner.h5ad;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class H5AdViewFlutterPlugin implements FlutterPlugin {
    private Activity activity;

    private H5AdViewFlutterPlugin(Activity _activity) {
        activity = _activity;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry()
                .registerViewFactory("plugins.fanghe.top/H5AdView",
                        new H5AdViewFactory(binding.getBinaryMessenger(), activity));
    }


    public static void registerWith(PluginRegistry registrar, Activity activity) {
        registrar.add(new H5AdViewFlutterPlugin(activity));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {

    }

}
