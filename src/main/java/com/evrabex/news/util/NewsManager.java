/*
 * Holds the app's news state in static fields and moves it between the network, the in-memory
 * cache, preferences and the UI. initialize builds the channel-name map and the full channel list.
 * loadUserChannels and splitChannels then derive the selected and unselected lists. The request
 * methods start Retrofit calls whose callbacks run tasks on new threads. Those tasks merge results
 * into newsCacheMap through addFirstNews, addNewsToChannel, addHotNews and addEndMarker, then call
 * postEvent for EventBus subscribers. The save and load methods store the channel choice, the
 * collection and the cache in preferences as Gson JSON.
 */
package com.evrabex.news.util;

import android.app.Fragment;
import android.content.Context;
import android.os.Message;

import com.evrabex.news.entity.Channel;
import com.evrabex.news.entity.GirlInfo;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.entity.NewsInfo;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the private constructor blocks instances, so all callers share one
 * set of lists and maps.
 */
public class NewsManager {

    /**
     * Package-visible so the callbacks and tasks in this package log under the same tag.
     */
    static final String TAG = NewsManager.class.getSimpleName();

    //保存着所有的频道
    private static ArrayList<Channel> allChannels = new ArrayList<Channel>();

    //保存用户的所有频道
    private static ArrayList<Channel> userChannels = new ArrayList<Channel>();

    //保存用户的所有已选频道
    private static ArrayList<Channel> selectedChannels = new ArrayList<Channel>();

    //保存用户的所有未选频道
    private static ArrayList<Channel> unselectedChannels = new ArrayList<Channel>();

    //用于缓存所有新闻的Map
    //key是channelId,value是对应的新闻ArrayList
    private static HashMap<String, ArrayList<NewsContent>> newsCacheMap = new HashMap<String, ArrayList<NewsContent>>();

    //收藏的所有新闻
    private static ArrayList<NewsContent> collectionNews = new ArrayList<NewsContent>();

    //频道名称和id映射表，通过频道名称，可以获得频道id
    private static LinkedHashMap<String, String> channelIdMap;

    /**
     * Package-visible, unlike the other lists. filterGirlImages removes from this same list in
     * place, and getGirlImages hands it out directly.
     */
    static ArrayList<GirlInfo.GirlImageInfo> girlImages = new ArrayList<GirlInfo.GirlImageInfo>();

    private NewsManager() {
    }

    private static Context context;

    /**********************************EventBus方法区**********************************/

    /**
     * 获取EventBus对象的实例。
     * @return EventBus的实例
     */
    public static EventBus getEventBus() {
        // All posts here go to the process-wide default bus, so a subscriber must register with
        // EventBus.getDefault() to receive them.
        return EventBus.getDefault();
    }

    /**********************************EventBus方法区**********************************/

