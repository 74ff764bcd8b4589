/*
 * Parcelable holder for a single ProcessedMetadata value attached to a tray list item. Equality,
 * hashing and the string form all depend on that one field, and the parcel carries it as a generic
 * value.
 */
package com.facebook.messaging.tray.model.metadata.aidigest;

import app.messaging.MetadataKey;
import app.messaging.MessagingUtils2;
import app.messaging.MetadataCreator;
import app.messaging.Preconditions2;
import app.messaging.ProcessedMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TrayListItemMetaAiDigestMetadata extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MetadataCreator(20);
    public static final MetadataKey logger = new MetadataKey(TrayListItemMetaAiDigestMetadata.class, null);
    public ProcessedMetadata digestAnTrayPog;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality depends only on the one field, compared through Preconditions2.areEqual.
            return (obj instanceof TrayListItemMetaAiDigestMetadata) && Preconditions2.areEqual(digestAnTrayPog, ((TrayListItemMetaAiDigestMetadata) obj).digestAnTrayPog);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return digestAnTrayPog.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("TrayListItemMetaAiDigestMetadata(digestANTrayPog=", digestAnTrayPog);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkNotNull(parcel);
        // Parcel.writeValue records a type marker ahead of the value, so the value has to be read
        // back with the matching generic read.
        parcel.writeValue(digestAnTrayPog);
    }

    /**
     * The field starts null until it is assigned directly.
     */
    public TrayListItemMetaAiDigestMetadata() {
        super(0);
    }
}
