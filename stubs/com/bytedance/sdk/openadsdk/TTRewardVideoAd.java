// Stand-in for the ad SDK's rewarded video: shown, it verifies the reward and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
  private RewardAdInteractionListener listener;

  public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
    this.listener = listener;
  }

  public void showRewardVideoAd(Activity activity) {
    listener.onRewardVerify(true, 1, "", 0, "");
    listener.onAdClose();
  }

  public interface RewardAdInteractionListener {
    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

    void onAdClose();
  }
}
