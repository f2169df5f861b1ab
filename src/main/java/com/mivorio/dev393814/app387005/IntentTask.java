/*
 * Packs an activity and an intent into a Runnable, so starting the intent can be handed on, as
 * AdLoader.load does by running it.
 */
package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class IntentTask implements Runnable {
    final Activity activity;
    final Intent intent;

    IntentTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
