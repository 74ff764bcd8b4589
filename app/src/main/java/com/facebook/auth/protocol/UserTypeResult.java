/*
 * The answer to which type of user a user id and session key belong to, as the determine-user-type
 * and Instagram authenticate operations return it; it travels in a Parcel, the Instagram user
 * infos carry it first.
 */
package com.facebook.auth.protocol;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserTypeResult implements Parcelable {
	public static final Parcelable.Creator CREATOR = ParcelCreators.create(57);
	public String userId;
	public String userType;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Preconditions2.checkParcel(dest);
		// The reader (ParcelCreators kind 57) takes the two strings back in this order.
		dest.writeString(this.userId);
		dest.writeString(this.userType);
	}
}
