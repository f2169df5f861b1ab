package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

/**
 * Stores an element's text in one field of the entry.
 */
final class TextFieldRule extends SaxRule {
    final String field;

    TextFieldRule(String field, String path) {
        super(RuleType.TEXT, path);
        this.field = field;
    }

    /**
     * obj is the object handed to FeedParser.parse; anything but a FeedEntry fails the cast.
     */
    @Override
    public final void handleParsedCharacters(String text, Object obj) {
        ((FeedEntry)obj).setField(field, text);
    }
}
