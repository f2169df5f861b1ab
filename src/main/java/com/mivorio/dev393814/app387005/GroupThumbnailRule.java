/*
 * Copies the url of a media thumbnail inside a media group into the entry's thumbnail.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

final class GroupThumbnailRule extends SaxRule {
    final FeedRules rules;
    GroupThumbnailRule(FeedRules feedrules, RuleType ruleType, String path, String... attributes) {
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
