/*
 * Parcelable holder for four fixed int margins of a bottom sheet. Both the constructor and the
 * parcel use the order top, bottom, start, end, unlike the clockwise top, end, bottom, start, so
 * callers and the CREATOR's reader have to keep to that order.
 */
package com.meta.foa.cds;

import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CdsOpenScreenConfig$BottomSheetMargins implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator2(51);
    public final int bottom;
    public final int end;
    public final int start;
    public final int top;

    public CdsOpenScreenConfig$BottomSheetMargins(int i, int i2, int i3, int i4) {
        this.top = i;
        this.bottom = i2;
        this.start = i3;
        this.end = i4;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeInt(this.top);
        parcel.writeInt(this.bottom);
        parcel.writeInt(this.start);
        parcel.writeInt(this.end);
    }
}
