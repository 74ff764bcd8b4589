/*
 * Parcel reporting a failed Btc lease disposal as an error code and a message, fields 1 and 2.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcDisposeLeaseResponseFailure extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcDisposeLeaseResponseFailure.class);

	@SafeParcelable.Field(1)
	public int error;

	@SafeParcelable.Field(2)
	public String message;

	/**
	 * Leaves message null and error 0 until the creator fills them from a parcel.
	 */
	public BtcDisposeLeaseResponseFailure()
	{
	}

	public BtcDisposeLeaseResponseFailure(int error, String message)
	{
		this.error = error;
		this.message = message;
	}

}
