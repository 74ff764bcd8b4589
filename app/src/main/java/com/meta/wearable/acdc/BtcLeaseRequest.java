/*
 * Request parcel for taking a Btc lease, with the same four fields and numbering as the dispose
 * request: device identifier, attribution, lease id and SDK version.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcLeaseRequest extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcLeaseRequest.class);

	@SafeParcelable.Field(1)
	public String deviceIdentifier;

	@SafeParcelable.Field(2)
	public int attribution;

	@SafeParcelable.Field(3)
	public String leaseId;

	@SafeParcelable.Field(4)
	public String sdkVersion;

	public BtcLeaseRequest()
	{
		this.deviceIdentifier = "";
		this.leaseId = "";
		this.sdkVersion = "";
	}

	/**
	 * Parameters follow field-number order, whereas the four-argument WiFiLeaseRequest constructor
	 * puts sdkVersion first.
	 */
	public BtcLeaseRequest(String deviceIdentifier, int attribution, String leaseId, String sdkVersion)
	{
		this.deviceIdentifier = deviceIdentifier;
		this.attribution = attribution;
		this.leaseId = leaseId;
		this.sdkVersion = sdkVersion;
	}

}
