/*
 * Contract the JavaScript-facing command handlers call to reach native features: network fetches,
 * record saving, page-cache scaling, loading and readiness, task posting, and opening ad requests
 * in a browser screen, an in-app view or natively. Most operations report a JsResultCode, while
 * fetches return a raw string. getTimeout, getFlags and getSequence expose values of the request
 * the bridge was made for.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import android.app.Activity;
import android.content.Context;

import net.sellelin.niofile.libs.adsbase.js.JsResultCode;
import net.sellelin.niofile.libs.adsbase.js.model.AdData;
import net.sellelin.niofile.libs.adsbase.js.model.AdRequest;
import net.sellelin.niofile.libs.adsbase.js.model.AdTask;
import net.sellelin.niofile.libs.adsbase.js.model.BannerRequest;
import net.sellelin.niofile.libs.adsbase.js.model.RequestBatch;
import net.sellelin.niofile.libs.adsbase.js.model.TaskOptions;
import net.sellelin.niofile.libs.adsbase.ui.page.cache.AdPageCache;

public interface JsBridge {
	
	public String fetchData(AdData paramAdData);
	public JsResultCode applyScale(int originalWidth,int maxWidth,float scale);
	public JsResultCode openUrl(String paramString);
	public JsResultCode trackEvent(String paramString1,String paramString2,String paramString3,long value);
	public JsResultCode postTask(AdTask paramAdTask,TaskOptions paramTaskOptions);
	/**
	 * BrowserBridge builds a new request from its own one, taking overrides from the argument.
	 */
	public JsResultCode duplicateRequest(AdRequest paramAdRequest);
	public JsResultCode openBrowser(RequestBatch paramRequestBatch);
	public JsResultCode openNative(BannerRequest paramBannerRequest);
	public void setPageCache(AdPageCache paramAdPageCache);
	public JsResultCode openInApp(BannerRequest paramBannerRequest);
	public Activity getActivity();
	public Context getContext();
	public JsResultCode isReady();
	public JsResultCode sendRequest();
	public String fetchString(String paramString1,String paramString2);
	public JsResultCode saveRecord(int arg,AdData data);
	public int getTimeout();
	public int getFlags();
	public int getSequence();
}
