package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Pull-to-refresh wrapper around a list that has the id android.R.id.list, so a ListActivity finds
 * it; the list's empty view is moved into this wrapper below the list.
 */
public class PullToRefreshListView extends PullToRefreshBase {

    public PullToRefreshListView(final Context context) {
        super(context);
    }

    public PullToRefreshListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final View createRefreshableView(final Context context, final AttributeSet attrs) {
        final ListView list = new PullInnerListView(this, context, attrs);
        // Must stay android.R.id.list, or a ListActivity will not find the list.
        list.setId(android.R.id.list);
        return list;
    }

    /**
     * Moves the empty view from its parent into this wrapper and sets it on the inner list.
     */
    public final void setEmptyView(final View emptyView) {
        final ViewGroup parent = (ViewGroup) emptyView.getParent();
        if (parent != null) {
            // The view has to leave its old parent first; addView throws for a view that already
            // has one.
            parent.removeView(emptyView);
        }
        // Added after the list, so it sits below it.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));
        ((ViewCallback) getRefreshableView()).onView(emptyView);
    }

    @Override
    protected final boolean isReadyForPull() {
        final ListView list = (ListView) getRefreshableView();
        // An empty list is always ready, so a pull works over the empty view.
        if (list.getCount() == 0) {
            return true;
        }
        final View first = list.getChildAt(0);
        // Ready only when the first row is fully shown; a row scrolled partly up, or not laid out
        // yet, is not.
        return list.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= list.getPaddingTop();
    }
}
