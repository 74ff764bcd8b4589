/*
 * Serves as base user info for the sign-in variants and holds one required UserTypeResult. That
 * result is written as a nested parcelable and read back by the Parcel constructor. Subclasses
 * call super first, so this field comes before their own data.
 */
package com.facebook.auth.protocol.instagramauthenticate;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.protocol.UserTypeResult;

public class InstagramUserInfo implements Parcelable {
	public final UserTypeResult userTypeResult;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Preconditions2.checkParcel(dest);

		dest.writeParcelable(this.userTypeResult, flags);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(64);

	public InstagramUserInfo(Parcel parcel)
	{
		Parcelable p = RuntimeHelpers.readParcelableOf(parcel, UserTypeResult.class);
		// A missing UserTypeResult is rejected with the exception from
		// ProviderFactory.nullException, so a constructed object never has a null userTypeResult.
		if (p == null)
		{
			throw ProviderFactory.nullException();
		}
		this.userTypeResult = (UserTypeResult)p;
	}
}
