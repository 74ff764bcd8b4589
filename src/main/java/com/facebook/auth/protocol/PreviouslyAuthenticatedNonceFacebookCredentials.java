/*
 * Holds a nonce, a user id and a time, which Jackson fills from the JSON keys nonce, id and time
 * through the deserializer named in the annotation. The same three fields are written to a Parcel
 * as two strings followed by an int.
 */
package com.facebook.auth.protocol;

import app.messaging.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using=PreviouslyAuthenticatedNonceFacebookCredentialsDeserializer.class)
@AutoGenJsonDeserializer
public class PreviouslyAuthenticatedNonceFacebookCredentials implements Parcelable
{
	@JsonProperty("nonce")
	public String mNonce;

	@JsonProperty("id")
	public String mUserId;

	@JsonProperty("time")
	public int mTime;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeString(mNonce);
		parcel.writeString(mUserId);
		parcel.writeInt(mTime);
	}

	/**
	 * Unlike the other classes in this package, CREATOR here is an IndexedCreator built with index
	 * 1 rather than one from ParcelCreators.
	 */
	public static final Parcelable.Creator CREATOR = new IndexedCreator(1);
}
