/*
 * Runnable that turns one picture reply into the shared static NewsManager.girlImages list and
 * then signals listeners.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.GirlInfo;

/**
 * Makes the picture slots of a reply the latest batch in NewsManager.girlImages, filters it and
 * posts 3012. A null reply ends the task without posting an event.
 */
class GirlListLoader implements Runnable {

    final GirlCallback parent;
    final GirlInfo info;

    GirlListLoader(GirlCallback parent, GirlInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void run() {
        if (info == null) {
            return;
        }

        // The reply's twenty fixed fields are gathered in order so that one loop can handle them;
        // a reply with slots 0 to 11 filled gives 12 entries in that order.
        GirlInfo.GirlImageInfo[] slots = {info.info0, info.info1, info.info2, info.info3, info.info4,
                info.info5, info.info6, info.info7, info.info8, info.info9, info.info10, info.info11,
                info.info12, info.info13, info.info14, info.info15, info.info16, info.info17,
                info.info18, info.info19};

        // The previous batch is dropped; GirlFragment keeps what it already showed.
        NewsManager.girlImages.clear();
        for (GirlInfo.GirlImageInfo slot : slots) {
            if (slot != null) {
                NewsManager.girlImages.add(slot);
            }
        }
        // Filtering comes before the event, so listeners of 3012 only see the filtered list.
        NewsManager.filterGirlImages();

        NewsManager.postEvent(3012);
    }
}
