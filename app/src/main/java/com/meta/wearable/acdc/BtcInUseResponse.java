/*
 * Reply parcel carrying a single integer in-use value as field 1, 0 by default.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcInUseResponse extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(BtcInUseResponse.class);

	@SafeParcelable.Field(1)
	public int inUse;

	public BtcInUseResponse()
	{
		this.inUse = 0;
	}

	/**
	 * Stores the value as given, with no range check.
	 */
	public BtcInUseResponse(int inUse)
	{
		this.inUse = inUse;
	}

}
