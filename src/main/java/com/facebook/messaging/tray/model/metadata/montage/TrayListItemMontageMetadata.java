/*
 * Wraps a MontageBucketPreview as tray list item metadata, giving it value equality, hashing, a
 * string form and Parcelable support. The preview is checked and fixed at construction, and each
 * method delegates to it. Two metadata objects are therefore equal exactly when their previews
 * are.
 */
package com.facebook.messaging.tray.model.metadata.montage;

import app.messaging.MetadataKey;
import app.messaging.MessagingUtils2;
import app.messaging.MultiTypeCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.montage.model.MontageBucketPreview;

public final class TrayListItemMontageMetadata extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = new MultiTypeCreator(13);
    public static final MetadataKey classTag = new MetadataKey(TrayListItemMontageMetadata.class, null);
    public final MontageBucketPreview preview;

    public TrayListItemMontageMetadata(MontageBucketPreview montageBucketPreview) {
        super(0);
        // The check on the first parameter runs before the preview is stored in the final field.
        Preconditions2.checkParameterNotNull(montageBucketPreview, 0);
        this.preview = montageBucketPreview;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrayListItemMontageMetadata) && Preconditions2.areEqual(this.preview, ((TrayListItemMontageMetadata) obj).preview);
        }
        return true;
    }

    public int hashCode() {
        // Uses the preview's hash so it agrees with equals, which compares previews only.
        return this.preview.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("TrayListItemMontageMetadata(montageThreadInfo=", this.preview);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Nests the preview as a Parcelable with the caller's flags, so the creator reads it back
        // from this single slot.
        parcel.writeParcelable(this.preview, i);
    }
}
