package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The apps that take a share intent, listed once, and the intent aimed at each of them by its index.
 */
final class ShareIntentFactory {
    final Intent shareParams;
    final List<ResolveInfo> activities;

    private ShareIntentFactory(final Intent shareParams, final List<ResolveInfo> activities) {
        this.shareParams = shareParams;
        this.activities = activities;
    }

    static ShareIntentFactory create(final Context context, final Intent shareParams) {
        // Flags 0 also matches activities without the default category.
        return new ShareIntentFactory(shareParams, context.getPackageManager().queryIntentActivities(shareParams, 0));
    }

    /**
     * A copy of the share intent aimed at the app at index itemId, or null for an unknown index.
     */
    final Intent build(final int itemId) {
        // Any id outside 0..size-1 gives null.
        if (itemId < 0 || itemId >= activities.size()) {
            return null;
        }
        final ActivityInfo info = activities.get(itemId).activityInfo;
        // A copy, so aiming it at one app leaves shareParams unchanged for the next call.
        final Intent intent = new Intent(shareParams);
        // An explicit component, so only the chosen app receives it.
        intent.setClassName(info.packageName, info.name);
        return intent;
    }
}
