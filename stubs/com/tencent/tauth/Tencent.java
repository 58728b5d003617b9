// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (not served). QQ sign-in cannot run in
// this build: login reports through the IUiListener that it cannot sign in here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.tencent.connect.auth.QQToken;

public class Tencent {
  private final QQToken qqToken;
  private String openId;

  private Tencent(String appId) {
    qqToken = new QQToken(appId);
  }

  public static Tencent createInstance(String appId, Context context) {
    return new Tencent(appId);
  }

  public int login(Activity activity, String scope, IUiListener listener) {
    listener.onError(new UiError(-1, "QQ登录不可用"));
    return -1;
  }

  /**
   * Never calls the listener; the SDK passes it QQ's result.
   */
  public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
      IUiListener listener) {
    return false;
  }

  public void setAccessToken(String accessToken, String expiresIn) {
    qqToken.accessToken = accessToken;
  }

  public String getOpenId() {
    return openId;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public QQToken getQQToken() {
    return qqToken;
  }
}
