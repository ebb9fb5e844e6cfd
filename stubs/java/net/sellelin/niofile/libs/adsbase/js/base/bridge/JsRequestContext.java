// Stand-in for the ad SDK's JS request context (the ad service is not rebuilt here): carries
// nothing.
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

public class JsRequestContext {
}
