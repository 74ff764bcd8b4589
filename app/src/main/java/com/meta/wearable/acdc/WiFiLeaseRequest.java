/*
 * Request parcel for a WiFi lease, carrying device identifier, attribution, lease id and SDK
 * version as fields 1 to 4.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class WiFiLeaseRequest extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(WiFiLeaseRequest.class);

	@SafeParcelable.Field(1)
	public String deviceIdentifier;

	@SafeParcelable.Field(2)
	public int attribution;

	@SafeParcelable.Field(3)
	public String leaseId;

	@SafeParcelable.Field(4)
	public String sdkVersion;

	/**
	 * Only sdkVersion defaults to empty; deviceIdentifier and leaseId stay null until unparcelled.
	 */
	public WiFiLeaseRequest()
	{
		this.sdkVersion = "";
	}

	public WiFiLeaseRequest(String deviceIdentifier, int attribution, String leaseId)
	{
		this.sdkVersion = "";
		this.deviceIdentifier = deviceIdentifier;
		this.attribution = attribution;
		this.leaseId = leaseId;
	}

	/**
	 * sdkVersion comes first here, unlike the other constructor and the field order, so two
	 * adjacent String arguments are easy to swap.
	 */
	public WiFiLeaseRequest(String sdkVersion, String deviceIdentifier, int attribution, String leaseId)
	{
		this.sdkVersion = sdkVersion;
		this.deviceIdentifier = deviceIdentifier;
		this.attribution = attribution;
		this.leaseId = leaseId;
	}

}
