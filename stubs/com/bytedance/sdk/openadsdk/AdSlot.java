// Stand-in for the ad SDK's AdSlot.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
  final String codeId;

  public AdSlot(String codeId) {
    this.codeId = codeId;
  }
}
