/*
 * Parcelable creator for AudioItem: createFromParcel reads nothing from the parcel and uses the
 * byte constructor, and newArray returns an array of nulls.
 */
package com.mivorio.dev393814.app387005;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new AudioItem((byte) 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AudioItem[i];
    }
}
