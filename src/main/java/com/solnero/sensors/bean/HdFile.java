/*
 * Serializable bean describing one file operation: the action and file names, an HdIO direction,
 * extension, size, duration, frame rate, bit rate, width, height, depth and an HdTaskResult
 * outcome. All twelve fields are boxed or reference types, null until set, and the accessors store
 * values without checks or unit conversion.
 */
package com.solnero.sensors.bean;

import java.io.Serializable;

public class HdFile implements Serializable {
    //文件操作
    /**
     * 执行文件操作的名字
     */
    private String hd_aname;

    /**
     * 名称
     */
    private String hd_name;
    /**
     * 输入/输出类型
     */
    private HdIO hd_io;
    /**
     * 文件后缀
     */
    private String hd_ext;
    /**
     * 文件大小
     */
    private Float hd_size;
    /**
     * 播放时长
     */
    private Integer hd_duration;
    /**
     * 帧率。需要带浮点数
     */
    private Float hd_fps;
    /**
     * 码率
     */
    private Float hd_bps;
    /**
     * 宽度。整数
     */
    private Integer hd_width;
    /**
     * 高度。整数
     */
    private Integer hd_height;
    /**
     * 深度/色深。
     */
    private Integer hd_depth;
    /**
     * 结果
     */
    private HdTaskResult hd_result;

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

    public HdIO getHd_io() {
        return hd_io;
    }

    public void setHd_io(HdIO hd_io) {
        this.hd_io = hd_io;
    }

    public String getHd_ext() {
        return hd_ext;
    }

    /**
     * The extension is kept as given; nothing strips a leading dot or changes case, so "mp4" and
     * ".MP4" stay distinct.
     */
    public void setHd_ext(String hd_ext) {
        this.hd_ext = hd_ext;
    }

    public Float getHd_size() {
        return hd_size;
    }

    public void setHd_size(Float hd_size) {
        this.hd_size = hd_size;
    }

    /**
     * Duration is an Integer while fps and bps are Floats, so a fractional frame rate such as
     * 29.97 fits but a fractional duration must be rounded by the caller.
     */
    public Integer getHd_duration() {
        return hd_duration;
    }

    public void setHd_duration(Integer hd_duration) {
        this.hd_duration = hd_duration;
    }

    public Float getHd_fps() {
        return hd_fps;
    }

    public void setHd_fps(Float hd_fps) {
        this.hd_fps = hd_fps;
    }

    public Float getHd_bps() {
        return hd_bps;
    }

    public void setHd_bps(Float hd_bps) {
        this.hd_bps = hd_bps;
    }

    /**
     * Width, height and depth are Integers with no lower bound enforced.
     */
    public Integer getHd_width() {
        return hd_width;
    }

    public void setHd_width(Integer hd_width) {
        this.hd_width = hd_width;
    }

    public Integer getHd_height() {
        return hd_height;
    }

    public void setHd_height(Integer hd_height) {
        this.hd_height = hd_height;
    }

    public Integer getHd_depth() {
        return hd_depth;
    }

    public void setHd_depth(Integer hd_depth) {
        this.hd_depth = hd_depth;
    }

    /**
     * The result is an HdTaskResult, not the HdSubsResult used by HdEventRenew.
     */
    public HdTaskResult getHd_result() {
        return hd_result;
    }

    public void setHd_result(HdTaskResult hd_result) {
        this.hd_result = hd_result;
    }
}
