/*
 * Stand-in for the SAX rules library, which no package registry serves: written for this app from
 * its callers, running them over the platform's SAX parser.
 */
package com.sax.rules.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Runs a list of rules over an XML document, in the list's order for each element, handing the
 * user object to every handler.
 */
public class SaxRulesParser extends DefaultHandler {
    private final List rules;
    private final ArrayList<String> path = new ArrayList<String>();
    private final ArrayList<StringBuilder> texts = new ArrayList<StringBuilder>();
    private Object userObject;

    public SaxRulesParser(List rules) {
        this.rules = rules;
    }

    public void parse(InputStream in, Object userObject) throws IOException, SAXException {
        this.userObject = userObject;
        path.clear();
        texts.clear();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            factory.newSAXParser().parse(new InputSource(in), this);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        path.add(step(uri, localName));
        texts.add(new StringBuilder());
        for (Object o : rules) {
            SaxRule rule = (SaxRule) o;
            if (!matches(rule)) continue;
            if (rule.type == RuleType.TAG) {
                rule.handleTag(true, userObject);
            } else if (rule.type == RuleType.ATTRIBUTE) {
                for (int i = 0; i < rule.attributeNames.length; i++) {
                    rule.handleParsedAttribute(i, value(attributes, rule.attributeNames[i]), userObject);
                }
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (!texts.isEmpty()) texts.get(texts.size() - 1).append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String text = texts.remove(texts.size() - 1).toString();
        // An element's text is part of its parent's whole text.
        if (!texts.isEmpty()) texts.get(texts.size() - 1).append(text);
        for (Object o : rules) {
            SaxRule rule = (SaxRule) o;
            if (!matches(rule)) continue;
            if (rule.type == RuleType.TEXT) rule.handleParsedCharacters(text.trim(), userObject);
            else if (rule.type == RuleType.TAG) rule.handleTag(false, userObject);
        }
        path.remove(path.size() - 1);
    }

    private boolean matches(SaxRule rule) {
        if (rule.path.length != path.size()) return false;
        for (int i = rule.path.length - 1; i >= 0; i--) {
            if (!rule.path[i].equals(path.get(i))) return false;
        }
        return true;
    }

    private static String step(String uri, String localName) {
        return uri == null || uri.length() == 0 ? localName : "[" + uri + "]" + localName;
    }

    private static String value(Attributes attributes, String name) {
        if (!name.startsWith("[")) return attributes.getValue("", name);
        int end = name.indexOf(']');
        return attributes.getValue(name.substring(1, end), name.substring(end + 1));
    }
}
