package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens urls in other apps; an ActivityNotFoundException reaches the caller.
 */
final class ExternalLinks {

    static void openUrl(final Context context, final String url) {
        // Uri.parse does not check the url; one no app can view throws here.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
