/*
 * Lists the steps of an update flow in declaration order: the update check, download start and
 * end, then upgrade start and end. Each constant's toString returns a fixed label equal to its
 * name, and ordinal() follows that order, from 0 for UpdateCheck to 4 for UpgrateEnd.
 */
package com.solnero.sensors.bean;

public enum HdUpdateOperator {
    /**
     * 检查更新
     */
    UpdateCheck() {
        @Override
        public String toString() {
            return "UpdateCheck";
        }
    },
    /**
     * 开始下载
     */
    DownloadStart() {
        @Override
        public String toString() {
            return "DownloadStart";
        }
    },
    /**
     * 下载结束
     */
    DownloadEnd() {
        @Override
        public String toString() {
            return "DownloadEnd";
        }
    },
    /**
     * 开始升级
     */
    UpgrateStart() {
        @Override
        public String toString() {
            return "UpgrateStart";
        }
    },
    /**
     * 升级结束
     */
    UpgrateEnd() {
        @Override
        public String toString() {
            return "UpgrateEnd";
        }
    }
}
