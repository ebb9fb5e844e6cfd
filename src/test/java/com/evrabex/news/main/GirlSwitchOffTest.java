/*
 * Checks that when both switches are off before the app starts, the main screen has no picture tab
 * and no splash ad is ever asked for. The system properties are set once before the class's tests
 * and cleared after them, so test classes that run later start with both unset.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * girl_switch=off and ad_switch_splash=off, read at start.
 */
@RunWith(RobolectricTestRunner.class)
public class GirlSwitchOffTest extends AppDriver {

    /**
     * This has to run before launch(), because the app reads both switches when it starts; setting
     * them inside the test method would come too late.
     */
    @BeforeClass
    public static void switchOff() {
        System.setProperty("umeng.girl_switch", "off");
        System.setProperty("umeng.ad_switch_splash", "off");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("umeng.girl_switch");
        System.clearProperty("umeng.ad_switch_splash");
    }

    @Test
    public void noPictureTabAndNoSplashAd() {
        TabLayout tabs = launch().get().mainFragment.tabLayout;
        // The splash ad stand-in was never asked: it would have logged its failed show.
        assertTrue(ShadowLog.getLogsForTag("youmisdk").isEmpty());
        // There are 45 tabs here against the 46 channels that MainScreenTest counts, one fewer
        // because the picture tab is gone. Tabs 14 and 15 now sit side by side, so nothing takes
        // position 15, where 美女图片 shows otherwise.
        assertEquals(45, tabs.getTabCount());
        assertEquals("社会", tabs.getTabAt(14).getText().toString());
        assertEquals("台湾", tabs.getTabAt(15).getText().toString());
    }
}
