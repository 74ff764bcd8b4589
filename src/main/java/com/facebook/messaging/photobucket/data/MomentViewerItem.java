/*
 * Parcelable value type for one entry in the moment viewer, holding a required label and image URL
 * plus an optional subtitle and item id. equals, hashCode and writeToParcel all use the same four
 * fields in the same order.
 */
package com.facebook.messaging.photobucket.data;

import app.messaging.CoroutineUtils;
import app.messaging.IndexedParcelCreator;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MomentViewerItem extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(94);
    public final String imageUrl;
    public final String itemId;
    public final String label;
    public final String subtitle;

    /**
     * Arguments map in order to label, imageUrl, subtitle and itemId; only the first two are
     * null-checked.
     */
    public MomentViewerItem(String str, String str2, String str3, String str4) {
        super(0);
        Preconditions2.checkFirstArgNotNull(str);
        this.label = str;
        Preconditions2.checkSecondArgNotNull(str2);
        this.imageUrl = str2;
        this.subtitle = str3;
        this.itemId = str4;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        MomentViewerItem momentViewerItem;
        if (this != obj) {
            // Identity returns true at once; otherwise all four fields must be equal under
            // Preconditions2.areEqual.
            if (!(obj instanceof MomentViewerItem) || !Preconditions2.areEqual(this.label, (momentViewerItem = (MomentViewerItem) obj).label) || !Preconditions2.areEqual(this.imageUrl, momentViewerItem.imageUrl) || !Preconditions2.areEqual(this.subtitle, momentViewerItem.subtitle) || !Preconditions2.areEqual(this.itemId, momentViewerItem.itemId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The label seeds the hash and imageUrl is accumulated onto it; subtitle and itemId are
        // then added in turn, with a multiply by 31 between them.
        return ((StringFormatter3.accumulateHash(this.imageUrl, CoroutineUtils.seedHash(this.label)) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31) + MessagingHelpers2.safeHash(this.itemId);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkFirstArgNotNull(parcel);
        // Writes four strings in field order label, imageUrl, subtitle, itemId, with no null
        // markers, so null subtitle or itemId values go straight to writeString.
        parcel.writeString(this.label);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.itemId);
    }
}
