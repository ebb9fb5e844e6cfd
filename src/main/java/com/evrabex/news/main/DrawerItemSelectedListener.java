/*
 * Handles drawer menu selections by closing all open drawers of the main fragment; the switch on
 * item id has no cases, so every item is treated alike.
 */
package com.evrabex.news.main;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainFragment mainFragment;

    DrawerItemSelectedListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
        }
        mainFragment.drawerLayout.closeDrawers();
        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false;
    }
}
