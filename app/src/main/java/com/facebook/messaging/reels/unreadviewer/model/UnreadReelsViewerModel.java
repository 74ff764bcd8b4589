/*
 * Parcelable holder for a list of reels and a flag saying whether more exist; writeToParcel writes
 * the list size, each element, then the flag.
 */
package com.facebook.messaging.reels.unreadviewer.model;

import app.messaging.CreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class UnreadReelsViewerModel extends DataClassSuper implements Parcelable {
    /**
     * Reading back goes through this shared creator, whose read order must match writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(20);
    public final List reels;
    public final boolean hasMore;

    public UnreadReelsViewerModel(List list, boolean z) {
        super(0);
        // A null list is rejected here, so writeToParcel can call size() without a check.
        Preconditions2.checkNotNull(list);
        this.reels = list;
        this.hasMore = z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        List list = this.reels;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to Parcelable, so a list entry of any other type throws
            // ClassCastException partway through the write.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        // The flag is stored as an int, so two reels with hasMore true write 2, reel, reel, then
        // 1.
        parcel.writeInt(this.hasMore ? 1 : 0);
    }
}
