/*
 * Immutable, parcelable settings bundle for the status composer screen: entry points, an optional
 * copied note, prefilled text, photo URIs, placeholder values and display/focus flags. Value
 * semantics come from equals, hashCode and toString, which all cover the same thirteen fields.
 * writeToParcel flattens those fields in a fixed order for passing between Android components, and
 * the CREATOR field supplies the reverse path. Any field added here must be added to the
 * constructor, equals, hashCode, toString and writeToParcel together, or round-tripping and
 * comparisons will quietly disagree.
 */
package com.facebook.presence.status.creation.composer.fragment;

import app.messaging.ParcelUtils;

import app.messaging.ButtonKind;
import app.messaging.CoroutineUtils;
import app.messaging.EntryOrigin;
import app.messaging.BooleanHashHelper;
import app.messaging.CollectionFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import messaging.ParcelEnumUtils;
import app.messaging.MiscUtils;
import messaging.ParcelableFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.StringTable10;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.Note;

import java.util.List;

public final class StatusComposerFragmentConfig extends DataClassSuper implements Parcelable {
    /**
     * Android finds the unparceling factory through this public static field named CREATOR; it has
     * to rebuild the fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ParcelableFactory.creatorOf(90);
    public final ButtonKind actionContextButtonEntrypoint;
    public final Note copiedNote;
    public final MsgrNoteEntryPoint entrypoint;
    public final boolean finishActivityOnExit;
    public final boolean hostControlsVisibility;
    public final String initialPlaceholderPromptKey;
    public final Integer initialPlaceholderTextResId;
    public final String initialText;
    public final boolean isSocialMessengerCreationHost;
    public final EntryOrigin originalEntrypoint;
    /**
     * Written with writeStringList, so the elements are expected to be strings holding URIs, not
     * Uri objects.
     */
    public final List prefilledPhotoUris;
    public final boolean shouldOpenMoodNoteCreation;
    public final boolean suppressInitialTextFocus;

