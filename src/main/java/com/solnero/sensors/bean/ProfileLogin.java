/*
 * Holds a logged-in user's profile: identity, contact handles, account dates, last login address,
 * VIP level and end date, and location. setAttribute overwrites every field in one call and
 * setNullValue resets every field, so one instance can be refilled for another user; the single
 * setters change one field each. All fields are strings except the user type and VIP level. Those
 * two are primitive ints, so they can never be null and read 0 when unset or cleared.
 */
package com.solnero.sensors.bean;

public class ProfileLogin {
    private String hd_user_id;//用户标识
    private String hd_user_name;//用户名称
    private String hd_user_nickname;//用户昵称
    private String hd_user_portrait;//用户头像
    private String hd_user_mobilephone;//用户手机号
    private String hd_user_email;//用户邮箱
    private String hd_user_did;
    /**
     * Primitive int, so it starts at 0 and cannot be null; a 0 read back cannot tell an unset type
     * from one explicitly set to 0.
     */
    private int hd_user_type;//用户类型
    private String hd_user_weixin;//用户微信号
    private String hd_user_qq;//用户QQ号
    /**
     * Stored as text in whatever format the caller passes; no date parsing or checking happens
     * here.
     */
    private String hd_user_created;//注册时间
    private String hd_user_last_login;//最后一次登录时间
    private String hd_user_last_ip;//最后一次登录IP地址
    /**
     * Like hd_user_type, it is 0 both before any set and after setNullValue, so it cannot mark a
     * missing level.
     */
    private int hd_user_vip_level;//VIP等级
    private String hd_user_vip_enddate;//VIP到期时间
    private String hd_ip;//IP
    private String hd_country_code;//国家编码
    private String hd_country;//国家
    private String hd_province;//省
    private String hd_city;//城市

    /**
     * Returns the object to the state of a new instance: each String field becomes null, and the
     * two int fields become 0 because primitives cannot hold null. All twenty fields are cleared,
     * so no value from the previous user survives.
     */
    public void setNullValue() {
        hd_user_id = null;
        hd_user_name = null;
        // 0 is the default an int field gets in a new instance, so this matches a freshly built
        // object.
        hd_user_type = 0;
        hd_user_nickname = null;
        hd_user_portrait = null;
        hd_user_mobilephone = null;
        hd_user_email = null;
        hd_user_weixin = null;
        hd_user_qq = null;
        hd_user_did = null;
        hd_user_created = null;
        hd_user_last_login = null;
        hd_user_last_ip = null;
        hd_user_vip_level = 0;
        hd_user_vip_enddate = null;
        hd_ip = null;
        hd_country_code = null;
        hd_country = null;
        hd_province = null;
        hd_city = null;
    }

    /**
     * Takes twenty values by position, in an order that differs from the field declarations:
     * hd_user_type comes third, right after the name, and hd_user_did comes after hd_user_qq.
     * Eighteen parameters are String, so swapping two of them still compiles. Callers must follow
     * this signature's order; for example, the tenth argument lands in hd_user_did, although that
     * field is declared seventh.
     */
    public void setAttribute(String hd_user_id, String hd_user_name, int hd_user_type, String hd_user_nickname, String hd_user_portrait, String hd_user_mobilephone, String hd_user_email, String hd_user_weixin, String hd_user_qq, String hd_user_did, String hd_user_created, String hd_user_last_login, String hd_user_last_ip, int hd_user_vip_level, String hd_user_vip_enddate, String hd_ip, String hd_country_code, String hd_country, String hd_province, String hd_city) {
        // Assigns every field with no null or format checks, so passing null for one value clears
        // that field even if it held data.
        this.hd_user_id = hd_user_id;
        this.hd_user_name = hd_user_name;
        this.hd_user_type = hd_user_type;
        this.hd_user_nickname = hd_user_nickname;
        this.hd_user_portrait = hd_user_portrait;
        this.hd_user_mobilephone = hd_user_mobilephone;
        this.hd_user_email = hd_user_email;
        this.hd_user_weixin = hd_user_weixin;
        this.hd_user_qq = hd_user_qq;
        this.hd_user_did = hd_user_did;
        this.hd_user_created = hd_user_created;
        this.hd_user_last_login = hd_user_last_login;
        this.hd_user_last_ip = hd_user_last_ip;
        this.hd_user_vip_level = hd_user_vip_level;
        this.hd_user_vip_enddate = hd_user_vip_enddate;
        this.hd_ip = hd_ip;
        this.hd_country_code = hd_country_code;
        this.hd_country = hd_country;
        this.hd_province = hd_province;
        this.hd_city = hd_city;
    }

