/*
 * Eleven currencies whose toString returns the three-letter ISO 4217 code, which is also each
 * constant's name, so toString, name() and the code string all match.
 */
package com.solnero.sensors.bean;

public enum HdCurrency {
    /**
     * 人民币
     */
    CNY {
        // Because the override repeats name(), HdCurrency.valueOf(c.toString()) round-trips, e.g.
        // valueOf("CNY") returns CNY, while an unlisted code such as "CAD" throws
        // IllegalArgumentException.
        @Override
        public String toString() {
            return "CNY";
        }
    },
    /**
     * 美元
     */
    USD {
        @Override
        public String toString() {
            return "USD";
        }
    },
    /**
     * 港币
     */
    HKD {
        @Override
        public String toString() {
            return "HKD";
        }
    },
    /**
     * 新台币
     */
    TWD {
        @Override
        public String toString() {
            return "TWD";
        }
    },
    /**
     * 欧元
     */
    EUR {
        @Override
        public String toString() {
            return "EUR";
        }
    },
    /**
     * 澳门元
     */
    MOP {
        @Override
        public String toString() {
            return "MOP";
        }
    },
    /**
     * 新加坡币
     */
    SGD {
        @Override
        public String toString() {
            return "SGD";
        }
    },
    /**
     * 日元
     */
    JPY {
        @Override
        public String toString() {
            return "JPY";
        }
    },
    /**
     * 韩元
     */
    KRW {
        @Override
        public String toString() {
            return "KRW";
        }
    },
    /**
     * 印度卢比
     */
    INR {
        @Override
        public String toString() {
            return "INR";
        }
    },
    /**
     * 英镑
     */
    GBP {
        // Supporting another currency means adding a constant; no other code here lists the codes.
        @Override
        public String toString() {
            return "GBP";
        }
    },

}
