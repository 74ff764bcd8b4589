/*
 * Parcel reporting a failed WiFi lease disposal as an error code and a message, fields 1 and 2.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class WiFiLeaseDisposeResponseFailure extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(WiFiLeaseDisposeResponseFailure.class);

	@SafeParcelable.Field(1)
	public int error;

	@SafeParcelable.Field(2)
	public String message;

	/**
	 * For instances built by the creator, message defaults to empty and error to 0.
	 */
	public WiFiLeaseDisposeResponseFailure()
	{
		this.message = "";
	}

	public WiFiLeaseDisposeResponseFailure(int error, String message)
	{
		this.error = error;
		this.message = message;
	}

}
