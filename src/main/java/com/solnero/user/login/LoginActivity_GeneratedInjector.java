package com.solnero.user.login;

/**
 * Hilt calls this to populate LoginActivity's injected fields.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity baseLoginActivity);
}
