/*
 * Reads an Atom link's rel, type and href attributes, indexed 0, 1 and 2. When href arrives, the
 * two stored values decide whether it becomes the entry's link, for an HTML self or alternate
 * link, or its media link and thumbnail, for an image enclosure.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class AtomLinkRule extends SaxRule {
    final FeedParser parser;

    private String href = "";
    private String type = "";
    private String rel = "";

    AtomLinkRule(FeedParser feedparser, RuleType ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        this.parser = feedparser;
    }

    @Override
    public final void handleParsedAttribute(int attribute, String value, Object obj) {
        FeedEntry entry;

        entry = (FeedEntry)obj;
        switch(attribute) {
            case 0:
                rel = value;
                break;
            case 1:
                type = value;
                break;
            case 2:
                href = value;
                // A null type or rel counts as a match here, but an empty string, their start
                // value, does not. This check and the image check below cannot both pass, because
                // "text/html" never contains "image".
                if((type == null || type.equals("text/html")) && (rel == null 
                        || rel.equals("self") || rel.equals("alternate")))
                    entry.setField("link", value);
                if(type != null && type.indexOf("image") != -1) {
                    if(rel != null && rel.equals("enclosure")) {
                        entry.setField("media_link", value);
                        entry.setField("thumb", value);
                    }
                }
                break;
            default:
                break;
        }
    }
}
