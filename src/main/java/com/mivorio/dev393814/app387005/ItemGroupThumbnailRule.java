/*
 * Copies the url of a media group thumbnail into the entry's thumbnail, through the rule added by
 * addGroupRules.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class ItemGroupThumbnailRule extends SaxRule {
    final FeedRules rules;
    ItemGroupThumbnailRule(FeedRules feedrules, RuleType ruleType, String path, String... attributes) {
        super(ruleType, path, attributes);
        this.rules = feedrules;
    }

    /**
     * Ignores the attribute index, so every value delivered overwrites thumb.
     */
    @Override
    public final void handleParsedAttribute(int attribute, String value, Object obj) {
        ((FeedEntry)obj).setField("thumb", value);
    }
}
