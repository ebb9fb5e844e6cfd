package com.evrabex.news.main;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.de_2;

import com.c.a.b.g_2;
import com.evrabex.news.util.TourLogger;

class CollectionScrollListener extends de_2 {
  final CollectionFragment fragment;

  CollectionScrollListener(CollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(RecyclerView recyclerView, int newState) {
      super.a(recyclerView, newState);

      TourLogger.logVerbose(CollectionFragment.tag, "onScrollStateChanged", "newState = " + newState);
      //停止滚动时恢复加载图片,滚动时暂停加载
      switch (newState) {
      case 0:
          g_2.a().c();
          break;
      case 1:
          g_2.a().b();
          break;
      case 2:
          g_2.a().b();
          break;
      }
  }
}
