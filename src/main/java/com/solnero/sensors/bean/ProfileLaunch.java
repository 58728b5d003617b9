/*
 * Holds visit profile values: the first and last visit dates as strings, a visit count, and
 * aurora_pushid. setAttribute replaces all four in one call and setNullValue clears all four, so
 * one instance can be reused; each single setter changes only its own field.
 */
package com.solnero.sensors.bean;

public class ProfileLaunch {
    private String hd_first_visit_date;
    private String hd_last_visit_date;
    /**
     * Declared as Number, so any Number subclass is accepted and read back as the same object;
     * intValue() truncates a Double such as 3.7 to 3.
     */
    private Number hd_visit_count;
    private String aurora_pushid;

    public String getHd_first_visit_date() {
        return hd_first_visit_date;
    }

    public void setHd_first_visit_date(String hd_first_visit_date) {
        this.hd_first_visit_date = hd_first_visit_date;
    }

    public String getHd_last_visit_date() {
        return hd_last_visit_date;
    }

    public void setHd_last_visit_date(String hd_last_visit_date) {
        this.hd_last_visit_date = hd_last_visit_date;
    }

    public Number getHd_visit_count() {
        return hd_visit_count;
    }

    public void setHd_visit_count(Number hd_visit_count) {
        this.hd_visit_count = hd_visit_count;
    }

    public String getAurora_pushid() {
        return aurora_pushid;
    }

    public void setAurora_pushid(String aurora_pushid) {
        this.aurora_pushid = aurora_pushid;
    }

    public void setNullValue() {
        hd_first_visit_date = null;
        hd_last_visit_date = null;
        hd_visit_count = null;
        aurora_pushid = null;
    }

    public void setAttribute(String hd_first_visit_date, String hd_last_visit_date, Number hd_visit_count, String aurora_pushid) {
        this.hd_first_visit_date = hd_first_visit_date;
        this.hd_last_visit_date = hd_last_visit_date;
        this.hd_visit_count = hd_visit_count;
        this.aurora_pushid = aurora_pushid;
    }
}
