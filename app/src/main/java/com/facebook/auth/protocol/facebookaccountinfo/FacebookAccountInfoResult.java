/*
 * Holds account details for a user, namely name, email and picture URL, and writes the three
 * strings to a Parcel in that order. CREATOR, made by ParcelCreators, has to read them back in the
 * same sequence.
 */
package com.facebook.auth.protocol.facebookaccountinfo;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacebookAccountInfoResult implements Parcelable
{
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		Preconditions2.checkParcel(parcel);
		parcel.writeString(this.name);
		parcel.writeString(this.email);
		parcel.writeString(this.pictureUrl);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(60);
	public String name;
	public String email;
	public String pictureUrl;
}
