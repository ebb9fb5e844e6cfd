/*
 * Plain data holder for one channel, with a name, an id and a selected flag. Its getters and
 * setters are unchecked, so the strings start null and the flag false.
 */
package com.evrabex.news.entity;

/**
 * 新闻频道。NewsManager saves and loads lists of it as JSON, so the field names are the keys.
 */
public class Channel {
    private String channelName;
    private String channelId;
    private boolean isSelected;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
