package com.mivorio.dev393814.app387005;

import java.util.ArrayList;

/**
 * Helpers for filling the parser's rule list.
 */
final class RuleUtils {
    /**
     * Adds a rule that hands the whole text of the element at path to FeedEntry.setField under
     * field; field must be the same literal that setField compares with.
     */
    static void addRule(ArrayList arraylist, String field, String path) {
        arraylist.add(new TextFieldRule(field, path));
    }
}
