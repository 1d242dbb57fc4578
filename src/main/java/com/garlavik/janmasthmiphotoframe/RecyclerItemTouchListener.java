/*
 * Turns single taps on recycler rows into item clicks. Each intercepted touch is fed to a gesture
 * detector. When the detector reports a tap over a child view, the listener gets that view and its
 * adapter position, and the event is consumed so the recycler does not also handle it.
 */
package com.garlavik.janmasthmiphotoframe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;
    GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, OnItemClickListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context,new TapGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View view=rv.findChildViewUnder(e.getX(),e.getY());

        // The detector returns true for the up event of a single tap, so drags and flings fall
        // through to the recycler. Thanks to the short-circuit, the detector is not fed events
        // that land outside any row or arrive while the listener is null.
        if(view!=null && listener !=null && gestureDetector.onTouchEvent(e))
        {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row is
            // being removed or the adapter has changed since the last layout.
            listener.onItemClick(view,rv.getChildAdapterPosition(view));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    public interface OnItemClickListener
    {
        void onItemClick(View view,int position);
    }
}
