/*
 * Single callback with no arguments or result, fired through onAction.
 */
package com.mivorio.dev393814.app387005;

public interface ScrollCallback {

	void onAction();
}
