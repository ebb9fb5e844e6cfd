/*
 * Runnable posted by BrowserBridge.postTask that hands one AdTask and its options to the
 * AdTaskManager obtained for the bridge's application context.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import net.sellelin.niofile.libs.adsbase.data.task.AdTaskManager;
import net.sellelin.niofile.libs.adsbase.js.model.AdTask;
import net.sellelin.niofile.libs.adsbase.js.model.TaskOptions;

class CacheTask implements Runnable {

	final BrowserBridge owner;
	final AdTask adTask;
	final TaskOptions options;
	CacheTask(BrowserBridge owner,AdTask paramAdTask,TaskOptions paramTaskOptions)
	{
		this.owner = owner;
		adTask = paramAdTask;
		options = paramTaskOptions;
	}
	@Override
	public void run() {
		try
		{
			// Exceptions are swallowed, since postTask has already reported Success.
			AdTaskManager.getInstance(owner.context).execute(adTask,options);
		}
		catch(Throwable ignore){}
	}
	
}
