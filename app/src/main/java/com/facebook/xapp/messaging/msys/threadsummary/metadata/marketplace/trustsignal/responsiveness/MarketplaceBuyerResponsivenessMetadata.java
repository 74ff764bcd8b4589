/*
 * Holds a buyer's response rate and response count as thread metadata that can be carried in an
 * Android Parcel. The two-argument constructor sets both fields, and the no-argument one leaves
 * them at 0.0 and 0. equals and hashCode depend on the same two fields, so equal objects hash
 * alike. writeToParcel writes the rate and then the count, and any reader must take them in that
 * order.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.marketplace.trustsignal.responsiveness;

import app.messaging.MetadataKey;
import app.messaging.DoubleHasher;
import shared.MetadataCreator;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class MarketplaceBuyerResponsivenessMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR = new MetadataCreator(24);
    public static final MetadataKey classMeta = new MetadataKey(MarketplaceBuyerResponsivenessMetadata.class, null);

    public double responseRate;
    public int responseCount;

    public MarketplaceBuyerResponsivenessMetadata(int i, double d) {
        super(0);
        this.responseRate = d;
        this.responseCount = i;
        // This volatile write comes after both field stores, so those stores are ordered before it
        // for any thread that later reads the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarketplaceBuyerResponsivenessMetadata) {
                MarketplaceBuyerResponsivenessMetadata marketplaceBuyerResponsivenessMetadata = (MarketplaceBuyerResponsivenessMetadata) obj;
                // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike
                // ==.
                if (Double.compare(this.responseRate, marketplaceBuyerResponsivenessMetadata.responseRate) == 0 && this.responseCount == marketplaceBuyerResponsivenessMetadata.responseCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The rate's hash is multiplied by 31 and the count's hash is added. For a rate hash h and
        // a count of 5 the result is h*31+5.
        return (DoubleHasher.hash(this.responseRate) * 31) + Integer.hashCode(this.responseCount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeDouble(this.responseRate);
        parcel.writeInt(this.responseCount);
    }

    public MarketplaceBuyerResponsivenessMetadata() {
        super(0);
    }
}
