// Stand-in for the ad SDK's full-screen video: shown, it plays to its end and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
  private FullScreenVideoAdInteractionListener listener;

  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
    this.listener = listener;
  }

  public void showFullScreenVideoAd(Activity activity) {
    listener.onVideoComplete();
    listener.onAdClose();
  }

  public interface FullScreenVideoAdInteractionListener {
    void onVideoComplete();

    void onAdClose();
  }
}
