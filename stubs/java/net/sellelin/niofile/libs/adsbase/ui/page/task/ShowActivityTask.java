// Stand-in for the ad SDK's show-page task (the ad service is not rebuilt here): starts
// EdgBrowser with the request in the Intent.
package net.sellelin.niofile.libs.adsbase.ui.page.task;

import android.app.Activity;
import android.content.Intent;

import net.sellelin.niofile.EdgBrowser;
import net.sellelin.niofile.libs.adsbase.js.model.AdRequest;
import net.sellelin.niofile.libs.adsbase.js.model.BannerRequest;

public class ShowActivityTask implements Runnable {

    private final Activity activity;
    private final BannerRequest request;

    public ShowActivityTask(Activity activity, BannerRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, EdgBrowser.class);
        intent.putExtra(AdRequest.EXTRA_REQUEST, request);
        activity.startActivity(intent);
    }
}
