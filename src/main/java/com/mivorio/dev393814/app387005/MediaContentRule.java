/*
 * Reads a media content element's url and type attributes, in that order. It stores the url as the
 * entry's media link when the type names an image, and unlike the thumb variant it never touches
 * the thumbnail.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class MediaContentRule extends SaxRule {
    final Rss20Rules rules;
    private String url = "";
    private String type = "";

    MediaContentRule(Rss20Rules rss20rules, RuleType ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        this.rules = rss20rules;
    }

    @Override
    public final void handleParsedAttribute(int attribute, String value, Object obj) {
        FeedEntry entry;
        
        entry = (FeedEntry)obj;
        switch(attribute) {
            case 0:
                url = value;
                break;
            case 1:
                type = value;
                // For example, url followed by type "image/jpeg" sets media_link. A type such as
                // "video/mp4" leaves it unchanged.
                if(type != null && type.indexOf("image") != -1)
                    entry.setField("media_link", url);
                break;
            default:
                break;
        }
    }
}
