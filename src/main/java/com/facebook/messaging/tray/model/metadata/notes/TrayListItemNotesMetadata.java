/*
 * Wraps a Note as tray list item metadata with value semantics and Parcelable support. The note is
 * checked once and stored in a final field. equals, hashCode, toString and writeToParcel all
 * delegate to it, so two instances match exactly when their notes do.
 */
package com.facebook.messaging.tray.model.metadata.notes;

import app.messaging.MetadataKey;
import app.messaging.MessagingUtils2;
import app.messaging.MultiTypeCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.Note;

import dalvik.annotation.optimization.NeverInline;

public final class TrayListItemNotesMetadata extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = new MultiTypeCreator(15);
    public static final MetadataKey classTag = new MetadataKey(TrayListItemNotesMetadata.class, null);
    public final Note note;

    @NeverInline
    public TrayListItemNotesMetadata(Note note) {
        super(0);
        // The 0 names the first constructor parameter in the check, which runs before the note is
        // stored.
        Preconditions2.checkParameterNotNull(note, 0);
        this.note = note;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrayListItemNotesMetadata) && Preconditions2.areEqual(this.note, ((TrayListItemNotesMetadata) obj).note);
        }
        return true;
    }

    public int hashCode() {
        // The hash comes from the note alone, matching equals, which compares only notes.
        return this.note.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("TrayListItemNotesMetadata(note=", this.note);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Writes the note as a nested Parcelable, so the reader gets one parcelable slot for it.
        parcel.writeParcelable(this.note, i);
    }
}
