/*
 * Runs on the thread started by LoadMoreNewsCallback and appends one channel page to the cache. A
 * null link from resultBody down to contentList ends the run without posting. Otherwise each
 * non-null item is converted and added through addNewsToChannel, which skips duplicates, and event
 * 3009 is posted.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsInfo;
import com.evrabex.news.entity.NewsInfo.Content;
import com.evrabex.news.entity.NewsInfo.NewsBody;
import com.evrabex.news.entity.NewsInfo.PageBean;

import java.util.ArrayList;

class LoadMoreNewsTask implements Runnable {

    final LoadMoreNewsCallback parent;
    final NewsInfo info;

    LoadMoreNewsTask(LoadMoreNewsCallback parent, NewsInfo info) {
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

        for(int count = 0; count < contentList.size(); count ++) {

            currentContent = contentList.get(count);

            if(currentContent == null) {
                continue;
            }

            NewsManager.addNewsToChannel(currentContent, NewsManager.convertToNewsContent(currentContent));

            // The marker goes under the last item's own channelId, not the id that was requested.
            // No marker is added when the page is empty or its last item is null.
            if(count == contentList.size() - 1) {
                NewsManager.addEndMarker(currentContent.channelId);
            }
        }

        //发送Event
        NewsManager.postEvent(3009);
    }
}
