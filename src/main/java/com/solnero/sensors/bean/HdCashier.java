/*
 * Serializable holder for three cashier strings with plain accessors; every field stays null until
 * set, and no setter checks its input.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding or removing
 * a field changes it.
 */
public class HdCashier implements Serializable {
    //收银台
    /**
     * 收银台名字
     */
    private String hd_name;
    /**
     * 收银台标题
     */
    private String hd_title;
    /**
     * 收银台子项
     */
    private String hd_subitem;

    public String getHd_name() {
        return hd_name;
    }

    public void setHd_name(String hd_name) {
        this.hd_name = hd_name;
    }

    public String getHd_title() {
        return hd_title;
    }

    public void setHd_title(String hd_title) {
        this.hd_title = hd_title;
    }

    public String getHd_subitem() {
        return hd_subitem;
    }

    public void setHd_subitem(String hd_subitem) {
        this.hd_subitem = hd_subitem;
    }
}
