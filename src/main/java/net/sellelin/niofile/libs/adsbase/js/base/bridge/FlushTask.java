/*
 * Runnable that flushes the bridge's current page cache when run, dropping any failure.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

class FlushTask implements Runnable {

	final BrowserBridge owner;
	FlushTask(BrowserBridge owner)
	{
		this.owner = owner;
	}
	@Override
	public void run() {
		try
		{
			owner.pageCache.flush();
		}
		catch(Throwable ignore){}
	}
}
