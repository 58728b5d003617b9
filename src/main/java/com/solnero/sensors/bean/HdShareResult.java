/*
 * Two-valued share outcome; each constant's overridden toString returns a fixed label equal to its
 * own name.
 */
package com.solnero.sensors.bean;

public enum HdShareResult {
    /**
     * 成功
     */
    Success() {
        @Override
        public String toString() {
            return "Success";
        }
    },
    /**
     * 失败
     */
    Fail() {
        @Override
        public String toString() {
            return "Fail";
        }
    }
}
