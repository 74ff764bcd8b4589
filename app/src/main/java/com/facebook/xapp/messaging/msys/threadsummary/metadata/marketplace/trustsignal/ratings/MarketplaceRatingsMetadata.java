/*
 * Holds a rating and a count for a thread, with field-based equality and hashing and a Parcelable
 * form. The two-argument constructor takes count before rating. writeToParcel writes the rating
 * first as a double and then the count as an int, so readers of the parcel must follow that order
 * rather than the constructor's. The fields are not final, and the no-argument constructor leaves
 * them at 0.0 and 0.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.marketplace.trustsignal.ratings;

import app.messaging.MetadataKey;
import app.messaging.DoubleHasher;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class MarketplaceRatingsMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;
    public double rating;
    public int count;

    static {
        typeToken = new MetadataKey(MarketplaceRatingsMetadata.class, null);
        CREATOR = new ParcelCreatorFactory(23);
    }

    public MarketplaceRatingsMetadata(int count, double rating) {
        super(0);
        this.rating = rating;
        this.count = count;
        // Volatile write acts as a store fence for the fields set above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MarketplaceRatingsMetadata() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MarketplaceRatingsMetadata) {
            MarketplaceRatingsMetadata marketplaceratingsmetadata = (MarketplaceRatingsMetadata)other;
            // Double.compare is used instead of ==, so NaN ratings equal each other and 0.0
            // differs from -0.0.
            if (Double.compare(this.rating, marketplaceratingsmetadata.rating) == 0 && this.count == marketplaceratingsmetadata.count) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        double rating = this.rating;
        // The rating's hash is multiplied by 31 and the count is added; for example, count 4 adds
        // 4 to 31 times the rating hash.
        return this.count + DoubleHasher.hash(rating) * 31;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeDouble(this.rating);
        parcel.writeInt(this.count);
    }

}
