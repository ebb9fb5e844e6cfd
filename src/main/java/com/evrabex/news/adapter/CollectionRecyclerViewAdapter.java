/*
 * Shows a list of NewsContent items as rows with three images, one image or none. The row type is
 * chosen from each item's own type value. getItemViewType reads that value, onCreateViewHolder
 * maps it to a layout and holder class, and onBindViewHolder reads it again to fill the matching
 * holder. The list reference is shared by all three and stays null until setNewsList is called.
 * Each bound row also gets click and long-click listeners that hold this adapter and the row's
 * item.
 */
package com.evrabex.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.ImageLoaderHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class CollectionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final String logTag = CollectionRecyclerViewAdapter.class.getSimpleName();

    Context context;
    /**
     * Null until setNewsList is called. Every method that reads it checks for null first.
     */
    private ArrayList<NewsContent> newsList;

    public CollectionRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is created or bound before data is set.
        return newsList != null ? newsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, or a null list, yields -1. onCreateViewHolder then falls through to the
        // no-image row.
        if (newsList != null) {
            NewsContent news = newsList.get(position);
            if (news != null) {
                return news.getType();
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each path through the switch assigns a holder, because the default branch catches every
        // value not listed.
        RecyclerView.ViewHolder holder = null;
        // The case values must match the types that getItemViewType returns from NewsContent.
        // Any other type, and a null entry's -1, gets the no-image row.
        switch (viewType) {
            // For example, an item whose getType returns 5001 inflates news_item_three_image and
            // gets a NewsItemThreeImageViewHolder.
            case 5001: // three images
                View threeImageView =
                        LayoutInflater.from(context).inflate(R.layout.news_item_three_image, parent, false);
                holder = new NewsItemThreeImageViewHolder(threeImageView);
                break;
            case 5002: // one image
                View oneImageView = LayoutInflater.from(context).inflate(R.layout.news_item_one_image, parent, false);
                holder = new NewsItemOneImageViewHolder(oneImageView);
                break;
            // 5003 and any unknown value share one branch, so they always get the no-image layout.
            case 5003: // no image
            default:
                View noImageView = LayoutInflater.from(context).inflate(R.layout.news_item_no_image, parent, false);
                holder = new NewsItemNoImageViewHolder(noImageView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped. Their rows keep whatever text and listeners the holder had
        // from earlier use.
        if (newsList != null) {
            NewsContent news = newsList.get(position);
            if (news != null) {
                // The type is read again, not taken from the holder. The instanceof checks below
                // keep a holder of the wrong class from being cast.
                int type = getItemViewType(position);
                switch (type) {
                    case 5001:
                        if (holder instanceof NewsItemThreeImageViewHolder) {
                            NewsItemThreeImageViewHolder viewHolder = (NewsItemThreeImageViewHolder) holder;
                            viewHolder.title.setText(news.getTitle());
                            ArrayList<String> imageUrls = news.getImageUrls();
                            // A non-null list here must hold at least three URLs, since indexes 0,
                            // 1 and 2 are all read. A null list leaves the image views as they
                            // were.
                            if (imageUrls != null) {
                                ImageLoaderHelper.displayImage(imageUrls.get(0), viewHolder.imageView1);
                                ImageLoaderHelper.displayImage(imageUrls.get(1), viewHolder.imageView2);
                                ImageLoaderHelper.displayImage(imageUrls.get(2), viewHolder.imageView3);
                            }
                            viewHolder.source.setText(news.getSource());
                            viewHolder.publishDate.setText(news.getPubDate());
                        }
                        break;
                    case 5002:
                        if (holder instanceof NewsItemOneImageViewHolder) {
                            NewsItemOneImageViewHolder viewHolder = (NewsItemOneImageViewHolder) holder;
                            viewHolder.title.setText(news.getTitle());
                            ArrayList<String> imageUrls = news.getImageUrls();
                            if (imageUrls != null) {
                                // Only the first URL is used for the single image view, so the
                                // list needs at least one entry when it is non-null.
                                String url = imageUrls.get(0);
                                ImageLoaderHelper.displayImage(url, viewHolder.imageView);
                            }
                            viewHolder.description.setText(news.getDesc());
                            viewHolder.source.setText(news.getSource());
                            viewHolder.publishDate.setText(news.getPubDate());
                        }
                        break;
                    case 5003:
                    // The no-image branch sets every field except images, including the
                    // description that the three-image row lacks.
                    default:
                        if (holder instanceof NewsItemNoImageViewHolder) {
                            NewsItemNoImageViewHolder viewHolder = (NewsItemNoImageViewHolder) holder;
                            viewHolder.title.setText(news.getTitle());
                            viewHolder.description.setText(news.getDesc());
                            viewHolder.source.setText(news.getSource());
                            viewHolder.publishDate.setText(news.getPubDate());
                        }
                        break;
                }
                // New listeners are created on every bind, so each one holds the item now at this
                // position rather than an earlier one.
                holder.itemView.setOnClickListener(new CollectionLinkClickListener(this, news));
                holder.itemView.setOnLongClickListener(new CollectionLongClickListener(this, holder, news));
            }
        }
    }

    /**
     * Replaces the list reference only. The adapter is not notified here, so the caller has to
     * trigger a refresh before the rows change.
     */
    public void setNewsList(ArrayList<NewsContent> newsList) {
        this.newsList = newsList;
    }

    /**
     * Holds the four text views of the no-image row. They are filled by ButterKnife.bind in the
     * constructor.
     */
    static class NewsItemNoImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.category_item_title)
        TextView title;
        @Bind(R.id.category_item_description)
        TextView description;
        @Bind(R.id.category_item_source)
        TextView source;
        @Bind(R.id.category_item_pubDate)
        TextView publishDate;

        public NewsItemNoImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of the one-image row. It adds one ImageView to the fields of the no-image
     * row.
     */
    static class NewsItemOneImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.category_item_title)
        TextView title;
        @Bind(R.id.category_item_description)
        TextView description;
        @Bind(R.id.category_item_image)
        ImageView imageView;
        @Bind(R.id.category_item_source)
        TextView source;
        @Bind(R.id.category_item_pubDate)
        TextView publishDate;

        public NewsItemOneImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of the three-image row: three ImageViews in place of the description.
     */
    static class NewsItemThreeImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.category_item_title)
        TextView title;
        @Bind(R.id.category_item_image_one)
        ImageView imageView1;
        @Bind(R.id.category_item_image_two)
        ImageView imageView2;
        @Bind(R.id.category_item_image_three)
        ImageView imageView3;
        @Bind(R.id.category_item_source)
        TextView source;
        @Bind(R.id.category_item_pubDate)
        TextView publishDate;

        public NewsItemThreeImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
