/*
 * Drives NewsManager's static state through its public calls and reads it back through its
 * getters: the per-channel news cache (including the "hotNewsId" list), the collection, the user
 * channel lists and the girl picture list. News items are built by item(), turned into NewsContent
 * by convertToNewsContent, and then placed at the head or the tail of a channel list. Each test
 * checks an ordering, size or matching rule by comparing titles or object identity.
 */
package com.evrabex.news.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrabex.news.entity.Channel;
import com.evrabex.news.entity.GirlInfo;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.entity.NewsInfo;
import com.evrabex.news.main.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the news lists, the collection, the channel editor and the picture wall rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsManagerTest extends AppDriver {

    /**
     * The title also serves as the nid and as the link's last path part, so two items built with
     * the same title match on title, link and nid. The images argument is the number of image
     * URLs, named title plus index plus ".jpg".
     */
    private static NewsInfo.Content item(String channelId, String title, int images) {
        NewsInfo.Content content = new NewsInfo.Content();
        content.channelId = channelId;
        content.title = title;
        content.link = "http://127.0.0.1/" + title;
        content.nid = title;
        content.imageUrls = new ArrayList<>();
        for (int i = 0; i < images; i++) {
            NewsInfo.ImageUrl url = new NewsInfo.ImageUrl();
            url.url = "http://127.0.0.1/" + title + i + ".jpg";
            content.imageUrls.add(url);
        }
        return content;
    }

    /**
     * Entries of type 5004 are written as "END", so the end marker can be checked in the same list
     * comparison as the titles.
     */
    private static ArrayList<String> titles(ArrayList<NewsContent> list) {
        ArrayList<String> result = new ArrayList<>();
        for (NewsContent news : list) {
            result.add(news.getType() == 5004 ? "END" : news.getTitle());
        }
        return result;
    }

    /**
     * Items t24 down to t0 each go to the head, so the list runs t0 upward; the 20-item cap leaves
     * t0..t19 and drops t20..t24 from the tail.
     */
    @Test
    public void headInsertsKeepServerOrderAndAtMostTwenty() {
        // The refresh tasks insert from last to first.
        for (int i = 24; i >= 0; i--) {
            NewsInfo.Content content = item("c", "t" + i, 0);
            NewsManager.addFirstNews(content, NewsManager.convertToNewsContent(content), false);
        }
        ArrayList<NewsContent> list = NewsManager.getNewsCacheMap().get("c");
        assertEquals(20, list.size());
        assertEquals("t0", list.get(0).getTitle());
        assertEquals("t19", list.get(19).getTitle());

        // A list over twice the limit is cut to its first 19 before the new head goes in.
        ArrayList<NewsContent> long45 = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            long45.add(NewsManager.convertToNewsContent(item("h", "old" + i, 0)));
        }
        NewsManager.getNewsCacheMap().put("hotNewsId", long45);
        NewsInfo.Content fresh = item("x", "new", 0);
        NewsManager.addFirstNews(fresh, NewsManager.convertToNewsContent(fresh), true);
        ArrayList<NewsContent> hot = NewsManager.getNewsCacheMap().get("hotNewsId");
        assertEquals(20, hot.size());
        assertEquals("new", hot.get(0).getTitle());
        assertEquals("old18", hot.get(19).getTitle());

        // An item already in the list is not inserted again.
        NewsManager.addFirstNews(fresh, NewsManager.convertToNewsContent(fresh), true);
        // If the duplicate had gone in, old18 would have shifted to index 20; it is still at index
        // 19.
        assertEquals("old18", NewsManager.getNewsCacheMap().get("hotNewsId").get(19).getTitle());
    }

    /**
     * The type follows the image count: 3 images give 5001, 1 or 2 give 5002, and 0 images or a
     * null list give 5003. The image URLs are carried over as strings in their original order.
     */
    @Test
    public void typeFollowsImageCount() {
        assertEquals(5001, NewsManager.convertToNewsContent(item("c", "a", 3)).getType());
        assertEquals(5002, NewsManager.convertToNewsContent(item("c", "b", 2)).getType());
        assertEquals(5002, NewsManager.convertToNewsContent(item("c", "c", 1)).getType());
        assertEquals(5003, NewsManager.convertToNewsContent(item("c", "d", 0)).getType());
        NewsInfo.Content noList = item("c", "e", 0);
        noList.imageUrls = null;
        assertEquals(5003, NewsManager.convertToNewsContent(noList).getType());
        assertEquals(Arrays.asList("http://127.0.0.1/a0.jpg", "http://127.0.0.1/a1.jpg", "http://127.0.0.1/a2.jpg"),
                NewsManager.convertToNewsContent(item("c", "a", 3)).getImageUrls());
    }

    @Test
    public void appendedPageEndsWithMarker() {
        // p1 comes first from a head insert. The appends then add p2, skip the repeated p1 and add
        // p3. addEndMarker puts a 5004 entry at the tail, giving p1 p2 p3 END.
        NewsInfo.Content first = item("c", "p1", 1);
        NewsManager.addFirstNews(first, NewsManager.convertToNewsContent(first), false);
        for (String title : new String[] {"p2", "p1", "p3"}) {
            NewsInfo.Content content = item("c", title, 0);
            NewsManager.addNewsToChannel(content, NewsManager.convertToNewsContent(content));
        }
        NewsManager.addEndMarker("c");
        assertEquals(Arrays.asList("p1", "p2", "p3", "END"), titles(NewsManager.getNewsCacheMap().get("c")));
    }

    @Test
    public void collectionMatchesByTitleLinkAndNid() {
        NewsContent news = NewsManager.convertToNewsContent(item("c", "a", 0));
        NewsManager.addCollection(news);
        // This is a separate object that equals news on title, link and nid, so it counts as a
        // duplicate and the size stays 1.
        NewsManager.addCollection(NewsManager.convertToNewsContent(item("c", "a", 0)));
        assertEquals(1, NewsManager.getCollection().size());

        NewsContent otherNid = NewsManager.convertToNewsContent(item("c", "a", 0));
        // Changing only the nid is enough to make the item a separate collection entry.
        otherNid.setNid("other");
        NewsManager.addCollection(otherNid);
        assertEquals(2, NewsManager.getCollection().size());

        // Removal matches news's fields, so only otherNid is left.
        NewsManager.removeCollection(news);
        assertEquals(Arrays.asList(otherNid), NewsManager.getCollection());
    }

    private static Channel channel(String name, String id, boolean selected) {
        Channel channel = new Channel();
        channel.setChannelName(name);
        channel.setChannelId(id);
        channel.setIsSelected(selected);
        return channel;
    }

    @Test
    public void channelSelectionNeedsIdAndNameAndSplitKeepsOrder() {
        ArrayList<Channel> channels = new ArrayList<>(Arrays.asList(
                channel("A", "1", true), channel("B", "2", false), channel("C", "3", true)));
        NewsManager.setUserChannels(channels);

        // The updates (A, 2) and (X, 3) each match a channel on id or on name but never on both.
        // The selected flags therefore stay as they were, which shows an update needs both fields
        // to match.
        NewsManager.updateChannelSelectState(channel("A", "2", false));
        NewsManager.updateChannelSelectState(channel("X", "3", false));
        assertTrue(channels.get(0).isSelected());
        assertTrue(channels.get(2).isSelected());

        NewsManager.updateChannelSelectState(channel("B", "2", true));
        NewsManager.updateChannelSelectState(channel("C", "3", false));
        // After B is selected and C is cleared, the split keeps the original list order: A and B
        // are selected, and C is unselected.
        NewsManager.splitChannels();
        assertEquals(Arrays.asList(channels.get(0), channels.get(1)), NewsManager.getSelectedChannels());
        assertEquals(Arrays.asList(channels.get(2)), NewsManager.getUnselectedChannels());

        // Saved and loaded back.
        NewsManager.saveUserChannels();
        // The in-memory list is emptied before loading, so the results below can only come from
        // the saved data.
        NewsManager.setUserChannels(new ArrayList<Channel>());
        NewsManager.loadUserChannels();
        assertEquals(2, NewsManager.getSelectedChannels().size());
        assertEquals("C", NewsManager.getUnselectedChannels().get(0).getChannelName());
        assertFalse(NewsManager.getUnselectedChannels().get(0).isSelected());
    }

    private static GirlInfo.GirlImageInfo picture(String url) {
        GirlInfo.GirlImageInfo info = new GirlInfo.GirlImageInfo();
        info.picUrl = url;
        return info;
    }

    @Test
    public void girlFilterDropsAvatarsAndNonImages() {
        GirlInfo.GirlImageInfo keepJpg = picture("http://127.0.0.1/a.JpG");
        GirlInfo.GirlImageInfo keepPng = picture("http://127.0.0.1/b.png");
        GirlInfo.GirlImageInfo keepJpeg = picture("http://127.0.0.1/c.jpeg");
        GirlInfo.GirlImageInfo nullUrl = picture(null);
        // girlImages is a shared static list, so it is cleared before this test fills it.
        NewsManager.girlImages.clear();
        NewsManager.girlImages.addAll(Arrays.asList(
                picture("http://image.hnol.net/bbs/uface/a/1.jpg"), picture("http://bbs.voc.com.cn/userface/2.png"),
                keepJpg, null, picture("http://127.0.0.1/page.html"), picture("http://127.0.0.1/d.gif"),
                keepPng, nullUrl, keepJpeg));
        // The filter drops the two avatar-path URLs (uface and userface), the .html page and the
        // .gif. It keeps .jpg matched without regard to case, .png and .jpeg. A null entry and a
        // null picUrl both pass through, and the order is kept.
        NewsManager.filterGirlImages();
        assertEquals(Arrays.asList(keepJpg, null, keepPng, nullUrl, keepJpeg), NewsManager.getGirlImages());
    }
}
