/*
 * Holds a single boolean recording whether default magic words were added to a thread, as an
 * immutable value with equality, hashing and Parcelable support. equals compares only that flag.
 * hashCode passes the flag to BooleanHashHelper.hash, so equal objects hash alike. writeToParcel
 * emits the flag as one int. The static block creates the MetadataKey from the class literal and
 * the CREATOR factory.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.magicwords;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HasAddedDefaultMagicWordsMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;
    public final boolean hasAdded;

    static {
        typeToken = new MetadataKey(HasAddedDefaultMagicWordsMetadata.class, null);
        CREATOR = new ParcelCreatorFactory(22);
    }

    public HasAddedDefaultMagicWordsMetadata(boolean z) {
        super(0);
        this.hasAdded = z;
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
        if (other instanceof HasAddedDefaultMagicWordsMetadata) {
            HasAddedDefaultMagicWordsMetadata hasaddeddefaultmagicwordsmetadata = (HasAddedDefaultMagicWordsMetadata)other;
            if (this.hasAdded == hasaddeddefaultmagicwordsmetadata.hasAdded) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only two hash values are possible, one for each flag state.
        return BooleanHashHelper.hash(this.hasAdded);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        // Encoded as 1 for true and 0 for false, one int in total.
        parcel.writeInt(this.hasAdded ? 1 : 0);
    }

}
