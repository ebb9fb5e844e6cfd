// Stand-in for the ad SDK's TaskOptions (the ad service is not rebuilt here): carries nothing.
package net.sellelin.niofile.libs.adsbase.js.model;

public class TaskOptions {
}
