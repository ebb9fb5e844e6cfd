// Stand-in for the ad SDK's spot ad callback interface (the ad service is not rebuilt here).
package net.sellelin.niofile.st;

public interface SpotDialogListener {

    void onShowSuccess();

    void onShowFailed();

    void onSpotClosed();

    void onSpotClick(boolean isWebPage);
}
