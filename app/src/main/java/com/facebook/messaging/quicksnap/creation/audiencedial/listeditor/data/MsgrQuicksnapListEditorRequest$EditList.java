/*
 * Wraps one audience option, the list being edited, and that option alone decides equality and
 * hash. writeToParcel stores it as a nested Parcelable, passing the caller's flags through. The
 * option is a public field set after the no-arg constructor, which passes 0 to DataClassSuper.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

public final class MsgrQuicksnapListEditorRequest$EditList extends DataClassSuper
        implements MsgrQuicksnapListEditorRequest {
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(8);
    /**
     * Starts as null; hashCode calls this field's hashCode, so the field must be set before the
     * object is hashed.
     */
    public MsgrQuicksnapAudienceOption audienceOption;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MsgrQuicksnapListEditorRequest$EditList) {
                MsgrQuicksnapListEditorRequest$EditList other = (MsgrQuicksnapListEditorRequest$EditList) o;
                // Equal only when both options match under Preconditions2.areEqual; any object
                // that is not an EditList falls through to false.
                if (Preconditions2.areEqual(audienceOption, other.audienceOption)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return audienceOption.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.requireNonNull(parcel);
        parcel.writeParcelable(audienceOption, flags);
    }

    public MsgrQuicksnapListEditorRequest$EditList() {
        super(0);
    }
}
