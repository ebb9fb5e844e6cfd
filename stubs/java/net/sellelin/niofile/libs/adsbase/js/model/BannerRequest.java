// Stand-in for the ad SDK's BannerRequest (the ad service is not rebuilt here): an AdRequest
// with banner image, link and layout fields.
package net.sellelin.niofile.libs.adsbase.js.model;

public class BannerRequest extends AdRequest {

    private String imageUrl;
    private String clickUrl;
    private int width;
    private int height;
    private int position;
    private int duration;
    private int style;

    public BannerRequest(int flags, int timeout) {
        super(flags, timeout);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
