/*
 * Gson model of an image reply whose entries arrive as object members keyed "0" to "19" rather
 * than as an array, each bound to its own field, beside a code and a message. Each entry holds a
 * title, a description and two links, picUrl and url.
 */
package com.evrabex.news.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 少女信息类
 */
public class GirlInfo {
    /**
     * Gson fills each infoN only from the key with the same number; a missing key leaves that
     * field null, and keys past "19" have no field and are skipped.
     */
    @SerializedName("0")
    public GirlImageInfo info0;

    @SerializedName("1")
    public GirlImageInfo info1;
    @SerializedName("2")
    public GirlImageInfo info2;
    @SerializedName("3")
    public GirlImageInfo info3;
    @SerializedName("4")
    public GirlImageInfo info4;
    @SerializedName("5")
    public GirlImageInfo info5;
    @SerializedName("6")
    public GirlImageInfo info6;
    @SerializedName("7")
    public GirlImageInfo info7;
    @SerializedName("8")
    public GirlImageInfo info8;
    @SerializedName("9")
    public GirlImageInfo info9;
    @SerializedName("10")
    public GirlImageInfo info10;
    @SerializedName("11")
    public GirlImageInfo info11;
    @SerializedName("12")
    public GirlImageInfo info12;
    @SerializedName("13")
    public GirlImageInfo info13;
    @SerializedName("14")
    public GirlImageInfo info14;
    @SerializedName("15")
    public GirlImageInfo info15;
    @SerializedName("16")
    public GirlImageInfo info16;
    @SerializedName("17")
    public GirlImageInfo info17;
    @SerializedName("18")
    public GirlImageInfo info18;
    @SerializedName("19")
    public GirlImageInfo info19;
    /**
     * code and msg carry no annotation, so they bind to JSON keys with exactly these names.
     */
    public String code;
    public String msg;

    /**
     * Lists all twenty entries in key order, printing null for any that were absent.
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
         * Every field binds by its own name, so the reply's keys must be title, description,
         * picUrl and url.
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
