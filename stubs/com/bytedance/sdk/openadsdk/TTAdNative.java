// Stand-in for the ad SDK's TTAdNative: a load answers later with an ad, or an error for no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
  private final Context context;

  TTAdNative(Context context) {
    this.context = context;
  }

  public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
    load(adSlot, listener, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot.codeId))));
  }

  public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
    load(adSlot, listener, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
  }

  public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
    load(adSlot, listener, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
  }

  /**
   * Loads here post a local ad, or error 40006 for an empty code id, to the main looper; the real
   * SDK fetches ads over the network.
   */
  private void load(AdSlot adSlot, CommonListener listener, Runnable loaded) {
    new Handler(Looper.getMainLooper()).post(TextUtils.isEmpty(adSlot.codeId) ? () -> listener.onError(40006, "code id is empty") : loaded);
  }

  public interface CommonListener {
    void onError(int code, String message);
  }

  public interface NativeExpressAdListener extends CommonListener {
    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
  }

  public interface RewardVideoAdListener extends CommonListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
  }

  public interface FullScreenVideoAdListener extends CommonListener {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
  }
}
