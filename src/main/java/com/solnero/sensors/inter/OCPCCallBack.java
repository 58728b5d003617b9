/*
 * Receives the raw response string of one OCPC send, possibly null.
 */
package com.solnero.sensors.inter;

public interface OCPCCallBack {
    public void ocpcActivityCallBack(String responseBean);
}
