// Stand-in for the ad SDK's banner AdSize (the ad service is not rebuilt here): only FIT_SCREEN.
package net.sellelin.niofile.br;

public final class AdSize {

    /** A banner as wide as its parent. */
    public static final AdSize FIT_SCREEN = new AdSize();

    private AdSize() {
    }
}
