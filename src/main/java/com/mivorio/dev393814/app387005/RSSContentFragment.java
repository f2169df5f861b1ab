package com.mivorio.dev393814.app387005;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One item's page: its title, date and a web view showing the item's content or its link,
 * with a progress bar while a page loads.
 */
public final class RSSContentFragment extends Fragment {
    boolean loading;
    private ProgressBar progress;

    /**
     * The arguments go in a Bundle so the platform can recreate the fragment with them;
     * displayMode is stored as a Serializable and compared by identity in onCreateView.
     */
    static RSSContentFragment newInstance(final String title, final String link, final String desc,
            final String pubDate, final LinkAction displayMode) {
        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("link", link);
        args.putString("desc", desc);
        args.putString("pubDate", pubDate);
        args.putSerializable("displayMode", displayMode);
        final RSSContentFragment fragment = new RSSContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final View view = inflater.inflate(R.layout.content_fragment, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.date)).setText(args.getString("pubDate"));
        // progress must be assigned before the web view's client is set and a load starts, because
        // onLoadStarted and onLoadFinished use it.
        progress = (ProgressBar) view.findViewById(R.id.progress);
        final WebView web = (WebView) view.findViewById(R.id.web);
        web.setWebViewClient(new RssWebViewClient(this));
        final String link = args.getString("link");
        // The item's own HTML is shown with its link as base url; the other modes load the link.
        if (args.getSerializable("displayMode") == LinkAction.SHOW_RSS_CONTENT) {
            // With link as base url, relative links and images in desc resolve against the item's
            // own page.
            web.loadDataWithBaseURL(link, args.getString("desc"), "text/html", "utf-8", null);
        } else {
            web.loadUrl(link);
        }
        return view;
    }

    /**
     * Valid only after onCreateView; before that progress is null.
     */
    final void onLoadStarted() {
        progress.setVisibility(View.VISIBLE);
    }

    final void onLoadFinished() {
        progress.setVisibility(View.GONE);
    }
}
