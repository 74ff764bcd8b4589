/*
 * Holds the community data for a join sheet: id, name, member count and pending request count. It
 * is Parcelable, so it can travel in a Bundle or Intent. It compares by value over all four
 * fields. Values are written to the Parcel in a fixed order that the CREATOR has to read back in
 * the same order.
 */
package com.facebook.messaging.communitymessaging.invitelink.joinv2.graphqlfetcher;

import app.messaging.MessagingUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class JoinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData extends DataClassSuper implements Parcelable {
    /**
     * The creator comes from MessagingUtils.createPlaceholder, so reading from a Parcel depends on
     * that shared factory.
     */
    public static final Parcelable.Creator CREATOR = MessagingUtils.createPlaceholder(18);
    public int communityId;
    public String communityName;
    public int memberCount;
    public int pendingRequestCount;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Field order here is int, String, int, int. Reordering these writes without changing the
        // reader would shift every value on unparcel.
        Preconditions2.requireNonNull(dest);
        dest.writeInt(this.communityId);
        dest.writeString(this.communityName);
        dest.writeInt(this.memberCount);
        dest.writeInt(this.pendingRequestCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof JoinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData) {
            JoinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData joinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData = (JoinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData) other;
            // communityName is compared with Preconditions2.areEqual, so two null names count as
            // equal; the three ints use ==.
            if (this.communityId == joinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData.communityId && Preconditions2.areEqual(this.communityName, joinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData.communityName) && this.memberCount == joinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData.memberCount && this.pendingRequestCount == joinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData.pendingRequestCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination; a null name adds 0. Example: id 1, null name, 2 members,
        // 3 pending gives ((1*31+0)*31+2)*31+3 = 29856. Large values wrap silently on int
        // overflow.
        return (((((this.communityId * 31) + MiscUtils.hashCodeOrZero(this.communityName)) * 31) + this.memberCount) * 31) + this.pendingRequestCount;
    }

    public JoinSheetCommunityDataGraphQlFetcher$JoinSheetGraphQlCommunityData() {
        super(0);
    }
}
