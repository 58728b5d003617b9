// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (not served): result callbacks.
package com.tencent.tauth;

public interface IUiListener {
  void onComplete(Object response);

  void onCancel();

  void onWarning(int code);

  void onError(UiError error);
}
