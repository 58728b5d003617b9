package com.solnero.sensors.bean;

/**
 * Direction of a file event: a file read in, or a file written out.
 */
public enum HdIO {
    Input,
    Output
}
