/*
 * Calls AdLoader.prepare first, then AdLoader.load with an IntentTask wrapping the given activity
 * and intent.
 */
package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {
    public static void launchWithIntent(Activity activity, Intent intent) {
        AdLoader.prepare();
        AdLoader.load(activity, new IntentTask(activity, intent));
    }
}
