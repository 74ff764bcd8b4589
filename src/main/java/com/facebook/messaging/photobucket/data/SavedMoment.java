/*
 * Parcelable value type for a saved moment, holding its link hash, text fields, owner, image list,
 * participant list, three flags and an optional save time. copy builds a new instance that can
 * replace only the summary, description or image list, choosing each by a bit mask. writeToParcel
 * nests each MomentImage and MomentParticipant through their own writeToParcel.
 */
package com.facebook.messaging.photobucket.data;

import app.messaging.AppointmentEventHelper;
import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.IndexedParcelCreator;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StateUtils;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class SavedMoment extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(95);
    public final String caption;
    public final String description;
    public final List images;
    public final boolean isExpired;
    public final boolean isOwner;
    public final boolean isPinned;
    public final String linkHash;
    public final String location;
    public final String ownerName;
    public final List participants;
    public final Long savedTimeMs;
    public final String summary;
    public final String title;

    /**
     * Constructor argument order differs from field order: savedTimeMs comes first, caption and
     * location come before the two lists, and the three booleans come last as isPinned, isExpired,
     * isOwner.
     */
    public SavedMoment(Long l, String str, String str2, String str3, String str4, String str5, String str6, String str7, List list, List list2, boolean z, boolean z2, boolean z3) {
        super(0);
        // linkHash, title, summary and description are checked together; ownerName, caption,
        // location and savedTimeMs may be null.
        MessagingUtils2.checkFourNotNull(str, str2, str3, str4);
        this.linkHash = str;
        this.title = str2;
        this.summary = str3;
        this.description = str4;
        this.ownerName = str5;
        this.images = list;
        this.isPinned = z;
        this.caption = str6;
        this.location = str7;
        this.participants = list2;
        this.isExpired = z2;
        this.isOwner = z3;
        this.savedTimeMs = l;
    }

    /**
     * A set bit keeps the original value and a clear bit takes the argument: bit 4 is for summary,
     * bit 8 for description and bit 32 for images. Every other field is copied unchanged. For
     * example, with i = 40 the summary comes from str, while the description and images are kept
     * from savedMoment.
     */
    public static SavedMoment copy(SavedMoment savedMoment, String str, String str2, List list, int i) {
        String str3 = savedMoment.linkHash;
        String str4 = savedMoment.title;
        // With bit 4 clear, a null str fails the four-string check below.
        String str5 = (i & 4) != 0 ? savedMoment.summary : str;
        String str6 = (i & 8) != 0 ? savedMoment.description : str2;
        String str7 = savedMoment.ownerName;
        List list3 = (i & 32) != 0 ? savedMoment.images : list;
        boolean z2 = savedMoment.isPinned;
        String str8 = savedMoment.caption;
        String str9 = savedMoment.location;
        List list4 = savedMoment.participants;
        boolean z3 = savedMoment.isExpired;
        boolean z4 = savedMoment.isOwner;
        Long l2 = savedMoment.savedTimeMs;
        MessagingUtils2.checkFourNotNull(str3, str4, str5, str6);
        // The chosen image list and the copied participant list are checked after selection, so
        // passing a null list with bit 32 set is accepted.
        Preconditions2.checkNotNullArgument(list3);
        Preconditions2.checkNotNullParameter(list4);
        // Arguments are reordered here to fit the constructor's signature, with savedTimeMs moved
        // first.
        return new SavedMoment(l2, str3, str4, str5, str6, str7, str8, str9, list3, list4, z2, z3, z4);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        SavedMoment savedMoment;
        if (this != obj) {
            // Identity returns true at once; otherwise all thirteen fields must match, with the
            // lists compared through Preconditions2.areEqual and the booleans compared directly.
            if (!(obj instanceof SavedMoment) || !Preconditions2.areEqual(this.linkHash, (savedMoment = (SavedMoment) obj).linkHash) || !Preconditions2.areEqual(this.title, savedMoment.title) || !Preconditions2.areEqual(this.summary, savedMoment.summary) || !Preconditions2.areEqual(this.description, savedMoment.description) || !Preconditions2.areEqual(this.ownerName, savedMoment.ownerName) || !Preconditions2.areEqual(this.images, savedMoment.images) || this.isPinned != savedMoment.isPinned || !Preconditions2.areEqual(this.caption, savedMoment.caption) || !Preconditions2.areEqual(this.location, savedMoment.location) || !Preconditions2.areEqual(this.participants, savedMoment.participants) || this.isExpired != savedMoment.isExpired || this.isOwner != savedMoment.isOwner || !Preconditions2.areEqual(this.savedTimeMs, savedMoment.savedTimeMs)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from linkHash, then accumulates title and summary.
        int hash = StringFormatter3.accumulateHash(this.summary, StringFormatter3.accumulateHash(this.title, CoroutineUtils.seedHash(this.linkHash)));
        // Read from the inside out, the hash continues through description, ownerName, images,
        // isPinned, caption, location, participants, isExpired and isOwner, and savedTimeMs is
        // added last with no multiply after it.
        return BooleanHashHelper.accumulateBooleanHash(this.isOwner, BooleanHashHelper.accumulateBooleanHash(this.isExpired, StringFormatter3.accumulateListHash(this.participants, ((((BooleanHashHelper.accumulateBooleanHash(this.isPinned, StringFormatter3.accumulateListHash(this.images, (StringFormatter3.accumulateHash(this.description, hash) + MiscUtils.hashCodeOrZero(this.ownerName)) * 31)) + MiscUtils.hashCodeOrZero(this.caption)) * 31) + MiscUtils.hashCodeOrZero(this.location)) * 31)))) + ProviderFactory.nullableHash(this.savedTimeMs);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkArgNotNull(parcel, 0);
        parcel.writeString(this.linkHash);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        parcel.writeString(this.description);
        parcel.writeString(this.ownerName);
        // The helper is given the parcel and the image list and returns an iterator over the list.
        // Each element is cast to MomentImage, so a list holding any other type throws
        // ClassCastException here.
        Iterator iterator = AppointmentEventHelper.writeSizeAndIterate(parcel, this.images);
        while (iterator.hasNext()) {
            ((MomentImage) iterator.next()).writeToParcel(parcel, i);
        }
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeString(this.caption);
        parcel.writeString(this.location);
        // Participants follow the same pattern as images, and each element must be a
        // MomentParticipant.
        Iterator iterator2 = AppointmentEventHelper.writeSizeAndIterate(parcel, this.participants);
        while (iterator2.hasNext()) {
            ((MomentParticipant) iterator2.next()).writeToParcel(parcel, i);
        }
        parcel.writeInt(this.isExpired ? 1 : 0);
        parcel.writeInt(this.isOwner ? 1 : 0);
        Long l = this.savedTimeMs;
        // A null save time is written as a single 0 and ends the parcel here.
        if (l == null) {
            parcel.writeInt(0);
            return;
        }
        StateUtils.writeNonNullLong(parcel, l);
    }
}
