/*
 * Two-valued payment outcome whose constants print their own names through hard-coded toString
 * overrides.
 */
package com.solnero.sensors.bean;

public enum HdPaymentResult {
    /**
     * 成功
     */
    Success {
        @Override
        public String toString() {
            return "Success";
        }
    },
    /**
     * 失败
     */
    Fail {
        @Override
        public String toString() {
            return "Fail";
        }
    }
}
