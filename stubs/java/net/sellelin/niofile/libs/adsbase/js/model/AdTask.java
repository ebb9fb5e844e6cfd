// Stand-in for the ad SDK's AdTask (the ad service is not rebuilt here): a unit of work.
package net.sellelin.niofile.libs.adsbase.js.model;

public interface AdTask extends Runnable {
}
