/*
 * Thirteen login methods, from phone, email and device id through several account-based logins, a
 * one-key login and an Others fallback. Each toString returns exactly the constant's name, so
 * name(), toString() and valueOf agree; for example valueOf("Email") returns Email, while the
 * lower-case "email" throws IllegalArgumentException.
 */
package com.solnero.sensors.bean;

public enum HdLoginType {

    /**
     * 手机号登录
     */
    Mobilephone {
        @Override
        public String toString() {
            return "Mobilephone";
        }
    },
    /**
     * 邮箱登录
     */
    Email {
        @Override
        public String toString() {
            return "Email";
        }
    },
    /**
     * 微信登录
     */
    Weixin {
        @Override
        public String toString() {
            return "Weixin";
        }
    },
    /**
     * QQ登录
     */
    QQ {
        @Override
        public String toString() {
            return "QQ";
        }
    },
    /**
     * 游客登录(设备ID登录)
     */
    DeviceId {
        // Matching is case-sensitive, so "Deviceid" does not resolve to this constant.
        @Override
        public String toString() {
            return "DeviceId";
        }
    },
    /**
     * 百度ID登录
     */
    BaiduId {
        @Override
        public String toString() {
            return "BaiduId";
        }
    },
    /**
     * 华为ID登录
     */
    HuaweiId {
        @Override
        public String toString() {
            return "HuaweiId";
        }
    },
    /**
     * 苹果ID登录
     */
    AppleId {
        @Override
        public String toString() {
            return "AppleId";
        }
    },
    /**
     * 自有用户ID登录
     */
    SolneroUserId {
        @Override
        public String toString() {
            return "SolneroUserId";
        }
    },
    /**
     * google
     */
    Google {
        @Override
        public String toString() {
            return "Google";
        }
    },
    /**
     * Facebook
     */
    Facebook {
        @Override
        public String toString() {
            return "Facebook";
        }
    },
    /**
     * 一键登录
     */
    OneKeyLogin {
        @Override
        public String toString() {
            return "OneKeyLogin";
        }
    },
    /**
     * 其他
     */
    Others {
        // Others is the fallback for any method not listed; supporting a new method means adding a
        // constant here with a matching toString.
        @Override
        public String toString() {
            return "Others";
        }
    },

}
