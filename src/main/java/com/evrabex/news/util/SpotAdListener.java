/*
 * Callback for AdUtil's spot ads: show success, show failure and close do nothing, and a click
 * only logs a verbose entry.
 */
package com.evrabex.news.util;

import net.sellelin.niofile.st.SpotDialogListener;

final class SpotAdListener implements SpotDialogListener {

    @Override
    public void onShowSuccess() {

    }

    @Override
    public void onShowFailed() {

    }

    @Override
    public void onSpotClosed() {

    }

    @Override
    public void onSpotClick(boolean isWebPath) {
        TourLogger.logVerbose(AdUtil.TAG, "showSpotAd", "addclick");
    }
}
