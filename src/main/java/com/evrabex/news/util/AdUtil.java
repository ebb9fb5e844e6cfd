/*
 * Gates the ad SDK behind four string switches. init() stores the context, starts the SDK's
 * AdManager and then reads remote config. After that, the show methods add a banner view or
 * display an interstitial spot ad unless the matching switch is "off". Every switch starts as "on"
 * and can only be changed to "off". So init() must run before the show methods for remote config
 * to have any effect.
 */
package com.evrabex.news.util;

import android.content.Context;
import android.view.ViewGroup;

import net.sellelin.niofile.AdManager;
import net.sellelin.niofile.br.AdSize;
import net.sellelin.niofile.br.AdView;
import net.sellelin.niofile.st.SpotManager;

public class AdUtil {

    static final String TAG = AdUtil.class.getSimpleName();
    private static Context sContext;

    /**
     * Each switch holds "on" or "off", and callers test only for "off".
     */
    private static String adSwitchSpot = "on";
    private static String adSwitchBar = "on";
    private static String adSwitchSplash = "on";
    private static String girlSwitch = "on";


    public static String getAdSwitchSplash() {
        return adSwitchSplash;
    }

    public static String getGirlSwitch() {
        return girlSwitch;
    }

    public static void init(Context context) {
        sContext = context;
        AdManager.getInstance(sContext).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);

        // Remote switches are read after the SDK starts, so their values apply to every later show
        // call.
        initOnlineAdParams();
    }

    private static void initOnlineAdParams() {
        String barSwitch = UmengHelper.getOnlineConfigParam("ad_switch_bar");
        // Only an exact "off" is copied in. A remote "on", any other text or null leaves the
        // current value, so once a switch is off nothing here turns it back on.
        if(barSwitch != null && barSwitch.equals("off")) adSwitchBar = barSwitch;

        String spotSwitch = UmengHelper.getOnlineConfigParam("ad_switch_spot");
        if(spotSwitch != null && spotSwitch.equals("off")) adSwitchSpot = spotSwitch;

        String splashSwitch = UmengHelper.getOnlineConfigParam("ad_switch_splash");
        if(splashSwitch != null && splashSwitch.equals("off")) adSwitchSplash = splashSwitch;

        // Read like the ad switches but used by nothing in this class, only exposed through
        // getGirlSwitch().
        String girlSwitchValue = UmengHelper.getOnlineConfigParam("girl_switch");
        if(girlSwitchValue != null && girlSwitchValue.equals("off")) girlSwitch = girlSwitchValue;

        TourLogger.logVerbose(TAG, "onCreate", "barSwitch = " + barSwitch + " spotSwitch = " + spotSwitch);
    }

    public static void showBannerAd(Context context, ViewGroup layout) {
        // Negated test: any value but "off", including the default "on", adds a banner built with
        // AdSize.FIT_SCREEN.
        if (!adSwitchBar.equals("off")) {
            layout.addView(new AdView(context, AdSize.FIT_SCREEN));
        } else {
            TourLogger.logVerbose(TAG, "showBannerAd", adSwitchBar);
        }
    }

    /**
     * Same gate as the overload above, but the caller picks the banner size.
     */
    public static void showBannerAd(Context context, ViewGroup layout, AdSize size) {
        if (!adSwitchBar.equals("off")) {
            layout.addView(new AdView(context, size));
        } else {
            TourLogger.logVerbose(TAG, "showBannerAd", adSwitchBar);
        }
    }


    /**
     * When enabled, loads spot ads, sets orientation 0 and the advanced animation, then shows them
     * with a listener that only logs clicks. Each step fetches the SpotManager singleton for the
     * given context.
     */
    public static void showSpotAd(Context context) {
        if (!adSwitchSpot.equals("off")) {
            SpotManager.getInstance(context).loadSpotAds();
            //设置横竖屏
            SpotManager.getInstance(context).setSpotOrientation(0);
            //设置动画
            SpotManager.getInstance(context).setAnimationType(SpotManager.ANIM_ADVANCE);
            // 展示插屏广告
            SpotManager.getInstance(context).showSpotAds(context, new SpotAdListener());
        } else {
            TourLogger.logVerbose(TAG, "showSpotAd", adSwitchSpot);
        }
    }
}
