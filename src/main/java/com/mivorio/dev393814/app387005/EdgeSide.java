/*
 * Three values: no edge, the left edge or the right edge.
 */
package com.mivorio.dev393814.app387005;

enum EdgeSide {
    NONE,
    LEFT,
    RIGHT
}
