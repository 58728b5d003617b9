/*
 * Five click kinds whose toString overrides return the constant's own name, so toString and name()
 * agree for every constant.
 */
package com.solnero.sensors.bean;

//点击类型
public enum HdClickType {
    /**
     * 按钮
     */
    Button {
        // Editing one of these strings would make toString and name() diverge, and valueOf accepts
        // only the name.
        @Override
        public String toString() {
            return "Button";
        }
    },
    /**
     * 横幅
     */
    Banner {
        @Override
        public String toString() {
            return "Banner";
        }
    },
    /**
     * 教程
     */
    Tutorial {
        @Override
        public String toString() {
            return "Tutorial";
        }
    },
    /**
     * 文件
     */
    File {
        @Override
        public String toString() {
            return "File";
        }
    },
    /**
     * 其他
     */
    Others {
        @Override
        public String toString() {
            return "Others";
        }
    },

}
