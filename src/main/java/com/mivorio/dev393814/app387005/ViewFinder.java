package com.mivorio.dev393814.app387005;

import android.view.View;

/**
 * Finds a view by id inside another view.
 */
final class ViewFinder {
    /**
     * The view with that id inside view, or null if there is none.
     */
    static View findView(View view, int id) {
        // The search includes view itself as well as its descendants.
        return view.findViewById(id);
    }
}
