/*
 * Success reply for unregistering an app; it declares no fields, so only its type is parcelled.
 */
package com.meta.wearable.acdc;


import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;

public class AppUnregistrationResponseSuccess extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(AppUnregistrationResponseSuccess.class);

}
