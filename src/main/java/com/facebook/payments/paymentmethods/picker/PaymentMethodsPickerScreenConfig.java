/*
 * Configuration for a payment method picker screen: shared picker settings, a list of items, a
 * title, a subtitle and an isSelectable flag, flattened into a Parcel.
 */
package com.facebook.payments.paymentmethods.picker;

import app.messaging.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenConfig;
import com.google.common.collect.ImmutableList;

public final class PaymentMethodsPickerScreenConfig implements PickerScreenConfig {
    public static final Creator CREATOR = CreatorFactory.createCreator(54);
    public PickerScreenCommonConfig commonConfig;
    public ImmutableList items;
    public String subtitle;
    public String title;
    public boolean isSelectable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written as commonConfig, items, isSelectable as 1 or 0, title, then subtitle,
        // and a reader must use the same order.
        parcel.writeParcelable(this.commonConfig, i);
        parcel.writeList(this.items);
        parcel.writeInt(this.isSelectable ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    /**
     * Returns the stored commonConfig as is, so it is null if it was never set.
     */
    @Override
    public PickerScreenCommonConfig getCommonConfig() {
        return this.commonConfig;
    }
}
