package com.evrabex.news.entity;

import com.b.a.a.c;

/**
 * 少女信息类
 */
public class GirlInfo {
    /**
     * Twenty fixed slots keyed "0" to "19". Items beyond "19" have no field here, and any slot
     * left unfilled stays null, so check each one before use.
     */
    @c(a = "0")
    public GirlImageInfo info0;

    @c(a = "1")
    public GirlImageInfo info1;
    @c(a = "2")
    public GirlImageInfo info2;
    @c(a = "3")
    public GirlImageInfo info3;
    @c(a = "4")
    public GirlImageInfo info4;
    @c(a = "5")
    public GirlImageInfo info5;
    @c(a = "6")
    public GirlImageInfo info6;
    @c(a = "7")
    public GirlImageInfo info7;
    @c(a = "8")
    public GirlImageInfo info8;
    @c(a = "9")
    public GirlImageInfo info9;
    @c(a = "10")
    public GirlImageInfo info10;
    @c(a = "11")
    public GirlImageInfo info11;
    @c(a = "12")
    public GirlImageInfo info12;
    @c(a = "13")
    public GirlImageInfo info13;
    @c(a = "14")
    public GirlImageInfo info14;
    @c(a = "15")
    public GirlImageInfo info15;
    @c(a = "16")
    public GirlImageInfo info16;
    @c(a = "17")
    public GirlImageInfo info17;
    @c(a = "18")
    public GirlImageInfo info18;
    @c(a = "19")
    public GirlImageInfo info19;
    /**
     * code and msg are Strings, so compare them with equals.
     */
    public String code;
    public String msg;

    /**
     * A new slot must be added here too, or toString leaves it out.
     */
    @Override
    public String toString() {
        return "GirlInfo{" +
                "info0=" + info0 +
                ", info1=" + info1 +
                ", info2=" + info2 +
                ", info3=" + info3 +
                ", info4=" + info4 +
                ", info5=" + info5 +
                ", info6=" + info6 +
                ", info7=" + info7 +
                ", info8=" + info8 +
                ", info9=" + info9 +
                ", info10=" + info10 +
                ", info11=" + info11 +
                ", info12=" + info12 +
                ", info13=" + info13 +
                ", info14=" + info14 +
                ", info15=" + info15 +
                ", info16=" + info16 +
                ", info17=" + info17 +
                ", info18=" + info18 +
                ", info19=" + info19 +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * 少女图片信息类
     */
    public static class GirlImageInfo {
        /**
         * None of these fields is initialised, and a null one prints as "null" in toString.
         */
        public String title;
        public String description;
        public String picUrl;
        public String url;

        @Override
        public String toString() {
            return "GirlImageInfo{" +
                    "title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
