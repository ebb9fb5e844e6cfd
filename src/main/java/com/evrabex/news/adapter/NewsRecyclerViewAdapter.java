/*
 * Feeds the news RecyclerView. Each NewsContent's type code picks one of four row layouts: 5001
 * three images, 5002 one image, 5003 text only, 5004 banner ad. onBindViewHolder fills the
 * matching holder and attaches link and long-press listeners to every non-ad row. setNewsList must
 * be called before any rows appear. It first resets each item's type from its image count, then
 * lowers those types according to the pictureMode preference, and only then stores the list. The
 * click listeners reach back into this adapter for its package-visible context and TAG.
 */
package com.evrabex.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.AdUtil;
import com.evrabex.news.util.ImageLoaderHelper;
import com.evrabex.news.util.PreferenceHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class NewsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag, also used by NewsLongClickListener.
     */
    static final String TAG = NewsRecyclerViewAdapter.class.getSimpleName();

    /**
     * Package-visible so the click listeners can build the popup and read display metrics with it.
     */
    Context context;
    /**
     * Null until setNewsList receives a non-null list, and every method treats null as empty. The
     * list is kept by reference, and setNewsList rewrites its items' types in place.
     */
    private ArrayList<NewsContent> newsList;

    public NewsRecyclerViewAdapter(Context context){
        super();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newsList != null ? newsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (newsList != null) {
            NewsContent newsContent = newsList.get(position);
            if (newsContent != null) {
                return newsContent.getType();
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown type, such as -1 from a null item, matches no case, and the holder stays
        // null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case 5002: {
                View view = LayoutInflater.from(context).inflate(R.layout.news_list_item_one_image, parent, false);
                holder = new NewsItemOneImageViewHolder(view);
            } break;
            case 5001:{
                View view = LayoutInflater.from(context).inflate(R.layout.news_list_item_three_image, parent, false);
                holder = new NewsItemThreeImageViewHolder(view);
            } break;
            case 5003: {
                View view = LayoutInflater.from(context).inflate(R.layout.news_list_item_no_image, parent, false);
                holder = new NewsItemNoImageViewHolder(view);
            } break;
            case 5004: {
                View view = LayoutInflater.from(context).inflate(R.layout.news_item_ad, parent, false);
                holder = new AdViewHolder(view);
            } break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (newsList != null){
            NewsContent newsContent = newsList.get(position);
            if (newsContent != null){
                // Switches on the type code, and each case also checks the holder class; a holder
                // of another class is left unbound but still gets listeners.
                switch (getItemViewType(position)){
                    case 5002: {
                        if(holder instanceof NewsItemOneImageViewHolder)
                        {
                            NewsItemOneImageViewHolder holder1 = (NewsItemOneImageViewHolder) holder;
                            holder1.title.setText(newsContent.getTitle());
                            ArrayList<String> imageUrls = newsContent.getImageUrls();
                            // setNewsList gives 5002 only to items with at least one url, so
                            // get(0) finds one for lists set through it.
                            if (imageUrls != null) {
                                ImageLoaderHelper.displayImage(imageUrls.get(0), holder1.imageView);
                            }
                            holder1.description.setText(newsContent.getDesc());
                            holder1.source.setText(newsContent.getSource());
                            holder1.publishDate.setText(newsContent.getPubDate());
                        }
                    } break;
                    case 5001: {
                        if(holder instanceof NewsItemThreeImageViewHolder) {
                            NewsItemThreeImageViewHolder holder1 = (NewsItemThreeImageViewHolder) holder;
                            holder1.title.setText(newsContent.getTitle());
                            ArrayList<String> imageUrls = newsContent.getImageUrls();
                            // setNewsList gives 5001 only to items with three or more urls, so
                            // indexes 0 to 2 exist. Any further urls are not shown.
                            if (imageUrls != null) {
                                ImageLoaderHelper.displayImage(imageUrls.get(0), holder1.imageView1);
                                ImageLoaderHelper.displayImage(imageUrls.get(1), holder1.imageView2);
                                ImageLoaderHelper.displayImage(imageUrls.get(2), holder1.imageView3);
                            }
                            holder1.source.setText(newsContent.getSource());
                            holder1.publishDate.setText(newsContent.getPubDate());
                        }
                    } break;
                    case 5003: {
                        if(holder instanceof NewsItemNoImageViewHolder){
                            NewsItemNoImageViewHolder holder1 = (NewsItemNoImageViewHolder) holder;
                            holder1.title.setText(newsContent.getTitle());
                            holder1.description.setText(newsContent.getDesc());
                            holder1.source.setText(newsContent.getSource());
                            holder1.publishDate.setText(newsContent.getPubDate());
                        }
                    } break;
                    case 5004: {
                        // ad items get no click listeners
                        if (holder instanceof AdViewHolder) {
                            AdViewHolder holder1 = (AdViewHolder) holder;
                            AdUtil.showBannerAd(context, holder1.adLayout);
                        }
                        return;
                    }
                }
                // Set on every bind, replacing the listener a recycled holder had from its
                // previous item, so a tap always opens the item now shown.
                holder.itemView.setOnClickListener(new NewsLinkClickListener(this, newsContent));
                // The holder is passed so the popup can anchor on its row view and take its
                // offsets from the row's size.
                holder.itemView.setOnLongClickListener(new NewsLongClickListener(this, holder, newsContent));
            }
        }
    }

    /**
     * A null list is ignored and the current one kept. Types are recomputed on each call, so
     * calling again after pictureMode changes re-applies the new mode to the same items. No change
     * notification is sent here.
     */
    public void setNewsList(ArrayList<NewsContent> newsList) {
        if (newsList != null) {
            // Each news item first gets back the type its images give, by the rule of
            // NewsManager.convertToNewsContent, so a mode never starts from an earlier mode's
            // rewrite. The end marker 5004 stays.
            for (int i = 0; i < newsList.size(); i++) {
                NewsContent newsContent = newsList.get(i);
                if (newsContent != null && newsContent.getType() != 5004) {
                    int imageCount = newsContent.getImageUrls() != null ? newsContent.getImageUrls().size() : 0;
                    // For example, 4 urls give 5001, 2 urls give 5002, and 0 urls or a null url
                    // list give 5003.
                    newsContent.setType(imageCount >= 3 ? 5001 : imageCount >= 1 ? 5002 : 5003);
                }
            }
            // The mode defaults to 3020 when unset. 3020, and any value not matched below, leaves
            // the reset types unchanged.
            int pictureMode = PreferenceHelper.getInstance().getInt("pictureMode", 3020);
            switch (pictureMode) {
                // single image mode: three-image items are shown with one image
                case 3021: {
                    for (int i = 0; i < newsList.size(); i++) {
                        NewsContent newsContent = newsList.get(i);
                        if (newsContent != null) {
                            switch (newsContent.getType()) {
                                // Only 5001 changes. An item with 3 urls goes from 5001 to 5002
                                // and shows just its first url; 5002, 5003 and 5004 match no case
                                // and stay.
                                case 5001: {
                                    newsContent.setType(5002);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
                // no image mode: all image items are shown as text only
                case 3022: {
                    for (int i = 0; i < newsList.size(); i++) {
                        NewsContent newsContent = newsList.get(i);
                        if (newsContent != null) {
                            switch (newsContent.getType()) {
                                // Both image types drop to 5003. The 5004 ad marker is left alone,
                                // so ads still show in this mode.
                                case 5002:
                                case 5001: {
                                    newsContent.setType(5003);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Stored only after every type change, so getItemViewType reads the final types.
            this.newsList = newsList;
        }
    }

    /**
     * Holder for 5004 rows. adLayout is the container that AdUtil fills with a banner.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adLayout) LinearLayout adLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for 5003 rows. ButterKnife.bind fills the fields in the constructor, so they are set
     * before onBindViewHolder uses them.
     */
    static class NewsItemNoImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title) TextView title;
        @Bind(R.id.description) TextView description;
        @Bind(R.id.source) TextView source;
        @Bind(R.id.publishDate) TextView publishDate;

        public NewsItemNoImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for 5002 rows: the text views plus one image view.
     */
    static class NewsItemOneImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title) TextView title;
        @Bind(R.id.description) TextView description;
        @Bind(R.id.imageView) ImageView imageView;
        @Bind(R.id.source) TextView source;
        @Bind(R.id.publishDate) TextView publishDate;

        public NewsItemOneImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for 5001 rows: three image views and no description view, so these rows show no
     * description text.
     */
    static class NewsItemThreeImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title) TextView title;
        @Bind(R.id.imageView1) ImageView imageView1;
        @Bind(R.id.imageView2) ImageView imageView2;
        @Bind(R.id.imageView3) ImageView imageView3;
        @Bind(R.id.source) TextView source;
        @Bind(R.id.publishDate) TextView publishDate;

        public NewsItemThreeImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
