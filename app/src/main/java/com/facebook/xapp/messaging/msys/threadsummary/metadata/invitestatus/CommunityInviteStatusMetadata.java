/*
 * Records a community invite status code together with an optional invite time, as an immutable
 * value with field-based equality and a Parcelable form. equals and hashCode both cover the int
 * status and the nullable Long time. writeToParcel writes the status first, then a presence marker
 * for the time, then the long when a time is present. The static block builds the MetadataKey from
 * the class literal and the CREATOR factory.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.invitestatus;

import app.messaging.MetadataKey;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class CommunityInviteStatusMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;
    public final int inviteStatus;
    public final Long inviteTime;

    static {
        typeToken = new MetadataKey(CommunityInviteStatusMetadata.class, null);
        CREATOR = new ParcelCreatorFactory(20);
    }

    @NeverInline public CommunityInviteStatusMetadata(int n, Long n2) {
        super(0);
        this.inviteStatus = n;
        this.inviteTime = n2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CommunityInviteStatusMetadata) {
            CommunityInviteStatusMetadata communityinvitestatusmetadata = (CommunityInviteStatusMetadata)other;
            if (this.inviteStatus == communityinvitestatusmetadata.inviteStatus && Preconditions2.areEqual(this.inviteTime, communityinvitestatusmetadata.inviteTime)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n = this.inviteStatus;
        // The status is multiplied by 31 and added to the time's hash; for example, status 2
        // contributes 62. Java int overflow wraps silently.
        return StringFormatter3.hash(this.inviteTime) + n * 31;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkFlags(parcel, 0);
        parcel.writeInt(this.inviteStatus);
        Long inviteTime = this.inviteTime;
        // A null time ends the record after a single 0 int; otherwise a 1 precedes the long. For
        // example, status 3 with time 100 writes ints 3 and 1, then long 100.
        if (inviteTime == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(inviteTime.longValue());
    }

}
