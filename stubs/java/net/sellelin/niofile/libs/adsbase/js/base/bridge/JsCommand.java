// Stand-in for the ad SDK's JS command interface (the ad service is not rebuilt here).
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

public interface JsCommand {

    /** Runs the command on its JSON argument and returns a JSON answer. */
    String execute(JsBridge bridge, TaskQueue queue, String json);
}
