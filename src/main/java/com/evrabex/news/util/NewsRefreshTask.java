/*
 * Runs on the thread started by NewsRefreshCallback and prepends one page to each item's channel
 * list through addFirstNews, which caps the list at 20. A null link from resultBody down to
 * contentList ends the run without posting. Otherwise event 3009 follows the merge.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsInfo;
import com.evrabex.news.entity.NewsInfo.Content;
import com.evrabex.news.entity.NewsInfo.NewsBody;
import com.evrabex.news.entity.NewsInfo.PageBean;

import java.util.ArrayList;

class NewsRefreshTask implements Runnable {

    final NewsRefreshCallback parent;
    final NewsInfo info;

    NewsRefreshTask(NewsRefreshCallback parent, NewsInfo info) {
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
        // Going from last to first keeps server order, because each item is inserted at index 0:
        // [A, B, C] is inserted as C, B, A.
        for(int contentCount = contentList.size() - 1; contentCount >= 0; contentCount --) {
            currentContent = contentList.get(contentCount);

            if(currentContent == null) {
                continue;
            }

            NewsManager.addFirstNews(currentContent, NewsManager.convertToNewsContent(currentContent), false);
        }

        //发送Event
        NewsManager.postEvent(3009);
    }
}
