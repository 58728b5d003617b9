/*
 * Lists sixteen source labels, each overriding toString to return text spelled exactly like its
 * constant name. As a result toString gives the same string as name(), and valueOf(x.toString())
 * returns x.
 */
package com.solnero.sensors.bean;

public enum UtmSourceValue {
    /**
     * Every constant repeats this pattern. If a constant is renamed, its toString literal must be
     * changed with it, because valueOf matches the constant name and not the overridden text, so
     * the round trip from text back to constant would fail.
     */
    TouTiao {
        @Override
        public String toString() {
            return "TouTiao";
        }
    },
    Baidu {
        @Override
        public String toString() {
            return "Baidu";
        }
    },
    KuaiShou {
        @Override
        public String toString() {
            return "KuaiShou";
        }
    },
    //穿山甲
    TTGuangDianTong{
        @Override
        public String toString() {
            return "TTGuangDianTong";
        }
    },
    //知乎
    ZhiHu{
        @Override
        public String toString() {
            return "ZhiHu";
        }
    },
    //七麦
    QiMai{
        @Override
        public String toString() {
            return "QiMai";
        }
    },
    //陌陌
    MoMo{
        @Override
        public String toString() {
            return "MoMo";
        }
    },
    //微博
    WeiboFenSiTong{
        @Override
        public String toString() {
            return "WeiboFenSiTong";
        }
    },
    //WeChat
    WeChatAd{
        @Override
        public String toString() {
            return "WeChatAd";
        }
    },
    UC{
        @Override
        public String toString() {
            return "UC";
        }
    },
    Ximalaya{
        @Override
        public String toString() {
            return "Ximalaya";
        }
    },
    WiFiMaster{
        @Override
        public String toString() {
            return "WiFiMaster";
        }
    },
    //网易
    NeteaseAds{
        @Override
        public String toString() {
            return "NeteaseAds";
        }
    },
    BiliBili{
        @Override
        public String toString() {
            return "BiliBili";
        }
    }
    ,
    //搜狐
    Sohu{
        @Override
        public String toString() {
            return "Sohu";
        }
    },
    //爱奇艺
    Iqiyi{
        // Last constant, so no comma follows it; a constant added after it needs a comma placed
        // here.
        @Override
        public String toString() {
            return "Iqiyi";
        }
    }
}
