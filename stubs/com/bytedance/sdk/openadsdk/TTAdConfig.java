// Stand-in for the ad SDK's TTAdConfig.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
  String appId;
  TTCustomController customController;

  public static class Builder {
    private final TTAdConfig config = new TTAdConfig();

    public Builder appId(String appId) {
      config.appId = appId;
      return this;
    }

    public Builder customController(TTCustomController customController) {
      config.customController = customController;
      return this;
    }

    public TTAdConfig build() {
      return config;
    }
  }
}
