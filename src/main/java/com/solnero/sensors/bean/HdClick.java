/*
 * Serializable bean describing one click: the action and item names, a click kind, the screen
 * title, module and position, plus optional tab and banner index and name. The accessors only
 * store and return values, so any field left unset reads back as null, and nothing ties each index
 * to its matching name.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

public class HdClick implements Serializable { //界面，按钮
    //操作名称
    private String hd_aname;
    //名称
    private String hd_name;
    //按钮click_type
    private HdClickType hd_click_type;
    //界面名称
    private String hd_title;
    //模块
    private String hd_module;
    //位置
    private String hd_position;
    //标签页索引
    private Integer hd_tab_index;
    //标签页名称
    private String hd_tab_name;
    //横幅索引
    private Integer hd_banner_index;
    //横幅名称
    private String hd_banner_name;

    public String getHd_aname() {
        return hd_aname;
    }

    public void setHd_aname(String hd_aname) {
        this.hd_aname = hd_aname;
    }

    public String getHd_name() {
        return hd_name;
    }

    public void setHd_name(String hd_name) {
        this.hd_name = hd_name;
    }

    public HdClickType getHd_click_type() {
        return hd_click_type;
    }

    /**
     * Takes an HdClickType, whose toString yields the plain label, e.g. HdClickType.Banner gives
     * "Banner"; a null argument is stored as is.
     */
    public void setHd_click_type(HdClickType hd_click_type) {
        this.hd_click_type = hd_click_type;
    }

    public String getHd_title() {
        return hd_title;
    }

    public void setHd_title(String hd_title) {
        this.hd_title = hd_title;
    }

    public String getHd_module() {
        return hd_module;
    }

    public void setHd_module(String hd_module) {
        this.hd_module = hd_module;
    }

    public String getHd_position() {
        return hd_position;
    }

    public void setHd_position(String hd_position) {
        this.hd_position = hd_position;
    }

    /**
     * Boxed Integer: an unset tab index returns null, not 0, and assigning that null to an int
     * throws NullPointerException.
     */
    public Integer getHd_tab_index() {
        return hd_tab_index;
    }

    public void setHd_tab_index(Integer hd_tab_index) {
        this.hd_tab_index = hd_tab_index;
    }

    public String getHd_tab_name() {
        return hd_tab_name;
    }

    public void setHd_tab_name(String hd_tab_name) {
        this.hd_tab_name = hd_tab_name;
    }

    public Integer getHd_banner_index() {
        return hd_banner_index;
    }

    /**
     * No range check is made, so negative or out-of-range banner indexes are kept unchanged.
     */
    public void setHd_banner_index(Integer hd_banner_index) {
        this.hd_banner_index = hd_banner_index;
    }

    public String getHd_banner_name() {
        return hd_banner_name;
    }

    public void setHd_banner_name(String hd_banner_name) {
        this.hd_banner_name = hd_banner_name;
    }
}
