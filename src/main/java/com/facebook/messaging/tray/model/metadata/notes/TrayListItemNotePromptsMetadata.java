/*
 * Holds a NotePrompt as the metadata of a tray list item, making it comparable, hashable,
 * printable and parcelable. The prompt is a mutable field that callers assign after the
 * no-argument constructor runs. Every method reads just that field, so equality and hashing follow
 * the prompt's own.
 */
package com.facebook.messaging.tray.model.metadata.notes;

import app.messaging.MetadataKey;
import app.messaging.MessagingUtils2;
import app.messaging.MultiTypeCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.NotePrompt;

public final class TrayListItemNotePromptsMetadata extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = new MultiTypeCreator(14);
    public static final MetadataKey classTag = new MetadataKey(TrayListItemNotePromptsMetadata.class, null);
    /**
     * The constructor does not set this field, and hashCode dereferences it directly, so assign it
     * before the metadata is hashed.
     */
    public NotePrompt notePrompt;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrayListItemNotePromptsMetadata) && Preconditions2.areEqual(this.notePrompt, ((TrayListItemNotePromptsMetadata) obj).notePrompt);
        }
        return true;
    }

    public int hashCode() {
        return this.notePrompt.hashCode();
    }

    public String toString() {
        return MessagingUtils2.formatWithParen("TrayListItemNotePromptsMetadata(notePrompt=", this.notePrompt);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Flattens only the prompt and passes the flags through to the prompt's own writeToParcel.
        parcel.writeParcelable(this.notePrompt, i);
    }

    public TrayListItemNotePromptsMetadata() {
        super(0);
    }
}
