/*
 * Single-method callback that receives a View.
 */
package com.mivorio.dev393814.app387005;

import android.view.View;

public interface ViewCallback {
    void onView(View view);
}
