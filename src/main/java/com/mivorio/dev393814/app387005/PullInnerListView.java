/*
 * ListView held by a PullToRefreshListView that splits empty-view handling in two. Public
 * setEmptyView calls are sent to the wrapper, while onView calls the ListView implementation
 * directly, so an empty view lands on this list only through onView.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class PullInnerListView extends ListView implements ViewCallback {
    
    final PullToRefreshListView listView;
    
    public PullInnerListView(final PullToRefreshListView listView, final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.listView = listView;
    }
    
	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}

	@Override
	public final void onView(final View emptyView) {
		// Set the empty view on this inner list itself
		super.setEmptyView(emptyView);
	}

	@Override
	public final void setEmptyView(final View emptyView) {
		// Pass through to wrapper view
		this.listView.setEmptyView(emptyView);
	}

}
