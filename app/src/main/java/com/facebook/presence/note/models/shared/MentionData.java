/*
 * Holds one mention: the mentioned user's id as a string, the text shown for it and its character
 * offset. It also holds the text's length and the id as a long, both derived in the three-argument
 * constructor. Equality, hashing and parceling use only the string id, the text and the offset.
 */
package com.facebook.presence.note.models.shared;

import app.messaging.ProviderFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ParcelableCreators;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MentionData extends DataClassSuper implements Parcelable {
    public static final MentionData$Companion Companion = new MentionData$Companion(0);
    public static final Parcelable.Creator CREATOR = ParcelableCreators.get(81);
    public String userIdString;
    public String mentionedText;
    public int offset;
    public long length;
    public long userId;

    public MentionData() {
        super(0);
    }

    /**
     * Derives length from the mentioned text, so text of 5 characters gives length 5, and converts
     * the string id into userId. Both stay in step with the stored strings only as long as those
     * public fields are not reassigned later.
     */
    public MentionData(String str, String str2, int i) {
        Preconditions2.requireNotNull(str);
        Preconditions2.requireNonNullValue(str2);
        super(0);
        this.userIdString = str;
        this.mentionedText = str2;
        this.offset = i;
        this.length = str2.length();
        this.userId = ProviderFactory.userIdAsLong(str);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MentionData) && Preconditions2.areEqual(this.userIdString, ((MentionData) other).userIdString) && Preconditions2.areEqual(this.mentionedText, ((MentionData) other).mentionedText) && this.offset == ((MentionData) other).offset;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the string id's hash into the text's hash and adds the offset, so the hash changes
        // with the same three fields that equals compares.
        return this.offset + StringFormatter3.hashStringWith(this.mentionedText, CoroutineUtils.stringHash(this.userIdString));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNotNull(parcel);
        // Writes only the string id, the text and the offset, in that order; length and userId are
        // not written.
        parcel.writeString(this.userIdString);
        parcel.writeString(this.mentionedText);
        parcel.writeInt(this.offset);
    }
}
