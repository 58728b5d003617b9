/*
 * Holds one payment's fields as a serializable bean whose getters and setters store values
 * unchanged. It repeats the order bean's fields: order id, sku, subitem and suit ids, currency,
 * the four amounts, campaign code, voucher, and cashier name and title. It adds the original order
 * id, the paid platform, the voucher actually used, the iap type and the result. Every field
 * starts as null, and nothing here copies values from an order bean, so the caller fills each
 * field it needs.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

public class HdPayment implements Serializable {
    private String hd_order_id;
    /**
     * Kept separate from hd_order_id; the class does not link or check the two ids against each
     * other.
     */
    private String hd_original_order_id;//原始订单号
    private String hd_sku;
    private String hd_suit_id;
    private String hd_subitem;
    private HdCurrency hd_currency;
    private Float hd_original_amount;
    /**
     * Set on its own, apart from hd_original_amount; no getter or setter derives one amount from
     * the other, and null here only means it was never set.
     */
    private Float hd_cur_original_amount;//指用当前直接成交币种结算的商品定价
    private Float hd_paid_amount;
    private Float hd_cur_paid_amount;//指用当前直接成交币种结算的实付金额
    /**
     * Holds the enum constant itself; its toString gives the label, which for HUAWEIPAY is
     * "HuaweiPay" rather than the constant name.
     */
    private HdPaidPlatform hd_paid_platform;//支付平台
    private Integer hd_campaign_code;//营销计划码
    private String hd_voucher_id;//使用的代金券编号
    /**
     * Separate from hd_voucher_id, so the voucher offered and the one actually used can hold
     * different values, and each has its own setter.
     */
    private String hd_used_voucher_id;//实际使用的优惠券号
    private HdIapType hd_iap_type;
    /**
     * Success, Fail, or null while unset; a check such as hd_result == HdPaymentResult.Fail treats
     * an unset result as not failed.
     */
    private HdPaymentResult hd_result;
    private String hd_cashier_name;
    private String hd_cashier_title;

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

    public String getHd_original_order_id() {
        return hd_original_order_id;
    }

    public void setHd_original_order_id(String hd_original_order_id) {
        this.hd_original_order_id = hd_original_order_id;
    }

    public Float getHd_cur_original_amount() {
        return hd_cur_original_amount;
    }

    public void setHd_cur_original_amount(Float hd_cur_original_amount) {
        this.hd_cur_original_amount = hd_cur_original_amount;
    }

    public Float getHd_cur_paid_amount() {
        return hd_cur_paid_amount;
    }

    public void setHd_cur_paid_amount(Float hd_cur_paid_amount) {
        this.hd_cur_paid_amount = hd_cur_paid_amount;
    }

    public String getHd_order_id() {
        return hd_order_id;
    }

    public void setHd_order_id(String hd_order_id) {
        this.hd_order_id = hd_order_id;
    }

    public String getHd_subitem() {
        return hd_subitem;
    }

    public void setHd_subitem(String hd_subitem) {
        this.hd_subitem = hd_subitem;
    }

    public String getHd_sku() {
        return hd_sku;
    }

    public void setHd_sku(String hd_sku) {
        this.hd_sku = hd_sku;
    }

    public HdCurrency getHd_currency() {
        return hd_currency;
    }

    public void setHd_currency(HdCurrency hd_currency) {
        this.hd_currency = hd_currency;
    }

    public Float getHd_original_amount() {
        return hd_original_amount;
    }

    public void setHd_original_amount(Float hd_original_amount) {
        this.hd_original_amount = hd_original_amount;
    }

    public Integer getHd_campaign_code() {
        return hd_campaign_code;
    }

    public void setHd_campaign_code(Integer hd_campaign_code) {
        this.hd_campaign_code = hd_campaign_code;
    }

    public String getHd_voucher_id() {
        return hd_voucher_id;
    }

    public void setHd_voucher_id(String hd_voucher_id) {
        this.hd_voucher_id = hd_voucher_id;
    }

    public String getHd_used_voucher_id() {
        return hd_used_voucher_id;
    }

    public void setHd_used_voucher_id(String hd_used_voucher_id) {
        this.hd_used_voucher_id = hd_used_voucher_id;
    }

    public Float getHd_paid_amount() {
        return hd_paid_amount;
    }

    public void setHd_paid_amount(Float hd_paid_amount) {
        this.hd_paid_amount = hd_paid_amount;
    }

    public HdPaidPlatform getHd_paid_platform() {
        return hd_paid_platform;
    }

    public void setHd_paid_platform(HdPaidPlatform hd_paid_platform) {
        this.hd_paid_platform = hd_paid_platform;
    }

    public String getHd_suit_id() {
        return hd_suit_id;
    }

    public void setHd_suit_id(String hd_suit_id) {
        this.hd_suit_id = hd_suit_id;
    }

    public HdIapType getHd_iap_type() {
        return hd_iap_type;
    }

    public void setHd_iap_type(HdIapType hd_iap_type) {
        this.hd_iap_type = hd_iap_type;
    }

    public HdPaymentResult getHd_result() {
        return hd_result;
    }

    public void setHd_result(HdPaymentResult hd_result) {
        this.hd_result = hd_result;
    }
}
