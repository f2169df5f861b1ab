/*
 * Matches the xml:base attribute in the XML namespace at the given path and hands its value to the
 * entry under "xmlbase".
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRule;

/**
 * An item's xml:base, against which setField resolves relative links.
 */
final class XmlBaseRule extends SaxRule {

    XmlBaseRule(String path) {
        super(RuleType.ATTRIBUTE, path, "[http://www.w3.org/XML/1998/namespace]base");
    }

    @Override
    public final void handleParsedAttribute(int attribute, String value, Object obj) {
        // Elements without the attribute leave the entry's base as it was.
        if(value != null)
            ((FeedEntry)obj).setField("xmlbase", value);
    }
}
