/*
 * Reply to a WiFi lease giving a peer's IP address as raw bytes, an integer address type and a
 * port, as fields 1 to 3.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class WiFiLeaseResponse extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(WiFiLeaseResponse.class);

	@SafeParcelable.Field(1)
	public byte[] peerIPAddress;

	@SafeParcelable.Field(2)
	public int peerIPAddressType;

	@SafeParcelable.Field(3)
	public int peerPort;

	public WiFiLeaseResponse()
	{
	}

	/**
	 * Stores the address array without copying; type and port are taken as given, with no range
	 * check.
	 */
	public WiFiLeaseResponse(byte[] peerIPAddress, int peerIPAddressType, int peerPort)
	{
		this.peerIPAddress = peerIPAddress;
		this.peerIPAddressType = peerIPAddressType;
		this.peerPort = peerPort;
	}

}
