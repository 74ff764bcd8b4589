/*
 * Carries a downloaded media item's type and URI as a Parcelable, which can be passed between
 * Android components.
 */
package com.facebook.messaging.media.download.params.response;

import app.messaging.CreatorFactory;
import app.messaging.DownloadStatusNames;
import app.messaging.Preconditions2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadedMedia implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creator(27);
    public final Integer mediaType;
    public final Uri uri;

    public DownloadedMedia(Uri uri, Integer num) {
        this.mediaType = num;
        this.uri = uri;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The type goes into the parcel as the string DownloadStatusNames gives for it, not as the
        // raw Integer, and it is written before the URI, so the reading side must take a string
        // first and then the Parcelable.
        parcel.writeString(DownloadStatusNames.downloadStatusName(this.mediaType));
        parcel.writeParcelable(this.uri, i);
    }
}
