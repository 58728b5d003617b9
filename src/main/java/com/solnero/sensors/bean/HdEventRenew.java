/*
 * Serializable bean for a subscription renewal: original and current order ids, notification
 * platform, SKU id and name, currency, renewal and actual amounts, payment platform, a
 * payment-type string, optional suit id, purchase type, result, and cashier name and title.
 * Compared with HdEventRefund it drops the timestamp and adds purchase type, result and cashier
 * fields. All fields are reference types left null until set, and every accessor only stores or
 * returns its field.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * 续订
 */
public class HdEventRenew implements Serializable {

    /**
     * 原始订单编号
     */
    private String hd_original_order_id;

    /**
     * 通知平台  选填
     */
    private HdNotifyPlatform hd_notify_platform;

    /**
     * 订单id
     */
    private String hd_order_id;

    /**
     * sku id
     */
    private String hd_sku_id;

    /**
     * sku名
     */
    private String hd_sku;

    /**
     * 续订货币类型
     */
    private HdCurrency hdCurrency;

    /**
     * 续订金额
     */
    private Float hd_paid_amount;

    /**
     * 续订平台
     */
    private HdPaidPlatform hdPaidPlatform;

    /**
     * 华为支付类型
     */
    private String huawei_pay_type;

    /**
     * 续订套装编号（非必填）
     */
    private String hd_suit_id;

    /**
     * 订阅方式
     */
    private HdIapType hd_iap_type;

    /**
     * 订阅结果
     */
    private HdSubsResult hd_result;

    /**
     * 实际续订金额
     */
    private Float hd_cur_paid_amount;

    /**
     * 收银台名字
     */
    private String hd_cashier_name;

    /**
     * 收银台标题
     */
    private String hd_cashier_title;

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

    /**
     * Currency as an HdCurrency constant, whose toString is its ISO code, e.g. USD gives "USD".
     */
    public HdCurrency getHdCurrency() {
        return hdCurrency;
    }

    public void setHdCurrency(HdCurrency hdCurrency) {
        this.hdCurrency = hdCurrency;
    }

    /**
     * hd_paid_amount and hd_cur_paid_amount are separate Floats; neither setter compares or rounds
     * them.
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

    /**
     * A plain String rather than an enum, so any value, including an empty one, is accepted.
     */
    public String getHuawei_pay_type() {
        return huawei_pay_type;
    }

    public void setHuawei_pay_type(String huawei_pay_type) {
        this.huawei_pay_type = huawei_pay_type;
    }

    public String getHd_suit_id() {
        return hd_suit_id;
    }

    public void setHd_suit_id(String hd_suit_id) {
        this.hd_suit_id = hd_suit_id;
    }

    /**
     * Takes an HdIapType; AutoRenewable and NonRenewable are its subscription kinds, yet
     * Consumable or NonConsumable are accepted too, since nothing checks the choice.
     */
    public HdIapType getHd_iap_type() {
        return hd_iap_type;
    }

    public void setHd_iap_type(HdIapType hd_iap_type) {
        this.hd_iap_type = hd_iap_type;
    }

    /**
     * Uses HdSubsResult, a different type from the HdTaskResult that HdFile's result field takes,
     * so the two result values are not interchangeable.
     */
    public HdSubsResult getHd_result() {
        return hd_result;
    }

    public void setHd_result(HdSubsResult hd_result) {
        this.hd_result = hd_result;
    }

    public Float getHd_cur_paid_amount() {
        return hd_cur_paid_amount;
    }

    public void setHd_cur_paid_amount(Float hd_cur_paid_amount) {
        this.hd_cur_paid_amount = hd_cur_paid_amount;
    }

    /**
     * Cashier name and title repeat the first two HdCashier fields as flat strings; this bean
     * holds no HdCashier object.
     */
    public String getHd_cashier_name() {
        return hd_cashier_name;
    }

    public void setHd_cashier_name(String hd_cashier_name) {
        this.hd_cashier_name = hd_cashier_name;
    }

    public String getHd_cashier_title() {
        return hd_cashier_title;
    }

    public void setHd_cashier_title(String hd_cashier_title) {
        this.hd_cashier_title = hd_cashier_title;
    }
}
