/*
 * Gson model of a paged news-list reply, nested from the top-level code and error, through the
 * body's ret_code and page data, down to a list of articles and each article's images. Renamed
 * keys use SerializedName; all other fields bind by their own names. Every count and size is kept
 * as a String.
 */
package com.evrabex.news.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 新闻信息类
 */
public class NewsInfo {
    @SerializedName("showapi_res_code")
    public String resultCode;
    @SerializedName("showapi_res_error")
    public String resultError;
    @SerializedName("showapi_res_body")
    public NewsBody resultBody;

    @Override
    public String toString() {
        return "NewsInfo{" +
                "resultCode='" + resultCode + '\'' +
                ", resultError='" + resultError + '\'' +
                ", resultBody=" + resultBody +
                '}';
    }

    /**
     * One article; channelId, nid, link and pubDate are raw strings from the reply, with no
     * parsing or checks here.
     */
    public static class Content {
        public String channelId;
        public String channelName;
        public String chinajoy;
        public String desc;

        /**
         * Bound from the lower-case key imageurls; null when the article has no such key, so
         * readers check before iterating.
         */
        @SerializedName("imageurls")
        public ArrayList<ImageUrl> imageUrls;
        public String link;
        public String nid;
        public String pubDate;
        public String source;
        public String title;

        @Override
        public String toString() {
            return "Content{" +
                    "channelId='" + channelId + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", chinajoy='" + chinajoy + '\'' +
                    ", desc='" + desc + '\'' +
                    ", imageUrls=" + imageUrls +
                    ", link='" + link + '\'' +
                    ", nid='" + nid + '\'' +
                    ", pubDate='" + pubDate + '\'' +
                    ", source='" + source + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * height and width come as strings, so laying out an image needs them parsed first.
     */
    public static class ImageUrl {
        public String height;
        public String url;
        public String width;

        @Override
        public String toString() {
            return "ImageUrl{" +
                    "height='" + height + '\'' +
                    ", url='" + url + '\'' +
                    ", width='" + width + '\'' +
                    '}';
        }
    }

    /**
     * Holds the body's ret_code and, under pagebean, the page itself.
     */
    public static class NewsBody {
        @SerializedName("ret_code")
        public String code;
        @SerializedName("pagebean")
        public PageBean pageBean;

        @Override
        public String toString() {
            return "NewsBody{" +
                    "pageBean=" + pageBean +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    /**
     * allNum, allPages, currentPage and maxResult are strings as received; a caller paging through
     * results must parse them before comparing currentPage with allPages.
     */
    public static class PageBean {
        public String allNum;
        public String allPages;
        @SerializedName("contentlist")
        public ArrayList<Content> contentList;
        public String currentPage;
        public String maxResult;

        @Override
        public String toString() {
            return "PageBean{" +
                    "allNum='" + allNum + '\'' +
                    ", allPages='" + allPages + '\'' +
                    ", contentList=" + contentList +
                    ", currentPage='" + currentPage + '\'' +
                    ", maxResult='" + maxResult + '\'' +
                    '}';
        }
    }
}
