/*
 * Parcelable holder for the GroupPresenceInfo attached to a tray list item. Equality, hashing and
 * the string form all depend on that single field, and the parcel stores it as a nested
 * Parcelable.
 */
package com.facebook.messaging.tray.model.metadata.groupswithactivemembers;

import app.messaging.MetadataKey;
import app.messaging.GroupsMetadataCreator;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.inbox2.activenow.model.GroupPresenceInfo;

public final class TrayListItemGroupsWithActiveMembersMetadata extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GroupsMetadataCreator(53);
    public static final MetadataKey logger = new MetadataKey(TrayListItemGroupsWithActiveMembersMetadata.class, null);
    public GroupPresenceInfo groupPresenceInfo;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal exactly when their presence info values compare equal
            // through Preconditions2.areEqual.
            return (obj instanceof TrayListItemGroupsWithActiveMembersMetadata) && Preconditions2.areEqual(groupPresenceInfo, ((TrayListItemGroupsWithActiveMembersMetadata) obj).groupPresenceInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return groupPresenceInfo.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.wrapToString("TrayListItemGroupsWithActiveMembersMetadata(groupPresenceInfo=", groupPresenceInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkNotNull(parcel);
        // Parcel.writeParcelable writes the object's class name before its contents and forwards
        // the flags, so reading it back needs a class loader that can resolve GroupPresenceInfo.
        parcel.writeParcelable(groupPresenceInfo, flags);
    }

    /**
     * The presence info starts null until it is assigned directly.
     */
    public TrayListItemGroupsWithActiveMembersMetadata() {
        super(0);
    }
}
