package com.facebook.payments.paymentmethods.model;

import android.content.res.Resources;
import android.os.Parcelable;

/**
 * A payment method that the user can pick: its id, and the name that the pickers and settings rows
 * show for it. Payment methods are passed between screens in parcels.
 */
public interface PaymentMethod extends Parcelable {
    String getId();

    String getDisplayName(Resources resources);
}
