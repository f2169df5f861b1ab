/*
 * Click listener that hands the URL captured at construction to its owning AboutActivity's
 * openLink, so one instance serves one link.
 */
package com.mivorio.dev393814.app387005;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
    final AboutActivity owner;
    final String url;

    AboutLinkClickListener(AboutActivity about, String url) {
        this.owner = about;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        this.owner.openLink(this.url);
    }
}
