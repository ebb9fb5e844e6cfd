package com.evrabex.news.util;

import com.evrabex.news.entity.NewsContent;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * This subclass fixes the type argument to the LinkedHashMap that loadNewsCacheMap reads.
 */
final class NewsMapType extends TypeToken<LinkedHashMap<String, ArrayList<NewsContent>>>{}
