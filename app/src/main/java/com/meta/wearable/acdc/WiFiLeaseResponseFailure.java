/*
 * Parcel reporting a failed WiFi lease as an error code and a message, fields 1 and 2.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class WiFiLeaseResponseFailure extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(WiFiLeaseResponseFailure.class);

	@SafeParcelable.Field(1)
	public int error;

	@SafeParcelable.Field(2)
	public String message;

	/**
	 * The empty message default keeps message non-null after unparcelling; error stays 0.
	 */
	public WiFiLeaseResponseFailure()
	{
		this.message = "";
	}

	public WiFiLeaseResponseFailure(int error, String message)
	{
		this.error = error;
		this.message = message;
	}

}
