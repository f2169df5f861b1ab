/*
 * Click listener that passes a tap on any view to the owning AboutActivity's openLink, always with
 * the URL fixed when the listener was built.
 */
package com.mivorio.dev393814.app387005;

import android.view.View;

final class AboutLinkClickListener2 implements View.OnClickListener {
    
    final AboutActivity owner;
    final String url;
    
    AboutLinkClickListener2(final AboutActivity owner, final String url) {
        super();
        this.owner = owner;
        this.url = url;
    }
    
    @Override
    public final void onClick(final View v) {
        this.owner.openLink(this.url);
    }
    
}
