package com.mivorio.dev393814.app387005;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio item; it starts Stopped and writes nothing to a parcel, so AudioItemCreator rebuilds it
 * the same way.
 */
final class AudioItem implements Parcelable {
    /**
     * The creator must build a new AudioItem without reading the parcel, to match writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();
    PlaybackState playbackState = PlaybackState.Stopped;

    AudioItem(byte b) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The state is not written, so an item read back from a parcel is Stopped again.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
