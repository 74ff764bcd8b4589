/*
 * Carries the set of ScoreReason values behind a tray item's ranking, as metadata that can be
 * compared, hashed, printed and parcelled. The set is checked and kept by reference in a final
 * field. Equality and hashing follow the set's own, so the order of elements does not matter.
 * writeToParcel walks the set through an iterator returned by a helper and writes each reason in
 * the set's iteration order.
 */
package com.facebook.messaging.tray.model.metadata.rankingreasons;

import app.messaging.MetadataKey;
import app.messaging.MessagingUtils2;
import app.messaging.MultiTypeCreator;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ScoreReason;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Set;

public final class TrayListItemRankingReasonsMetadata extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = new MultiTypeCreator(16);
    public static final MetadataKey classTag = new MetadataKey(TrayListItemRankingReasonsMetadata.class, null);
    public final Set reasons;

    @NeverInline
    public TrayListItemRankingReasonsMetadata(Set set) {
        super(0);
        Preconditions2.checkParameterNotNull(set, 0);
        // Keeps the caller's set itself, so later changes to that set show up in equals, hashCode
        // and the parcelled output.
        this.reasons = set;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrayListItemRankingReasonsMetadata) && Preconditions2.areEqual(this.reasons, ((TrayListItemRankingReasonsMetadata) obj).reasons);
        }
        return true;
    }

    public int hashCode() {
        return this.reasons.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("TrayListItemRankingReasonsMetadata(reasons=", this.reasons);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The helper takes the parcel and the set and returns an iterator over the reasons; a set
        // of three reasons gives three writeItem calls below.
        Iterator it = MessagingUtils2.writeSetSizeAndIterate(parcel, this.reasons);
        while (it.hasNext()) {
            // Each element is cast to ScoreReason, so the set must hold only ScoreReason values or
            // the cast fails partway through writing.
            ProviderFactory.writeItem(parcel, (ScoreReason) it.next());
        }
    }
}
