/*
 * Success-or-Fail outcome enum; each constant overrides toString to return a fixed label equal to
 * its own name.
 */
package com.solnero.sensors.bean;

public enum HdSubsResult {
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
