/*
 * Task outcome with four constants: success, failure, a cancelled task and an unknown result. Each
 * overrides toString with a fixed label equal to its name.
 */
package com.solnero.sensors.bean;

public enum HdTaskResult {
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
    },
    /**
     * 取消
     */
    Cancelled {
        @Override
        public String toString() {
            return "Cancelled";
        }
    },

    /**
     * 未知
     */
    Unknown {
        @Override
        public String toString() {
            return "Unknown";
        }
    }

}
