/*
 * Scroll callback that asks the main activity to refresh, always passing true.
 */
package com.mivorio.dev393814.app387005;

final class RssRefreshCallback implements ScrollCallback {
    final RssMainActivity activity;

    RssRefreshCallback(RssMainActivity rssmainactivity) {
        activity = rssmainactivity;
    }

    @Override
    public final void onAction()
    {
        activity.refresh(true);
    }
}
