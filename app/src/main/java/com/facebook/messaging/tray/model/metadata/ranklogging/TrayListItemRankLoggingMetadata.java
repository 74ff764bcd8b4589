/*
 * Wraps one RankingLoggingItem as tray item metadata so it can be compared, hashed, printed and
 * passed through a Parcel. The constructor checks the item before storing it in a final field.
 * Every other method delegates to that item: equality and the hash follow the item's own, and
 * writeToParcel nests the item as a Parcelable.
 */
package com.facebook.messaging.tray.model.metadata.ranklogging;

import app.messaging.MetadataKey;
import app.messaging.IndexedCreator;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;

public final class TrayListItemRankLoggingMetadata extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = new IndexedCreator(25);
    public static final MetadataKey classTag = new MetadataKey(TrayListItemRankLoggingMetadata.class, null);
    public final RankingLoggingItem rankLoggingItem;

    public TrayListItemRankLoggingMetadata(RankingLoggingItem rankingLoggingItem) {
        super(0);
        // The 0 names the first constructor parameter in the check, which runs before the item
        // reaches the final field.
        Preconditions2.checkParameterNotNull(rankingLoggingItem, 0);
        this.rankLoggingItem = rankingLoggingItem;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrayListItemRankLoggingMetadata) && Preconditions2.areEqual(this.rankLoggingItem, ((TrayListItemRankLoggingMetadata) obj).rankLoggingItem);
        }
        return true;
    }

    public int hashCode() {
        // Taking the hash from the item keeps two objects that are equal by their items hashing
        // alike, so hash-based collections stay consistent with equals.
        return this.rankLoggingItem.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("TrayListItemRankLoggingMetadata(rankLoggingItem=", this.rankLoggingItem);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Passes the caller's flags on unchanged, so the item's own writeToParcel decides how it
        // is flattened.
        parcel.writeParcelable(this.rankLoggingItem, i);
    }
}
