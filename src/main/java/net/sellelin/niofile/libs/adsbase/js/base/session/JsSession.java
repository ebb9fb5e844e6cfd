/*
 * Serializable session base that supplies a JsCommand for an action and argument, and decides
 * whether an action is allowed.
 */
package net.sellelin.niofile.libs.adsbase.js.base.session;

import java.io.Serializable;

import net.sellelin.niofile.libs.adsbase.js.base.bridge.JsCommand;

public abstract class JsSession implements Serializable {
	
	public abstract JsCommand obtainCommand(int action,int arg);
	public abstract boolean checkAccess(int action);
}
