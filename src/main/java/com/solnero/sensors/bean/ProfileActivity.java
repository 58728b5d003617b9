/*
 * Holds the activation attributes in private fields whose names are the profile keys.
 * SensorsProfileAction.apply reads these fields by reflection and sends each one under its own
 * field name, so renaming a field changes the key that is sent.
 */
package com.solnero.sensors.bean;

/**
 * Activation profile: the device and install attributes sent once the channel is known.
 */
public class ProfileActivity {
    private String hd_os;
    private String hd_os_version;
    private String hd_brand;
    private String hd_model;
    private String hd_operator;
    private String hd_app_store;
    private String hd_platform;
    private String hd_app_id;
    private String hd_app_version;
    private String hd_channel;
    private String hd_imei;
    private String hd_android_id;
    private String hd_oaid;

    /**
     * Sets every field to null. apply skips nulls, so a cleared bean sends nothing until
     * setAttribute fills it again.
     */
    public void setNullValue() {
        setAttribute(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * All thirteen arguments are positional Strings, so a swapped pair still compiles and sends
     * the values under each other's keys.
     */
    public void setAttribute(String hd_os, String hd_os_version, String hd_brand, String hd_model, String hd_operator, String hd_app_store,
                             String hd_platform, String hd_app_id, String hd_app_version, String hd_channel, String hd_imei,
                             String hd_android_id, String hd_oaid) {
        this.hd_os = hd_os;
        this.hd_os_version = hd_os_version;
        this.hd_brand = hd_brand;
        this.hd_model = hd_model;
        this.hd_operator = hd_operator;
        this.hd_app_store = hd_app_store;
        this.hd_platform = hd_platform;
        this.hd_app_id = hd_app_id;
        this.hd_app_version = hd_app_version;
        this.hd_channel = hd_channel;
        this.hd_imei = hd_imei;
        this.hd_android_id = hd_android_id;
        this.hd_oaid = hd_oaid;
    }
}
