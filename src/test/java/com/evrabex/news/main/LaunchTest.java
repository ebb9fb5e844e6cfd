/*
 * Builds SplashActivity on its own and waits until it is finishing. It then checks that the logo
 * is visible with its animation over, and that the next activity started is MainActivity. setup()
 * runs the activity from create through resume, so the ad request and its answer begin within that
 * call.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evrabex.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The splash asks for its ad, has none, fades the logo out and opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppDriver {

    @Test
    public void splashWithoutAdFadesLogoThenOpensMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The wait is tied to isFinishing, so the checks below see the state after the fade has
        // ended.
        waitFor("the fade to end", () -> splash.get().isFinishing());
        // The ad stand-in answered onShowFailed, which showed the logo and ran its fade.
        View logo = splash.get().findViewById(R.id.iv_logo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertTrue(logo.getAnimation().hasEnded());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Only the started intent's component is checked; the started MainActivity is never built.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
