/*
 * Final class with no members, so it currently holds no constants.
 */
package com.mivorio.dev393814.app387005;

public final class RefreshConstants {

}
