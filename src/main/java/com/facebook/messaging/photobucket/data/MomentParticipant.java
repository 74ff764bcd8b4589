/*
 * Parcelable value type for one person in a moment, holding a user id, a display name, an optional
 * avatar URL, an optional integer source code and an active flag. hashCode and writeToParcel both
 * turn the source code into a name: 1 becomes VIA_LINK, 2 becomes FROM_THREAD, and any other value
 * becomes DIRECTLY_ADDED.
 */
package com.facebook.messaging.photobucket.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.IndexedParcelCreator;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MomentParticipant extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(93);
    public final String avatarUrl;
    public final String displayName;
    public final boolean isActive;
    /**
     * Nullable code for how the participant joined; it is the first constructor argument even
     * though it is declared fourth.
     */
    public final Integer source;
    public final String userId;

    public MomentParticipant(Integer num, String str, String str2, String str3, boolean z) {
        super(0);
        // userId and displayName are null-checked; avatarUrl and source may be null.
        Preconditions2.checkFirstArgNotNull(str);
        this.userId = str;
        Preconditions2.checkSecondArgNotNull(str2);
        this.displayName = str2;
        this.avatarUrl = str3;
        this.source = num;
        this.isActive = z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        MomentParticipant momentParticipant;
        if (this != obj) {
            // source is compared with != on Integer objects rather than by value.
            if (!(obj instanceof MomentParticipant) || !Preconditions2.areEqual(this.userId, (momentParticipant = (MomentParticipant) obj).userId) || !Preconditions2.areEqual(this.displayName, momentParticipant.displayName) || !Preconditions2.areEqual(this.avatarUrl, momentParticipant.avatarUrl) || this.source != momentParticipant.source || this.isActive != momentParticipant.isActive) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = StringFormatter3.accumulateHash(this.displayName, CoroutineUtils.seedHash(this.userId));
        // The source hashes as its name's hash plus its value.
        int sourceHash = 0;
        if (this.source != null) {
            int intValue = this.source.intValue();
            // For example, source 2 hashes as "FROM_THREAD".hashCode() + 2, and source 5 hashes as
            // "DIRECTLY_ADDED".hashCode() + 5. A null source contributes 0.
            sourceHash = (intValue != 1 ? intValue != 2 ? "DIRECTLY_ADDED" : "FROM_THREAD" : "VIA_LINK").hashCode() + intValue;
        }
        // avatarUrl is added to the running hash of userId and displayName, then sourceHash, with
        // a multiply by 31 after each, and isActive comes last.
        return BooleanHashHelper.addBooleanHash(this.isActive, ((((MiscUtils.hashCodeOrZero(this.avatarUrl) + hash) * 31) + sourceHash) * 31));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkArgNotNull(parcel, 0);
        parcel.writeString(this.userId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.avatarUrl);
        // A presence flag comes before the source: 0 means null and nothing follows, while 1 is
        // followed by the source's name rather than its number. For example, source 1 writes 1 and
        // then "VIA_LINK".
        if (this.source == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            int intValue = this.source.intValue();
            parcel.writeString(intValue != 1 ? intValue != 2 ? "DIRECTLY_ADDED" : "FROM_THREAD" : "VIA_LINK");
        }
        // isActive is written as int 1 or 0 after the source block.
        parcel.writeInt(this.isActive ? 1 : 0);
    }
}
