package cn.lanvilor.h5lib.web;

// The boolean has no use in this app.
public class ParamsModel {
  public final String url;
  public final String jsMethod;
  public final String userId;
  public final String webSite;

  public ParamsModel(String url, String jsMethod, String userId, String webSite, boolean unused) {
    this.url = url;
    this.jsMethod = jsMethod;
    this.userId = userId;
    this.webSite = webSite;
  }
}
