/*
 * Holds eight String values for one notification: message title, content, link URL, and the
 * sf_plan_id, sf_audience_id, sf_plan_strategy_id, sf_plan_type and sf_strategy_unit_id values.
 * Callers fill them all at once with setAttribute, one at a time with the setters, or wipe them
 * with setNullValue. Each getter returns the stored reference with no defaulting, so a field that
 * was never set reads as null.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * Implements Serializable so the object can go through standard Java serialization; every field is
 * a String, and String is itself serializable.
 */
public class SensorNotification implements Serializable {
    private String sf_msg_title;
    private String sf_msg_content;
    private String sf_link_url;
    private String sf_plan_id;
    private String sf_audience_id;
    private String sf_plan_strategy_id;
    private String sf_plan_type;
    private String sf_strategy_unit_id;

    /**
     * Sets every field back to null so one instance can be reused; after this call all eight
     * getters return null until values are set again.
     */
    public void setNullValue() {
        sf_msg_title = null;
        sf_msg_content = null;
        sf_link_url = null;
        sf_plan_id = null;
        sf_audience_id = null;
        sf_plan_strategy_id = null;
        sf_plan_type = null;
        sf_strategy_unit_id = null;
    }

    /**
     * Overwrites all eight fields in one call, in parameter order, and stores nulls as given.
     * Every parameter is a String, so the compiler cannot catch two swapped arguments; callers
     * must match this order exactly.
     */
    public void setAttribute(String sf_msg_title, String sf_msg_content, String sf_link_url, String sf_plan_id, String sf_audience_id, String sf_plan_strategy_id, String sf_plan_type, String sf_strategy_unit_id) {
        this.sf_msg_title = sf_msg_title;
        this.sf_msg_content = sf_msg_content;
        this.sf_link_url = sf_link_url;
        this.sf_plan_id = sf_plan_id;
        this.sf_audience_id = sf_audience_id;
        this.sf_plan_strategy_id = sf_plan_strategy_id;
        this.sf_plan_type = sf_plan_type;
        this.sf_strategy_unit_id = sf_strategy_unit_id;
    }

    public String getSf_msg_title() {
        return sf_msg_title;
    }

    public void setSf_msg_title(String sf_msg_title) {
        this.sf_msg_title = sf_msg_title;
    }

    public String getSf_msg_content() {
        return sf_msg_content;
    }

    public void setSf_msg_content(String sf_msg_content) {
        this.sf_msg_content = sf_msg_content;
    }

    public String getSf_link_url() {
        return sf_link_url;
    }

    public void setSf_link_url(String sf_link_url) {
        this.sf_link_url = sf_link_url;
    }

    public String getSf_plan_id() {
        return sf_plan_id;
    }

    public void setSf_plan_id(String sf_plan_id) {
        this.sf_plan_id = sf_plan_id;
    }

    public String getSf_audience_id() {
        return sf_audience_id;
    }

    public void setSf_audience_id(String sf_audience_id) {
        this.sf_audience_id = sf_audience_id;
    }

    public String getSf_plan_strategy_id() {
        return sf_plan_strategy_id;
    }

    public void setSf_plan_strategy_id(String sf_plan_strategy_id) {
        this.sf_plan_strategy_id = sf_plan_strategy_id;
    }

    public String getSf_plan_type() {
        return sf_plan_type;
    }

    public void setSf_plan_type(String sf_plan_type) {
        this.sf_plan_type = sf_plan_type;
    }

    public String getSf_strategy_unit_id() {
        return sf_strategy_unit_id;
    }

    public void setSf_strategy_unit_id(String sf_strategy_unit_id) {
        this.sf_strategy_unit_id = sf_strategy_unit_id;
    }
}
