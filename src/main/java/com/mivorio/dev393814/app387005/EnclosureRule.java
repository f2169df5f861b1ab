/*
 * Reads an item's enclosure attributes, indexed type, url and length, and uses the url as the
 * entry's thumbnail when the type names an image.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class EnclosureRule extends SaxRule {
    final FeedRules rules;
    private String type = "";
    private String url = "";

    EnclosureRule(FeedRules feedrules, RuleType ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        this.rules = feedrules;
    }

    @Override
    public final void handleParsedAttribute(int attribute, String value, Object obj) {
        FeedEntry entry;
        
        entry = (FeedEntry)obj;
        switch(attribute) {
            case 0:
                type = value;
                break;
            case 1:
                url = value;
                // This depends on type having been stored before url arrives. For example, type
                // "image/png" followed by a url sets thumb. The length attribute falls to the
                // default case and is ignored.
                if(type != null && type.indexOf("image") != -1)
                    entry.setField("thumb", url);
                break;
            default:
                break;
        }
    }
}
