/*
 * Carries the name, email and password for creating an account and writes them into a Parcel as
 * three strings. They go in the order name, email, password, and the reading side has to follow
 * that order.
 */
package com.facebook.auth.protocol.createmessengeraccount;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateMessengerAccountCredentials implements Parcelable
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
		parcel.writeString(this.password);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(59);
	public String name;
	public String email;
	public String password;
}
