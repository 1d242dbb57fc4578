package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView. It is a strip: the adapter makes and binds one
 * item view per position, and a framework HorizontalScrollView scrolls them when they don't fit.
 * Each touch is offered to the item touch listeners first.
 */
public class RecyclerView extends HorizontalScrollView {
    private final LinearLayout items;
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        addView(items);
    }

    public void setLayoutManager(LayoutManager layout) {
        items.setOrientation(layout.orientation);
    }

    public void setAdapter(Adapter<?> adapter) {
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only onInterceptTouchEvent is ever called; the support library then sends the rest of
        // the gesture to the intercepting listener's onTouchEvent.
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** The item view under a point given in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        float itemX = x + getScrollX() - items.getLeft();
        float itemY = y + getScrollY() - items.getTop();
        for (int i = items.getChildCount() - 1; i >= 0; i--) {
            View child = items.getChildAt(i);
            if (itemX >= child.getLeft() && itemX < child.getRight()
                    && itemY >= child.getTop() && itemY < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of an item view. */
    public int getChildAdapterPosition(View child) {
        return items.indexOfChild(child);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** The data set changed: the item views are made and bound again, one per position. */
        public final void notifyDataSetChanged() {
            if (recyclerView == null) {
                return;
            }
            // Every position gets a fresh view made and bound at once; the support library makes
            // only visible items and recycles their holders.
            recyclerView.items.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                // viewType is always 0 here; the support library passes getItemViewType(position).
                VH holder = onCreateViewHolder(recyclerView.items, 0);
                onBindViewHolder(holder, position);
                recyclerView.items.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface OnItemTouchListener {
        /** Offered each touch first; true takes it. */
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class LayoutManager {
        int orientation;
    }
}
