/*
 * Gathers string constants used as property keys; the class only defines them and holds no state
 * or logic. Most values start with "hd_", five start with "$", and three carry no prefix, so a
 * constant's name does not always predict its string: HD_ANDROID_ID, for example, is "android_id".
 */
package com.solnero.sensors.bean;

/**
 * 通用属性
 */
public final class CommonAttribute {

    /**
     * appId
     */
    public static final String HD_APP_ID = "hd_app_id";

    /**
     * 安装or升级
     */
    public static final String HD_LABEL = "hd_label";

    /**
     * 设备id
     */
    public static final String HD_DEVICE_ID = "hd_device_id";

    /**
     * 用户id
     */
    public static final String HD_USER_ID = "hd_user_id";

    /**
     * app渠道
     */
    public static final String HD_APP_PLATFORM = "hd_app_platform";

    /**
     * 埋点跟踪来源
     */
    public static final String HD_TRACK_TYPE = "hd_track_type";

    /**
     * sdk
     */
    public static final String HD_SDK = "hd_sdk";

    /**
     * 多语言（默认）
     */
    public static final String HD__L10N_LANGUAGE = "hd_l10n_language";

    /**
     * 多语言国家
     */
    public static final String HD__L10N_COUNTRY = "hd_l10n_country";

    /**
     * 默认区域
     */
    public static final String HD__L10N_LOCALE = "hd_l10n_locale";

    /**
     * sdk版本
     */
    public static final String HD_SDK_VERSION = "hd_sdk_version";

    /**
     * 设备ID
     */
    public static final String HD_ANDROID_ID = "android_id";

    /**
     * 应用当前版本
     */
    public static final String SENSORS_APP_VERSION = "$app_version";

    /**
     * 系统版本
     */
    public static final String SENSORS_OS_VERSION = "$os_version";

    /**
     * 手机屏幕的宽 -> $screen_width
     */
    public static final String SENSORS_SCREEN_WIDTH = "$screen_width";

    /**
     * 手机屏幕的高 -> $screen_height
     */
    public static final String SENSORS_SCREEN_HEIGHT = "$screen_height";

    /**
     * 运营商名称
     */
    public static final String SENSORS_CARRIER = "$carrier";

    /**
     * The string value, not the constant name, is the key its users write, so editing the value
     * changes the key everywhere the constant is used.
     */
    public static final String HD_AURORA_PUSHI_ID = "aurora_pushid";

    public static final String HD_OAID = "oaid";


    /**
     * A private constructor on a final class allows neither instances nor subclasses, which leaves
     * the static fields as the only members to use.
     */
    private CommonAttribute() {

    }
}
