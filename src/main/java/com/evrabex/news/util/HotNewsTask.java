/*
 * Runs on the thread started by HotNewsCallback and merges one page of hot news into the hotNewsId
 * list. A null link anywhere from resultBody down to contentList ends the run without posting.
 * Otherwise each non-null item is converted and prepended through addFirstNews, and then event
 * 3009 is posted.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsInfo;
import com.evrabex.news.entity.NewsInfo.Content;
import com.evrabex.news.entity.NewsInfo.NewsBody;
import com.evrabex.news.entity.NewsInfo.PageBean;

import java.util.ArrayList;

class HotNewsTask implements Runnable {

    final HotNewsCallback parent;
    final NewsInfo info;

    HotNewsTask(HotNewsCallback parent, NewsInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void run() {
        if(info == null) {
            return;
        }

        NewsInfo.NewsBody newsBody = info.resultBody;

        if(newsBody == null) {
            return;
        }

        NewsInfo.PageBean pageBean = newsBody.pageBean;

        if(pageBean == null) {
            return;
        }

        ArrayList<NewsInfo.Content> contentList = pageBean.contentList;

        if(contentList == null) {
            return;
        }

        NewsInfo.Content currentContent;
        // Going from last to first keeps server order, because each insert lands at index 0: for
        // [A, B, C] the inserts are C, B, A, which leaves A, B, C at the front.
        for(int contentCount = contentList.size() - 1; contentCount >= 0; contentCount --) {
            currentContent = contentList.get(contentCount);

            if(currentContent == null) {
                continue;
            }

            NewsManager.addFirstNews(currentContent, NewsManager.convertToNewsContent(currentContent), true);
        }

        //发送Event
        TourLogger.logWarning(NewsManager.TAG, "refreshHotNews", "post messg");
        NewsManager.postEvent(3009);
    }
}
