/*
 * Runs on the thread started by LoadMoreHotNewsCallback and appends one page to the hotNewsId
 * list. A null link from resultBody down to contentList ends the run silently. Otherwise each
 * non-null item is converted and added through addHotNews, which skips duplicates, and event 3009
 * is posted.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsInfo;
import com.evrabex.news.entity.NewsInfo.Content;
import com.evrabex.news.entity.NewsInfo.NewsBody;
import com.evrabex.news.entity.NewsInfo.PageBean;

import java.util.ArrayList;

class LoadMoreHotNewsTask implements Runnable {

    final LoadMoreHotNewsCallback parent;
    final NewsInfo info;

    LoadMoreHotNewsTask(LoadMoreHotNewsCallback parent, NewsInfo info) {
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

        for(int contentCount = 0; contentCount < contentList.size(); contentCount ++) {

            currentContent = contentList.get(contentCount);

            if(currentContent == null) {
                continue;
            }

            NewsManager.addHotNews(NewsManager.convertToNewsContent(currentContent));

            // The marker follows only the last index, and only when that item is non-null, because
            // a null item reaches continue first. An empty page adds no marker but still posts
            // 3009.
            if(contentCount == contentList.size() - 1) {
                NewsManager.addEndMarker("hotNewsId");
            }
        }

        //发送Event
        NewsManager.postEvent(3009);
    }
}
