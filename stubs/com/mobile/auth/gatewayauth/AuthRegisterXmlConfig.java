// Stand-in for the one-key sign-in SDK's com.mobile.auth.gatewayauth.AuthRegisterXmlConfig (not
// served): a custom layout for the SDK's sign-in page and its view delegate.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
  private AuthRegisterXmlConfig() {
  }

  public static class Builder {
    /**
     * Ignored here; the SDK keeps both.
     */
    public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
      return this;
    }

    public AuthRegisterXmlConfig build() {
      return new AuthRegisterXmlConfig();
    }
  }
}
