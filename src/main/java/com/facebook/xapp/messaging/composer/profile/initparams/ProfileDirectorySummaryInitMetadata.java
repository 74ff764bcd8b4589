/*
 * Thread init metadata that wraps a single ProfileDirectorySummary. It compares by value on that
 * summary and supports Parcelable by writing only the summary. The summary field is public and
 * mutable, and it is set after construction.
 */
package com.facebook.xapp.messaging.composer.profile.initparams;

import app.messaging.MetadataKey;
import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.feature.profiledirectory.model.ProfileDirectorySummary;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ProfileDirectorySummaryInitMetadata extends DataClassSuper  implements ThreadInitParamsMetadata {

    public ProfileDirectorySummary summary;


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileDirectorySummaryInitMetadata))
            return false;
        ProfileDirectorySummaryInitMetadata that = (ProfileDirectorySummaryInitMetadata) other;
        // Any other instance with an equal summary counts as equal, whatever its identity.
        return Preconditions2.areEqual(this.summary, that.summary);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because both look only at summary.
        return summary.hashCode();
    }

    public static final MetadataKey classInfo = new MetadataKey(ProfileDirectorySummaryInitMetadata.class, null);
    /**
     * Rebuilding from a Parcel is handed to a shared creator chosen by an index.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(33);

    @Override
    public final int describeContents() {
        // Returning 0 flags no file descriptors or special contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkNotNull(parcel);
        // Only summary is written, as a nested Parcelable with the caller's flags, so the creator
        // must read it back in the same shape.
        parcel.writeParcelable(summary, flags);
    }

    public ProfileDirectorySummaryInitMetadata() {
        super(0);
    }
}
