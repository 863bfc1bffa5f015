/*
 * A showRewardVideoAd call on the TTAdVideo channel loads a rewarded video ad through the base
 * class, shows it on the activity once loaded, and answers Dart when the ad closes.
 */
package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import io.flutter.embedding.engine.plugins.PluginRegistry;

// Dart gets whether the reward was verified.
public class TTAdVideoPlugin extends TTAdVideoChannelPlugin implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
  private boolean rewardVerified;

  private TTAdVideoPlugin(Activity activity, Context context) {
    super("plugins.fanghe.top/TTAdVideo", "showRewardVideoAd", activity, context);
  }

  public static void registerWith(PluginRegistry registrar, Activity activity, Context context) {
    registrar.add(new TTAdVideoPlugin(activity, context));
  }

  @Override
  void load(TTAdNative adNative, AdSlot adSlot) {
    // Reset for each request, so an earlier ad's verdict cannot carry over.
    rewardVerified = false;
    adNative.loadRewardVideoAd(adSlot, this);
  }

  @Override
  public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
    ad.setRewardAdInteractionListener(this);
    ad.showRewardVideoAd(activity);
  }

  @Override
  public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    // Keeps only the last verdict; amount, name and error details are dropped.
    rewardVerified = rewardVerify;
  }

  @Override
  public void onAdClose() {
    // Sends the verdict, which is false if none came before close.
    result.success(rewardVerified);
  }
}
