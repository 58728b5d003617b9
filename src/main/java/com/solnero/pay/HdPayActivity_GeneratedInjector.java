package com.solnero.pay;

/**
 * Hilt calls this to fill the injected fields of an HdPayActivity.
 */
public interface HdPayActivity_GeneratedInjector {
  void injectHdPayActivity(HdPayActivity hdPayActivity);
}
