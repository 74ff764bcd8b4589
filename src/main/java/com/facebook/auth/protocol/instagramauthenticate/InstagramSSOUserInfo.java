/*
 * Extends InstagramUserInfo with session info from a single sign-on flow. writeToParcel writes the
 * base userTypeResult first and then appends sessionInfo as a nested parcelable, and the Parcel
 * constructor reads the base part through super.
 */
package com.facebook.auth.protocol.instagramauthenticate;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;

public final class InstagramSSOUserInfo extends InstagramUserInfo implements Parcelable
{
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Preconditions2.checkParcel(dest);
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.sessionInfo, flags);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(63);
	public InstagramSSOSessionInfo sessionInfo;

	public InstagramSSOUserInfo(Parcel parcel)
	{
		super(parcel);
	}
}
