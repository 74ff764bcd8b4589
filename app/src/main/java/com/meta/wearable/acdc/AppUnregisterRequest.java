/*
 * Request parcel for unregistering an app; its only field, the SDK version, travels as field 1.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppUnregisterRequest extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(AppUnregisterRequest.class);

	@SafeParcelable.Field(1)
	public String sdkVersion;

	/**
	 * The empty default keeps sdkVersion non-null when a parcel omits it.
	 */
	public AppUnregisterRequest()
	{
		this.sdkVersion = "";
	}

	public AppUnregisterRequest(String sdkVersion)
	{
		this.sdkVersion = sdkVersion;
	}

}
