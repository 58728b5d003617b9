package com.solnero.user.login;

/**
 * Hilt calls this to inject ThirdLoginActivity's fields.
 */
public interface ThirdLoginActivity_GeneratedInjector {
  void injectThirdLoginActivity(ThirdLoginActivity thirdLoginActivity);
}
