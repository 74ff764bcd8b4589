/*
 * Request parcel asking to dispose of a Btc lease, naming the device, an attribution value, the
 * lease id and the SDK version as fields 1 to 4.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcDisposeLeaseRequest extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcDisposeLeaseRequest.class);

	@SafeParcelable.Field(1)
	public String deviceIdentifier;

	@SafeParcelable.Field(2)
	public int attribution;

	@SafeParcelable.Field(3)
	public String leaseId;

	@SafeParcelable.Field(4)
	public String sdkVersion;

	/**
	 * Strings default to empty so unparcelled requests that lack them are never null; attribution
	 * stays 0.
	 */
	public BtcDisposeLeaseRequest()
	{
		this.deviceIdentifier = "";
		this.leaseId = "";
		this.sdkVersion = "";
	}

	public BtcDisposeLeaseRequest(String deviceIdentifier, int attribution, String leaseId, String sdkVersion)
	{
		this.deviceIdentifier = deviceIdentifier;
		this.attribution = attribution;
		this.leaseId = leaseId;
		this.sdkVersion = sdkVersion;
	}

}
