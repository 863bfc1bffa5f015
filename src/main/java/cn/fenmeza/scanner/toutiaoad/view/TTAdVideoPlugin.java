package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import cn.fenmeza.scanner.toutiaoad.config.TTAdManagerHolder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

// Dart gets whether the reward was verified when the video closes, or the SDK's load error.
public class TTAdVideoPlugin extends TTAdVideoChannelPlugin {

  private TTAdVideoPlugin(Activity activity, Context context) {
    super("plugins.fanghe.top/TTAdVideo", activity, context);
  }

  public static void registerWith(PluginRegistry registrar, Activity activity, Context context) {
    registrar.add(new TTAdVideoPlugin(activity, context));
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("showRewardVideoAd")) {
      AdSlot adSlot = new AdSlot.Builder().setCodeId(call.argument("codeId")).build();
      TTAdManagerHolder.get().createAdNative(_context).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
          result.error(String.valueOf(code), message, null);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
          ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            private boolean rewardVerified;

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
              rewardVerified = rewardVerify;
            }

            @Override
            public void onAdClose() {
              result.success(rewardVerified);
            }
          });
          ad.showRewardVideoAd(activity);
        }
      });
    }
  }
}
