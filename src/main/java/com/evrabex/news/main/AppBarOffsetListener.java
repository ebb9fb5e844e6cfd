/*
 * Hides and shows the main fragment's floating action button as the app bar moves: any negative
 * offset (bar partly scrolled away) shrinks it to zero scale, while an offset of zero or more
 * restores full size, each over 200 ms.
 */
package com.evrabex.news.main;

import android.support.design.widget.AppBarLayout;

import com.evrabex.news.util.TourLogger;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final MainFragment mainFragment;

    AppBarOffsetListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        TourLogger.logVerbose(MainFragment.TAG, "offset", "" + verticalOffset);
        if(verticalOffset < 0){
            // Cancel the running scale animation before starting the new one, so only one
            // animation drives the button.
            mainFragment.floatingActionButton.animate().cancel();
            mainFragment.floatingActionButton.animate().scaleX(0).scaleY(0).setDuration(200).start();
        }else{
            mainFragment.floatingActionButton.animate().cancel();
            mainFragment.floatingActionButton.animate().scaleX(1).scaleY(1).setDuration(200).start();
        }
    }


}
