/*
 * A view that WalletPaymentMethod implements. It holds only the methods that the implementer marks
 * @Override.
 */
package com.facebook.payments.paymentmethods.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import com.facebook.payments.currency.CurrencyAmount;
import common.PaymentMethodType;

public interface PaymentMethodWithBalance {
    int describeContents();

    String getId();

    PaymentMethodType getType();

    void writeToParcel(Parcel parcel, int i);

    String getDisplayName(Resources resources);

    Drawable getIcon(Context context);

    CurrencyAmount getBalance();
}
