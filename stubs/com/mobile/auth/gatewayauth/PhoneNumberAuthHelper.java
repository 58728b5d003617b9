// Stand-in for the one-key sign-in SDK's com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (not
// served). One-key sign-in needs the carrier's network, which this build has not: getLoginToken
// reports failure through the TokenResultListener.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
  /** Result code of a token request that cannot be served here. */
  public static final String CODE_UNAVAILABLE = "600002";

  private static PhoneNumberAuthHelper instance;
  private final Reporter reporter = new Reporter();
  private TokenResultListener listener;

  public static synchronized PhoneNumberAuthHelper getInstance(Context context,
      TokenResultListener listener) {
    if (instance == null) {
      instance = new PhoneNumberAuthHelper();
    }
    instance.listener = listener;
    return instance;
  }

  /**
   * Fails at once on the caller's thread, timeout unused; the SDK reports after asking the
   * carrier.
   */
  public void getLoginToken(Context context, int timeout) {
    if (listener != null) {
      listener.onTokenFailed(
          "{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"本机号码一键登录不可用\"}");
    }
  }

  public void setAuthListener(TokenResultListener listener) {
    this.listener = listener;
  }

  public Reporter getReporter() {
    return reporter;
  }

  public void setAuthSDKInfo(String secretInfo) {
  }

  public void quitLoginPage() {
  }

  public void hideLoginLoading() {
  }

  public void removeAuthRegisterXmlConfig() {
  }

  public void removeAuthRegisterViewConfig() {
  }

  public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
  }

  public void setAuthUIConfig(AuthUIConfig config) {
  }

  public void setUIClickListener(UIClickListener listener) {
  }

  /** Clicks on the SDK's sign-in page: a click code, the page's context and a JSON detail. */
  public interface UIClickListener {
    void onClick(String code, Context context, String json);
  }

  public static class Reporter {
    public void setLoggerEnable(boolean enable) {
    }
  }
}
