/*
 * Marker interface with no methods, kept by JsHandlerBase as its listener.
 */
package net.sellelin.niofile.libs.adsbase.js.base.session;

public interface JsListener {
}
