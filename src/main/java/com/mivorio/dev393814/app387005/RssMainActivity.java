/*
 * Shows the stored feed items in a pull-to-refresh list and keeps that list in step with
 * RssService. onCreate binds an adapter to the provider's current rows, registers for the
 * service's done broadcast and then asks for a first, unforced refresh; a pull asks again through
 * RssRefreshCallback. When the service broadcasts ACTION_DONE, RefreshDoneReceiver calls
 * onRefreshed, which queries the provider again and closes the pull header. onDestroy undoes the
 * registration and drops the adapter's cursor.
 */
package com.mivorio.dev393814.app387005;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The feed's items in a pull-to-refresh list. The feed url is the string resource unless the
 * "feed_url" setting overrides it.
 */
public final class RssMainActivity extends SherlockListActivity {
    /**
     * The same receiver instance has to be passed to both registerReceiver and unregisterReceiver,
     * so it is created once with the activity.
     */
    private final RefreshDoneReceiver receiver = new RefreshDoneReceiver(this);
    private PullToRefreshListView pullList;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        AdFallbackManager.dispatchActivityCreated(this);
        pullList = (PullToRefreshListView) findViewById(R.id.pull_list);
        pullList.setOnRefreshListener(new RssRefreshCallback(this));
        // The list starts from what is already stored, so rows show before the service has
        // finished.
        setListAdapter(new FeedListAdapter(this, queryItems()));
        // Registered before the refresh below starts the service, so the first ACTION_DONE cannot
        // be sent before anyone listens for it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(RssService.ACTION_DONE));
        refresh(false);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        AdFallbackManager.dispatchResume(this);
    }

    @Override
    protected final void onPause() {
        // The ads are paused before super.onPause, the reverse of the order used in onResume.
        AdFallbackManager.dispatchPause(this);
        super.onPause();
    }

    @Override
    protected final void onDestroy() {
        // Unregistering first means a late ACTION_DONE can no longer reach onRefreshed once the
        // adapter's cursor has been set to null on the next line.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        ((FeedListAdapter) getListAdapter()).changeCursor(null);
        super.onDestroy();
    }

    private Cursor queryItems() {
        return getContentResolver().query(FeedProvider.CONTENT_URI, null, null, null, null);
    }

    final void refresh(boolean force) {
        // The "feed_url" setting wins when present; otherwise the string resource is used.
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("feed_url", getString(R.string.feed_url));
        // RssService reads the "url" and "force" extras, and force defaults to false there.
        startService(new Intent(this, RssService.class).putExtra("url", url).putExtra("force", force));
    }

    /**
     * The service is done: the list shows the stored items again and the header returns to pull.
     */
    final void onRefreshed() {
        ((FeedListAdapter) getListAdapter()).changeCursor(queryItems());
        // This also runs after a failed fetch, because RssService broadcasts ACTION_DONE in both
        // cases, so the header never stays stuck refreshing.
        pullList.onRefreshComplete();
    }

    @Override
    protected final void onListItemClick(ListView listView, View view, int position, long id) {
        // Only the row position goes along, as the "position" extra; the row id is not passed on.
        ActivityLauncher.launchWithIntent(this, new Intent(this, RSSClassicContentActivity.class).putExtra("position", position));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.about);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens AboutActivity without a check, which works because About is the
        // only item that is added.
        startActivity(new Intent(this, AboutActivity.class));
        return true;
    }
}
