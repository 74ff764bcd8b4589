/*
 * A media url that expires and can be refreshed: the url, the fallback url, and when the url
 * expires (epoch millis, null when it doesn't say). It goes through a Parcel with the photo that
 * holds it.
 */
package com.facebook.xapp.messaging.threadview.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefreshableMedia implements Parcelable {
	public final Long expirationTimestampMs;
	public final String urlFallback;
	public final String url;

	public RefreshableMedia(Long expirationTimestampMs, String urlFallback, String url) {
		this.expirationTimestampMs = expirationTimestampMs;
		this.urlFallback = urlFallback;
		this.url = url;
	}

	public static final Parcelable.Creator<RefreshableMedia> CREATOR = new Parcelable.Creator<RefreshableMedia>() {
		@Override
		public RefreshableMedia createFromParcel(Parcel in) {
			Long expiration = in.readInt() != 0 ? in.readLong() : null;
			return new RefreshableMedia(expiration, in.readString(), in.readString());
		}

		@Override
		public RefreshableMedia[] newArray(int size) {
			return new RefreshableMedia[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		if (this.expirationTimestampMs != null) {
			out.writeInt(1);
			out.writeLong(this.expirationTimestampMs);
		} else {
			out.writeInt(0);
		}
		out.writeString(this.urlFallback);
		out.writeString(this.url);
	}
}
