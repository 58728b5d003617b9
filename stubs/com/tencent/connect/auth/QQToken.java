// Stand-in for the QQ open SDK's sign-in token (not served): app id and access token.
package com.tencent.connect.auth;

/**
 * Public fields here; the SDK has getters.
 */
public class QQToken {
  public final String appId;
  public String accessToken;

  public QQToken(String appId) {
    this.appId = appId;
  }
}
