/*
 * Accepts Runnables through post, which returns a boolean, and reports a JsResultCode state.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import net.sellelin.niofile.libs.adsbase.js.JsResultCode;

public interface TaskQueue {
	
	public boolean post(Runnable r);
	public JsResultCode getState();
}
