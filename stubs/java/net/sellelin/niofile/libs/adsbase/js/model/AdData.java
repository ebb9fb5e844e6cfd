// Stand-in for the ad SDK's AdData (the ad service is not rebuilt here): just a url.
package net.sellelin.niofile.libs.adsbase.js.model;

public class AdData {

    private final String url;

    public AdData(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
