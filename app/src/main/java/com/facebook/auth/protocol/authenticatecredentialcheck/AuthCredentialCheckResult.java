/*
 * Holds the outcome of a credential check as three flags and three strings and writes them into a
 * Parcel in a fixed order: isValid, isVerified, isLinked, message, status, code. Any reader of
 * this parcel must consume the values in that same order.
 */
package com.facebook.auth.protocol.authenticatecredentialcheck;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthCredentialCheckResult implements Parcelable
{
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Preconditions2.checkParcel(dest);
		// Each boolean goes out as a single byte, 1 for true and 0 for false.
		dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isLinked ? (byte) 1 : (byte) 0);
		dest.writeString(this.message);
		dest.writeString(this.status);
		dest.writeString(this.code);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(58);
	public boolean isValid;
	public boolean isVerified;
	public boolean isLinked;
	public String message;
	public String status;
	public String code;
}
