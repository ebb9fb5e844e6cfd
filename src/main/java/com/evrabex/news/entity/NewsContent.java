/*
 * Plain data holder for one news item with unchecked getters and setters; every string and
 * imageUrls start null, and type starts 0 until it is set.
 */
package com.evrabex.news.entity;

import java.util.ArrayList;

/**
 * One news item as the lists show and cache it. type is 5001 (three images), 5002 (one image),
 * 5003 (no image) or 5004 (end marker). Saved as JSON by NewsManager.
 */
public class NewsContent {
    private String channelId;
    private String channelName;
    private String chinajoy;
    private String desc;
    private String link;
    private String nid;
    /**
     * Kept as the text given; nothing here parses or orders it.
     */
    private String pubDate;
    private String source;
    private String title;
    /**
     * setImageUrls stores the given list itself and getImageUrls returns that same list, so a
     * change made through either reference shows in the item.
     */
    private ArrayList<String> imageUrls;
    /**
     * Not checked against any set of values; a type never set reads as 0.
     */
    private int type;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChinajoy(String chinajoy) {
        this.chinajoy = chinajoy;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
