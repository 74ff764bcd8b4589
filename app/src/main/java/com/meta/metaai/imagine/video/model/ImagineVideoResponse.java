package com.meta.metaai.imagine.video.model;

import android.os.Parcel;

/**
 * What its implementers give: describe contents, write to parcel.
 */
public interface ImagineVideoResponse {
    int describeContents();

    void writeToParcel(Parcel parcel, int flags);
}
