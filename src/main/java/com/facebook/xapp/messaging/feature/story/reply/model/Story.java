/*
 * A mutable Parcelable model of a story used in story replies: id, caption, visibility, URL,
 * photo, timestamp and sender name. Every one of the seven fields takes part in both equals and
 * hashCode. writeToParcel sets the order that the CREATOR must follow when it reads the story
 * back.
 */
package com.facebook.xapp.messaging.feature.story.reply.model;

import app.ParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.StringConcat;
import app.messaging.CoroutineErrors;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.MessagingHelpers2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

public final class Story extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator.forIndex(82);

    /**
     * All fields start null or false after the no-arg constructor and are assigned directly
     * afterwards.
     */
    public String caption;

    public Long timestamp;

    public String url;

    public Photo photo;

    public String senderName;
    public boolean isVisible;

    public String storyId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Story)) {
            return false;
        }

        Story otherStory = (Story)other;
        // A mix of helper-based comparisons for objects and == for the isVisible boolean; the
        // first mismatch ends the check.
        boolean equals = Preconditions2.areEqual(this.storyId, otherStory.storyId) && 
        Preconditions2.areEqual(this.caption, otherStory.caption) && 
        this.isVisible == otherStory.isVisible && 
        Preconditions2.areEqual(this.url, otherStory.url) && 
        Preconditions2.areEqual(this.photo, otherStory.photo) && 
        Preconditions2.areEqual(this.timestamp, otherStory.timestamp) && 
        Preconditions2.areEqual(this.senderName, otherStory.senderName);

        if (!equals) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step folds the next field into the running value, in the same field order that
        // equals and writeToParcel use.
        int hash = CoroutineErrors.hashString(this.storyId);
        int result = StringConcat.hashStringWithSeed(this.caption, hash);

        result = BooleanHashHelper.hashBooleanWithSeed(this.isVisible, result);
        result += MiscUtils.hashCodeOrZero(this.url);
        result = result * 31 + StringConcat.hashOfObject(this.photo);
        result = result * 31 + StringConcat.hashOfObject(this.timestamp);
        result = result * 31 + MessagingHelpers2.safeHash(this.senderName);

        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.requireNonNullAt(dest, 0);
        dest.writeString(this.storyId);
        dest.writeString(this.caption);
        dest.writeInt(this.isVisible ? 1 : 0);
        dest.writeString(this.url);
        // The photo is nested using the caller's flags, so the same write flags pass down to it.
        dest.writeParcelable(this.photo, flags);
        Long timestamp = this.timestamp;
        // A null timestamp writes only the 0 flag; for example, a present timestamp writes 1
        // followed by the long, which takes 8 bytes, and the reader must check the flag before
        // reading a long.
        int hasTimestamp = timestamp == null ? 0 : 1;
        dest.writeInt(hasTimestamp);
        if (hasTimestamp != 0) {
            dest.writeLong(timestamp.longValue());
        }
        dest.writeString(this.senderName);

    }

    /**
     * Builds an empty story; nothing is validated, because every field is filled in later.
     */
    public Story() {
        super(0);
    }
}
