/*
 * Wraps a user returned by a logged-in-user query together with the freshness data and client time
 * that BaseResult keeps. The Parcel constructor lets BaseResult read its part first and then reads
 * the nested User.
 */
package com.facebook.auth.protocol;

import app.messaging.ArchiveSource2;
import app.messaging.ParcelCreators;
import app.messaging.RuntimeHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbservice.results.BaseResult;
import com.facebook.user.model.User;

public final class GetLoggedInUserGraphQLResult extends BaseResult implements Parcelable
{
	/**
	 * The freshness result and clientTimeMs are handed to BaseResult; this class stores only the
	 * user.
	 */
	public GetLoggedInUserGraphQLResult(ArchiveSource2 dataFreshnessResult, User user, long clientTimeMs)
	{
		super(dataFreshnessResult, clientTimeMs);
		this.user = user;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeParcelable(user, i);
	}

	public static final Parcelable.Creator CREATOR = ParcelCreators.create(56);
	public final User user;

	public GetLoggedInUserGraphQLResult(Parcel parcel)
	{
		super(parcel);
		// The nested parcelable is read with User as its class and then cast to User.
		this.user = (User) RuntimeHelpers.readParcelableOf(parcel, User.class);
	}
}
