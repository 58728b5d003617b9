/*
 * Maps profile beans onto SensorsData profile calls. The three bean entry points go straight to
 * apply. doSensorsUserProfile first fills a ProfileLogin from the signed-in user and the area
 * reply, then applies it. apply reads the bean's declared fields by reflection and sorts them into
 * a set-once group, a set group and an increment group. It then sends them in that order.
 */
package com.solnero.sensors.action;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solnero.sensors.bean.ProfileActivity;
import com.solnero.sensors.bean.ProfileLaunch;
import com.solnero.sensors.bean.ProfileLogin;
import com.solnero.sensors.bean.ProfilePayment;
import com.solnero.sensors.bean.SensorsUserProfile;
import com.solnero.sensors.utils.SensorsUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Writes the profile beans to the SensorsData user profile: each field under its own name,
 * hd_first_* only once, the counters as increments, null or empty fields not at all.
 */
public class SensorsProfileAction {
    /**
     * Matched against field names exactly. A field with one of these names must hold a Number, or
     * the cast in apply throws and nothing from that bean is sent.
     */
    private static final List<String> COUNTERS = Arrays.asList("hd_visit_count", "hd_paid_count", "hd_consumption");

    public static void profileLaunch(ProfileLaunch profileLaunch) {
        apply(profileLaunch);
    }

    public static void profilePayment(ProfilePayment profilePayment) {
        apply(profilePayment);
    }

    public static void profileSetActivity(ProfileActivity profileActivity) {
        apply(profileActivity);
    }

    /**
     * area is the reply of the area request (SensorsUtil.AREA_URL); a reply that is not JSON adds no
     * location fields.
     */
    public static void doSensorsUserProfile(Context context, ProfileLogin profileLogin, SensorsUserProfile user, String area) {
        JSONObject json;
        try {
            // A null area also lands in the catch, because the catch takes any Exception and not
            // only a JSON error.
            json = new JSONObject(area);
        } catch (Exception e) {
            json = new JSONObject();
        }
        String format = SensorsUtil.TIME_FORMAT;
        profileLogin.setNullValue();
        // The VIP end time is passed only when getVip() is true; otherwise it is null, and apply
        // leaves null fields out.
        profileLogin.setAttribute(user.getUid(), user.getUsername(), user.getUser_type(), user.getNickname(), user.getHead_portrait(),
                user.getBindMobile(), user.getBindEmail(), null, null, SensorsUtil.getAndroidId(context),
                SensorsUtil.getDate2String(user.getCreateTime(), format), SensorsUtil.getDate2String(user.getLastLoginTime(), format),
                user.getLastLoginIp(), user.getVip() ? 1 : 0, user.getVip() ? SensorsUtil.getDate2String(user.getVipEndTime(), format) : null,
                SensorsUtil.getSensorsJsonStringValue(json, "ip"), SensorsUtil.getSensorsJsonStringValue(json, "country_code"),
                SensorsUtil.getSensorsJsonStringValue(json, "country"), SensorsUtil.getSensorsJsonStringValue(json, "province"),
                SensorsUtil.getSensorsJsonStringValue(json, "city"));
        apply(profileLogin);
    }

    private static void apply(Object bean) {
        try {
            JSONObject set = new JSONObject();
            JSONObject once = new JSONObject();
            Map<String, Number> increment = new HashMap<>();
            // getDeclaredFields lists only the bean's own class, so fields a bean inherits from a
            // superclass are never sent.
            for (Field field : bean.getClass().getDeclaredFields()) {
                // Synthetic and static fields are not profile values and are skipped before any
                // value is read.
                if (field.isSynthetic() || Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                Object value = field.get(bean);
                String key = field.getName();
                // An empty string counts as absent, so a bean cannot blank a profile value by
                // setting it to "".
                if (value == null || (value instanceof String && TextUtils.isEmpty((String) value))) continue;
                // Counter names are checked first, so a counter is incremented even if it also
                // starts with hd_first_. Any other hd_first_ name goes to the set-once group.
                if (COUNTERS.contains(key)) increment.put(key, (Number) value);
                else if (key.startsWith("hd_first_")) once.put(key, value);
                else set.put(key, value);
            }
            SensorsDataAPI api = SensorsDataAPI.sharedInstance();
            // Each group makes a call only if it has entries, so a bean whose fields are all null
            // or empty calls nothing.
            if (once.length() > 0) api.profileSetOnce(once);
            if (set.length() > 0) api.profileSet(set);
            if (!increment.isEmpty()) api.profileIncrement(increment);
        } catch (Exception e) {
            // If the loop throws, no call has been made yet, so the whole bean is dropped and only
            // the stack trace is printed.
            e.printStackTrace();
        }
    }
}
