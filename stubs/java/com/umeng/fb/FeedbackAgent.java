// Stand-in for Umeng's FeedbackAgent (not served here): there is no feedback service, so the
// welcome text is kept and starting and syncing are only logged.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

/** Feedback conversation without a service behind it. */
public class FeedbackAgent {
    private static final String TAG = "FeedbackAgent";

    private String welcomeInfo;

    /** The context is not needed without a service. */
    public FeedbackAgent(Context context) {
    }

    public void setWelcomeInfo(String welcomeInfo) {
        this.welcomeInfo = welcomeInfo;
    }

    public void startFeedbackActivity() {
        Log.i(TAG, "startFeedbackActivity (no feedback service), welcome: " + welcomeInfo);
    }

    public void sync() {
        Log.i(TAG, "sync (no feedback service): no replies");
    }
}
