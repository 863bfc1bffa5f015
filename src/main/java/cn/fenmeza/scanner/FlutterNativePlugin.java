/*
 * Bridges Dart and Android over the AndroidBridgeChannel method channel. registerWith builds the
 * plugin with an activity and context and adds it to a registry. Attaching to the engine then
 * creates the shared static channel and routes every call to onMethodCall, which dispatches by
 * method name: channel lookup, Word document creation from an asset template, Umeng analytics
 * setup, ad SDK setup, user-data clearing and OAID lookup. The registry saved in registerWith is
 * reused by registerTTAdSdk to add the ad plugins, so registerWith must run first. The activity
 * lifecycle callbacks only log or do nothing.
 */
package cn.fenmeza.scanner;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.fenmeza.scanner.toutiaoad.config.TTAdManagerHolder;
import cn.fenmeza.scanner.toutiaoad.view.TTAdActivityPlugin;
import cn.fenmeza.scanner.toutiaoad.view.TTAdVideoPlugin;
import cn.fenmeza.scanner.toutiaoad.view.TTAdViewFlutterPlugin;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FlutterNativePlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    /**
     * The Dart side must open a channel with this same name for any call to arrive here.
     */
    public static String CHANNEL = "AndroidBridgeChannel";
    private FlutterActivity activity;
    private Context _context;
    /**
     * Set by registerWith and read later by registerTTAdSdk, so the ad plugins join the same
     * registry as this one.
     */
    static PluginRegistry _registrar;
    static FlutterNativePlugin _instance;
    /**
     * Static so the OAID callback can still reach it; it is null again after onDetachedFromEngine.
     */
    static MethodChannel channel;

    /**
     * Private, so instances come only from registerWith; the activity must be a FlutterActivity,
     * since it is cast here.
     */
    private FlutterNativePlugin(Activity activity, Context context) {
        this.activity = (FlutterActivity) activity;
        this._context = context;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }


    public static void registerWith(PluginRegistry registrar, Activity activity, Context context) {
        _registrar = registrar;
        registrar.add(new FlutterNativePlugin(activity, context));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("getAndroidChannel")) {
            // PackageUtil looks up the channel name stored under the UMENG_CHANNEL key.
            result.success(PackageUtil.getChannelName(_context, "UMENG_CHANNEL"));
        } else if (call.method.equals("getDeviceInfo")) {
            result.notImplemented();
        } else if (call.method.equals("createDoc")) {
            // Dart must pass a map holding the keys name and content.
            createDoc(result, call.arguments());
        } else if (call.method.equals("initUmeng")) {
            initUmeng();
            result.success(null);
        } else if (call.method.equals("registerTTAdSdk")) {
            registerTTAdSdk(call.argument("appId"));
            result.success(null);
        } else if (call.method.equals("clearApplicationUserData")) {
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            manager.clearApplicationUserData();
        } else if (call.method.equals("getOaid")) {
            // The OAID arrives asynchronously, so it reaches Dart as a separate getOaidResult call
            // on the channel, not through result.
            UMConfigure.getOaid(_context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid){
                    ((Activity) _context).runOnUiThread(() -> {
                        // Channel calls are made on the main thread, hence runOnUiThread; the null
                        // check covers the engine detaching before the callback fires.
                        if (channel != null) {
                            channel.invokeMethod("getOaidResult", oaid);
                        }
                    });
                }
            });
        } else {
            result.notImplemented();
        }
    }

    /**
     * Copies the empty.doc asset template with its $content$ marker filled in, then replies with
     * the written file's path; for example, name "notes" gives <external
     * files>/scanKing/notes.doc.
     */
    private void createDoc(MethodChannel.Result result, Map<String, String> arguments) {
        try {
            InputStream inputStream = activity.getAssets().open("empty.doc");
            // getExternalFilesDir points at the app-specific scanKing folder, so no storage
            // permission is needed for this path.
            String filename = activity.getExternalFilesDir("scanKing").getPath() + File.separator + arguments.get("name") + ".doc";
            Map<String, String> valuesMap = new HashMap<String, String>();

            valuesMap.put("$content$", arguments.get("content"));
            PoiUtils.writeToDoc(inputStream, filename, valuesMap);
            result.success(filename);
        } catch (IOException e) {
            e.printStackTrace();
            // Failures reach Dart as error code createDoc, carrying the exception message.
            result.error("createDoc", e.getMessage(), null);
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The handler is cleared before the static channel is dropped, so no further calls reach
        // this detached instance.
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        Log.e("onAttachedToActivity", "onAttachedToActivity");
    }

    @Override
    public void onDetachedFromActivity() {
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    /**
     * preInit is called before init with the same key and channel, then logging and automatic page
     * collection are switched on.
     */
    private void initUmeng() {
        UMConfigure.preInit(_context, "YOUR_UMENG_APP_KEY", PackageUtil.getChannelName(_context, "UMENG_CHANNEL"));
        UMConfigure.init(_context, "YOUR_UMENG_APP_KEY", PackageUtil.getChannelName(_context, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
        //设置日志开关
        UMConfigure.setLogEnabled(true);
        Log.i("UMLog", "UMConfigure.init@MainApplication");


        //设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Log.i("UMLog", "onCreate@MainActivity");
    }

    /**
     * Initializes the ad SDK with the appId from Dart, then adds the ad view, video and activity
     * plugins to the saved registry; _registrar must already be set by registerWith.
     */
    private void registerTTAdSdk(String appId) {
        TTAdManagerHolder.init(activity, appId);

        //注册插件类来渲染自定义View
        TTAdViewFlutterPlugin.registerWith(_registrar, activity);

        TTAdVideoPlugin.registerWith(_registrar, activity, activity);
        TTAdActivityPlugin.registerWith(_registrar, activity, activity);

    }
}
