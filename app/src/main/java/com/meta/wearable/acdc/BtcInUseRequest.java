/*
 * Request parcel for a Btc in-use query, sending the device identifier and SDK version as fields 1
 * and 2.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcInUseRequest extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcInUseRequest.class);

	@SafeParcelable.Field(1)
	public String deviceIdentifier;

	@SafeParcelable.Field(2)
	public String sdkVersion;

	/**
	 * Empty-string defaults keep both fields non-null after unparcelling from a parcel that omits
	 * them.
	 */
	public BtcInUseRequest()
	{
		this.deviceIdentifier = "";
		this.sdkVersion = "";
	}

	public BtcInUseRequest(String deviceIdentifier, String sdkVersion)
	{
		this.deviceIdentifier = deviceIdentifier;
		this.sdkVersion = sdkVersion;
	}

}
