/*
 * Keeps a separate String-to-Object map for each of the seventeen HdEvent constants, so context
 * values such as the AB bucket or label can be attached per event kind. setProperty writes one
 * ContextProperty key into the map of every event in a given list, and getEventProperties hands
 * back the map for a single event. Both methods rely on the same one-to-one pairing of event and
 * map field, so a new HdEvent constant needs a case in both switches or it reaches the default
 * branch and throws.
 */
package com.solnero.sensors.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Each map starts empty and no code in the class reassigns it, so references returned by
 * getEventProperties stay valid for the object's lifetime. HashMap is unsynchronized, so threads
 * sharing one instance must coordinate their writes.
 */
public class HdContextProperties {

    //常态化参数
    private Map<String, Object> activityProperties = new HashMap<>();
    private Map<String, Object> loginProperties = new HashMap<>();
    private Map<String, Object> orderProperties = new HashMap<>();
    private Map<String, Object> paymentProperties = new HashMap<>();
    private Map<String, Object> launchProperties = new HashMap<>();
    private Map<String, Object> taskProperties = new HashMap<>();

    //非常态化
    private Map<String, Object> updateProperties = new HashMap<>();
    /**
     * Backs AppOpenNotification; every other field is named after the tail of its event constant.
     */
    private Map<String, Object> notifiProperties = new HashMap<>();
    private Map<String, Object> refundProperties = new HashMap<>();
    private Map<String, Object> renewProperties = new HashMap<>();
    private Map<String, Object> unsubsProperties = new HashMap<>();
    private Map<String, Object> subsProperties = new HashMap<>();

    private Map<String, Object> clickProperties = new HashMap<>();
    private Map<String, Object> viewProperties = new HashMap<>();
    private Map<String, Object> cashierProperties = new HashMap<>();
    private Map<String, Object> shareProperties = new HashMap<>();
    private Map<String, Object> fileProperties = new HashMap<>();

    /**
     * Returns the stored map itself, not a copy, so a caller's put or remove changes what later
     * calls see. A null argument fails with NullPointerException at the switch, as Java does for
     * any enum switch.
     */
    public Map<String, Object> getEventProperties(HdEvent hdEvent) {
        switch (hdEvent) {
            case Activity:
                return this.activityProperties;
            case Launch:
                return this.launchProperties;
            case Login:
                return this.loginProperties;
            case Order:
                return this.orderProperties;
            case Payment:
                return this.paymentProperties;
            case Task:
                return this.taskProperties;
            case HdEventUpdate:
                return this.updateProperties;
            case AppOpenNotification:
                return this.notifiProperties;
            case HdEventRefund:
                return this.refundProperties;
            case HdEventRenew:
                return this.renewProperties;
            case HdEventUnsubs:
                return this.unsubsProperties;
            case HdEventClick:
                return this.clickProperties;
            case HdEventSubs:
                return this.subsProperties;
            case HdEventView:
                return this.viewProperties;
            case HdEventCashier:
                return this.cashierProperties;
            case HdEventShare:
                return this.shareProperties;
            case HdEventFile:
                return this.fileProperties;
            // Every current HdEvent constant has a case above, so this throw fires only for a
            // constant added later without a matching case.
            default:
                throw new RuntimeException("未知任务类型");
        }
    }

    /**
     * For each event in the vector, puts contextProperty.toString() mapped to property into that
     * event's map, replacing any earlier value under the same key. Example:
     * setProperty(ContextProperty.AB, [Login, Order], "b1") stores "hdc_ab" -> "b1" in
     * loginProperties and orderProperties, and getEventProperties(Login).get("hdc_ab") then
     * returns "b1". An empty vector changes nothing, a repeated event writes the same entry again,
     * and a null property is stored as a null value, which HashMap allows.
     */
    public void setProperty(ContextProperty contextProperty, Vector<HdEvent> hdEvent, Object property) {
        // A null vector throws NullPointerException here; if the default branch throws mid-loop,
        // maps for earlier events in the vector are already updated.
        for (HdEvent e : hdEvent) {
            switch (e) {
                case Activity:
                    this.activityProperties.put(contextProperty.toString(), property);
                    break;
                case Launch:
                    this.launchProperties.put(contextProperty.toString(), property);
                    break;
                case Login:
                    this.loginProperties.put(contextProperty.toString(), property);
                    break;
                case Order:
                    this.orderProperties.put(contextProperty.toString(), property);
                    break;
                case Payment:
                    this.paymentProperties.put(contextProperty.toString(), property);
                    break;
                case Task:
                    this.taskProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventUpdate:
                    this.updateProperties.put(contextProperty.toString(), property);
                    break;
                case AppOpenNotification:
                    this.notifiProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventRefund:
                    this.refundProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventRenew:
                    this.renewProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventUnsubs:
                    this.unsubsProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventClick:
                    this.clickProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventSubs:
                    this.subsProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventView:
                    this.viewProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventCashier:
                    this.cashierProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventShare:
                    this.shareProperties.put(contextProperty.toString(), property);
                    break;
                case HdEventFile:
                    this.fileProperties.put(contextProperty.toString(), property);
                    break;
                default:
                    throw new RuntimeException("未知任务类型");
            }
        }
    }
}
