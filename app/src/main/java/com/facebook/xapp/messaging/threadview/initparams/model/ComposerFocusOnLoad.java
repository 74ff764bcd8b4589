package com.facebook.xapp.messaging.threadview.initparams.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreatorFactory;

import java.util.List;

/**
 * How the composer takes focus when a thread opens (ComposerShouldFocusOnLoadMetadata carries
 * it): EXPAND_TEXT opens the text field. It goes into a parcel as its index in ALL_VALUES.
 */
public enum ComposerFocusOnLoad implements Parcelable {
    EXPAND_TEXT;

    public static final List<ComposerFocusOnLoad> ALL_VALUES = List.of(values());
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(63);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ALL_VALUES.indexOf(this));
    }
}
