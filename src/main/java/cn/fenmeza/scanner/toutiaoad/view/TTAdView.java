/*
 * A banner ad as a Flutter platform view. Construction opens a channel named for the view id,
 * makes an empty FrameLayout and requests a banner for params' codeId. The first loaded ad is
 * rendered with this as its listener, and on a successful render its view goes into the layout.
 * Load errors, render failures, shows and clicks are reported to Dart as TTAdViewActions calls
 * naming the event.
 */
package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import cn.fenmeza.scanner.toutiaoad.config.TTAdManagerHolder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TTAdView implements PlatformView, TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
  private final FrameLayout layout;
  private final MethodChannel methodChannel;

  TTAdView(Activity context, BinaryMessenger messenger, int id, Map<String, Object> params) {
    methodChannel = new MethodChannel(messenger, "plugins.fanghe.top/TTAdView_" + id);
    layout = new FrameLayout(context);
    // params must hold a non-null codeId, which is turned into a string.
    TTAdManagerHolder.get().createAdNative(context).loadBannerExpressAd(new AdSlot(params.get("codeId").toString()), this);
  }

  @Override
  public View getView() {
    return layout;
  }

  @Override
  public void dispose() {
  }

  @Override
  public void onError(int code, String message) {
    adViewActions("onError");
  }

  @Override
  public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
    ads.get(0).setExpressInteractionListener(this);
    ads.get(0).render();
  }

  @Override
  public void onAdClicked(View view, int type) {
    adViewActions("onAdClicked");
  }

  @Override
  public void onAdShow(View view, int type) {
    adViewActions("onAdShow");
  }

  @Override
  public void onRenderFail(View view, String msg, int code) {
    adViewActions("onRenderFail");
  }

  @Override
  public void onRenderSuccess(View view, float width, float height) {
    layout.addView(view);
  }

  void adViewActions(String actionType) {
    // For view 7 and a show, Dart gets TTAdViewActions with {actionType=onAdShow} on channel
    // TTAdView_7.
    methodChannel.invokeMethod("TTAdViewActions", Collections.singletonMap("actionType", actionType));
  }
}
