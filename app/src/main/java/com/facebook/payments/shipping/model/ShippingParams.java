/*
 * The parameters of a shipping address form, handed to the form's activity in an intent extra and
 * kept in parcels (ShippingPickerScreenConfig), so they are Parcelable.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcelable;

public interface ShippingParams extends Parcelable {
}
