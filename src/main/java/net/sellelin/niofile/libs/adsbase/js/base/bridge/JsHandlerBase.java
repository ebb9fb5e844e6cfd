/*
 * Shared base for JSON command handlers: holds the listener and request context set before
 * execution, plus helpers that turn a result object or a numeric code into the JSON string
 * returned to the page.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import net.sellelin.niofile.libs.adsbase.js.base.session.JsListener;

import org.json.JSONObject;

public abstract class JsHandlerBase implements JsCommand {
	
	protected JsListener listener;
	protected JsRequestContext context;
	
	/**
	 * A null result becomes the code-3 error JSON.
	 */
	static String toJsonString(JSONObject paramJSONObject)
	{
		try
		{
			if(paramJSONObject != null)
				return paramJSONObject.toString();
		}
		catch(Throwable ignore){}
		return errorJson(3);
	}
	public static JSONObject toJson(int code)
	{
		JSONObject jsonObject = null;
		try
		{
			jsonObject = new JSONObject();
			jsonObject.put("",code);
		}
		catch(Throwable ignore){jsonObject = null;}
		return jsonObject;
	}
	public static String errorJson(int code)
	{
		try
		{
			JSONObject json = toJson(code);
			if(json != null)
			{
				return json.toString();
			}
		}
		catch(Throwable ignore){}
		// Falls back to an empty string when the error object cannot be built.
		return "";
	}
	public void setListener(JsListener paramJsListener)
	{
		listener = paramJsListener;
	}
	public void setContext(JsRequestContext paramJsRequestContext)
	{
		context = paramJsRequestContext;
	}
}
