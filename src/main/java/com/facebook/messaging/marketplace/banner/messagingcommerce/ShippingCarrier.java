/*
 * Parcelable value for a shipping carrier with a name and an id, compared and hashed on both
 * fields; the fragment above reads a list of these from its arguments.
 */
package com.facebook.messaging.marketplace.banner.messagingcommerce;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.MultiTypeParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShippingCarrier implements Parcelable {
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator.of(20);

    public String carrierName;
    public String carrierId;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The id is written as an int flag followed by the string only when present: a null id writes
     * just 0, a value writes 1 and then the string. The name goes through a helper.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        MessagingUtils2.writeNullableString(parcel, this.carrierName);
        String str = this.carrierId;
        if (str == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(str);
        }
    }

    /**
     * The same reference is equal; anything that is not a ShippingCarrier, null included, is
     * unequal; otherwise name and id must both match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShippingCarrier)) {
                return false;
            }

            ShippingCarrier other = (ShippingCarrier) obj;
            if (!Preconditions2.areEqual(this.carrierName, other.carrierName)
                    || !Preconditions2.areEqual(this.carrierId, other.carrierId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash is combined with the id, so two carriers that are equal by both fields
        // hash alike.
        int result = ArgChecks.hashOf(this.carrierName);
        return ArgChecks.combineHash(this.carrierId, result);
    }
}
