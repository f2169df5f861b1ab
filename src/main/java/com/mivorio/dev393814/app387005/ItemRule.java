package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

/**
 * The element that holds one item: its start resets the entry and its end saves it.
 */
final class ItemRule extends SaxRule {
    final FeedParser parser;

    ItemRule(FeedParser feedparser, String path) {
        super(RuleType.TAG, path);
        this.parser = feedparser;
    }

    @Override
    public final void handleTag(boolean isStartTag, Object obj) {
        FeedEntry entry = (FeedEntry)obj;
        // The start resets the shared entry so values of the previous item do not carry over; the
        // end queues the item for storing.
        if(isStartTag)
            entry.reset();
        else
            parser.save(entry);
    }
}
