// Stand-in for the one-key sign-in SDK's com.mobile.auth.gatewayauth.AuthUIConfig (not served): the
// look of the SDK's sign-in page. No sign-in page is shown in this build, so nothing is kept.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
  private AuthUIConfig() {
  }

  public static class Builder {
    /**
     * The names and links are dropped here, whereas the SDK shows them as agreement links on its
     * sign-in page.
     */
    public Builder setAppPrivacyOne(String name, String url) { return this; }
    public Builder setAppPrivacyTwo(String name, String url) { return this; }
    public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
    public Builder setLogBtnToastHidden(boolean hidden) { return this; }
    public Builder setLogBtnText(String text) { return this; }
    public Builder setSwitchAccText(String text) { return this; }
    public Builder setNavHidden(boolean hidden) { return this; }
    public Builder setLogoHidden(boolean hidden) { return this; }
    public Builder setSloganHidden(boolean hidden) { return this; }
    public Builder setSwitchAccHidden(boolean hidden) { return this; }
    public Builder setPrivacyState(boolean checked) { return this; }
    public Builder setCheckboxHidden(boolean hidden) { return this; }
    public Builder setLightColor(boolean light) { return this; }
    public Builder setStatusBarColor(int color) { return this; }
    public Builder setWebNavTextSize(int size) { return this; }
    public Builder setNumberSize(int size) { return this; }
    public Builder setNumberColor(int color) { return this; }
    public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
    public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
    public Builder setVendorPrivacyPrefix(String prefix) { return this; }
    public Builder setVendorPrivacySuffix(String suffix) { return this; }
    public Builder setLogoImgPath(String path) { return this; }
    public Builder setProtocolGravity(int gravity) { return this; }
    public Builder setScreenOrientation(int orientation) { return this; }

    public AuthUIConfig create() {
      return new AuthUIConfig();
    }
  }
}
