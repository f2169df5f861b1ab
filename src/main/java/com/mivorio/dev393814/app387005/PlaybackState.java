/*
 * Four player states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev393814.app387005;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
