/*
 * Extends InstagramUserInfo with password credentials. writeToParcel lets the superclass write
 * userTypeResult first and then appends the credentials as a nested parcelable, so the base field
 * always comes before the subclass field in the stream. The Parcel constructor reads the base part
 * through super.
 */
package com.facebook.auth.protocol.instagramauthenticate;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class InstagramPasswordUserInfo extends InstagramUserInfo implements Parcelable
{
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Preconditions2.checkParcel(dest);
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.credentials, flags);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(62);
	public InstagramPasswordCredentials credentials;

	public InstagramPasswordUserInfo(Parcel parcel)
	{
		super(parcel);
	}
}
