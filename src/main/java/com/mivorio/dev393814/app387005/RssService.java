package com.mivorio.dev393814.app387005;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads the feed at the url it is started with, off the main thread, stores its items and
 * broadcasts ACTION_DONE when it is done, whether or not the feed could be read.
 */
public final class RssService extends Service {
    static final String ACTION_DONE = "com.mivorio.dev393814.app387005.REFRESHED";

    /**
     * Bound to the main looper, so the fetch thread can show toasts through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The fetch does network I/O, so it runs on its own thread. START_NOT_STICKY means the
        // system does not restart the service after it is killed, so intent is never a null
        // redelivery.
        new FeedFetchThread(this, intent.getStringExtra("url"), intent.getBooleanExtra("force", false), startId).start();
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    final void fetch(String url, boolean force, int startId) {
        try {
            FeedEntry entry = new FeedEntry(getContentResolver(), 0L, force, false);
            // The feed's own url is the outermost base, so relative links resolve against it.
            entry.setField("feed_xmlbase", url);
            InputStream in = new URL(url).openStream();
            try {
                new FeedParser().parse(in, entry);
            } finally {
                in.close();
            }
        } catch(IOException | SAXException e) {
            handler.post(new ToastRunnable(this, getString(R.string.feed_error)));
        }
        // Sent whether or not the read failed, so the list's refresh header always completes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_DONE));
        // Stops only if no newer start has arrived since this one.
        stopSelf(startId);
    }
}
