package com.mivorio.dev393814.app387005;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class RssWebViewClient extends WebViewClient {
    
    final RSSContentFragment fragment;
    
    RssWebViewClient(final RSSContentFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // The flag is set before the callback, so onLoadFinished already sees loading as false.
        this.fragment.loading = false;
        this.fragment.onLoadFinished();
    }
    
    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        this.fragment.loading = true;
        this.fragment.onLoadStarted();
    }
    
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        WebView.HitTestResult result;
        if (url.startsWith("tel:")) {
            try {
                final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                this.fragment.startActivity(intent);
            }
            catch (Exception e1) {
                view.loadUrl(url);
            }
        } else if (!url.startsWith("mailto:") && !url.startsWith("geo:") && !url.startsWith("market://")) {
            // The hit test describes the last touched element, which lets a tapped link be told
            // apart from a load with no element behind it.
            result = view.getHitTestResult();
            // A null hit test or an unknown type (no tapped element) keeps the load inside the web
            // view.
            if (result == null || result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                view.loadUrl(url);
            } else {
                try {
                    // asset links stay in the web view, others open externally
                    if (!URLUtil.isAssetUrl(url)) {
                        try {
                            ExternalLinks.openUrl(view.getContext(), url);
                        }
                        catch (ActivityNotFoundException e) {
                            view.loadUrl(url);
                        }
                    } else {
                        view.loadUrl(url);
                    }
                }
                catch (Exception e2) {
                    // Catches any other failure from the external open path and keeps the page in
                    // the web view.
                    view.loadUrl(url);
                }
            }
        } else {
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                this.fragment.startActivity(intent);
            }
            catch (Exception e) {
                view.loadUrl(url);
            }
        }
        // Always true, so the web view never loads a URL by itself; every load goes through the
        // explicit loadUrl calls above.
        return true;
    }
    
}
