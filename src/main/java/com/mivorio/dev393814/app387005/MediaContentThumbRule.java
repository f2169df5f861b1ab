/*
 * Reads a media content element's url and type attributes, indexed 0 and 1. For image content it
 * records the url as the media link, and also as the thumbnail if no thumbnail has been set yet.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class MediaContentThumbRule extends SaxRule {
    final FeedRules rules;
    private String url = "";
    private String type = "";

    MediaContentThumbRule(FeedRules feedrules, RuleType ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        this.rules = feedrules;
    }

    @Override
    public final void handleParsedAttribute(int attribute, String value, Object obj) {
        FeedEntry entry;
        
        entry = (FeedEntry)obj;
        switch(attribute) {
            default:
                break;

            case 0:
                url = value;
                break;

            case 1:
                type = value;
                if(type != null && type.indexOf("image") != -1)
                {
                    // An empty thumbnail is filled, but a thumbnail already set is kept. The media
                    // link, in contrast, is overwritten every time the type matches, for example
                    // for "image/png".
                    if("".equals(entry.thumbnail))
                        entry.setField("thumb", url);
                    entry.setField("media_link", url);
                }
                break;
        }
    }
}
