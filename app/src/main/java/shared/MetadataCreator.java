/*
 * Rebuilds thread summary and tray item metadata from a Parcel, with one creator instance per
 * metadata class told apart by an int kind. The kind is fixed in the constructor, and both
 * createFromParcel and newArray switch on it, so the two switches must list the same kinds, 23
 * through 29, and map each to the same class. Every case reads fields in exactly the order the
 * class writes them, because a Parcel carries no field names and a mismatch would shift every
 * later read.
 */
package shared;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.Preconditions2;

import com.facebook.messaging.tray.model.metadata.impressiondiscount.TrayListItemImpressionDiscountMetadata;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.marketplace.trustsignal.responsiveness.MarketplaceBuyerResponsivenessMetadata;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.marketplace.trustsignal.trueblue.MarketplaceTrueblueVerificationMetadata;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.requesttojoin.PendingJoinRequestsCountMetadata;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.thread.MsysThreadTypeMetadata;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.threadcreationtimestamp.ThreadCreationTimestampMetadata;
import com.facebook.xapp.messaging.participant.verified.threadsummary.metadata.VerifiedAttributionMetadata;

/**
 * Parcelable.Creator shared by the thread summary and tray item metadata; the kind, fixed by each
 * class's CREATOR, picks the class. Each case reads back what that class's writeToParcel writes.
 */
public final class MetadataCreator implements Parcelable.Creator {
    /**
     * Set once; any value outside 23 to 29 makes both methods throw IllegalStateException.
     */
    public final int kind;

    public MetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.kind) {
            case 23: {
                TrayListItemImpressionDiscountMetadata metadata = new TrayListItemImpressionDiscountMetadata();
                metadata.discountWeight = parcel.readDouble();
                metadata.originalPosition = parcel.readInt();
                metadata.newPosition = parcel.readInt();
                return metadata;
            }
            case 24: {
                // The double is read into a local first because Java evaluates arguments left to
                // right; inlining it after the readInt would read the two values in swapped order.
                double rate = parcel.readDouble();
                return new MarketplaceBuyerResponsivenessMetadata(parcel.readInt(), rate);
            }
            case 25: {
                MarketplaceTrueblueVerificationMetadata metadata = new MarketplaceTrueblueVerificationMetadata();
                metadata.enabled = parcel.readInt() != 0;
                metadata.visible = parcel.readInt() != 0;
                // A nonzero int marks that a status string follows; zero means nothing more was
                // written for this object.
                if (parcel.readInt() != 0) {
                    // The status is written by name; VerificationStatus has no constants to look
                    // the name up in, so it is read past and the status stays unset.
                    parcel.readString();
                }
                return metadata;
            }
            case 26:
                return new PendingJoinRequestsCountMetadata(parcel.readLong());
            case 27:
                return new MsysThreadTypeMetadata(parcel.readInt());
            case 28:
                return new ThreadCreationTimestampMetadata(parcel.readLong());
            case 29:
                // The int is read only to move past it; every parcel of this kind yields the
                // shared defaultInstance.
                parcel.readInt();
                return VerifiedAttributionMetadata.defaultInstance;
            default:
                throw new IllegalStateException("unknown thread metadata kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Gives a typed array of the same class that createFromParcel builds for this kind; for
        // example, kind 27 gives MsysThreadTypeMetadata[size].
        switch (this.kind) {
            case 23:
                return new TrayListItemImpressionDiscountMetadata[size];
            case 24:
                return new MarketplaceBuyerResponsivenessMetadata[size];
            case 25:
                return new MarketplaceTrueblueVerificationMetadata[size];
            case 26:
                return new PendingJoinRequestsCountMetadata[size];
            case 27:
                return new MsysThreadTypeMetadata[size];
            case 28:
                return new ThreadCreationTimestampMetadata[size];
            case 29:
                return new VerifiedAttributionMetadata[size];
            default:
                throw new IllegalStateException("unknown thread metadata kind " + this.kind);
        }
    }
}