    public String getHd_user_id() {
        return hd_user_id;
    }

    public void setHd_user_id(String hd_user_id) {
        this.hd_user_id = hd_user_id;
    }

    public String getHd_user_name() {
        return hd_user_name;
    }

    public void setHd_user_name(String hd_user_name) {
        this.hd_user_name = hd_user_name;
    }

    public String getHd_user_nickname() {
        return hd_user_nickname;
    }

    public void setHd_user_nickname(String hd_user_nickname) {
        this.hd_user_nickname = hd_user_nickname;
    }

    public String getHd_user_portrait() {
        return hd_user_portrait;
    }

    public void setHd_user_portrait(String hd_user_portrait) {
        this.hd_user_portrait = hd_user_portrait;
    }

    public String getHd_user_mobilephone() {
        return hd_user_mobilephone;
    }

    public void setHd_user_mobilephone(String hd_user_mobilephone) {
        this.hd_user_mobilephone = hd_user_mobilephone;
    }

    public String getHd_user_email() {
        return hd_user_email;
    }

    public void setHd_user_email(String hd_user_email) {
        this.hd_user_email = hd_user_email;
    }

    public String getHd_user_weixin() {
        return hd_user_weixin;
    }

    public void setHd_user_weixin(String hd_user_weixin) {
        this.hd_user_weixin = hd_user_weixin;
    }

    public String getHd_user_qq() {
        return hd_user_qq;
    }

    public void setHd_user_qq(String hd_user_qq) {
        this.hd_user_qq = hd_user_qq;
    }

    public String getHd_user_did() {
        return hd_user_did;
    }

    public void setHd_user_did(String hd_user_did) {
        this.hd_user_did = hd_user_did;
    }

    public String getHd_user_created() {
        return hd_user_created;
    }

    public void setHd_user_created(String hd_user_created) {
        this.hd_user_created = hd_user_created;
    }

    public String getHd_user_last_login() {
        return hd_user_last_login;
    }

    public void setHd_user_last_login(String hd_user_last_login) {
        this.hd_user_last_login = hd_user_last_login;
    }

    public String getHd_user_last_ip() {
        return hd_user_last_ip;
    }

    public void setHd_user_last_ip(String hd_user_last_ip) {
        this.hd_user_last_ip = hd_user_last_ip;
    }

    /**
     * Returns 0 when the type was never set or after setNullValue.
     */
    public int getHd_user_type() {
        return hd_user_type;
    }

    public void setHd_user_type(int hd_user_type) {
        this.hd_user_type = hd_user_type;
    }

    public int getHd_user_vip_level() {
        return hd_user_vip_level;
    }

    public void setHd_user_vip_level(int hd_user_vip_level) {
        this.hd_user_vip_level = hd_user_vip_level;
    }

    public String getHd_user_vip_enddate() {
        return hd_user_vip_enddate;
    }

    public void setHd_user_vip_enddate(String hd_user_vip_enddate) {
        this.hd_user_vip_enddate = hd_user_vip_enddate;
    }

    public String getHd_ip() {
        return hd_ip;
    }

    public void setHd_ip(String hd_ip) {
        this.hd_ip = hd_ip;
    }

    public String getHd_country_code() {
        return hd_country_code;
    }

    public void setHd_country_code(String hd_country_code) {
        this.hd_country_code = hd_country_code;
    }

    public String getHd_country() {
        return hd_country;
    }

    public void setHd_country(String hd_country) {
        this.hd_country = hd_country;
    }

    public String getHd_province() {
        return hd_province;
    }

    public void setHd_province(String hd_province) {
        this.hd_province = hd_province;
    }

    public String getHd_city() {
        return hd_city;
    }

    public void setHd_city(String hd_city) {
        this.hd_city = hd_city;
    }
}
