package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the support library's linear layout manager: it gives the RecyclerView stand-in
 * the direction of its strip. Items are laid out in adapter order; the app never asks for the
 * reverse.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    /**
     * Ignores reverseLayout; the support library reverses item order when true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
