/*
 * Turns the type, rel and href attributes of an Atom link element inside a feed item into entry
 * fields. type and rel are only stored. When href arrives, it goes to the entry either as the item
 * link or as its media link and thumbnail, depending on the type and rel stored before it.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class AtomLinkHrefRule extends SaxRule {
    final FeedRules rules;

    /**
     * type and rel hold whatever earlier calls stored, and nothing here clears them between links.
     * The empty start value for type passes neither check below, while a null type passes the HTML
     * check.
     */
    private String type = "";
    private String rel = "";
    private String href = "";
    AtomLinkHrefRule(FeedRules feedrules, RuleType ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        this.rules = feedrules;
    }

    @Override
    public final void handleParsedAttribute(int attribute, String value, Object obj) {
        FeedEntry entry = (FeedEntry) obj;
        switch(attribute){
            default:
                break;
    
            case 2:
                href = value;
                // For example, type "image/jpeg" with rel "enclosure" fills media_link and thumb.
                // Type "text/html" with rel "alternate" fills link.
                if(type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
                {
                    entry.setField("media_link", href);
                    entry.setField("thumb", href);
                }
                if(type == null || type.equals("text/html"))
                {
                    if(rel == null || rel.equals("self") || rel.equals("alternate"))
                        entry.setField("link", value);
                }
                break;

            case 0:
                type = value;
                break;

            case 1:
                rel = value;
                break;
        }
    }
}
