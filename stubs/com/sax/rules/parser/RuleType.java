/*
 * Stand-in for the SAX rules library, which no package registry serves: written for this app from
 * its callers, running them over the platform's SAX parser.
 */
package com.sax.rules.parser;

/**
 * What a rule is told about a matching element: its attributes, its whole text, or its start and
 * end.
 */
public enum RuleType {
    ATTRIBUTE,
    TEXT,
    TAG
}
