/*
 * Implements the native side of the JavaScript bridge for one ad request. Each call either
 * delegates to AdFetcher, RecordStore, the AdPageCache or the UI thread, and reports the outcome
 * as a JsResultCode or null instead of throwing. The request, page cache and context fields are
 * shared with the package's Runnable tasks (CacheTask, FlushTask, LoadDataTask, ShowTask), which
 * read them later when they run on the UI thread. Page-cache work runs inline when already on the
 * UI thread and is posted through UiThread otherwise.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.sellelin.niofile.EdgBrowser;
import net.sellelin.niofile.libs.adsbase.data.net.AdFetcher;
import net.sellelin.niofile.libs.adsbase.data.net.record.RecordStore;
import net.sellelin.niofile.libs.adsbase.js.JsResultCode;
import net.sellelin.niofile.libs.adsbase.js.model.AdData;
import net.sellelin.niofile.libs.adsbase.js.model.AdRequest;
import net.sellelin.niofile.libs.adsbase.js.model.AdTask;
import net.sellelin.niofile.libs.adsbase.js.model.BannerRequest;
import net.sellelin.niofile.libs.adsbase.js.model.RequestBatch;
import net.sellelin.niofile.libs.adsbase.js.model.TaskOptions;
import net.sellelin.niofile.libs.adsbase.placement.AdPlacement;
import net.sellelin.niofile.libs.adsbase.ui.page.cache.AdPageCache;
import net.sellelin.niofile.libs.adsbase.ui.page.task.ShowActivityTask;
import net.sellelin.niofile.libs.util.thread.UiThread;

import org.apache.http.util.EncodingUtils;

public class BrowserBridge implements JsBridge {
	
	/**
	 * Null when the bridge was built from a non-Activity Context; openInApp then refuses, and
	 * openBrowser launches with a new-task flag instead.
	 */
	protected Activity activity;
	protected Context context;
	protected AdPageCache pageCache;
	protected AdRequest request;
	
	public BrowserBridge(Activity paramActivity,AdPageCache paramAdPageCache,AdRequest paramAdRequest)
	{
		activity = paramActivity;
		// Stores the application context for fetches, records and tasks, while the activity itself
		// is kept for launching screens.
		context = activity.getApplicationContext();
		pageCache = paramAdPageCache;
		request = paramAdRequest;
	}
	public BrowserBridge(Context paramContext,AdPageCache paramAdPageCache,AdRequest paramAdRequest)
	{
		// Only an Activity is kept as activity; any other Context leaves it null, which changes
		// how openBrowser and openInApp behave.
		if(paramContext instanceof Activity)
			activity = (Activity) paramContext;
		context = paramContext.getApplicationContext();
		pageCache = paramAdPageCache;
		request = paramAdRequest;
	}
	/**
	 * Prefers the activity when one was given, else the application context; openBrowser starts
	 * EdgBrowser from this.
	 */
	protected Context getContextOrActivity()
	{
		if(activity != null)
			return activity;
		return context;
	}
	

	/**
	 * Passes both strings and the request's timeout (0 with no request) to AdFetcher.fetch; any
	 * throwable yields null.
	 */
	@Override
	public String fetchString(String paramString1,String paramString2)
	{
		String result = null;
		try
		{
			result = AdFetcher.fetch(getContext(), paramString1, paramString2,getTimeout());
		}
		catch(Throwable ignore){}
		return result;
	}


	/**
	 * Any throwable from AdFetcher.fetchData is swallowed and null is returned.
	 */
	@Override
	public String fetchData(AdData paramAdData)
	{
		String result = null;
		try
		{	
			result = AdFetcher.fetchData(getContext(),paramAdData);
		}
		catch(Throwable ignore){}
		return result;
	}
	/**
	 * Success only when the page cache returns true; a false result, a null cache or any throwable
	 * all map to Exception.
	 */
	@Override
	public JsResultCode applyScale(int originalWidth,int maxWidth,float scale)
	{
		boolean result = false;
		try
		{
			if((result = pageCache.applyScale(originalWidth,maxWidth,scale)) != false)
				return JsResultCode.Success;
		}
		catch(Throwable ignore){}
		if(!result)
			return JsResultCode.Exception;
		return JsResultCode.Success;
	}
	/**
	 * Passes data and arg to RecordStore.save with the application context; Exception only if the
	 * save throws.
	 */
	@Override
	public JsResultCode saveRecord(int arg,AdData data)
	{
		JsResultCode code;
		try
		{
			RecordStore.save(context, data, arg);
			code = JsResultCode.Success;
		}
		catch(Throwable ignore)
		{
			code = JsResultCode.Exception;
		}
		return code;
	}
	/**
	 * Always reports UnSupport here.
	 */
	@Override
	public JsResultCode openUrl(String paramString)
	{
		return JsResultCode.UnSupport;
	}
	
	/**
	 * Always reports UnSupport here.
	 */
	@Override
	public JsResultCode trackEvent(String paramString1,String paramString2,String paramString3,long value)
	{
		return JsResultCode.UnSupport;
	}
	
	/**
	 * Wraps the task and options in a CacheTask and posts it to the UI thread. The task runs
	 * later, so Success means only that the post was accepted.
	 */
	@Override
	public JsResultCode postTask(AdTask paramAdTask,TaskOptions paramTaskOptions)
	{
		boolean result = false;
		try
		{
			if((result = UiThread.getInstance().post((new CacheTask(this,paramAdTask,paramTaskOptions)))) != false)
				return JsResultCode.Success;
			
		}
		catch(Throwable ignore){}
		if(!result)
			return JsResultCode.Exception;
		return JsResultCode.Success;
	}
	
	/**
	 * Builds a fresh request from the bridge's own request, with its flags and timeout. Overrides
	 * come from paramAdRequest: a non-zero ad type, a non-null placement, and always its title,
	 * content, post data, url and extras. The callback always comes from the original. A
	 * BannerRequest original also copies image, click url, size, position, duration and style,
	 * then opens in-app; any other original goes to openBrowser.
	 */
	@Override
	public JsResultCode duplicateRequest(AdRequest paramAdRequest)
	{
		try
		{
			// A null argument is rejected; a null field request would throw below and also map to
			// Exception.
			if(paramAdRequest == null)
			{
				return JsResultCode.Exception;
			}
			if(request instanceof BannerRequest)
			{
				BannerRequest original = (BannerRequest) request;
				BannerRequest copy = new BannerRequest(getFlags(),getTimeout());
				copy.setImageUrl(original.getImageUrl());
				copy.setClickUrl(original.getClickUrl());
				copy.setWidth(original.getWidth());
				copy.setHeight(original.getHeight());
				copy.setPosition(original.getPosition());
				copy.setDuration(original.getDuration());
				copy.setAppId(original.getAppId());
				copy.setChannel(original.getChannel());
				
				//overrider here
				if(paramAdRequest.getAdType() != 0)
					copy.setAdType(paramAdRequest.getAdType());
				else
					copy.setAdType(original.getAdType());
				if(paramAdRequest.getPlacement() != null)
				{
					// When the original has a placement whose id is not -1, that id is written
					// into the caller's own placement object before reuse; e.g. original id 7 and
					// passed id 3 gives the copy placement id 7.
					if(original.getPlacement() != null && original.getPlacement().id != -1)
					{
						AdPlacement placement = paramAdRequest.getPlacement();
						placement.id = original.getPlacement().id;
						copy.setPlacement(placement);
					}
					else
						copy.setPlacement(paramAdRequest.getPlacement());
				}
				else
					copy.setPlacement(original.getPlacement());
				copy.setTitle(paramAdRequest.getTitle());
				copy.setContent(paramAdRequest.getContent());
				copy.setPostData(paramAdRequest.getPostData());
				copy.setStyle(original.getStyle());
				copy.setUrl(paramAdRequest.getUrl());
				copy.setExtras(paramAdRequest.getExtras());
				copy.setCallback(original.getCallback());
				return openInApp(copy);
			}
			else
			{
				// Non-banner originals copy only app id and channel before the overrides.
				AdRequest original = request;
				AdRequest copy = new AdRequest(getFlags(),getTimeout());
				copy.setAppId(original.getAppId());
				copy.setChannel(original.getChannel());
				
				//overrider here
				if(paramAdRequest.getAdType() != 0)
					copy.setAdType(paramAdRequest.getAdType());
				else
					copy.setAdType(original.getAdType());
				if(paramAdRequest.getPlacement() != null)
				{
					// Same placement id rule as the banner branch.
					if(original.getPlacement() != null && original.getPlacement().id != -1)
					{
						AdPlacement placement = paramAdRequest.getPlacement();
						placement.id = original.getPlacement().id;
						copy.setPlacement(placement);
					}
					else
						copy.setPlacement(paramAdRequest.getPlacement());
				}
				else
					copy.setPlacement(original.getPlacement());
				copy.setTitle(paramAdRequest.getTitle());
				copy.setContent(paramAdRequest.getContent());
				copy.setPostData(paramAdRequest.getPostData());
				copy.setUrl(paramAdRequest.getUrl());
				copy.setExtras(paramAdRequest.getExtras());
				copy.setCallback(original.getCallback());
				// openBrowser reads only the first batch entry, so the copy is the sole item.
				RequestBatch batch = new RequestBatch();
				batch.add(copy);
				return openBrowser(batch);
			}
		}
		catch(Throwable ignore){return JsResultCode.Exception;}
	}
	
	/**
	 * Launches EdgBrowser with the batch's first request as an extra; later entries are ignored. A
	 * null first item or any throwable, including from the batch lookup, yields Exception.
	 */
	@Override
	public JsResultCode openBrowser(RequestBatch paramRequestBatch)
	{
		try
		{
			AdRequest adRequest = paramRequestBatch.get(0);
			if(adRequest != null)
			{
				try
				{
					// Hands the bridge's callback down only when the launched request has none of
					// its own; a failure here does not stop the launch.
					if(request != null && request.getCallback() != null
							&& adRequest.getCallback() == null)
						adRequest.setCallback(request.getCallback());
				}
				catch(Throwable ignore){}
				Intent intent = null;
				if(activity != null)
				{
					intent = new Intent(activity,EdgBrowser.class);
				}
				else
				{
					// Without an activity the start comes from the application context, which
					// Android requires FLAG_ACTIVITY_NEW_TASK for.
					intent = new Intent(context,EdgBrowser.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				intent.putExtra(AdRequest.EXTRA_REQUEST, adRequest);
				(getContextOrActivity()).startActivity(intent);
				// Success means startActivity returned, not that the page loaded.
				return JsResultCode.Success;
			}
		}
		catch(Throwable ignore){}
		return JsResultCode.Exception;
	}

	@Override
	public JsResultCode openNative(BannerRequest paramBannerRequest)
	{
		return JsResultCode.UnSupport;
	}

	/**
	 * Posted tasks read pageCache only when they run, so a swap also affects tasks already queued.
	 */
	@Override
	public void setPageCache(AdPageCache paramAdPageCache)
	{
		pageCache = paramAdPageCache;
	}

	/**
	 * Needs an activity: with only a context it returns Exception at once. Otherwise it fills in
	 * the bridge's callback when the banner request has none and posts a ShowActivityTask; Success
	 * reflects only whether the post was accepted.
	 */
	@Override
	public JsResultCode openInApp(BannerRequest paramBannerRequest)
	{
		boolean result = false;
		try
		{
			if(activity == null)
				return JsResultCode.Exception;
			try
			{
				if(request != null && request.getCallback() != null
						&& paramBannerRequest.getCallback() == null)
				{
					paramBannerRequest.setCallback(request.getCallback());
				}
			}
			catch(Throwable ignore){}
			if((result = UiThread.getInstance().post(new ShowActivityTask(activity, paramBannerRequest))) != false)
				return JsResultCode.Success;
		}
		catch(Throwable ignore){}
		if(!result)
			return JsResultCode.Exception;
		return JsResultCode.Success;
	}

	@Override
	public Activity getActivity()
	{
		return activity;
	}

	@Override
	public Context getContext()
	{
		return context;
	}

	/**
	 * Asks the page cache; false, a null cache or a throwable all report Exception.
	 */
	@Override
	public JsResultCode isReady()
	{
		boolean result = false;
		try
		{
			if((result = pageCache.isReady()) != false)
				return JsResultCode.Success;
		}
		catch(Throwable ignore){}
		if(!result)
			return JsResultCode.Exception;
		return JsResultCode.Success;
	}

	/**
	 * Flushes the page cache, then either posts the request's post data to its url or loads the
	 * url plainly. Each step runs inline on the UI thread or is posted there; off it, Success only
	 * means the load task was queued, while on it the cache call must return true. A missing
	 * request or cache yields Exception.
	 */
	@Override
	public JsResultCode sendRequest()
	{
		try
		{
			if(request != null && pageCache != null)
			{
				try
				{
					// The flush is started or posted before the load, and a flush failure is
					// ignored so loading still proceeds.
					if(UiThread.isUiThread())
						pageCache.flush();
					else
						UiThread.getInstance().post(new FlushTask(this));
				}
				catch(Throwable ignore){}
				// method 2 posts the encoded body, any other method loads the url
				if(request.getMethod() == 2 && request.getPostData() != null)
				{
					if(UiThread.isUiThread())
					{
						// The post data string is converted to bytes with EncodingUtils.getBytes
						// before postUrl.
						if(pageCache.postUrl(request.getUrl(),EncodingUtils.getBytes(request.getPostData(),"BASE64")) != false)
							return JsResultCode.Success;
					}
					else
					{
						// LoadDataTask repeats the same postUrl call from the shared request when
						// it runs.
						if(UiThread.getInstance().post(new LoadDataTask(this)))
							return JsResultCode.Success;
					}
				}
				else
				{
					if(UiThread.isUiThread())
					{
						if(pageCache.loadUrl(request.getUrl()) != false)
							return JsResultCode.Success;
					}
					else
					{
						// ShowTask runs the plain loadUrl later.
						if(UiThread.getInstance().post(new ShowTask(this)))
							return JsResultCode.Success;
					}
				}
			}
		}
		catch(Throwable ignore){}
		return JsResultCode.Exception;
	}
	/**
	 * Defaults to 0 without a request; also used for fetches and duplicated requests.
	 */
	@Override
	public int getTimeout()
	{
		return (request != null ? request.getTimeout() : 0);
	}
	/**
	 * Defaults to 0 without a request; duplicateRequest passes it to the new request.
	 */
	@Override
	public int getFlags()
	{
		return (request != null ? request.getFlags() : 0);
	}

	/**
	 * Reads straight from request, with no null default unlike getTimeout and getFlags.
	 */
	@Override
	public int getSequence() {
		return request.getSequence();
	}
}
