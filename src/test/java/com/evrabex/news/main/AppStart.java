/*
 * Launches the app against NewsServer and records what the first screen shows. The text lists the
 * tab titles, the selected tab's loaded and visible row counts and each visible row's title.
 */
package com.evrabex.news.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrabex.news.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (./start): starts the server replacement, runs the app from its
 * launcher SplashActivity to MainActivity, writes the tabs and rows it shows to
 * target/app-start.txt and a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppDriver {

    @Test
    public void start() throws Exception {
        MainActivity activity = launchWithNews().get();
        View decor = activity.getWindow().getDecorView();
        // Another simulated second runs any delayed tasks before the snapshot is taken.
        idle(1000);
        // A fixed 480 by 800 px measure and layout makes the on-screen row count and the bitmap
        // use the same size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);

        // Writing needs the target directory to exist already; PrintWriter does not create it.
        try (PrintWriter out = new PrintWriter(new File("target/app-start.txt"), StandardCharsets.UTF_8.name())) {
            TabLayout tabs = activity.findViewById(R.id.tabLayout);
            StringBuilder line = new StringBuilder("Tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                line.append(' ').append(tabs.getTabAt(i).getText());
            }
            out.println(line);
            RecyclerView list = currentList(activity);
            out.println("Rows on " + tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + " ("
                    + list.getAdapter().getItemCount() + " loaded, " + list.getChildCount() + " on screen):");
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.title);
                // Any row lacking R.id.title prints as (ad) instead of failing on null.
                out.println("  " + (title == null ? "(ad)" : title.getText()));
            }
        }

        // ARGB_8888 takes 4 bytes a pixel, so the bitmap holds 480 * 800 * 4 = 1,536,000 bytes;
        // PNG is lossless, so the quality 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
