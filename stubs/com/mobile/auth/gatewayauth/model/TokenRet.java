// Stand-in for the one-key sign-in SDK's com.mobile.auth.gatewayauth.model.TokenRet (not served):
// the result JSON read into code, msg and token.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
  private String code;
  private String msg;
  private String token;

  /** Returns null when the text is not a JSON object. */
  public static TokenRet fromJson(String json) {
    try {
      JSONObject object = new JSONObject(json);
      TokenRet ret = new TokenRet();
      ret.code = object.optString("code");
      ret.msg = object.optString("msg", null);
      ret.token = object.optString("token");
      return ret;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  public String getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public String getToken() {
    return token;
  }
}
