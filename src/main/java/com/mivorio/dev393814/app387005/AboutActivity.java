/*
 * Shows the about layout and gives each link view a click listener built from this activity and
 * the view's own displayed text, which is the link the listener carries.
 */
package com.mivorio.dev393814.app387005;

import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The app's name and its links; a tapped link opens.
 */
public final class AboutActivity extends SherlockActivity {
    private static final int[] LINKS = { R.id.link_website, R.id.link_feed };

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        for(int id : LINKS) {
            TextView link = (TextView) findViewById(id);
            link.setOnClickListener(new LinkClickListener(this, link.getText().toString()));
        }
    }

    /**
     * The url goes to ExternalLinks unchanged, so a url no installed app can open throws here.
     */
    final void openLink(String url) {
        ExternalLinks.openUrl(this, url);
    }
}
