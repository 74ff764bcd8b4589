/*
 * Presents a stored-value account as a wallet payment method, keeping its own display name and
 * passing id, balance and describeContents through to that account. Its type is always WALLET, and
 * getIcon returns null.
 */
package com.facebook.payments.paymentmethods.model;

import common.PaymentMethodType;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import com.facebook.payments.currency.CurrencyAmount;

public final class WalletPaymentMethod implements PaymentMethodWithBalance {
    public String displayName;
    public StoredValueAccountPaymentMethod storedValueAccount;

    /**
     * storedValueAccount must be set before this, getId or getBalance is called, since each of
     * them dereferences it.
     */
    @Override
    public int describeContents() {
        return this.storedValueAccount.describeContents();
    }

    @Override
    public String getId() {
        return this.storedValueAccount.id;
    }

    @Override
    public PaymentMethodType getType() {
        return PaymentMethodType.WALLET;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The account is written first, then the name, and a reader must use the same order.
        parcel.writeParcelable(this.storedValueAccount, 0);
        parcel.writeString(this.displayName);
    }

    @Override
    public String getDisplayName(Resources resources) {
        return this.displayName;
    }

    @Override
    public Drawable getIcon(Context context) {
        return null;
    }

    @Override
    public CurrencyAmount getBalance() {
        return this.storedValueAccount.balance;
    }
}
