/*
 * A showFullScreenVideoAd call on the TTAdActivity channel loads a full-screen video ad through
 * the base class, shows it on the activity as soon as it loads, and answers Dart once the ad
 * closes.
 */
package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import io.flutter.embedding.engine.plugins.PluginRegistry;

// Dart gets whether the full-screen video played to its end.
public class TTAdActivityPlugin extends TTAdVideoChannelPlugin implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
  private boolean videoComplete;

  private TTAdActivityPlugin(Activity activity, Context context) {
    super("plugins.fanghe.top/TTAdActivity", "showFullScreenVideoAd", activity, context);
  }

  public static void registerWith(PluginRegistry registrar, Activity activity, Context context) {
    registrar.add(new TTAdActivityPlugin(activity, context));
  }

  @Override
  void load(TTAdNative adNative, AdSlot adSlot) {
    // Reset for each request, so an earlier ad's completion cannot be reported for one that was
    // closed early.
    videoComplete = false;
    adNative.loadFullScreenVideoAd(adSlot, this);
  }

  @Override
  public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
    ad.setFullScreenVideoAdInteractionListener(this);
    ad.showFullScreenVideoAd(activity);
  }

  @Override
  public void onVideoComplete() {
    videoComplete = true;
  }

  @Override
  public void onAdClose() {
    // Answers the Result the base class kept; a failed load answers through onError instead.
    result.success(videoComplete);
  }
}
