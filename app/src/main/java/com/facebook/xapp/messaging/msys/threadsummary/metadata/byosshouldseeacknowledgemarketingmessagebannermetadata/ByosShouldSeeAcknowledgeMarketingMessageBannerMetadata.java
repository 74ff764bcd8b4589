/*
 * Marks a thread state with no fields of its own, so parceling writes a single int 1. Equality
 * falls back to Object identity because equals is not overridden. The static block keeps a shared
 * EMPTY instance, a MetadataKey built from the class literal, and a CREATOR from
 * ByosParcelCreatorFactory rather than ParcelCreatorFactory.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.byosshouldseeacknowledgemarketingmessagebannermetadata;

import app.messaging.ByosParcelCreatorFactory;
import app.messaging.MetadataKey;
import app.messaging.Preconditions2;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata implements Parcelable, ThreadMetadata {
    public static final ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata EMPTY;
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;

    static {
        ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata shouldseeacknowledgemarketingmessagebannermetadata = new ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata(0);
        EMPTY = shouldseeacknowledgemarketingmessagebannermetadata;
        typeToken = new MetadataKey(ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata.class, null);
        CREATOR = new ByosParcelCreatorFactory(35);
    }

    public ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata() {
    }

    /**
     * The int argument is ignored; the static block uses this overload to build EMPTY, whose
     * content is the same as a no-argument instance.
     */
    public ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        // A fixed 1 is the only thing written, since there is no state to serialize.
        parcel.writeInt(1);
    }
}
