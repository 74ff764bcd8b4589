/*
 * Bundles a username and password for a password sign-in and writes them to a Parcel as two
 * strings, username first. Whatever reads the parcel must keep that order.
 */
package com.facebook.auth.protocol.instagramauthenticate;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class InstagramPasswordCredentials implements Parcelable
{
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		Preconditions2.checkParcel(parcel);
		parcel.writeString(this.username);
		parcel.writeString(this.password);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(61);
	public String username;
	public String password;
}
