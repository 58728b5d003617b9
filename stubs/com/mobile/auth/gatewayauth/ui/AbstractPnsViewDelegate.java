// Stand-in for the one-key sign-in SDK's custom-view delegate (not served): the SDK hands it the
// custom layout of its sign-in page. No sign-in page is shown in this build, so it finds no views.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
  public abstract void onViewCreated(View view);

  public <T extends View> T findViewById(int id) {
    return null;
  }
}
