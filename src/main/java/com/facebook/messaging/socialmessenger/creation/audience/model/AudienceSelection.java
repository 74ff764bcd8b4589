/*
 * Immutable value for one audience choice: a type, a list key, a title and subtitle, an optional
 * member count and, for Custom, an optional list of member ids. Type, key, title and subtitle are
 * checked non-null on construction; count and members may be null. Two predicates tell an empty
 * Close Friends audience, where a missing count also counts as empty, apart from an empty Custom
 * audience, where only an explicit zero does. Equality, hashing and parcelling cover all six
 * fields.
 */
package com.facebook.messaging.socialmessenger.creation.audience.model;

import app.messaging.CallbackNotificationFallback;
import app.messaging.CoroutineErrors;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.TraceUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

/**
 * The value an audience choice resolves to: its type, key, display strings, member count and,
 * for custom audiences, the member ids.
 */
public final class AudienceSelection extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = ParcelableCreatorFactory.create(45);
    public final AudienceType type;
    public final String listKey;
    public final String title;
    public final String subtitle;
    public final Integer count;
    public final List members;

    public AudienceSelection(AudienceType audienceType, Integer num, String str, String str2, String str3, List list) {
        TraceUtils.checkFourNotNull(audienceType, str, str2, str3);
        super(0);
        this.type = audienceType;
        this.listKey = str;
        this.title = str2;
        this.subtitle = str3;
        this.count = num;
        this.members = list;
    }

    /**
     * A null count counts as empty here. For example, CLOSE_FRIENDS with count null gives true,
     * and with count 4 gives false.
     */
    public final boolean isCloseFriendsEmpty() {
        return this.type == AudienceType.CLOSE_FRIENDS && (count == null || count.intValue() == 0);
    }

    @NeverInline
    public final boolean isCustomEmpty() {
        // Unlike isCloseFriendsEmpty, an unknown count is not empty: CUSTOM with count null gives
        // false, and with count 0 gives true.
        return this.type == AudienceType.CUSTOM && count != null && count.intValue() == 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean lfEnabled = true;
        if (this != other) {
            lfEnabled = false;
            if (other instanceof AudienceSelection) {
                AudienceSelection selectionVar = (AudienceSelection) other;
                if (this.type == selectionVar.type && Preconditions2.areEqual(listKey, selectionVar.listKey) && Preconditions2.areEqual(title, selectionVar.title)) {
                    if (Preconditions2.areEqual(subtitle, selectionVar.subtitle) && Preconditions2.areEqual(count, selectionVar.count) && Preconditions2.areEqual(members, selectionVar.members)) {
                        return true;
                    }
                }
            }
        }
        return lfEnabled;
    }

    @Override
    public int hashCode() {
        // The fields are chained: the type hash seeds the key hash, which seeds the title, then
        // the subtitle. The count hash is added, the sum is multiplied by 31, and the members hash
        // is added last.
        int iHashEnum = CoroutineErrors.hashEnum(type);
        int iHashWithSeed = StringFormatter3.hashWithSeed(listKey, iHashEnum);
        return ProviderFactory.nullSafeHash(members) + ((StringFormatter3.hashOf(count) + StringFormatter3.hashWithSeed(subtitle, StringFormatter3.hashWithSeed(title, iHashWithSeed))) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i12) {
        Preconditions2.requireNonNull(parcel);
        // This field order is the parcel format: type, key, title, subtitle, count, members. The
        // reading side must follow the same order.
        type.writeToParcel(parcel, i12);
        parcel.writeString(listKey);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        // The count may be null, so it goes through prepareNullableInt together with the parcel
        // instead of being written as a plain int.
        parcel.writeInt(CallbackNotificationFallback.prepareNullableInt(parcel, count));
        parcel.writeStringList(members);
    }
}
