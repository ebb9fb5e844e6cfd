package com.evrabex.news.util;

import com.evrabex.news.entity.NewsContent;

import java.util.ArrayList;

/**
 * This subclass fixes the type argument ArrayList<NewsContent>; loadCollection passes an instance.
 */
final class NewsListType extends com.google.gson.reflect.TypeToken<ArrayList<NewsContent>>{}
