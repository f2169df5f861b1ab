/*
 * Holds one shared PrivateConstructorTag created through its byte constructor.
 */
package com.mivorio.dev393814.app387005;

final class InstanceHolder {
    public static final PrivateConstructorTag tag = new PrivateConstructorTag((byte) 0);
}
