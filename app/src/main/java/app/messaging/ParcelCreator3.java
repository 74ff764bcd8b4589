package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.DirectMessageStorySeenNotification;
import com.facebook.messaging.notify.MessengerAFSCanceledDSNotification;
import com.facebook.messaging.notify.MessengerAFSLinkingBothSubscribedNotification;
import com.facebook.messaging.notify.MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification;

/**
 * Parcelable.Creator shared by several parcelables; the index, fixed by each class's CREATOR,
 * picks the class, which reads itself back through its Parcel constructor.
 * Index 6: DirectMessageStorySeenNotification. Index 8: MessengerAFSCanceledDSNotification.
 * Index 9: MessengerAFSLinkingBothSubscribedNotification. Index 10:
 * MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification.
 * (The other indices join here once their classes are in the build.)
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    public final int index;

    public ParcelCreator3(int index) {
        this.index = index;
    }

    public static ParcelCreator3 forType(int index) {
        return new ParcelCreator3(index);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.index) {
            case 6:
                return new DirectMessageStorySeenNotification(parcel);
            case 8:
                return new MessengerAFSCanceledDSNotification(parcel);
            case 9:
                return new MessengerAFSLinkingBothSubscribedNotification(parcel);
            case 10:
                return new MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification(parcel);
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 6:
                return new DirectMessageStorySeenNotification[size];
            case 8:
                return new MessengerAFSCanceledDSNotification[size];
            case 9:
                return new MessengerAFSLinkingBothSubscribedNotification[size];
            case 10:
                return new MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification[size];
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }
}
