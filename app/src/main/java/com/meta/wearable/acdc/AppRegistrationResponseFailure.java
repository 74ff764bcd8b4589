/*
 * Parcel reporting a failed app registration as an integer error code and a message, sent under
 * field numbers 1 and 2.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppRegistrationResponseFailure extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(AppRegistrationResponseFailure.class);

	@SafeParcelable.Field(1)
	public int error;

	@SafeParcelable.Field(2)
	public String message;

	/**
	 * The creator uses this no-argument form when unparcelling, and fields absent from the parcel
	 * keep these defaults.
	 */
	public AppRegistrationResponseFailure()
	{
		this.error = 0;
		this.message = "";
	}

	public AppRegistrationResponseFailure(int error, String message)
	{
		this.error = error;
		this.message = message;
	}

}
