/*
 * Serializable bean for one refund: notification platform, current and original order ids, SKU id
 * and name, currency, paid and actually refunded amounts, payment platform, optional suit id and a
 * millisecond timestamp. Every field is a reference type, so an unset value reads back as null,
 * which keeps "not given" apart from 0, and the setters store input unchecked. The class shares
 * its simple name with the constant HdEvent.HdEventRefund; inside this package the bare name means
 * this class, so the constant must be written qualified.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * 退款
 */
public class HdEventRefund implements Serializable {

    /**
     * 通知平台  选填
     */
    private HdNotifyPlatform hd_notify_platform;

    /**
     * 订单id
     */
    private String hd_order_id;

    /**
     * 原始订单编号 hd_original_order_id
     */
    private String hd_original_order_id;

    /**
     * sku id
     */
    private String hd_sku_id;

    /**
     * sku名
     */
    private String hd_sku;

    /**
     * 退款货币类型
     */
    private HdCurrency hdCurrency;

    /**
     * 支付金额
     */
    private Float hd_paid_amount;

    /**
     * 支付平台
     */
    private HdPaidPlatform hdPaidPlatform;

    /**
     * 套装编号（非必填）
     */
    private String hd_suit_id;

    /**
     * 时间戳（非必填）毫秒
     */
    private Long hd_timestamp;


    /**
     * 实际退款金额
     */
    private Float hd_cur_paid_amount;

    public HdNotifyPlatform getHd_notify_platform() {
        return hd_notify_platform;
    }

    public void setHd_notify_platform(HdNotifyPlatform hd_notify_platform) {
        this.hd_notify_platform = hd_notify_platform;
    }

    public String getHd_order_id() {
        return hd_order_id;
    }

    public void setHd_order_id(String hd_order_id) {
        this.hd_order_id = hd_order_id;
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

    public HdCurrency getHdCurrency() {
        return hdCurrency;
    }

    public void setHdCurrency(HdCurrency hdCurrency) {
        this.hdCurrency = hdCurrency;
    }

    /**
     * hd_paid_amount holds the amount paid and hd_cur_paid_amount the actual refund; nothing here
     * compares them or requires the refund to be at most the payment.
     */
    public Float getHd_paid_amount() {
        return hd_paid_amount;
    }

    public void setHd_paid_amount(Float hd_paid_amount) {
        this.hd_paid_amount = hd_paid_amount;
    }

    public HdPaidPlatform getHdPaidPlatform() {
        return hdPaidPlatform;
    }

    public void setHdPaidPlatform(HdPaidPlatform hdPaidPlatform) {
        this.hdPaidPlatform = hdPaidPlatform;
    }

    public String getHd_suit_id() {
        return hd_suit_id;
    }

    public void setHd_suit_id(String hd_suit_id) {
        this.hd_suit_id = hd_suit_id;
    }

    /**
     * Milliseconds, the unit System.currentTimeMillis() returns; null when not supplied.
     */
    public Long getHd_timestamp() {
        return hd_timestamp;
    }

    public void setHd_timestamp(Long hd_timestamp) {
        this.hd_timestamp = hd_timestamp;
    }

    public Float getHd_cur_paid_amount() {
        return hd_cur_paid_amount;
    }

    public void setHd_cur_paid_amount(Float hd_cur_paid_amount) {
        this.hd_cur_paid_amount = hd_cur_paid_amount;
    }

    /**
     * Accessors for the original order id come last although the field is declared second; the
     * order has no effect on behavior.
     */
    public String getHd_original_order_id() {
        return hd_original_order_id;
    }

    public void setHd_original_order_id(String hd_original_order_id) {
        this.hd_original_order_id = hd_original_order_id;
    }
}
