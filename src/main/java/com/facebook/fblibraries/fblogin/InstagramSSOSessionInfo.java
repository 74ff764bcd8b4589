/*
 * An Instagram account session found on the device for single sign-on: the user's id, name,
 * access token, profile picture and display name, and whether the account is verified or a
 * business. MultiTypeParcelCreator4 (kind 26) reads it back in the order writeToParcel writes it.
 */
package com.facebook.fblibraries.fblogin;

import app.messaging.MultiTypeParcelCreator4;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class InstagramSSOSessionInfo implements Parcelable
{
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		Preconditions2.checkParcel(parcel);
		parcel.writeString(this.userId);
		parcel.writeString(this.username);
		parcel.writeString(this.accessToken);
		parcel.writeString(this.profilePic);
		parcel.writeString(this.displayName);
		parcel.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
		parcel.writeByte(this.isBusiness ? (byte) 1 : (byte) 0);
	}

	public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator4.of(26);
	public String userId;
	public String username;
	public String accessToken;
	public String profilePic;
	public String displayName;
	public boolean isVerified;
	public boolean isBusiness;
}
