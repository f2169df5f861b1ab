/*
 * Adds no members beyond those it inherits from ClassNameProvider.
 */
package com.mivorio.dev393814.app387005;

public interface ScrollHeader extends ClassNameProvider {

}
