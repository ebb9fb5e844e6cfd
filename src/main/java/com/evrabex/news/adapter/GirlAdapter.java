/*
 * Shows a list of GirlImageInfo entries, each as a row with a title and an image. The row
 * container opens that entry when clicked. There is one row layout and one holder class, and
 * onBindViewHolder fills the holder from the entry at its position.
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
import com.evrabex.news.entity.GirlInfo;
import com.evrabex.news.util.ImageLoaderHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class GirlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list. setGirlInfos can replace it with null, which is why getItemCount
     * and onBindViewHolder check for null.
     */
    private ArrayList<GirlInfo.GirlImageInfo> girlInfos = new ArrayList<>();
    private Context context;

    public GirlAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return girlInfos != null ? girlInfos.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No view type is used, so every row inflates the same girl_item layout.
        View itemView = LayoutInflater.from(context).inflate(R.layout.girl_item, parent, false);
        return new GirlViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (girlInfos != null) {
            // This cast cannot fail, because onCreateViewHolder only ever returns a
            // GirlViewHolder.
            GirlViewHolder viewHolder = (GirlViewHolder) holder;
            GirlInfo.GirlImageInfo girlImageInfo = girlInfos.get(position);
            // A null entry leaves the reused row showing its earlier title, image and listener.
            if (girlImageInfo != null) {
                viewHolder.girlTitle.setText(girlImageInfo.title);
                ImageLoaderHelper.displayImage(girlImageInfo.picUrl, viewHolder.girlImage);
                // The listener is attached to the row container rather than to the image, so a tap
                // anywhere on the row counts.
                viewHolder.girlItem.setOnClickListener(new GirlImageClickListener(this, girlImageInfo));
            }
        }
    }

    public void setGirlInfos(ArrayList<GirlInfo.GirlImageInfo> girlInfos) {
        this.girlInfos = girlInfos;
    }

    static class GirlViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.girl_item)
        LinearLayout girlItem;
        @Bind(R.id.girl_image)
        ImageView girlImage;
        @Bind(R.id.girl_title)
        TextView girlTitle;

        public GirlViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
