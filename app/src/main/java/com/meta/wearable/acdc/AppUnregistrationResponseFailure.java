/*
 * Parcel reporting a failed app unregistration as an error code and a message under field numbers
 * 1 and 2.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppUnregistrationResponseFailure extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(AppUnregistrationResponseFailure.class);

	@SafeParcelable.Field(1)
	public int error;

	@SafeParcelable.Field(2)
	public String message;

	/**
	 * Only message gets a default here; error stays 0 from Java's field initialisation.
	 */
	public AppUnregistrationResponseFailure()
	{
		this.message = "";
	}

	public AppUnregistrationResponseFailure(int error, String message)
	{
		this.error = error;
		this.message = message;
	}

}
