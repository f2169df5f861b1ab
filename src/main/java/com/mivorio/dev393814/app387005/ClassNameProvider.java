/*
 * Supplies an array of class names for a given Context.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;

public interface ClassNameProvider {
    String[] getClassNamesArray(Context context);
}
