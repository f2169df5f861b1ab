/*
 * Three mutually exclusive ways to handle a tapped link in a feed.
 */
package com.mivorio.dev393814.app387005;

public enum LinkAction { SHOW_RSS_CONTENT, OPEN_LINK_IN_APP, OPEN_LINK_IN_BROWSER }
