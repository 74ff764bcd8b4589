/*
 * Parcel reporting a failed Btc lease, carrying the lease id with an error code and a message;
 * here the lease id is field 1, ahead of the error.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcLeaseResponseFailure extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcLeaseResponseFailure.class);

	@SafeParcelable.Field(1)
	public String leaseId;

	@SafeParcelable.Field(2)
	public int error;

	@SafeParcelable.Field(3)
	public String message;

	/**
	 * All three fields stay at Java defaults until unparcelled.
	 */
	public BtcLeaseResponseFailure()
	{
	}

	public BtcLeaseResponseFailure(String leaseId, int error, String message)
	{
		this.leaseId = leaseId;
		this.error = error;
		this.message = message;
	}

}
