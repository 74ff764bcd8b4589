/*
 * Request parcel holding an app public key and an SDK version, marshalled field by field through
 * the microG auto-creator by the numbers in the Field annotations.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppRegisterRequest extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(AppRegisterRequest.class);

	@SafeParcelable.Field(1)
	public byte[] appPublicKey;

	@SafeParcelable.Field(2)
	public String sdkVersion;

	public AppRegisterRequest()
	{
		this.sdkVersion = "";
	}

	/**
	 * Stores the caller's array itself, not a copy.
	 */
	public AppRegisterRequest(byte[] appPublicKey)
	{
		this.appPublicKey = appPublicKey;
		this.sdkVersion = "";
	}

	public AppRegisterRequest(byte[] appPublicKey, String sdkVersion)
	{
		this.appPublicKey = appPublicKey;
		this.sdkVersion = sdkVersion;
	}

}
