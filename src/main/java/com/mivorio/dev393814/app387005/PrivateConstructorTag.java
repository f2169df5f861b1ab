/*
 * Outside the class, instances come only from the package-private byte constructor, whose argument
 * is ignored.
 */
package com.mivorio.dev393814.app387005;

public final class PrivateConstructorTag {
    private PrivateConstructorTag() {
    }

    PrivateConstructorTag(byte marker) {
        this();
    }
}
