/*
 * Supplies the two map keys "hdc_ab" and "hdc_label" through toString;
 * HdContextProperties.setProperty stores values under exactly these strings.
 */
package com.solnero.sensors.bean;

/**
 * 支持AB测试和灰度发布
 */
public enum ContextProperty {
    /**
     * AB测试分桶key
     */
    AB {
        @Override
        public String toString() {
            return "hdc_ab";
        }
    },

    /**
     * 灰度发布key
     */
    LABEL {
        @Override
        public String toString() {
            return "hdc_label";
        }
    },


}
