/*
 * Serializable bean describing one on-screen control by page name, control name, control text and
 * position. All four are plain strings that the getters and setters store and return unchanged.
 * Every field starts as null, and nothing here checks or trims values.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

public class HdView implements Serializable {
    private String hd_aname;//页面名称
    private String hd_name;//控件名称
    private String hd_title;//控件文字
    private String hd_position;//位置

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

    public String getHd_title() {
        return hd_title;
    }

    public void setHd_title(String hd_title) {
        this.hd_title = hd_title;
    }

    public String getHd_position() {
        return hd_position;
    }

    public void setHd_position(String hd_position) {
        this.hd_position = hd_position;
    }
}
