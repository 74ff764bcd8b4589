/*
 * Holds one mutable pinned flag for a tray list item and gives it value semantics and Parcelable
 * support. Equality, hashing and the string form all come from that one flag. writeToParcel stores
 * the flag as an int so the shared creator can rebuild it.
 */
package com.facebook.messaging.tray.model.metadata.pinned;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.IndexedCreator;
import app.messaging.Preconditions2;
import app.messaging.Strings2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TrayListItemPinnedMetadata extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = new IndexedCreator(24);
    public static final MetadataKey classTag = new MetadataKey(TrayListItemPinnedMetadata.class, null);
    /**
     * The no-argument constructor leaves this false, so callers set it after construction.
     */
    public boolean isPinned;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrayListItemPinnedMetadata) && this.isPinned == ((TrayListItemPinnedMetadata) obj).isPinned;
        }
        return true;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.isPinned);
    }

    public String toString() {
        return Strings2.concatBooleanAfter("TrayListItemPinnedMetadata(isPinned=", ")", this.isPinned);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Stores the flag as 1 or 0, so true writes 1; the reading side must read one int at this
        // same position.
        parcel.writeInt(this.isPinned ? 1 : 0);
    }

    public TrayListItemPinnedMetadata() {
        super(0);
    }
}
