/*
 * Lists the points at which a follow-up action may run relative to an ad being shown.
 */
package com.mivorio.dev393814.app387005;

public enum PostShowAction {

    RUN_BEFORE_SHOWING, RUN_AFTER_SHOWING, RUN_ON_CLOSED, RUN_ON_CLOSED_OR_FAILED, HANDLED_BY_SUBCLASS;
    private PostShowAction() {
    }
}
