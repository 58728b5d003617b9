/*
 * Serializable bean for an unsubscription: original order id, notification platform, suit id, SKU
 * id and name, and a millisecond timestamp. Unlike HdEventRefund and HdEventRenew it carries no
 * amount, currency or current order id; all six fields start null and the accessors store input
 * unchecked.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * 退订
 */
public class HdEventUnsubs implements Serializable {

    /**
     * 原始订单编号
     */
    private String hd_original_order_id;

    /**
     * 通知平台  选填
     */
    private HdNotifyPlatform hd_notify_platform;

    /**
     * 套装编号
     */
    private String hd_suit_id;

    /**
     * sku id
     */
    private String hd_sku_id;

    /**
     * sku名
     */
    private String hd_sku;

    /**
     * 时间戳（非必填）毫秒
     */
    private Long hd_timestamp;

    /**
     * The original order id is the only order reference in this bean.
     */
    public String getHd_original_order_id() {
        return hd_original_order_id;
    }

    public void setHd_original_order_id(String hd_original_order_id) {
        this.hd_original_order_id = hd_original_order_id;
    }

    public HdNotifyPlatform getHd_notify_platform() {
        return hd_notify_platform;
    }

    public void setHd_notify_platform(HdNotifyPlatform hd_notify_platform) {
        this.hd_notify_platform = hd_notify_platform;
    }

    public String getHd_suit_id() {
        return hd_suit_id;
    }

    public void setHd_suit_id(String hd_suit_id) {
        this.hd_suit_id = hd_suit_id;
    }

    public String getHd_sku_id() {
        return hd_sku_id;
    }

    public void setHd_sku_id(String hd_sku_id) {
        this.hd_sku_id = hd_sku_id;
    }

    public String getHd_sku() {
        return hd_sku;
    }

    public void setHd_sku(String hd_sku) {
        this.hd_sku = hd_sku;
    }

    /**
     * Boxed Long: null means no timestamp was given, and unboxing it to long throws
     * NullPointerException.
     */
    public Long getHd_timestamp() {
        return hd_timestamp;
    }

    public void setHd_timestamp(Long hd_timestamp) {
        this.hd_timestamp = hd_timestamp;
    }
}
