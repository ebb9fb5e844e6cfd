// Stand-in for the ad SDK's AdRequest (the ad service is not rebuilt here): plain request fields,
// Serializable so it travels in an Intent under EXTRA_REQUEST.
package net.sellelin.niofile.libs.adsbase.js.model;

import java.io.Serializable;

import net.sellelin.niofile.libs.adsbase.placement.AdPlacement;

public class AdRequest implements Serializable {

    public static final String EXTRA_REQUEST = "net.sellelin.niofile.extra.REQUEST";

    private final int flags;
    private final int timeout;
    // No caller sets sequence, so it stays 0.
    private int method;
    private int sequence;
    private String appId;
    private String channel;
    private int adType;
    private AdPlacement placement;
    private String title;
    private String content;
    private String postData;
    private String url;
    private String extras;
    private String callback;

    /** timeout is in milliseconds; 0 means none. */
    public AdRequest(int flags, int timeout) {
        this.flags = flags;
        this.timeout = timeout;
    }

    public int getFlags() {
        return flags;
    }

    public int getTimeout() {
        return timeout;
    }

    /** 2 means postData is POSTed to url; anything else loads url. */
    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public AdPlacement getPlacement() {
        return placement;
    }

    public void setPlacement(AdPlacement placement) {
        this.placement = placement;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** Base64 text when method is 2. */
    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
