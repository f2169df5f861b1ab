/*
 * Click handler that passes its fixed link to the about activity's openLink whenever the view is
 * clicked.
 */
package com.mivorio.dev393814.app387005;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final String link;
    final AboutActivity activity;

    LinkClickListener(AboutActivity aboutactivity, String link) {
        activity = aboutactivity;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        activity.openLink(link);
    }
}
