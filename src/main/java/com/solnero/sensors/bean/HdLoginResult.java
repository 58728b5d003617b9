/*
 * Two login outcomes, Success and Fail, whose toString returns the constant name unchanged.
 */
package com.solnero.sensors.bean;

public enum HdLoginResult {

    /**
     * 登录成功
     */
    Success {
        @Override
        public String toString() {
            return "Success";
        }
    },
    /**
     * 登录失败
     */
    Fail {
        @Override
        public String toString() {
            return "Fail";
        }
    },

}
