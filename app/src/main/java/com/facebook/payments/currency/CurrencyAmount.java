/*
 * An amount of money in one currency (an ISO code such as "USD"), passed between payment screens
 * as a Parcelable; amounts compare by their value.
 */
package com.facebook.payments.currency;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public final class CurrencyAmount implements Parcelable, Comparable<CurrencyAmount> {
    public static final Parcelable.Creator<CurrencyAmount> CREATOR = new Parcelable.Creator<CurrencyAmount>() {
        @Override
        public CurrencyAmount createFromParcel(Parcel parcel) {
            return new CurrencyAmount(parcel.readString(), new BigDecimal(parcel.readString()));
        }

        @Override
        public CurrencyAmount[] newArray(int size) {
            return new CurrencyAmount[size];
        }
    };

    public final String currency;
    public final BigDecimal amount;

    public CurrencyAmount(String currency, BigDecimal amount) {
        this.currency = currency;
        this.amount = amount;
    }

    @Override
    public int compareTo(CurrencyAmount other) {
        return this.amount.compareTo(other.amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.currency);
        parcel.writeString(this.amount.toString());
    }
}
