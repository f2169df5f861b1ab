package com.mivorio.dev393814.app387005;

import android.app.Activity;

/**
 * Would show an interstitial ad before a task; no interstitial network is in this build, so the
 * task runs at once.
 */
final class AdLoader {
    static void prepare() {
        // no interstitial network to prepare
    }

    /**
     * The task runs at once on the calling thread, with no ad shown first.
     */
    static void load(Activity activity, IntentTask task) {
        task.run();
    }
}
