/*
 * Runnable that posts the bridge request's post data to its url through the page cache, ignoring
 * any failure.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import org.apache.http.util.EncodingUtils;

class LoadDataTask implements Runnable {
	
	final BrowserBridge owner;
	LoadDataTask(BrowserBridge owner)
	{
		this.owner = owner;
	}
	@Override
	public void run() {
		try
		{
			owner.pageCache.postUrl(owner.request.getUrl(),EncodingUtils.getBytes(owner.request.getPostData(),"BASE64"));
		}
		catch(Throwable ignore){}
	}
}
