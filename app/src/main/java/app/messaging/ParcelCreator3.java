package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.notify.DirectMessageStorySeenNotification;
import com.facebook.messaging.notify.MessengerAFSCanceledDSNotification;
import com.facebook.messaging.notify.MessengerAFSLinkingBothSubscribedNotification;
import com.facebook.messaging.notify.MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification;
import com.facebook.messaging.notify.MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNotification;
import com.facebook.messaging.notify.MessengerAFSMultipleSubscriptionVariablePricingNotification;
import com.facebook.messaging.notify.MessengerAFSStandardUnlinkingNotification;
import com.facebook.messaging.notify.MessengerAFSUnlinkingDeferredDowngradeNextBillingCycleNotification;
import com.facebook.messaging.notify.MessengerAFSUpgradeDeviceSettingNotification;
import com.facebook.messaging.notify.MessengerAFSYouthShouldCancelSubscriptionNotification;
import com.facebook.messaging.notify.MessengerChatEncouragementNotification;
import com.facebook.messaging.notify.MessengerFbPayReferralExpirationNotification;

/**
 * Parcelable.Creator shared by several parcelables; the index, fixed by each class's CREATOR,
 * picks the class, which reads itself back through its Parcel constructor.
 * Index 6: DirectMessageStorySeenNotification. Index 8: MessengerAFSCanceledDSNotification.
 * Index 9: MessengerAFSLinkingBothSubscribedNotification. Index 10:
 * MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification.
 * Indices 11 to 18, in order: MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNotification,
 * MessengerAFSMultipleSubscriptionVariablePricingNotification, MessengerAFSStandardUnlinkingNotification,
 * MessengerAFSUnlinkingDeferredDowngradeNextBillingCycleNotification,
 * MessengerAFSUpgradeDeviceSettingNotification, MessengerAFSYouthShouldCancelSubscriptionNotification,
 * MessengerChatEncouragementNotification, MessengerFbPayReferralExpirationNotification.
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
            case 11:
                return new MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNotification(parcel);
            case 12:
                return new MessengerAFSMultipleSubscriptionVariablePricingNotification(parcel);
            case 13:
                return new MessengerAFSStandardUnlinkingNotification(parcel);
            case 14:
                return new MessengerAFSUnlinkingDeferredDowngradeNextBillingCycleNotification(parcel);
            case 15:
                return new MessengerAFSUpgradeDeviceSettingNotification(parcel);
            case 16:
                return new MessengerAFSYouthShouldCancelSubscriptionNotification(parcel);
            case 17:
                return new MessengerChatEncouragementNotification(parcel);
            case 18:
                return new MessengerFbPayReferralExpirationNotification(parcel);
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
            case 11:
                return new MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNotification[size];
            case 12:
                return new MessengerAFSMultipleSubscriptionVariablePricingNotification[size];
            case 13:
                return new MessengerAFSStandardUnlinkingNotification[size];
            case 14:
                return new MessengerAFSUnlinkingDeferredDowngradeNextBillingCycleNotification[size];
            case 15:
                return new MessengerAFSUpgradeDeviceSettingNotification[size];
            case 16:
                return new MessengerAFSYouthShouldCancelSubscriptionNotification[size];
            case 17:
                return new MessengerChatEncouragementNotification[size];
            case 18:
                return new MessengerFbPayReferralExpirationNotification[size];
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }
}
