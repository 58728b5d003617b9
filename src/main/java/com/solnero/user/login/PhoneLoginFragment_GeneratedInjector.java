package com.solnero.user.login;

/**
 * Hilt uses this to inject PhoneLoginFragment's fields.
 */
public interface PhoneLoginFragment_GeneratedInjector {
  void injectPhoneLoginFragment(PhoneLoginFragment phoneLoginFragment);
}
