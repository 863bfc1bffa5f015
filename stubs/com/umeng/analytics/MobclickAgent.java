// Stand-in for the analytics service's MobclickAgent.
package com.umeng.analytics;

public class MobclickAgent {
  public enum PageMode { AUTO }

  public static void setPageCollectionMode(PageMode mode) {
  }
}
