// Stand-in for the ad SDK's JS bridge result codes (the ad service is not rebuilt here).
package net.sellelin.niofile.libs.adsbase.js;

public enum JsResultCode {
    Success,
    Exception,
    UnSupport
}