    /**
     * Parameter order differs from field order: str is initialText, str2 is
     * initialPlaceholderPromptKey, num is the placeholder resource id, and z through z5 are
     * shouldOpenMoodNoteCreation, finishActivityOnExit, suppressInitialTextFocus,
     * hostControlsVisibility and isSocialMessengerCreationHost.
     */
    public StatusComposerFragmentConfig(ButtonKind buttonKind, EntryOrigin entryOrigin, MsgrNoteEntryPoint msgrNoteEntryPoint, Note note, Integer num, String str, String str2, List list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        // The entry point is the only argument checked here, and writeToParcel writes it with
        // writeEnum rather than the nullable variant, so it is the one field treated as required;
        // every other reference field may be null.
        Preconditions2.checkNotNull(msgrNoteEntryPoint);
        super(0);
        this.entrypoint = msgrNoteEntryPoint;
        this.originalEntrypoint = entryOrigin;
        this.actionContextButtonEntrypoint = buttonKind;
        this.copiedNote = note;
        this.shouldOpenMoodNoteCreation = z;
        this.finishActivityOnExit = z2;
        this.initialText = str;
        this.prefilledPhotoUris = list;
        this.initialPlaceholderTextResId = num;
        this.suppressInitialTextFocus = z3;
        this.hostControlsVisibility = z4;
        this.isSocialMessengerCreationHost = z5;
        this.initialPlaceholderPromptKey = str2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StatusComposerFragmentConfig) {
            StatusComposerFragmentConfig statusComposerFragmentConfig = (StatusComposerFragmentConfig) obj;
            // Enum fields and booleans are compared with ==, which is exact for enum constants;
            // the note, text, list, Integer and prompt key go through areEqual so that two nulls
            // count as equal.
            if (this.entrypoint == statusComposerFragmentConfig.entrypoint && this.originalEntrypoint == statusComposerFragmentConfig.originalEntrypoint && this.actionContextButtonEntrypoint == statusComposerFragmentConfig.actionContextButtonEntrypoint && Preconditions2.areEqual(this.copiedNote, statusComposerFragmentConfig.copiedNote) && this.shouldOpenMoodNoteCreation == statusComposerFragmentConfig.shouldOpenMoodNoteCreation && this.finishActivityOnExit == statusComposerFragmentConfig.finishActivityOnExit && Preconditions2.areEqual(this.initialText, statusComposerFragmentConfig.initialText) && Preconditions2.areEqual(this.prefilledPhotoUris, statusComposerFragmentConfig.prefilledPhotoUris) && Preconditions2.areEqual(this.initialPlaceholderTextResId, statusComposerFragmentConfig.initialPlaceholderTextResId) && this.suppressInitialTextFocus == statusComposerFragmentConfig.suppressInitialTextFocus && this.hostControlsVisibility == statusComposerFragmentConfig.hostControlsVisibility && this.isSocialMessengerCreationHost == statusComposerFragmentConfig.isSocialMessengerCreationHost && Preconditions2.areEqual(this.initialPlaceholderPromptKey, statusComposerFragmentConfig.initialPlaceholderPromptKey)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order, beginning with the
        // entry point's enum hash. Null-capable fields use null-tolerant hash helpers, so a config
        // with many null fields still hashes without error.
        int hashCode = (((((CoroutineUtils.enumHashCode(this.entrypoint) + StringFormatter3.objectHash(this.originalEntrypoint)) * 31) + StringFormatter3.objectHash(this.actionContextButtonEntrypoint)) * 31) + StringFormatter3.objectHash(this.copiedNote)) * 31;
        // Each hashBoolean call takes the running hash as an argument, so the flags are folded in
        // at their place in the sequence, not summed at the end.
        int i2 = BooleanHashHelper.hashBoolean(this.shouldOpenMoodNoteCreation, hashCode);
        int i3 = (((((BooleanHashHelper.hashBoolean(this.finishActivityOnExit, i2) + MiscUtils.hashCodeOrZero(this.initialText)) * 31) + StringFormatter3.objectHash(this.prefilledPhotoUris)) * 31) + StringFormatter3.objectHash(this.initialPlaceholderTextResId)) * 31;
        int i4 = BooleanHashHelper.hashBoolean(this.suppressInitialTextFocus, i3);
        int i5 = BooleanHashHelper.hashBoolean(this.hostControlsVisibility, i4);
        return BooleanHashHelper.hashBoolean(this.isSocialMessengerCreationHost, i5) + MessagingHelpers2.nullableHashCode(this.initialPlaceholderPromptKey);
    }

    @Override // java.lang.Object
    public String toString() {
        MsgrNoteEntryPoint msgrNoteEntryPoint = this.entrypoint;
        EntryOrigin entryOrigin = this.originalEntrypoint;
        ButtonKind buttonKind = this.actionContextButtonEntrypoint;
        Note note = this.copiedNote;
        boolean z = this.shouldOpenMoodNoteCreation;
        boolean z2 = this.finishActivityOnExit;
        String str = this.initialText;
        List list = this.prefilledPhotoUris;
        Integer num = this.initialPlaceholderTextResId;
        boolean z3 = this.suppressInitialTextFocus;
        boolean z4 = this.hostControlsVisibility;
        boolean z5 = this.isSocialMessengerCreationHost;
        String str2 = this.initialPlaceholderPromptKey;
        // The builder starts with the class-name prefix and the entry point, and each later field
        // is appended as a ", name=" label followed by its value, in declaration order.
        StringBuilder createBuilder = CollectionFactory.createBuilder(msgrNoteEntryPoint, "StatusComposerFragmentConfig(entrypoint=");
        createBuilder.append(", originalEntrypoint=");
        createBuilder.append(entryOrigin);
        createBuilder.append(", actionContextButtonEntrypoint=");
        createBuilder.append(buttonKind);
        createBuilder.append(", copiedNote=");
        createBuilder.append(note);
        createBuilder.append(", shouldOpenMoodNoteCreation=");
        createBuilder.append(z);
        createBuilder.append(", finishActivityOnExit=");
        createBuilder.append(z2);
        createBuilder.append(StringTable10.getString(78));
        createBuilder.append(str);
        createBuilder.append(", prefilledPhotoUris=");
        createBuilder.append(list);
        createBuilder.append(", initialPlaceholderTextResId=");
        createBuilder.append(num);
        createBuilder.append(", suppressInitialTextFocus=");
        createBuilder.append(z3);
        createBuilder.append(", hostControlsVisibility=");
        createBuilder.append(z4);
        createBuilder.append(", isSocialMessengerCreationHost=");
        createBuilder.append(z5);
        return MiscUtils.appendPair(", initialPlaceholderPromptKey=", str2, createBuilder);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Validates the destination parcel before anything is written.
        Preconditions2.checkParcel(parcel, 0);
        // This sequence is the wire format: the creator must read fields back in exactly this
        // order, so reordering or inserting a field here without the matching read change corrupts
        // every field after it.
        ParcelUtils.writeEnum(parcel, this.entrypoint);
        ParcelEnumUtils.writeNullableEnum(parcel, this.originalEntrypoint);
        ParcelEnumUtils.writeNullableEnum(parcel, this.actionContextButtonEntrypoint);
        parcel.writeParcelable(this.copiedNote, i);
        // Booleans travel as ints, 1 for true and 0 for false, since no boolean primitive write is
        // used here.
        parcel.writeInt(this.shouldOpenMoodNoteCreation ? 1 : 0);
        parcel.writeInt(this.finishActivityOnExit ? 1 : 0);
        parcel.writeString(this.initialText);
        parcel.writeStringList(this.prefilledPhotoUris);
        // The placeholder resource id is an Integer that may be null, so it goes through a
        // nullable writer rather than writeInt, which takes a primitive.
        MessagingUtils2.writeNullableInt(parcel, this.initialPlaceholderTextResId);
        parcel.writeInt(this.suppressInitialTextFocus ? 1 : 0);
        parcel.writeInt(this.hostControlsVisibility ? 1 : 0);
        parcel.writeInt(this.isSocialMessengerCreationHost ? 1 : 0);
        parcel.writeString(this.initialPlaceholderPromptKey);
    }
}
