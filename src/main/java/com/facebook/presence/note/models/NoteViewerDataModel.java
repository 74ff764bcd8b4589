/*
 * Carries the state a note viewer is opened with: the entry mode, the note kind, the presentation
 * style, the trigger, whether it is expanded, a position and the note itself. All fields are final
 * and set once in the constructor. Instances compare field by field. They are written to a Parcel
 * in a fixed order, and the nullable note is preceded by a presence flag.
 */
package com.facebook.presence.note.models;

import app.messaging.EntryOrigin;
import app.messaging.IconSpec;
import app.messaging.MessagingHelpers2;
import app.messaging.MetaAiUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.ParcelableCreators;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StickerStoryInfo;
import app.messaging.StringFormatter3;
import app.messaging.ThemeConfig2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class NoteViewerDataModel extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.get(79);
    public final EntryOrigin mode;
    public final ThemeConfig2 noteKind;
    public final IconSpec presentationStyle;
    public final NavigationTrigger trigger;
    public final boolean isExpanded;
    public final int position;
    public final StickerStoryInfo note;

    public NoteViewerDataModel(StickerStoryInfo stickerStoryInfo, EntryOrigin entryOrigin, ThemeConfig2 themeConfig2, NavigationTrigger navigationTrigger, IconSpec iconSpec, int i, boolean z) {
        MessagingHelpers2.requireAsymmetric(entryOrigin, iconSpec, navigationTrigger);
        super(0);
        this.mode = entryOrigin;
        this.noteKind = themeConfig2;
        this.presentationStyle = iconSpec;
        this.trigger = navigationTrigger;
        this.isExpanded = z;
        this.position = i;
        this.note = stickerStoryInfo;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NoteViewerDataModel) {
                NoteViewerDataModel noteViewerDataModel = (NoteViewerDataModel) other;
                // Mode, note kind, presentation style and note are compared by reference, and only
                // the trigger goes through areEqual. Two models holding distinct but equal note
                // objects are therefore not equal.
                if (this.mode != noteViewerDataModel.mode || this.noteKind != noteViewerDataModel.noteKind || this.presentationStyle != noteViewerDataModel.presentationStyle || !Preconditions2.areEqual(this.trigger, noteViewerDataModel.trigger) || this.isExpanded != noteViewerDataModel.isExpanded || this.position != noteViewerDataModel.position || this.note != noteViewerDataModel.note) {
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
        // Combines fields in a chain based on 31. The mode and noteKind hashes are summed and
        // scaled, then the presentation style, trigger and expanded flag are folded in and
        // position is added. The running value is scaled by 31 once more before the note's hash is
        // added.
        return (BooleanHashHelper.hashBoolean(this.isExpanded, StringFormatter3.hashCombine(this.trigger, StringFormatter3.hashCombine(this.presentationStyle, (CoroutineUtils.hashCodeOrZero(this.mode) + StringFormatter3.hashCodeOf(this.noteKind)) * 31))) + this.position) * 31 + ProviderFactory.nullableHash(this.note);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcelFlags(parcel, 0);
        ProviderFactory.writeValue(parcel, this.mode);
        MetaAiUtils.writeNullableEnum(parcel, this.noteKind);
        ProviderFactory.writeValue(parcel, this.presentationStyle);
        parcel.writeParcelable(this.trigger, i);
        // The boolean is stored as an int, 1 for true and 0 for false, between the trigger and the
        // position.
        parcel.writeInt(this.isExpanded ? 1 : 0);
        parcel.writeInt(this.position);
        StickerStoryInfo stickerStoryInfo = this.note;
        // A 0 marks an absent note and ends the record. Otherwise a 1 is written and the note
        // follows, so a reader must check this flag before reading a note.
        if (stickerStoryInfo == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        ProviderFactory.writeValue(parcel, stickerStoryInfo);
    }
}
