// Stand-in for the one-key sign-in SDK's com.mobile.auth.gatewayauth.TokenResultListener (not
// served): receives the token request's result as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
  void onTokenSuccess(String ret);

  void onTokenFailed(String ret);
}
