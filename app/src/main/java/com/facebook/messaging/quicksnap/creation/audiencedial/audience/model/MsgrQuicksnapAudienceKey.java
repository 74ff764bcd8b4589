package com.facebook.messaging.quicksnap.creation.audiencedial.audience.model;

import android.os.Parcel;

/**
 * What its implementers give: describe contents, write to parcel.
 */
public interface MsgrQuicksnapAudienceKey {
    int describeContents();

    void writeToParcel(Parcel parcel, int flags);
}
