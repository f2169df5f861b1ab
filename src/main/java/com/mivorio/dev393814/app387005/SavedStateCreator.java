/*
 * Parcelable creator that rebuilds the sliding panel's saved state from a parcel and makes typed
 * arrays of it.
 */
package com.mivorio.dev393814.app387005;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel){
        return new SlidingPanel.SavedState(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of null slots with the requested length, for the framework to fill.
        return new SlidingPanel.SavedState[i];
    }

    SavedStateCreator() {
    }
}
