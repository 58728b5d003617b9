package com.solnero.sensors.bean;

/**
 * Update outcome: success, failure and cancellation, plus two results of a check, already latest
 * and update available. Each constant's hard-coded toString matches its name, so renaming a
 * constant leaves its label unchanged.
 */
public enum HdUpdateResult {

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
    },
    /**
     * 取消
     */
    Cancelled() {
        @Override
        public String toString() {
            return "Cancelled";
        }
    },
    /**
     * 已是最新
     */
    Latest() {
        @Override
        public String toString() {
            return "Latest";
        }
    },
    /**
     * 可更新
     */
    Updateable() {
        @Override
        public String toString() {
            return "Updateable";
        }
    }
}
