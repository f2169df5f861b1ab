/*
 * Empty final class with no fields or methods.
 */
package com.mivorio.dev393814.app387005;

public final class PlaceholderMarker {
}
