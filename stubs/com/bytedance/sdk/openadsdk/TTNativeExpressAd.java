// Stand-in for the ad SDK's banner ad: a text placeholder that reports clicks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
  private final TextView view;
  private ExpressAdInteractionListener listener;

  TTNativeExpressAd(Context context, String codeId) {
    view = new TextView(context);
    view.setText("Ad " + codeId);
    view.setOnClickListener(v -> listener.onAdClicked(v, 0));
  }

  public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    this.listener = listener;
  }

  /**
   * Reports success with zero size, then a show; the real ad reports its rendered size.
   */
  public void render() {
    listener.onRenderSuccess(view, 0, 0);
    listener.onAdShow(view, 0);
  }

  public interface ExpressAdInteractionListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }
}
