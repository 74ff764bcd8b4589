/*
 * Success reply to a Btc lease disposal, carrying a lease id as its single parcelled field.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcDisposeLeaseResponseSuccess extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcDisposeLeaseResponseSuccess.class);

	@SafeParcelable.Field(1)
	public String leaseId;

	/**
	 * leaseId stays null unless the parcel sets it.
	 */
	public BtcDisposeLeaseResponseSuccess()
	{
	}

	public BtcDisposeLeaseResponseSuccess(String leaseId)
	{
		this.leaseId = leaseId;
	}

}
