/*
 * Holds the arguments of one fetch until start() runs them on the new thread, passing url, force
 * flag and start id to the service's fetch unchanged.
 */
package com.mivorio.dev393814.app387005;

/**
 * Runs one fetch of the service off the main thread.
 */
final class FeedFetchThread extends Thread {
    final RssService service;
    final String url;
    final boolean force;
    final int startId;

    FeedFetchThread(RssService rssservice, String url, boolean force, int startId) {
        this.service = rssservice;
        this.url = url;
        this.force = force;
        this.startId = startId;
    }

    @Override
    public final void run() {
        service.fetch(url, force, startId);
    }
}
