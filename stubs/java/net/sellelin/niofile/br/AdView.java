// Stand-in for the ad SDK's banner AdView (the ad service is not rebuilt here): a plain
// placeholder strip with the word "广告"; no ad is ever shown.
package net.sellelin.niofile.br;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {

    private static final int HEIGHT_DP = 50;

    /** Every size gets the same full-width, 50dp strip. */
    public AdView(Context context, AdSize size) {
        super(context);
        int height = Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setHeight(height);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        setTextColor(Color.rgb(0x42, 0x42, 0x42));
        setText("广告");
    }
}
