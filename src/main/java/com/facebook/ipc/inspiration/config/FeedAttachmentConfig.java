/*
 * Holds two strings and two flags as a value object that can travel as JSON through the paired
 * serializer and deserializer, or between Android components as a Parcelable. The deserializer
 * builds instances with the four-argument constructor. equals, hashCode and toString all read the
 * same four public fields, and writeToParcel flattens them in a fixed order.
 */
package com.facebook.ipc.inspiration.config;

import app.messaging.ArgChecks;
import app.messaging.CollectionFactory;
import app.messaging.EventMatcher;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelableCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import redex.$StoreFenceHelper;

@JsonDeserialize(using = FeedAttachmentConfig$Deserializer.class)
@JsonSerialize(using = FeedAttachmentConfig$Serializer.class)
public final class FeedAttachmentConfig implements Parcelable {
    public static final Creator CREATOR = ParcelableCreators.get(78);
    public String challengeId;
    public String challengePrompt;
    public boolean isPostLevelMusicEnabled;
    public boolean tempFieldReplaceMe;

    public FeedAttachmentConfig(String challengeId, String challengePrompt, boolean isPostLevelMusicEnabled, boolean tempFieldReplaceMe) {
        this.challengeId = challengeId;
        this.challengePrompt = challengePrompt;
        this.isPostLevelMusicEnabled = isPostLevelMusicEnabled;
        this.tempFieldReplaceMe = tempFieldReplaceMe;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both strings null and both flags false; the public fields can be assigned afterwards.
     */
    public FeedAttachmentConfig() {}

    /**
     * Returning 0 tells Android the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when all four fields match; the strings are compared through
     * Preconditions2.areEqual and the flags with ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedAttachmentConfig)) {
            return false;
        }
        FeedAttachmentConfig feedAttachmentConfig = (FeedAttachmentConfig) other;
        if (Preconditions2.areEqual(this.challengeId, feedAttachmentConfig.challengeId) && Preconditions2.areEqual(this.challengePrompt, feedAttachmentConfig.challengePrompt) && this.isPostLevelMusicEnabled == feedAttachmentConfig.isPostLevelMusicEnabled && this.tempFieldReplaceMe == feedAttachmentConfig.tempFieldReplaceMe) {
            return true;
        }
        return false;
    }

    /**
     * Hashes challengeId first, then folds in challengePrompt and each flag in turn; any field
     * added to equals must also be folded in here so that equal objects keep equal hashes.
     */
    public int hashCode() {
        return ArgChecks.combineBoolean(ArgChecks.combineBoolean(ArgChecks.combineString(this.challengePrompt, ArgChecks.hashOrZero(this.challengeId)), this.isPostLevelMusicEnabled), this.tempFieldReplaceMe);
    }

    public String toString() {
        StringBuilder newStringBuilder = CollectionFactory.newStringBuilder("FeedAttachmentConfig{challengeId=");
        newStringBuilder.append(this.challengeId);
        newStringBuilder.append(", challengePrompt=").append(this.challengePrompt);
        newStringBuilder.append(", isPostLevelMusicEnabled=").append(this.isPostLevelMusicEnabled);
        newStringBuilder.append(", tempFieldReplaceMe=");
        return EventMatcher.finish(newStringBuilder, this.tempFieldReplaceMe);
    }

    /**
     * Writes challengeId, challengePrompt, isPostLevelMusicEnabled and tempFieldReplaceMe in that
     * order, each flag as 1 or 0; whatever reads the parcel must consume values in exactly this
     * order, or later fields are read from the wrong position.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        MessagingUtils2.writeNullableString(parcel, this.challengeId);
        MessagingUtils2.writeNullableString(parcel, this.challengePrompt);
        parcel.writeInt(this.isPostLevelMusicEnabled ? 1 : 0);
        parcel.writeInt(this.tempFieldReplaceMe ? 1 : 0);
    }
}
