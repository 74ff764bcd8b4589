/*
 * Carries an UnreadReelsViewerModel as the metadata of a tray list item, with value equality and
 * Parcelable support. The constructor checks nothing and leaves the mutable model field unset, so
 * callers assign it afterwards. equals, hashCode, toString and writeToParcel all read that one
 * field, so two instances match exactly when their models do.
 */
package com.facebook.messaging.tray.model.metadata.unreadreels;

import app.messaging.MetadataKey;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.SwitchCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.reels.unreadviewer.model.UnreadReelsViewerModel;

public final class TrayListItemUnreadReelsMetadata extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = new SwitchCreator(21);
    public static final MetadataKey classTag = new MetadataKey(TrayListItemUnreadReelsMetadata.class, null);
    /**
     * hashCode calls hashCode on this field directly, so it has to be assigned before the object
     * is hashed.
     */
    public UnreadReelsViewerModel unreadReelsViewerModel;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrayListItemUnreadReelsMetadata) && Preconditions2.areEqual(this.unreadReelsViewerModel, ((TrayListItemUnreadReelsMetadata) obj).unreadReelsViewerModel);
        }
        return true;
    }

    public int hashCode() {
        return this.unreadReelsViewerModel.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("TrayListItemUnreadReelsMetadata(unreadReelsViewerModel=", this.unreadReelsViewerModel);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Nests the model as a Parcelable and passes the flags through unchanged.
        parcel.writeParcelable(this.unreadReelsViewerModel, i);
    }

    public TrayListItemUnreadReelsMetadata() {
        super(0);
    }
}
