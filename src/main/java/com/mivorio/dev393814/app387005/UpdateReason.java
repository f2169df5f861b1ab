/*
 * Reasons for an update: centering, moving, zooming, layout or reset.
 */
package com.mivorio.dev393814.app387005;

public enum UpdateReason {
    Center,
    Move,
    Zoom,
    Layout,
    Reset
}
