/*
 * Shows a short toast with a fixed message, using the service as its context. Run it on a thread
 * that has a Looper.
 */
package com.mivorio.dev393814.app387005;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final RssService service;
    String message;

    public ToastRunnable(RssService rssservice, String message) {
        service = rssservice;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
    }
}
