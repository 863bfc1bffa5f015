// Stand-in for the ad SDK's TTAdConfig.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
  final String appId;
  final TTCustomController customController;

  public TTAdConfig(String appId, TTCustomController customController) {
    this.appId = appId;
    this.customController = customController;
  }
}
