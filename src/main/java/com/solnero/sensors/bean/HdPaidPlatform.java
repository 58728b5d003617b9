/*
 * Enum of payment platforms where every constant overrides toString with a fixed label; for all
 * constants except HUAWEIPAY, that label equals the constant's name.
 */
package com.solnero.sensors.bean;

public enum HdPaidPlatform {
    Alipay() {
        @Override
        public String toString() {
            return "Alipay";
        }
    },
    WeChatPay() {
        @Override
        public String toString() {
            return "WeChatPay";
        }
    },
    PayPal() {
        @Override
        public String toString() {
            return "PayPal";
        }
    },
    GooglePay() {
        @Override
        public String toString() {
            return "GooglePay";
        }
    },
    Tenpay() {
        @Override
        public String toString() {
            return "Tenpay";
        }
    },
    CIECC() {
        @Override
        public String toString() {
            return "CIECC";
        }
    },
    /**
     * Its label "HuaweiPay" differs from the constant name, so
     * HdPaidPlatform.valueOf(HUAWEIPAY.toString()) throws IllegalArgumentException; name() gives
     * text that maps back to the constant.
     */
    HUAWEIPAY() {
        //华为支付
        @Override
        public String toString() {
            return "HuaweiPay";
        }
    },
    ChinaUnionPay() {
        //中国银联
        @Override
        public String toString() {
            return "ChinaUnionPay";
        }
    },
    Paddle() {
        @Override
        public String toString() {
            return "Paddle";
        }
    },
}
