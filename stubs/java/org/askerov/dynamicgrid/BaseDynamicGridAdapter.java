// Stand-in for DynamicGrid's BaseDynamicGridAdapter (org.askerov.dynamicgrid, not served here).
package org.askerov.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over the caller's own list, kept by reference: a reorder moves the entry inside that
 * list, so the caller's indexes follow the grid. Subclasses supply getView.
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<Object> items;

    /** columnCount is taken for the caller's signature; this stand-in does not use it. */
    @SuppressWarnings("unchecked")
    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.context = context;
        this.items = (List<Object>) items;
    }

    /** The caller's list, in the current grid order. */
    public List<Object> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids here are positions, so they change on every reorder; DynamicGrid's own adapter gives
        // each item a stable id that follows the item.
        return position;
    }

    /** Moves the item at from to position to, shifting the items between them. */
    public void reorderItems(int from, int to) {
        items.add(to, items.remove(from));
    }
}
