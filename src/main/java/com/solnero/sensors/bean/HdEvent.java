/*
 * Seventeen event kinds, each overriding toString with an event name string. The first six
 * constants, Activity through Payment, return "HdEvent" plus their name, while the other eleven
 * return exactly their own name, so only those six differ between name() and toString().
 * HdContextProperties switches on these constants to pick one property map per event.
 */
package com.solnero.sensors.bean;

public enum HdEvent {

    /**
     * 激活（页面打开）
     */
    Activity {
        // Differs from name(): HdEvent.valueOf("HdEventActivity") throws IllegalArgumentException
        // while valueOf("Activity") returns this constant, so for these six a string taken from
        // toString cannot be parsed back with valueOf.
        @Override
        public String toString() {
            return "HdEventActivity";
        }
    },
    /**
     * 应用打开
     */
    Launch {
        @Override
        public String toString() {
            return "HdEventLaunch";
        }
    },
    /**
     * 登录
     */
    Login {
        @Override
        public String toString() {
            return "HdEventLogin";
        }
    },
    /**
     * 任务
     */
    Task {
        @Override
        public String toString() {
            return "HdEventTask";
        }
    },
    /**
     * 订单
     */
    Order {
        @Override
        public String toString() {
            return "HdEventOrder";
        }
    },
    /**
     * 支付
     */
    Payment {
        @Override
        public String toString() {
            return "HdEventPayment";
        }
    },
    /**
     * 更新
     */
    HdEventUpdate {
        // From this constant on, toString equals name().
        @Override
        public String toString() {
            return "HdEventUpdate";
        }
    },
    /**
     * 订阅
     */
    HdEventSubs {
        @Override
        public String toString() {
            return "HdEventSubs";
        }
    },
    /**
     * 退订
     */
    HdEventUnsubs {
        @Override
        public String toString() {
            return "HdEventUnsubs";
        }
    },
    /**
     * 续订
     */
    HdEventRenew {
        @Override
        public String toString() {
            return "HdEventRenew";
        }
    },
    /**
     * 退款
     */
    HdEventRefund {
        @Override
        public String toString() {
            return "HdEventRefund";
        }
    },
    /**
     * click控件
     */
    HdEventClick {
        @Override
        public String toString() {
            return "HdEventClick";
        }
    },
    /**
     * 页面曝光
     */
    HdEventView {
        @Override
        public String toString() {
            return "HdEventView";
        }
    },
    /**
     * 收银台
     */
    HdEventCashier {
        @Override
        public String toString() {
            return "HdEventCashier";
        }
    },
    /**
     * 分享
     */
    HdEventShare {
        @Override
        public String toString() {
            return "HdEventShare";
        }
    },
    /**
     * 文件
     */
    HdEventFile {
        @Override
        public String toString() {
            return "HdEventFile";
        }
    },
    /**
     * app业务通知打开
     */
    AppOpenNotification {
        // The only constant lacking the HdEvent prefix in both its name and its string;
        // HdContextProperties maps it to notifiProperties.
        @Override
        public String toString() {
            return "AppOpenNotification";
        }
    }
}
