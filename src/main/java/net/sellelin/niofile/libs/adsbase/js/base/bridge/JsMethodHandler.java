/*
 * Parses the incoming argument string, takes the nested JSON object a subclass needs, and returns
 * what buildResponse produces as a string.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import net.sellelin.niofile.libs.util.json.JsonUtils;

import org.json.JSONObject;

public abstract class JsMethodHandler extends JsHandlerBase {
	
	
	@Override
	public String execute(JsBridge paramJsBridge, TaskQueue paramTaskQueue,String paramString) {
		try
		{
			// Null input, unparsable JSON or a missing nested object all give error code 2; a
			// thrown exception gives code 3.
			if(paramString == null)
				return errorJson(2);
			JSONObject jsonObject = JsonUtils.parse(paramString);
			if(jsonObject == null)
				return errorJson(2);
			jsonObject = JsonUtils.optJSONObject(jsonObject, "", null);
			if(jsonObject == null)
				return errorJson(2);
			return toJsonString(buildResponse(paramJsBridge, paramTaskQueue, jsonObject));
		}
		catch(Throwable ignore)
		{
			return errorJson(3);
		}
	}

	protected abstract JSONObject buildResponse(JsBridge paramJsBridge,TaskQueue paramTaskQueue,JSONObject paramJSONObject);
}
