/*
 * Describes a linked account found from a session: name, email, two flags, username, a numeric
 * user id, an access token and a picture URL. All of them are written to a Parcel in one fixed
 * sequence that the reader has to mirror exactly.
 */
package com.facebook.auth.protocol.linkedfbuserfromigsession;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkedFbUserFromIgSessionInfo implements Parcelable
{
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		Preconditions2.checkParcel(parcel);
		parcel.writeString(this.fbName);
		parcel.writeString(this.fbEmail);
		// Each flag takes one byte, 1 for true and 0 for false.
		parcel.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
		parcel.writeByte(this.isPrimary ? (byte) 1 : (byte) 0);
		parcel.writeString(this.igUsername);
		// linkedFbUserId is a Java int, so it is written with writeInt and holds only 32-bit
		// values.
		parcel.writeInt(this.linkedFbUserId);
		parcel.writeString(this.fbAccessToken);
		parcel.writeString(this.igProfilePicUrl);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(65);
	public String fbName;
	public String fbEmail;
	public boolean isVerified;
	public boolean isPrimary;
	public String igUsername;
	public int linkedFbUserId;
	public String fbAccessToken;
	public String igProfilePicUrl;
}
