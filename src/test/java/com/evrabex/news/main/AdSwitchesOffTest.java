/*
 * Robolectric test that sets umeng.* system properties for the whole class, launches the app with
 * news, opens the picture tab and checks that no spot ad is counted and no banner view is added.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertEquals;

import net.sellelin.niofile.st.SpotManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * ad_switch_bar=off and ad_switch_spot=off; values other than "off" keep the picture tab and the
 * splash ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchesOffTest extends AppDriver {

    /**
     * Each pair becomes the system property umeng.<key> with its value, set before any test in the
     * class and cleared after all of them.
     */
    static final String[][] SWITCHES = {{"ad_switch_bar", "off"}, {"ad_switch_spot", "off"},
            {"girl_switch", "OFF"}, {"ad_switch_splash", "no"}};

    @BeforeClass
    public static void switchOff() {
        for (String[] entry : SWITCHES) {
            System.setProperty("umeng." + entry[0], entry[1]);
        }
    }

    @AfterClass
    public static void clear() {
        for (String[] entry : SWITCHES) {
            System.clearProperty("umeng." + entry[0]);
        }
    }

    @After
    public void plainSpotManager() throws Exception {
        // Resets SpotManager's static instance after each test so the next test starts without it.
        setStatic(SpotManager.class, "instance", null);
    }

    @Test
    public void pictureTabWithoutBannerOrSpotAd() throws Exception {
        ActivityController<MainActivity> main = launchWithNews();
        assertEquals("展示失败", ShadowLog.getLogsForTag("youmisdk").get(0).msg);
        // Taken before the tab opens and read after it, so its first cell covers the opening.
        int[] spotAds = GirlWallTest.countSpotAds();
        GirlFragment girls = GirlWallTest.openGirlTab(main.get());
        assertEquals(0, spotAds[0]);
        assertEquals(0, girls.adLayout.getChildCount());
    }
}
