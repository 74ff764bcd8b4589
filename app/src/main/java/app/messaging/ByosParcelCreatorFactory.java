package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.xapp.messaging.msys.threadsummary.metadata.byosshouldseeacknowledgemarketingmessagebannermetadata.ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata;

/**
 * Parcelable.Creator shared by the thread summary's business metadata: kind, the number a class
 * registers its CREATOR under, selects the class it reads back, in the order that class's
 * writeToParcel wrote it. Kinds whose classes have no case here yet fail.
 */
public final class ByosParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ByosParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 35:
                // The marker writes one constant int and holds no state: the shared EMPTY stands for it.
                parcel.readInt();
                return ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata.EMPTY;
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 35:
                return new ByosShouldSeeAcknowledgeMarketingMessageBannerMetadata[size];
            default:
                return new Object[size];
        }
    }
}
