/*
 * Enum of notify platforms where every constant overrides toString with a hard-coded label equal
 * to its own name, so renaming a constant does not change the label it prints.
 */
package com.solnero.sensors.bean;

public enum HdNotifyPlatform {
    Apple() {
        @Override
        public String toString() {
            return "Apple";
        }
    },
    Google() {
        @Override
        public String toString() {
            return "Google";
        }
    },
    Huawei() {
        @Override
        public String toString() {
            return "Huawei";
        }
    },
    Paddle() {
        @Override
        public String toString() {
            return "Paddle";
        }
    },
    Alipay() {
        @Override
        public String toString() {
            return "Alipay";
        }
    },
}
