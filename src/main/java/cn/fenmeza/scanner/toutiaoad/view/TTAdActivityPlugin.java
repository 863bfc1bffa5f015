package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import cn.fenmeza.scanner.toutiaoad.config.TTAdManagerHolder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

// Dart gets whether the video played to its end when it closes, or the SDK's load error.
public class TTAdActivityPlugin extends TTAdVideoChannelPlugin {

  private TTAdActivityPlugin(Activity activity, Context context) {
    super("plugins.fanghe.top/TTAdActivity", activity, context);
  }

  public static void registerWith(PluginRegistry registrar, Activity activity, Context context) {
    registrar.add(new TTAdActivityPlugin(activity, context));
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("showFullScreenVideoAd")) {
      AdSlot adSlot = new AdSlot.Builder().setCodeId(call.argument("codeId")).build();
      TTAdManagerHolder.get().createAdNative(_context).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
          result.error(String.valueOf(code), message, null);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
          ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            private boolean videoComplete;

            @Override
            public void onVideoComplete() {
              videoComplete = true;
            }

            @Override
            public void onAdClose() {
              result.success(videoComplete);
            }
          });
          ad.showFullScreenVideoAd(activity);
        }
      });
    }
  }
}