    public static String getChannelNameById(String channelId) {
        // Reverse lookup by scanning the values in insertion order. It returns the first matching
        // name, or null when initChannelNames has not run or no id matches, which includes a null
        // channelId.
        if(channelIdMap != null) {
            for(Map.Entry<String, String> entry : channelIdMap.entrySet()) {
                String currentId = entry.getValue();
                if(currentId.equals(channelId)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 缩小新闻列表的大小，最多保留limit条新闻
     */
    private static ArrayList<NewsContent> limitNewsList(ArrayList<NewsContent> origNewsList, int limit) {

        ArrayList<NewsContent> result = origNewsList;

        // With limit 20: a 45-item list exceeds 40, so a new list of the first 19 items is
        // returned and the original is untouched. A 25-item list is trimmed in place to 20 and the
        // same object is returned. A list of 20 or fewer comes back unchanged.
        if(origNewsList.size() > limit * 2) {
            //如果尺寸大于limit的两倍，只保留前limit-1个
            List<NewsContent> origSubList = origNewsList.subList(0, limit - 1);
            result = new ArrayList<NewsContent>();
            for(NewsContent nextNews : origSubList) {
                result.add(nextNews);
            }
        }
        else if(origNewsList.size() > limit) {
            //如果只有比limit大一点，直接把尾数砍掉
            while(result.size() > limit) {
                result.remove(limit);
            }
        }
        return result;
    }

    /**
     * 通过发送EventBus事件来通知Activity/Fragment
     */
    public static void postEvent(int messageType) {

        //发送Event
        Message msg = new Message();
        // Subscribers receive an android.os.Message with the code in what and nothing in obj. The
        // tasks post 3009 after merging news, the news callbacks post 3010 on failure, and
        // GirlCallback posts 3013.
        msg.what = messageType;
        getEventBus().post(msg);
    }

    public static void postFragmentSwitch(Fragment fragment){
        // A null fragment throws here, before anything is posted.
        TourLogger.logVerbose(TAG, "switchFragment", "fragment = " + fragment.getClass().getSimpleName());

        Message msg = new Message();
        // Code 3003 carries the fragment itself in obj, so subscribers can read the target from
        // the message.
        msg.what = 3003;
        msg.obj = fragment;
        getEventBus().post(msg);
    }

    public static void initialize(Context context) {
        NewsManager.context = context;

        // initChannelNames must run first, because initChannels iterates channelIdMap and would
        // fail on null. allChannels is never cleared, so a second initialize appends a second copy
        // of every channel.
        initChannelNames();
        initChannels(channelIdMap);
    }

    /**
     * 更新频道的选择状态
     */
    public static void updateChannelSelectState(Channel channel) {
        if(channel == null) {
            return;
        }

        Channel userChannel;

        for(int count = 0; count < userChannels.size(); count ++) {
            userChannel = userChannels.get(count);

            if(userChannel == null) {
                continue;
            }

            // A channel matches only when both its id and its name equal the argument's. Only the
            // first match gets the new flag. Membership of the selected and unselected lists
            // changes only when splitChannels runs again.
            if(!userChannel.getChannelId().equals(channel.getChannelId())) {
                continue;
            }

            if(!userChannel.getChannelName().equals(channel.getChannelName())) {
                continue;
            }

            TourLogger.logVerbose(TAG, "changeChannelSelectState", "get");

            userChannel.setIsSelected(channel.isSelected());

            break;
        }
    }

    /**
     * 往收藏中添加一条新闻。如果已收藏，则不添加
     */
    public static void addCollection(NewsContent collectionItem) {
        // Duplicates are judged by the title, link and nid key in containsNews, not by object
        // identity.
        if(!containsNews(collectionItem, collectionNews)) {
            collectionNews.add(collectionItem);
        }
    }

    /**
     * 从收藏中移除一条新闻。如果未收藏，则不移除
     */
    public static void removeCollection(NewsContent collectionItem) {
        // The check matches by that key, while ArrayList.remove then deletes the first element
        // that NewsContent.equals reports as equal.
        if(containsNews(collectionItem, collectionNews)) {
            collectionNews.remove(collectionItem);
        }
    }

    /**
     * 从服务器获取热点新闻缓存列表
     */
    public static void requestHotNews() {
        // Page 1 of the hot list. HotNewsTask later prepends its items to the hotNewsId entry,
        // capped at 20.
        NewsService.getInstance().getNews(1, new HotNewsCallback());
    }

    /**
     * 从服务器加载更多热点新闻，追加到热点新闻缓存列表的尾部
     */
    public static void requestMoreHotNews(int pageNumber) {
        // The reply is appended to the hotNewsId entry, followed by an end marker.
        NewsService.getInstance().getNews(pageNumber, new LoadMoreHotNewsCallback());
    }

    /**
     * 从服务器刷新指定频道新闻列表，获取第一页新闻。不要和requestChannelNews()混淆
     */
    public static void requestNewsByChannel(String channelId) {
        // NewsRefreshTask prepends page 1 to this channel's cached list, capped at 20.
        NewsService.getInstance().getNewsByChannel(channelId, 1, new NewsRefreshCallback());
    }

    /**
     * 从服务器加载指定频道的下一页新闻内容，不要和requestNewsByChannel()混淆
     */
    public static void requestChannelNews(String channelId, int pageNumber) {
        // LoadMoreNewsTask appends the page, and it files the end marker under the channel id
        // carried by the returned items.
        NewsService.getInstance().getNewsByChannel(channelId, pageNumber, new LoadMoreNewsCallback());
    }


    static void addHotNews(NewsContent hotNewsContent) {
        // Appends to the hotNewsId list unless the key already exists there. The put after the
        // branch is what stores a newly created list.
        ArrayList<NewsContent> oldList = newsCacheMap.get("hotNewsId");
        if (oldList != null) {
            if (!containsNews(hotNewsContent, oldList)) {
                oldList.add(hotNewsContent);
            }
        }
        else {
            oldList = new ArrayList<NewsContent>();
            oldList.add(hotNewsContent);
        }
        newsCacheMap.put("hotNewsId", oldList);
    }

    static void addFirstNews(NewsInfo.Content origContent, NewsContent firstContent, boolean addToHot) {

        //取出指定的位置
        ArrayList<NewsContent> oldList;
        // addToHot picks the hotNewsId list; otherwise the list is found by the item's own
        // channelId.
        if(addToHot) {
            oldList = newsCacheMap.get("hotNewsId");
        }
        else {
            oldList = newsCacheMap.get(origContent.channelId);
        }

        ArrayList<NewsContent> newContentList;

        //判断是否为null
        if (oldList != null) {

            //限定大小，最大20
            newContentList = limitNewsList(oldList, 20);

            //插入到指定位置
            if(!containsNews(firstContent, newContentList)) {
                // Example: 20 cached items plus one new item gives 21, and removing index 20 drops
                // the last one, back to 20. A duplicate is not inserted, so the size stays as
                // limitNewsList left it.
                newContentList.add(0, firstContent);
            }

            //二次检测，再限定大小，保证是20条新闻
            while(newContentList.size() > 20) {
                newContentList.remove(20);
            }
        }
        else {
            newContentList = new ArrayList<NewsContent>();
            newContentList.add(firstContent);
        }

        //更新缓存
        if(addToHot) {
            TourLogger.logWarning(TAG, "addFirstNews", "addold");
            newsCacheMap.put("hotNewsId", newContentList);
        }
        else {
            newsCacheMap.put(origContent.channelId, newContentList);
        }
    }

    static void addNewsToChannel(NewsInfo.Content origContent, NewsContent newsContent) {

        // Uses the same append-unless-duplicate rule as addHotNews, keyed by the item's channelId.
        // There is no size cap here, unlike addFirstNews.
        ArrayList<NewsContent> oldMessages = newsCacheMap.get(origContent.channelId);
        if (oldMessages != null) {
            //防止重复添加
            if (!containsNews(newsContent, oldMessages)) {
                oldMessages.add(newsContent);
            }
        }
        else {
            oldMessages = new ArrayList<NewsContent>();
            oldMessages.add(newsContent);
        }
        newsCacheMap.put(origContent.channelId, oldMessages);
    }

    /**
     * 把一个NewsInfo.Content转换为NewsContent
     */
    static NewsContent convertToNewsContent(NewsInfo.Content contentItem) {
        TourLogger.logVerbose(TAG, "convertToNewsContent");

        NewsContent result = new NewsContent();

        result.setChannelId(contentItem.channelId);
        result.setChannelName(contentItem.channelName);
        result.setChinajoy(contentItem.chinajoy);
        result.setDesc(contentItem.desc);
        result.setLink(contentItem.link);
        result.setNid(contentItem.nid);
        result.setPubDate(contentItem.pubDate);
        result.setSource(contentItem.source);
        result.setTitle(contentItem.title);

        ArrayList<NewsInfo.ImageUrl> imageUrls = contentItem.imageUrls;

        if (imageUrls != null) {
            // URLs are unwrapped from ImageUrl objects into plain strings in their original order.
            ArrayList<String> resultImageUrls = new ArrayList<String>();
            for (NewsInfo.ImageUrl imageUrl : imageUrls) {
                resultImageUrls.add(imageUrl.url);
            }
            result.setImageUrls(resultImageUrls);

            // The image count picks the type: 3 or more gives 5001, 1 or 2 gives 5002, and an
            // empty or missing list gives 5003. For example, two ImageUrl entries give two strings
            // and type 5002.
            if (resultImageUrls.size() >= 3) {
                result.setType(5001);
            }
            else if (resultImageUrls.size() >= 1 && resultImageUrls.size() < 3) {
                result.setType(5002);
            }
            else {
                result.setType(5003);
            }
        }
        else {
            result.setType(5003);
        }

        TourLogger.logVerbose(TAG, "convertToNewsContent", result.toString());

        return result;
    }

    /**
     * 在新闻列表的尾部，添加一个结束标示，用于在显示列表时，当看到这个标示的时候，引导用户刷新列表
     */
    static void addEndMarker(String channelId) {
        ArrayList<NewsContent> oldMessages = newsCacheMap.get(channelId);

        // The marker has only its type set, and no duplicate check is made. Each call adds another
        // marker at the tail. If the list is missing, a new one is created holding just the
        // marker.
        NewsContent endMarker = new NewsContent();
        endMarker.setType(5004);

        if (oldMessages != null) {
            oldMessages.add(endMarker);
        }
        else {
            oldMessages = new ArrayList<NewsContent>();
            oldMessages.add(endMarker);
        }
        newsCacheMap.put(channelId, oldMessages);
    }

    /**
     * 把全部的channel添加到List中
     */
    private static void initChannels(LinkedHashMap<String, String> names) {

        Channel channel;

        // Each channel starts selected, in the map's insertion order. With no saved choice, the
        // first split therefore puts all of them in selectedChannels.
        for(Map.Entry<String, String> entry : names.entrySet()) {
            channel = new Channel();

            channel.setChannelName(entry.getKey());
            channel.setChannelId(entry.getValue());
            channel.setIsSelected(true);

            allChannels.add(channel);
        }
    }

    /**
     * 检查新闻是否已经在列表中了
     */
    private static boolean containsNews(NewsContent newContent, ArrayList<NewsContent> collection) {

        String checkKey;
        String compareKey;

        for (NewsContent nextNews : collection) {

            if(nextNews == null) {
                continue;
            }

            if(newContent == null) {
                continue;
            }

            // The key joins title, link and nid as strings, so a null part becomes the text null.
            // A null newContent skips every element and yields false, as does an empty collection.
            checkKey = newContent.getTitle() + newContent.getLink() + newContent.getNid();
            compareKey = nextNews.getTitle() + nextNews.getLink() + nextNews.getNid();

            if(compareKey.equals(checkKey)) {
                return true;
            }
        }

        return false;
    }

    /**************************保存、加载用户的频道选择******************************/

    public static void setUserChannels(ArrayList<Channel> newUserChannels) {
        // Only the reference is replaced. selectedChannels and unselectedChannels are refreshed
        // only by splitChannels, and the choice is stored only by saveUserChannels.
        userChannels = newUserChannels;
    }

    public static ArrayList<Channel> getSelectedChannels() {
        // splitChannels replaces both lists with new objects, so a reference taken earlier stops
        // following later splits.
        return selectedChannels;
    }

    public static ArrayList<Channel> getUnselectedChannels() {
        return unselectedChannels;
    }

    public static void saveUserChannels() {
        Gson gson = new Gson();
        // Whole Channel objects, including each selected flag, are written under the key
        // savedUserChannelList.
        String json = gson.toJson(userChannels);
        PreferenceHelper.getInstance().putString("savedUserChannelList", json);
    }

    public static void loadUserChannels() {
        String json = PreferenceHelper.getInstance().getString("savedUserChannelList");
        Gson gson = new Gson();
        // The ChannelListType token gives Gson the element type, so the list holds Channel objects
        // rather than generic maps.
        ArrayList<Channel> result = gson.fromJson(json, new ChannelListType().getType());
        // A null result falls back to allChannels itself, not a copy. Later
        // updateChannelSelectState calls then change the Channel objects in allChannels.
        if (result != null) {
            userChannels = result;
            splitChannels();
        } else {
            // 首次加载
            userChannels = allChannels;
            splitChannels();
        }
    }

    public static void splitChannels() {
        selectedChannels = new ArrayList<Channel>();
        unselectedChannels = new ArrayList<Channel>();

        Channel channel;
        for(int count = 0; count < userChannels.size(); count++) {
            channel = userChannels.get(count);
            // Each channel goes into exactly one list according to its isSelected flag, and
            // userChannels order is kept.
            if(channel.isSelected()) {
                selectedChannels.add(channel);
            }
            else {
                unselectedChannels.add(channel);
            }
        }
    }

    /************************保存、加载用户的频道选择结束****************************/

    /**************************保存、加载新闻缓存******************************/

    public static HashMap<String, ArrayList<NewsContent>> getNewsCacheMap() {
        // Returns the live map, so callers see and share the same lists that the background tasks
        // change.
        return newsCacheMap;
    }

    public static ArrayList<NewsContent> getCollection() {
        return collectionNews;
    }

    public static void saveCollection() {
        Gson gson = new Gson();
        String json = gson.toJson(collectionNews);
        PreferenceHelper.getInstance().putString("savedCollection", json);
    }

    public static void loadCollection() {
        String json = PreferenceHelper.getInstance().getString("savedCollection");
        Gson gson = new Gson();
        ArrayList<NewsContent> result = gson.fromJson(json, new NewsListType().getType());
        // A null parse keeps the current in-memory collection.
        if(result != null) {
            collectionNews = result;
        }
    }

    public static void saveNewsCacheMap() {
        Gson gson = new Gson();
        // Writes every cached list, end markers included, as one JSON string under savedMap.
        String json = gson.toJson(newsCacheMap);
        PreferenceHelper.getInstance().putString("savedMap", json);
    }

    public static void loadNewsCacheMap() {
        String json = PreferenceHelper.getInstance().getString("savedMap");
        Gson gson = new Gson();
        // Gson builds a LinkedHashMap, which still fits the HashMap field. A null parse keeps the
        // current cache.
        LinkedHashMap<String, ArrayList<NewsContent>> result = gson.fromJson(json, new NewsMapType().getType());
        if(result != null) {
            newsCacheMap = result;
        }
    }

    /**************************保存、加载新闻缓存******************************/

    /**************************频道映射表******************************/

    /**
     * 创建一个channelName和channelId的映射表
     */
    public static void initChannelNames() {

        // The map is rebuilt from scratch on each call. Insertion order sets both the order of
        // allChannels and which name getChannelNameById returns. The id hotNewsId is also the
        // cache key used for hot news.
        channelIdMap = new LinkedHashMap<String, String>();

        channelIdMap.put("热点", "hotNewsId");
        channelIdMap.put("国内", "5572a109b3cdc86cf39001db");
        channelIdMap.put("国际", "5572a109b3cdc86cf39001de");
        channelIdMap.put("军事", "5572a109b3cdc86cf39001df");
        channelIdMap.put("财经", "5572a109b3cdc86cf39001e0");
        channelIdMap.put("互联网", "5572a109b3cdc86cf39001e3");
        channelIdMap.put("房产", "5572a109b3cdc86cf39001e4");
        channelIdMap.put("汽车", "5572a109b3cdc86cf39001e5");
        channelIdMap.put("体育", "5572a109b3cdc86cf39001e6");
        channelIdMap.put("娱乐", "5572a10ab3cdc86cf39001eb");
        channelIdMap.put("游戏", "5572a10ab3cdc86cf39001ee");
        channelIdMap.put("教育", "5572a10ab3cdc86cf39001ef");
        channelIdMap.put("女人", "5572a10ab3cdc86cf39001f0");
        channelIdMap.put("科技", "5572a10ab3cdc86cf39001f4");
        channelIdMap.put("社会", "5572a10bb3cdc86cf39001f8");

        // The girl channel is added unless AdUtil.getGirlSwitch() returns exactly "off". A null
        // return still adds it, because the literal is the receiver of equals.
        if(!"off".equals(AdUtil.getGirlSwitch())) {
            channelIdMap.put("美女图片", "girlId");
        }

        channelIdMap.put("台湾", "5572a109b3cdc86cf39001dc");
        channelIdMap.put("港澳", "5572a109b3cdc86cf39001dd");
        channelIdMap.put("理财", "5572a109b3cdc86cf39001e1");
        channelIdMap.put("宏观经济", "5572a109b3cdc86cf39001e2");
        channelIdMap.put("国际足球", "5572a10ab3cdc86cf39001e7");
        channelIdMap.put("国内足球", "5572a10ab3cdc86cf39001e8");
        channelIdMap.put("CBA", "5572a10ab3cdc86cf39001e9");
        channelIdMap.put("综合体育", "5572a10ab3cdc86cf39001ea");
        channelIdMap.put("电影", "5572a10ab3cdc86cf39001ec");
        channelIdMap.put("电视", "5572a10ab3cdc86cf39001ed");
        channelIdMap.put("美容护肤", "5572a10ab3cdc86cf39001f1");
        channelIdMap.put("情感两性", "5572a10ab3cdc86cf39001f2");
        channelIdMap.put("健康养生", "5572a10ab3cdc86cf39001f3");
        channelIdMap.put("数码", "5572a10bb3cdc86cf39001f5");
        channelIdMap.put("电脑", "5572a10bb3cdc86cf39001f6");
        channelIdMap.put("科普", "5572a10bb3cdc86cf39001f7");
        channelIdMap.put("国内焦点", "5572a108b3cdc86cf39001cd");
        channelIdMap.put("国际焦点", "5572a108b3cdc86cf39001ce");
        channelIdMap.put("军事焦点", "5572a108b3cdc86cf39001cf");
        channelIdMap.put("财经焦点", "5572a108b3cdc86cf39001d0");
        channelIdMap.put("网络焦点", "5572a108b3cdc86cf39001d1");
        channelIdMap.put("房产焦点", "5572a108b3cdc86cf39001d2");
        channelIdMap.put("汽车焦点", "5572a108b3cdc86cf39001d3");
        channelIdMap.put("体育焦点", "5572a108b3cdc86cf39001d4");
        channelIdMap.put("娱乐焦点", "5572a108b3cdc86cf39001d5");
        channelIdMap.put("游戏焦点", "5572a108b3cdc86cf39001d6");
        channelIdMap.put("教育焦点", "5572a108b3cdc86cf39001d7");
        channelIdMap.put("女人焦点", "5572a108b3cdc86cf39001d8");
        channelIdMap.put("科技焦点", "5572a108b3cdc86cf39001d9");
        channelIdMap.put("社会焦点", "5572a109b3cdc86cf39001da");
    }

    /**************************频道映射表******************************/

    /**************************美女管理******************************/

    public static ArrayList<GirlInfo.GirlImageInfo> getGirlImages() {
        return girlImages;
    }

    public static void requestGirls() {
        // The reply arrives in GirlCallback, which starts a GirlListLoader thread.
        GirlService.getInstance().fetchGirls("20", new GirlCallback());
    }

    static void filterGirlImages() {
        GirlInfo.GirlImageInfo girlImageInfo;
        String girlImageUrl;
        // After a removal the index steps back one, so the element that slid into the slot is
        // checked next. Example: removing item 0 of [a, b, c] sets count to -1, the loop raises it
        // to 0, and b is tested. Null entries and null URLs are skipped and stay in the list.
        for(int count = 0; count < girlImages.size(); count ++) {
            girlImageInfo = girlImages.get(count);

            TourLogger.logVerbose(TAG, "requestGirl.success", "girlImageInfo = " + girlImageInfo);

            if(girlImageInfo == null) {
                continue;
            }

            girlImageUrl = girlImageInfo.picUrl;

            if(girlImageUrl == null) {
                continue;
            }

            // The first test drops URLs under either listed prefix. Otherwise only names ending in
            // .jpg, .png or .jpeg, in any letter case, are kept. A .gif, or any text after the
            // extension, is removed.
            if(girlImageUrl.startsWith("http://image.hnol.net/bbs/uface/a/") || girlImageUrl.startsWith("http://bbs.voc.com.cn/userface/")) {
                //移除头像
                girlImages.remove(count);
                count--;
            }
            else if (!(girlImageUrl.toUpperCase().endsWith(".JPG") || girlImageUrl.toUpperCase().endsWith(".PNG") || girlImageUrl.toUpperCase().endsWith(".JPEG"))) {
                //移除非图片
                girlImages.remove(count);
                count--;
            }
        }
    }

    /**************************美女管理******************************/
}
