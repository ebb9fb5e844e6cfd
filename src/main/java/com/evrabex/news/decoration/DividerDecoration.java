/*
 * Draws the divider drawable as a full-width line under every visible child of a RecyclerView.
 * getItemOffsets adds space below each item equal to the divider's intrinsic height. onDraw then
 * paints the divider into that gap, between the parent's left and right padding, before the
 * children are drawn.
 */
package com.evrabex.news.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrabex.news.R;
import com.evrabex.news.util.TourLogger;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final String logTag = DividerDecoration.class.getSimpleName();
    private Drawable divider;

    private Context context;

    /**
     * The drawable is loaded once here, and its intrinsic height sets both the reserved gap and
     * the drawn height.
     */
    public DividerDecoration(Context context) {
        this.context = context;
        divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        TourLogger.logVerbose(logTag, "onDraw");
        // The divider's horizontal extent stays inside the parent's padding. For example, a width
        // of 1080 with padding 16 on each side gives left 16 and right 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // getChildCount covers only the children currently attached, so only visible rows get a
        // divider.
        int count = parent.getChildCount();
        TourLogger.logVerbose(logTag, "onDraw", "left = " + left + " right = " + right + " count = " + count);
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider sits directly below each child, past its bottom margin
            int top = child.getBottom() + params.bottomMargin;
            // For example, a child bottom of 200, a bottom margin of 8 and a divider height of 2
            // give a top of 208 and a bottom of 210.
            int bottom = top + divider.getIntrinsicHeight();

            TourLogger.logVerbose(logTag, "onDraw", "top = " + top + " bottom = " + bottom);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserving exactly the divider's height below each item leaves room for the line drawn in
        // onDraw, so it does not overlap the next row.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}
