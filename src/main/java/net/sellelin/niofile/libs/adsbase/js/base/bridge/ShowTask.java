/*
 * Runnable that makes the bridge's page cache load the request url, dropping any failure.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

class ShowTask implements Runnable {

	final BrowserBridge owner;
	ShowTask(BrowserBridge owner)
	{
		this.owner = owner;
	}
	@Override
	public void run() {
		try
		{
			owner.pageCache.loadUrl(owner.request.getUrl());
		}
		catch(Throwable ignore){}
	}
}
