/*
 * Stand-in for the SAX rules library, which no package registry serves: written for this app from
 * its callers, running them over the platform's SAX parser.
 */
package com.sax.rules.parser;

import java.util.ArrayList;

/**
 * A rule for one location path such as {@code /rss/channel/item/[http://search.yahoo.com/mrss/]content},
 * where {@code [uri]name} names an element or attribute in that namespace and a plain name one in
 * no namespace. Subclasses override the handler of their type.
 */
public class SaxRule {
    final RuleType type;
    final String[] path;
    final String[] attributeNames;

    public SaxRule(RuleType type, String path, String... attributeNames) {
        this.type = type;
        this.path = split(path);
        this.attributeNames = attributeNames;
    }

    /** Called for each attribute name in the rule's order, with null where the element lacks it. */
    public void handleParsedAttribute(int index, String value, Object userObject) {
    }

    /** Called once at the element's end with its whole text. */
    public void handleParsedCharacters(String text, Object userObject) {
    }

    /** Called at the element's start and at its end. */
    public void handleTag(boolean isStartTag, Object userObject) {
    }

    /** Splits a path at the slashes that are outside brackets. */
    static String[] split(String path) {
        ArrayList<String> steps = new ArrayList<String>();
        int depth = 0;
        int start = 1;
        for (int i = 1; i <= path.length(); i++) {
            char c = i < path.length() ? path.charAt(i) : '/';
            if (c == '[') depth++;
            else if (c == ']') depth--;
            else if (c == '/' && depth == 0) {
                steps.add(path.substring(start, i));
                start = i + 1;
            }
        }
        return steps.toArray(new String[0]);
    }
}
