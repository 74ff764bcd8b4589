/*
 * Success reply to a Btc lease, carrying a MAC address as raw bytes and the lease id as fields 1
 * and 2.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcLeaseResponseSuccess extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcLeaseResponseSuccess.class);

	@SafeParcelable.Field(1)
	public byte[] btcMacAddress;

	@SafeParcelable.Field(2)
	public String leaseId;

	public BtcLeaseResponseSuccess()
	{
	}

	/**
	 * Keeps the caller's byte array rather than copying it.
	 */
	public BtcLeaseResponseSuccess(byte[] btcMacAddress, String leaseId)
	{
		this.btcMacAddress = btcMacAddress;
		this.leaseId = leaseId;
	}

}
