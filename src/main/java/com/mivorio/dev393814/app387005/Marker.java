/*
 * Empty interface that declares no methods.
 */
package com.mivorio.dev393814.app387005;

public interface Marker {
}
