/*
 * Serializable bean for one share action, holding the channel, position, shared title, page name
 * and result. The getters and setters store values as given, with no checks.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

public class HdShare implements Serializable {
    private String hd_channel;//分享渠道
    private String hd_position;//分享位置
    private String hd_shared_name;//分享文章名称或标题
    private String hd_aname;//分享所在页面的title或页面名称
    /**
     * Null until set, which is distinct from both Success and Fail, so code reading it must handle
     * the unset case.
     */
    private HdShareResult hd_result;//分享结果

    public String getHd_aname() {
        return hd_aname;
    }

    public void setHd_aname(String hd_aname) {
        this.hd_aname = hd_aname;
    }

    public String getHd_channel() {
        return hd_channel;
    }

    public void setHd_channel(String hd_channel) {
        this.hd_channel = hd_channel;
    }

    public String getHd_position() {
        return hd_position;
    }

    public void setHd_position(String hd_position) {
        this.hd_position = hd_position;
    }

    public String getHd_shared_name() {
        return hd_shared_name;
    }

    public void setHd_shared_name(String hd_shared_name) {
        this.hd_shared_name = hd_shared_name;
    }

    public HdShareResult getHd_result() {
        return hd_result;
    }

    public void setHd_result(HdShareResult hd_result) {
        this.hd_result = hd_result;
    }
}
