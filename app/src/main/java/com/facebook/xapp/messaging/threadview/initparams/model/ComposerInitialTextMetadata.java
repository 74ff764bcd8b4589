/*
 * Holds one piece of thread-init metadata, a starting text for the composer, registered under its
 * own static metadataKey so it can be stored in and looked up from a keyed metadata collection.
 * Equality, hashing and the parcel form all depend only on initialText, which starts null and is
 * set after construction.
 */
package com.facebook.xapp.messaging.threadview.initparams.model;

import app.messaging.MetadataKey;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.Strings2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ComposerInitialTextMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(37);
    public static final MetadataKey metadataKey = new MetadataKey(ComposerInitialTextMetadata.class, null);
    /**
     * Mutable and null by default; hashCode maps null to 0, and writeToParcel writes it as one
     * string with nothing before or after it.
     */
    public String initialText;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComposerInitialTextMetadata) && Preconditions2.areEqual(this.initialText, ((ComposerInitialTextMetadata) obj).initialText);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.initialText;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return Strings2.concatThreeStrings("ComposerInitialTextMetadata(initialText=", this.initialText, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel);
        parcel.writeString(this.initialText);
    }

    public ComposerInitialTextMetadata() {
        super(0);
    }
}
