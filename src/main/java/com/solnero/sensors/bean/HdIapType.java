/*
 * Four in-app purchase kinds, consumable, non-consumable, auto-renewing and non-renewing
 * subscriptions; each toString returns the constant's own name.
 */
package com.solnero.sensors.bean;

public enum HdIapType {
    /**
     * 消耗型
     */
    Consumable {
        @Override
        public String toString() {
            return "Consumable";
        }
    },
    /**
     * 非消耗型
     */
    NonConsumable {
        @Override
        public String toString() {
            return "NonConsumable";
        }
    },
    /**
     * 自动续期订阅
     */
    AutoRenewable {
        @Override
        public String toString() {
            return "AutoRenewable";
        }
    },
    /**
     * 非自动续期订阅
     */
    NonRenewable {
        @Override
        public String toString() {
            return "NonRenewable";
        }
    },
}
