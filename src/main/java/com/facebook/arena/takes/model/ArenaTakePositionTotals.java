/*
 * Holds two nullable integer counts for a take's positions and makes them comparable, hashable and
 * parcelable. Equality and the hash both use the pair positionCount and totalPositions, so equal
 * objects hash alike.
 */
package com.facebook.arena.takes.model;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StateUtils;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;
import app.messaging.TraceUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ArenaTakePositionTotals extends DataClassSuper implements Parcelable {
    /**
     * Reading is handled by a shared creator chosen by kind code, and it must read in the order
     * writeToParcel writes.
     */
    public static final Creator CREATOR = SwitchingParcelCreator.forKind(20);
    public Integer positionCount;
    public Integer totalPositions;

    public ArenaTakePositionTotals() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArenaTakePositionTotals)) {
            return false;
        }
        ArenaTakePositionTotals arenaTakePositionTotals = (ArenaTakePositionTotals) obj;
        if (Preconditions2.areEqual(this.positionCount, arenaTakePositionTotals.positionCount) && Preconditions2.areEqual(this.totalPositions, arenaTakePositionTotals.totalPositions)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier combination: if positionCount hashes to h1 and
        // totalPositions to h2, the result is h1 * 31 + h2. Null fields go through the null-safe
        // helpers instead of throwing.
        return (StringFormatter3.nullSafeHash(this.positionCount) * 31) + ProviderFactory.nullSafeHash(this.totalPositions);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullAt(parcel, 0);
        TraceUtils.writeNullableInt(parcel, this.positionCount);
        // totalPositions is written with a presence marker: a lone 0 stands for null, and
        // otherwise the helper gets the value with marker 1. A reader must check the marker before
        // reading a value.
        if (this.totalPositions == null) {
            parcel.writeInt(0);
            return;
        }
        StateUtils.writePresentInt(parcel, this.totalPositions, 1);
    }
}
