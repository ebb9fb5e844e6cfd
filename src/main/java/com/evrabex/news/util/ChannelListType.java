/*
 * Supplies Gson with the ArrayList<Channel> type, so loadUserChannels gets Channel objects back.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.Channel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class ChannelListType extends TypeToken<ArrayList<Channel>>{}
