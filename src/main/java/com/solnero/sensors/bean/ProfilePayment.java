/*
 * Holds payment profile values: the first and last paid dates as strings, a paid count and a
 * consumption total. setAttribute overwrites all four in one call and setNullValue clears all four
 * back to null; nothing here updates the count or total from a payment.
 */
package com.solnero.sensors.bean;

public class ProfilePayment {
    private String hd_first_paid_date;
    private String hd_last_paid_date;
    private Number hd_paid_count;
    /**
     * Declared as Number, so a Double total and an Integer count are both accepted, and a value
     * read back needs doubleValue() or intValue() before arithmetic.
     */
    private Number hd_consumption;

    /**
     * Clears all four fields to null, including the Number fields, so a getter read afterwards
     * returns null rather than 0.
     */
    public void setNullValue() {
        hd_first_paid_date = null;
        hd_last_paid_date = null;
        hd_paid_count = null;
        hd_consumption = null;
    }

    public void setAttribute(String hd_first_paid_date, String hd_last_paid_date, Number hd_paid_count, Number hd_consumption) {
        this.hd_first_paid_date = hd_first_paid_date;
        this.hd_last_paid_date = hd_last_paid_date;
        this.hd_paid_count = hd_paid_count;
        this.hd_consumption = hd_consumption;
    }

    public Number getHd_paid_count() {
        return hd_paid_count;
    }

    public void setHd_paid_count(Number hd_paid_count) {
        this.hd_paid_count = hd_paid_count;
    }

    public Number getHd_consumption() {
        return hd_consumption;
    }

    public void setHd_consumption(Number hd_consumption) {
        this.hd_consumption = hd_consumption;
    }

    public String getHd_first_paid_date() {
        return hd_first_paid_date;
    }

    public void setHd_first_paid_date(String hd_first_paid_date) {
        this.hd_first_paid_date = hd_first_paid_date;
    }

    public String getHd_last_paid_date() {
        return hd_last_paid_date;
    }

    public void setHd_last_paid_date(String hd_last_paid_date) {
        this.hd_last_paid_date = hd_last_paid_date;
    }
}
