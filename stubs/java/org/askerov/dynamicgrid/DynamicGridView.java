// Stand-in for DynamicGrid's DynamicGridView (org.askerov.dynamicgrid, not served here): a GridView
// whose items can be moved by a drag in edit mode (no drag animation).
package org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Outside edit mode this is a plain GridView. In edit mode it takes all touches: a gesture released
 * over another cell moves the pressed item there through the BaseDynamicGridAdapter and then calls
 * the drop listener.
 */
public class DynamicGridView extends GridView {

    /** Told after a drag moved an item. */
    public interface OnDropListener {
        void onActionDrop();
    }

    private OnDropListener onDropListener;
    private boolean editMode;
    private int downPosition = INVALID_POSITION;
    private int dragPosition = INVALID_POSITION;
    /** True while the GridView itself is handling a gesture that began outside edit mode. */
    private boolean gridGesture;

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Enters edit mode with the item at position as the one being dragged. */
    public void startEditMode(int position) {
        editMode = true;
        dragPosition = position != INVALID_POSITION ? position : downPosition;
    }

    public void stopEditMode() {
        editMode = false;
        dragPosition = INVALID_POSITION;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setOnDropListener(OnDropListener listener) {
        onDropListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In edit mode the grid handles every touch, even over clickable item views.
        return editMode || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (editMode) {
                dragPosition = downPosition;
            }
        }
        if (!editMode) {
            gridGesture = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            return super.onTouchEvent(ev);
        }
        if (gridGesture) {
            // Edit mode began inside this gesture (long press): end the GridView's own handling
            // so the release does not also count as an item click.
            gridGesture = false;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        // The item moves only when the finger is released. DynamicGrid's own view reorders the
        // cells live as a floating copy of the dragged item passes over them.
        if (action == MotionEvent.ACTION_UP) {
            drop(pointToPosition((int) ev.getX(), (int) ev.getY()));
        }
        return true;
    }

    /** Moves the dragged item to the cell at to when that is another valid cell. */
    private void drop(int to) {
        int from = dragPosition;
        ListAdapter adapter = getAdapter();
        if (from == INVALID_POSITION || to == INVALID_POSITION || from == to
                || !(adapter instanceof BaseDynamicGridAdapter) || from >= adapter.getCount()) {
            return;
        }
        BaseDynamicGridAdapter gridAdapter = (BaseDynamicGridAdapter) adapter;
        gridAdapter.reorderItems(from, to);
        gridAdapter.notifyDataSetChanged();
        if (onDropListener != null) {
            onDropListener.onActionDrop();
        }
    }
}
