/*
 * Carries display data for a story prompt: the story id, a participant count, attribution user
 * details and a summary line. It follows a value-object pattern in which all six fields take part
 * in equals and hashCode. toString labels the story id for logs, and writeToParcel serializes the
 * fields in a fixed order for Android IPC. CREATOR is the platform hook that rebuilds instances.
 */
package com.meta.metaai.imagine.creation.model;

import app.messaging.BooleanHashHelper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.EventMatcher;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoryPromptMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator2.forKind(66);
    /**
     * With no initializers, the strings default to null, participantCount to 0 and
     * attributionUserIsVerified to false until a caller assigns them.
     */
    public String attributionUserId;
    public String attributionUserProfilePicUri;
    public boolean attributionUserIsVerified;
    public String promptSummaryText;
    public long participantCount;
    public String storyId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoryPromptMetadata) {
                StoryPromptMetadata storyPromptMetadata = (StoryPromptMetadata) obj;
                // String fields go through Preconditions2.areEqual, while the long and the boolean
                // use primitive !=; the first mismatch returns false.
                if (!Preconditions2.areEqual(this.storyId, storyPromptMetadata.storyId) || this.participantCount != storyPromptMetadata.participantCount || !Preconditions2.areEqual(this.attributionUserId, storyPromptMetadata.attributionUserId) || !Preconditions2.areEqual(this.promptSummaryText, storyPromptMetadata.promptSummaryText) || this.attributionUserIsVerified != storyPromptMetadata.attributionUserIsVerified || !Preconditions2.areEqual(this.attributionUserProfilePicUri, storyPromptMetadata.attributionUserProfilePicUri)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built from the inside out. storyId's hash is combined with participantCount,
        // and that result seeds the hash of attributionUserId. promptSummaryText's hash is added,
        // the sum is multiplied by 31 and folded with the verified flag, and the profile picture
        // URI's hash is added last. Changing this order changes every hash value.
        return MessagingHelpers2.safeHash(this.attributionUserProfilePicUri) + BooleanHashHelper.combineBooleanHash(this.attributionUserIsVerified, (StringFormatter3.hashWithSeed(this.attributionUserId, EventMatcher.combineLongHash(this.participantCount, CoroutineUtils.nullSafeHashCode(this.storyId))) + MiscUtils.hashCodeOrZero(this.promptSummaryText)) * 31);
    }

    @Override
    public String toString() {
        String str = this.storyId;
        long j = this.participantCount;
        String str2 = this.attributionUserId;
        String str3 = this.promptSummaryText;
        boolean z = this.attributionUserIsVerified;
        String str4 = this.attributionUserProfilePicUri;
        // storyId is printed under the label id rather than its field name, so log searches must
        // use that label.
        StringBuilder newPromptBuilder = CollectionFactory.newPromptBuilder("StoryPromptMetadata(id=", str);
        newPromptBuilder.append(", participantCount=");
        newPromptBuilder.append(j);
        newPromptBuilder.append(", attributionUserId=");
        newPromptBuilder.append(str2);
        newPromptBuilder.append(", promptSummaryText=");
        newPromptBuilder.append(str3);
        newPromptBuilder.append(", attributionUserIsVerified=");
        newPromptBuilder.append(z);
        return MiscUtils.appendPair(", attributionUserProfilePicUri=", str4, newPromptBuilder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as storyId, count, user id, summary, flag and picture URI; a reader
        // must consume the same types in exactly this order, or every later value shifts.
        Preconditions2.validateParcel(parcel);
        parcel.writeString(this.storyId);
        parcel.writeLong(this.participantCount);
        parcel.writeString(this.attributionUserId);
        parcel.writeString(this.promptSummaryText);
        // The flag travels as int 1 for true and 0 for false, so the reader must turn the int back
        // into a boolean.
        parcel.writeInt(this.attributionUserIsVerified ? 1 : 0);
        parcel.writeString(this.attributionUserProfilePicUri);
    }
}
