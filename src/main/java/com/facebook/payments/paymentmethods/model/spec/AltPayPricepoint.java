/*
 * Describes one priced option with an amount, optional text fields, a default flag and two item
 * lists, and flattens it into a Parcel. writeToParcel sets a field order that any reader must
 * follow exactly. equals and hashCode cover the same ten fields, so equal instances hash the same.
 */
package com.facebook.payments.paymentmethods.model.spec;

import app.messaging.AppHelpers;
import app.messaging.CreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.MessagingUtils2;
import app.messaging.ArgChecks;
import common.ParcelHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AltPayPricepoint implements Parcelable {
    public static final Creator CREATOR = CreatorFactory.createCreator(51);
    public CurrencyAmount amount;
    public ImmutableList breakdown;
    public String description;
    public ImmutableList extraItems;
    public String footer;
    public boolean isDefault;
    public String label;
    public String id;
    public String imageUrl;
    public String subtitle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is id, label, amount, description, breakdown, subtitle, imageUrl, isDefault,
        // extraItems, footer. Changing it puts anything that reads this parcel out of step.
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.amount, i);
        // A null description is written as a single 0 int. A non-null one goes through
        // AppHelpers.writeNullableString instead.
        if (this.description == null) {
            parcel.writeInt(0);
        } else {
            AppHelpers.writeNullableString(parcel, this.description);
        }
        // The returned iterator walks breakdown, and ParcelHelpers.writeNext writes each element
        // in list order. extraItems below follows the same pattern.
        Iterator iterator = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.breakdown);
        while (iterator.hasNext()) {
            ParcelHelpers.writeNext(parcel, iterator);
        }
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        // The boolean is stored as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(this.isDefault ? 1 : 0);
        Iterator extraItemsIterator = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.extraItems);
        while (extraItemsIterator.hasNext()) {
            ParcelHelpers.writeNext(parcel, extraItemsIterator);
        }
        parcel.writeString(this.footer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AltPayPricepoint)) {
            return false;
        }
        // Every field must match. isDefault is compared as a primitive, and the other nine fields
        // go through Preconditions2.areEqual.
        if (!(Preconditions2.areEqual(this.id, ((AltPayPricepoint) obj).id) && Preconditions2.areEqual(this.label, ((AltPayPricepoint) obj).label) && Preconditions2.areEqual(this.amount, ((AltPayPricepoint) obj).amount) && Preconditions2.areEqual(this.description, ((AltPayPricepoint) obj).description) && Preconditions2.areEqual(this.breakdown, ((AltPayPricepoint) obj).breakdown) && Preconditions2.areEqual(this.subtitle, ((AltPayPricepoint) obj).subtitle) && Preconditions2.areEqual(this.imageUrl, ((AltPayPricepoint) obj).imageUrl) && this.isDefault == ((AltPayPricepoint) obj).isDefault && Preconditions2.areEqual(this.extraItems, ((AltPayPricepoint) obj).extraItems) && Preconditions2.areEqual(this.footer, ((AltPayPricepoint) obj).footer))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is folded starting from id and ending with footer, with isDefault mixed in
        // right after imageUrl. Keep this chain in step with equals when adding fields.
        return ArgChecks.combineHash(this.footer, ArgChecks.combineHash(this.extraItems, ArgChecks.combineBoolean(ArgChecks.combineHash(this.imageUrl, ArgChecks.combineHash(this.subtitle, ArgChecks.combineHash(this.breakdown, ArgChecks.combineHash(this.description, ArgChecks.combineHash(this.amount, ArgChecks.combineHash(this.label, ArgChecks.hash(this.id))))))), this.isDefault)));
    }
}
