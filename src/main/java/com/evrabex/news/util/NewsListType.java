/*
 * Supplies Gson with the ArrayList<NewsContent> type, so loadCollection gets NewsContent objects
 * back.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsContent;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class NewsListType extends TypeToken<ArrayList<NewsContent>>{}
