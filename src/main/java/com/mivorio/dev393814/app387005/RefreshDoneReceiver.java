package com.mivorio.dev393814.app387005;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the list that the service has finished a refresh.
 */
final class RefreshDoneReceiver extends BroadcastReceiver {
    /**
     * RssMainActivity registers this receiver in onCreate and unregisters it in onDestroy, so it
     * does not outlive the activity.
     */
    final RssMainActivity activity;

    RefreshDoneReceiver(RssMainActivity rssmainactivity) {
        activity = rssmainactivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.onRefreshed();
    }
}
