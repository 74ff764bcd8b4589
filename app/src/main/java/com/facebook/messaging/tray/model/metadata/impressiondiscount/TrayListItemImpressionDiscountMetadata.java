/*
 * Parcelable value holder for a tray list item's impression discount: a double weight plus the
 * item's position before and after the adjustment. Equality, hashing and the string form all cover
 * the same three fields. The parcel writes them in a fixed order, so any reader must consume them
 * in that same order.
 */
package com.facebook.messaging.tray.model.metadata.impressiondiscount;

import app.messaging.CollectionFactory;
import app.messaging.MetadataKey;
import app.messaging.DoubleHasher;
import shared.MetadataCreator;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TrayListItemImpressionDiscountMetadata extends DataClassSuper implements Parcelable {
    /**
     * The numeric argument is passed to the shared creator as given, and that creator is what
     * rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new MetadataCreator(23);
    public static final MetadataKey logger = new MetadataKey(TrayListItemImpressionDiscountMetadata.class, null);
    public double discountWeight;
    public int newPosition;
    public int originalPosition;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare, unlike ==, treats two NaN weights as equal and treats 0.0 and -0.0
            // as different.
            return (obj instanceof TrayListItemImpressionDiscountMetadata) && Double.compare(discountWeight, ((TrayListItemImpressionDiscountMetadata) obj).discountWeight) == 0 && originalPosition == ((TrayListItemImpressionDiscountMetadata) obj).originalPosition && newPosition == ((TrayListItemImpressionDiscountMetadata) obj).newPosition;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. With a weight hash h, original position 2 and new
        // position 5, the result is (h*31+2)*31+5 = 961h+67, and overflow wraps silently.
        return (((DoubleHasher.hash(discountWeight) * 31) + originalPosition) * 31) + newPosition;
    }

    @Override
    public String toString() {
        double discountWeightVal = discountWeight;
        int originalPositionVal = originalPosition;
        int newPositionVal = newPosition;
        StringBuilder sb = CollectionFactory.newStringBuilder("TrayListItemImpressionDiscountMetadata(discountWeight=");
        sb.append(discountWeightVal);
        sb.append(", originalPosition=");
        sb.append(originalPositionVal);
        sb.append(", newPosition=");
        sb.append(newPositionVal);
        return StringFormatter3.toStringClosed(sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeDouble(discountWeight);
        parcel.writeInt(originalPosition);
        parcel.writeInt(newPosition);
    }

    /**
     * Fields start at 0.0 and 0 until they are assigned directly, since they are public and not
     * final.
     */
    public TrayListItemImpressionDiscountMetadata() {
        super(0);
    }
}
