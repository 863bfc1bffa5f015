/*
 * On attach it handles its channel. A call with the matching method keeps its Result, builds an
 * AdSlot from the codeId argument, and passes it with a new ad loader from the SDK's manager to
 * the subclass's load.
 */
package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import cn.fenmeza.scanner.toutiaoad.config.TTAdManagerHolder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

// Shows one kind of video ad for Dart's method {codeId}; a subclass answers Dart when it closes.
abstract class TTAdVideoChannelPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, TTAdNative.CommonListener {
  final Activity activity;
  private final Context _context;
  private final String channelName;
  private final String methodName;
  /**
   * Only the latest call's Result is kept, and subclasses answer it when the ad closes.
   */
  MethodChannel.Result result;

  TTAdVideoChannelPlugin(String channelName, String methodName, Activity activity, Context context) {
    this.channelName = channelName;
    this.methodName = methodName;
    this.activity = activity;
    this._context = context;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    new MethodChannel(binding.getBinaryMessenger(), channelName).setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {

  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals(methodName)) {
      // Kept before load starts, since the load's listeners answer through it.
      this.result = result;
      load(TTAdManagerHolder.get().createAdNative(_context), new AdSlot(call.argument("codeId")));
    }
  }

  abstract void load(TTAdNative adNative, AdSlot adSlot);

  @Override
  public void onError(int code, String message) {
    // A code such as 40006 reaches Dart as the string "40006", with the message and no details.
    result.error(String.valueOf(code), message, null);
  }
}
