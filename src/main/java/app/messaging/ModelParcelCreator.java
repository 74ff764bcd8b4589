/*
 * Parcelable.Creator that rebuilds one of five model classes, picked by type. It reads fields in a
 * fixed order that must mirror how each class writes itself. Cases 0, 1, 2 and 4 create an empty
 * object and assign fields one by one, while case 3 reads three values and calls a constructor.
 * Those four field-by-field cases end with a volatile store before the shared-lock block, and
 * newArray returns an array of the matching class for each type.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;
import com.facebook.messaging.events.model.EventData;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ProfileSellingInvoice;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.NeoUserStatusSetting;
import com.facebook.user.model.NeoUserStatusTag;
import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Selects the model class in both createFromParcel and newArray. The two switches must stay in
     * step over values 0 to 4.
     */
    public final int type;

    public ModelParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object result;
        // Fields are read strictly in sequence. Moving, adding or dropping one read shifts every
        // later field and corrupts the rest of the object.
        switch (this.type) {
            case 0: {
                Preconditions2.checkNotNull(parcel);
                ImageAttachmentData imageAttachmentData = new ImageAttachmentData();
                result = imageAttachmentData;
                Parcelable readParcelableOf = RuntimeHelpers.readParcelableOf(parcel, ImageAttachmentUris.class);
                // getClass() is called only to throw NullPointerException at once if the required
                // uris value is absent. previewUris on the next line gets no such check.
                readParcelableOf.getClass();
                imageAttachmentData.uris = (ImageAttachmentUris) readParcelableOf;
                imageAttachmentData.previewUris = (ImageAttachmentUris) RuntimeHelpers.readParcelableOf(parcel, ImageAttachmentUris.class);
                imageAttachmentData.width = parcel.readInt();
                imageAttachmentData.height = parcel.readInt();
                imageAttachmentData.mediaResource = (MediaResource) RuntimeHelpers.readParcelableOf(parcel, MediaResource.class);
                imageAttachmentData.localPath = parcel.readString();
                // Booleans written as ints count as true only for exactly 1; any other value, such
                // as 2, reads as false.
                imageAttachmentData.isOutgoing = CollectionFactory.intEquals(parcel.readInt(), 1);
                imageAttachmentData.thumbnailPath = parcel.readString();
                imageAttachmentData.fileName = parcel.readString();
                imageAttachmentData.mimeType = parcel.readString();
                imageAttachmentData.isAnimated = MessagingUtils2.readBoolean(parcel);
                imageAttachmentData.isFromCamera = parcel.readInt() == 1;
                imageAttachmentData.size = parcel.readLong();
                VideoFormat videoFormat = VideoFormat.MP4;
                // Both formats travel as strings and are mapped back through
                // VideoFormat.fromString.
                imageAttachmentData.mediaFormat = VideoFormat.fromString(parcel.readString());
                imageAttachmentData.previewFormat = VideoFormat.fromString(parcel.readString());
                imageAttachmentData.contentDescription = parcel.readString();
                imageAttachmentData.isEdited = ParcelBoolField.readBoolField(parcel);
                imageAttachmentData.isCompressed = ParcelBoolField.readBoolField(parcel);
                imageAttachmentData.extraFlags = ParcelBoolField.readExtraField(parcel);
                imageAttachmentData.sourceUrl = parcel.readString();
                // The volatile store after the last field assignment orders all the stores above
                // before anything written after it, as the Java memory model requires of volatile
                // writes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 1: {
                EventData eventData = new EventData();
                result = eventData;
                eventData.getClass().getClassLoader();
                eventData.startTime = parcel.readLong();
                eventData.endTime = parcel.readLong();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 2: {
                MarketplaceThreadData marketplaceThreadData = new MarketplaceThreadData();
                result = marketplaceThreadData;
                // This loader is used for every nested parcelable and list item in this case.
                ClassLoader classLoaderOf = RuntimeHelpers.classLoaderOf(marketplaceThreadData);
                int readInt = parcel.readInt();
                ImmutableList items = null;
                // Each optional field is preceded by an int marker: 0 means null with no payload,
                // and any other value means the value follows. Example: marker 0 leaves
                // sellingInvoice null, and the next int read is the sellerData marker.
                if (readInt == 0) {
                    marketplaceThreadData.sellingInvoice = null;
                } else {
                    marketplaceThreadData.sellingInvoice = (ProfileSellingInvoice) parcel.readParcelable(classLoaderOf);
                }
                if (parcel.readInt() == 0) {
                    marketplaceThreadData.sellerData = null;
                } else {
                    marketplaceThreadData.sellerData = (MarketplaceThreadUserData) parcel.readParcelable(classLoaderOf);
                }
                // isSold is true only for a value of exactly 1.
                int soldFlag = parcel.readInt();
                boolean z2 = false;
                marketplaceThreadData.isSold = CollectionFactory.intEquals(soldFlag, 1);
                if (parcel.readInt() == 0) {
                    marketplaceThreadData.listingTitle = null;
                } else {
                    marketplaceThreadData.listingTitle = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    marketplaceThreadData.listingId = null;
                } else {
                    marketplaceThreadData.listingId = parcel.readString();
                }
                // These seven flags follow one another in exactly this order.
                marketplaceThreadData.isVerified = MessagingUtils2.readBoolean(parcel);
                marketplaceThreadData.isPinned = MessagingUtils2.readBoolean(parcel);
                marketplaceThreadData.isArchived = MessagingUtils2.readBoolean(parcel);
                marketplaceThreadData.isMuted = MessagingUtils2.readBoolean(parcel);
                marketplaceThreadData.isBlocked = MessagingUtils2.readBoolean(parcel);
                marketplaceThreadData.isFeatured = MessagingUtils2.readBoolean(parcel);
                marketplaceThreadData.isHidden = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    marketplaceThreadData.buyerData = null;
                } else {
                    marketplaceThreadData.buyerData = (MarketplaceThreadUserData) parcel.readParcelable(classLoaderOf);
                }
                // The list has a presence marker and then a count. Marker 0 leaves items null,
                // while a present list with count 0 becomes an empty ImmutableList.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    ArrayList newArrayListOfSize = CollectionFactory.newArrayListOfSize(count);
                    int i = 0;
                    while (i < count) {
                        // readListItem returns the next index, which must advance or this loop
                        // never ends.
                        i = RuntimeHelpers.readListItem(parcel, classLoaderOf, newArrayListOfSize, i);
                    }
                    items = ImmutableList.copyOf(newArrayListOfSize);
                }
                marketplaceThreadData.items = items;
                // Unlike the presence markers, isSelling is true only for a value of exactly 1,
                // not for any nonzero value.
                if (parcel.readInt() == 1) {
                    z2 = true;
                }
                marketplaceThreadData.isSelling = z2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 3: {
                Preconditions2.checkNotNull(parcel);
                // The tag is read first, then two ints, passed on in the order the
                // NeoUserStatusSetting constructor takes them.
                NeoUserStatusTag tag = (NeoUserStatusTag) RuntimeHelpers.readParcelableOf(parcel, NeoUserStatusTag.class);
                int first = parcel.readInt();
                int second = parcel.readInt();
                result = new NeoUserStatusSetting(tag, first, second);
                break;
            }
            case 4: {
                MessengerCommunityThreadInitParamsMetadata messengerCommunityThreadInitParamsMetadata = new MessengerCommunityThreadInitParamsMetadata();
                result = messengerCommunityThreadInitParamsMetadata;
                // The title's presence check goes through StateUtils.readMarker. A 0 result leaves
                // title null, like the plain int markers for subtitle and count.
                if (StateUtils.readMarker(parcel, messengerCommunityThreadInitParamsMetadata) == 0) {
                    messengerCommunityThreadInitParamsMetadata.title = null;
                } else {
                    messengerCommunityThreadInitParamsMetadata.title = RuntimeHelpers.readNullableValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    messengerCommunityThreadInitParamsMetadata.subtitle = null;
                } else {
                    messengerCommunityThreadInitParamsMetadata.subtitle = RuntimeHelpers.readNullableValue(parcel);
                }
                // count follows the same marker rule and is read through
                // MessagingHelpers2.readIntFromParcel when present.
                messengerCommunityThreadInitParamsMetadata.count = parcel.readInt() == 0 ? null : MessagingHelpers2.readIntFromParcel(parcel);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            default:
                // Unknown types return null at once and skip the lock block below.
                return null;
        }
        // Empty block on the shared lock acts as a memory barrier before publishing
        synchronized (ParcelLock.lock) {
        }
        return result;
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ImageAttachmentData[i];
            case 1:
                return new EventData[i];
            case 2:
                return new MarketplaceThreadData[i];
            case 3:
                return new NeoUserStatusSetting[i];
            case 4:
                return new MessengerCommunityThreadInitParamsMetadata[i];
            default:
                // Unknown types get CoroutineUtils.emptyArray(), ignoring the requested size i.
                return CoroutineUtils.emptyArray();
        }
    }
}
