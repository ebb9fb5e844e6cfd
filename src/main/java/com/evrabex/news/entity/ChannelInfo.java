/*
 * Gson model of the channel-list reply: a top-level result code and error, and a body holding
 * ret_code, a total count and the list of channels, each with an id and a name.
 */
package com.evrabex.news.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 新闻频道信息类
 */
public class ChannelInfo {
    @SerializedName("showapi_res_code")
    public String resultCode;
    @SerializedName("showapi_res_error")
    public String resultError;
    @SerializedName("showapi_res_body")
    public ChannelBody resultBody;//返回内容

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "resultCode='" + resultCode + '\'' +
                ", resultError='" + resultError + '\'' +
                ", resultBody=" + resultBody +
                '}';
    }

    public static class ChannelBody {
        @SerializedName("ret_code")
        public String code;
        /**
         * Bound by field name since it has no annotation, and kept as a String, so callers parse
         * the count themselves.
         */
        public String totalNum;
        public ArrayList<NewsChannel> channelList;

        @Override
        public String toString() {
            return "ChannelBody{" +
                    "channelList=" + channelList +
                    ", code='" + code + '\'' +
                    ", totalNum='" + totalNum + '\'' +
                    '}';
        }
    }

    /**
     * 新闻频道类
     */
    public static class NewsChannel {
        /**
         * channelId and name also map by field name; a key absent from the reply leaves the field
         * null.
         */
        public String channelId;
        public String name;

        @Override
        public String toString() {
            return "NewsChannel{" +
                    "channelId='" + channelId + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
