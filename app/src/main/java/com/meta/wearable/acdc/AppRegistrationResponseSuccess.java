/*
 * Parcel returned on successful app registration, carrying a manifest file descriptor and an
 * authority public key, both marshalled by field number.
 */
package com.meta.wearable.acdc;


import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppRegistrationResponseSuccess extends AutoSafeParcelable
{
	public static final Parcelable.Creator CREATOR = new AutoSafeParcelable.AutoCreator(AppRegistrationResponseSuccess.class);

	@SafeParcelable.Field(1)
	public ParcelFileDescriptor manifestPfd;

	@SafeParcelable.Field(2)
	public byte[] authorityPublicKey;

	public AppRegistrationResponseSuccess()
	{
	}

	public AppRegistrationResponseSuccess(ParcelFileDescriptor manifestPfd, byte[] authorityPublicKey)
	{
		this.manifestPfd = manifestPfd;
		// Copies the key so later changes to the caller's array do not reach this object; a null
		// key throws NullPointerException here.
		this.authorityPublicKey = authorityPublicKey.clone();
	}

}
