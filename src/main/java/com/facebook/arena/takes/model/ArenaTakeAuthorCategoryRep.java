/*
 * Holds an author's standing in one category as category, displayName and a double score;
 * ArenaTake nests it behind a presence flag in its parcel.
 */
package com.facebook.arena.takes.model;

import app.messaging.CoroutineUtils;
import app.messaging.DoubleHasher;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ArenaTakeAuthorCategoryRep extends DataClassSuper implements Parcelable {
    public String category;
    public String displayName;
    public double score;
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(17);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // score is compared with Double.compare rather than ==, so NaN counts as equal to NaN
            // and 0.0 differs from -0.0.
            if ((obj instanceof ArenaTakeAuthorCategoryRep) && Preconditions2.areEqual(this.category, ((ArenaTakeAuthorCategoryRep) obj).category) && Preconditions2.areEqual(this.displayName, ((ArenaTakeAuthorCategoryRep) obj).displayName) && Double.compare(this.score, ((ArenaTakeAuthorCategoryRep) obj).score) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The category hash seeds the displayName hash, and the score hash is added last without a
        // multiply by 31. writeToParcel emits the same three fields in the same order.
        return DoubleHasher.hashDouble(this.score) + StringFormatter3.hashWithSeed(this.displayName, CoroutineUtils.hashStringOrZero(this.category));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcel(parcel);
        parcel.writeString(this.category);
        parcel.writeString(this.displayName);
        parcel.writeDouble(this.score);
    }

    public ArenaTakeAuthorCategoryRep() {
        super(0);
    }
}
