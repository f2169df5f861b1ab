/*
 * Reads the url and format attributes of a media content element inside a media group, in that
 * order. It records the stored url as the entry's media link only when the format equals "5".
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class GroupContentRule extends SaxRule {
    final FeedRules rules;
    private String url = "";
    private String format = "";

    GroupContentRule(FeedRules feedrules, RuleType ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        rules = feedrules;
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
                format = value;
                // This depends on url arriving, as index 0, before format. Any other format leaves
                // media_link unchanged.
                if(format != null && format.equals("5"))
                    entry.setField("media_link", url);
                break;
            default:
                break;
        }
    }
}
