/*
 * Rebuilds model objects from an Android Parcel through one Parcelable.Creator, with the integer
 * type picking which of 64 models, numbered 0 through 63, to restore. createFromParcel switches on
 * that type and reads the model's fields in exactly the order the writing side stored them,
 * because each read consumes the next bytes and one mismatch shifts every later field. Optional
 * values are mostly preceded by an int presence marker, where zero means null and nothing follows.
 * Lists and sets are an int count followed by their elements, and many enums are stored as an int
 * ordinal used as an array index. newArray switches on the same type to allocate a typed array, so
 * one instance is meant to serve both calls for one model.
 */
package app.messaging;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.interfaces.model.ContactsUploadState;
import com.facebook.contacts.interfaces.model.ContactsUploadVisibility;
import com.facebook.contacts.server.DeleteContactParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.locationsharing.core.models.Address;
import com.facebook.locationsharing.core.models.Location;
import com.facebook.locationsharing.core.models.Place;
import com.facebook.messaging.attachments.OtherAttachmentData;
import com.facebook.messaging.blocking.params.BlockUnblockParams;
import com.facebook.messaging.communitymessaging.channeljoining.bottomsheet.ChannelJoiningBottomSheetModel;
import com.facebook.messaging.communitymessaging.channeljoining.bottomsheet.model.ChannelJoiningBottomSheetSubtitleModel;
import com.facebook.messaging.communitymessaging.events.extension.eventrsvp.EventRsvpInputParams;
import com.facebook.messaging.communitymessaging.invitelink.model.CommunityMessagingInviteLinkData;
import com.facebook.messaging.communitymessaging.model.CommunityChannelPrivacyType;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingFbGroupType;
import com.facebook.messaging.communitymessaging.model.Member;
import com.facebook.messaging.communitymessaging.model.MessengerApprovalMode;
import com.facebook.messaging.communitymessaging.model.MessengerJoinRequestApprovalSetting;
import com.facebook.messaging.data.repository.sharedmedia.SharedMediaDataModel;
import com.facebook.messaging.data.repository.sharedmedia.ThreadKeyAndMedia;
import com.facebook.messaging.data.repository.user.UserDataModel;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.model.GroupMembersThreadSummary;
import com.facebook.messaging.extensions.common.ExtensionIconModel;
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.groups.members.model.EmptyStateDecorImage;
import com.facebook.messaging.integrity.frx.proactivewarning.model.ProactiveWarningInfo;
import com.facebook.messaging.marketplace.banner.messagingcommerce.ShippingCarrier;
import com.facebook.messaging.media.resharehub.model.ReshareHubExtensionParams;
import com.facebook.messaging.media.resharehub.model.ReshareHubPreviewModel;
import com.facebook.messaging.media.resharehub.model.ReshareHubTabModel;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadJoinRequest;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.accountswitch.model.MessengerAccountSwitchUiInfo;
import com.facebook.messaging.nativepagereply.orders.threadsettings.model.BusinessInboxPlacedOrder;
import com.facebook.messaging.neue.nux.NeueNuxLearnMoreViewModel;
import com.facebook.messaging.profile.bottomsheet.model.ProfileSheet;
import com.facebook.messaging.profile.common.ProfileBottomSheetFragmentParams;
import com.facebook.messaging.profile.launcher.ProfileFragmentParams;
import com.facebook.messaging.publicchats.creation.newgroupchat.model.CreatePublicChatSummary;
import com.facebook.messaging.quickpromotion.model.MessengerQuickPromotionViewModel;
import com.facebook.messaging.search.constants.FreeFormDataSourceIdentifier;
import com.facebook.messaging.search.data.model.MessageSearchMatchRangesModel;
import com.facebook.messaging.search.lists.model.MessageSearchMessageModel;
import com.facebook.messaging.search.lists.model.MessageSearchThreadModel;
import com.facebook.messaging.search.lists.model.SearchViewerThreadModel;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.service.model.AddAdminsToGroupParams;
import com.facebook.messaging.service.model.IgnoreMessageRequestsParams;
import com.facebook.messaging.service.model.RemoveAdminsFromGroupParams;
import com.facebook.messaging.service.model.RemoveMemberParams;
import com.facebook.messaging.service.model.communitymessaging.CommunityMessagingThreadSummary;
import com.facebook.messaging.service.model.communitymessaging.CommunityMessagingThreadSummaryResult;
import com.facebook.messaging.service.model.communitymessaging.CommunityMessagingThreadSummarySaveParams;
import com.facebook.messaging.sharing.broadcastflow.intent.model.ContactShareIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.InviteLinkShareIntentModel;
import com.facebook.messaging.sharing.broadcastflow.model.ContactShareModel;
import com.facebook.messaging.storagemanagement.mediamanager.model.MediaItem;
import com.facebook.messaging.util.launchtimeline.LaunchTimelineHelper;
import com.facebook.messaging.wellbeing.selfremediation.block.user.BlockUserPersistingState;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.attachreceipt.models.BankAccountDetail;
import com.facebook.payments.p2m.attachreceipt.models.BankDetailsComponent;
import com.facebook.payments.p2m.attachreceipt.models.ConfirmButtonComponent;
import com.facebook.payments.p2m.attachreceipt.models.PhotoUploadComponent;
import com.facebook.payments.p2m.logging.McomThreadIds;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.service.models.FetchRecentStickersResult;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.user.model.UserFbidIdentifier;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.xapp.messaging.composer.theme.customization.model.ThemeCustomizationPickerParams;
import com.facebook.xapp.messaging.feature.communitymessaging.category.model.CommunityCategory;
import com.facebook.xapp.messaging.feature.polls.model.PollVoter;
import com.facebook.xapp.messaging.matchedmessage.MessageMatchRange;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerFocusOnLoad;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link Parcelable.Creator} shared by many parcelable model classes; {@link #type} selects
 * which class is read from the parcel and created.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator<Object> {

    /** Selects the class this creator reads and creates. */
    public final int type;

    /**
     * Stores the selector without checking its range. An out-of-range value such as 64 or -1 is
     * accepted here and only shows later: createFromParcel then returns null and newArray returns
     * a zero-length Object array.
     */
    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Builds a new creator on every call and caches nothing, so two calls with the same type give
     * distinct instances that behave the same way.
     */
    public static MultiTypeParcelCreator of(int type) {
        return new MultiTypeParcelCreator(type);
    }

    /** Reads an index from the parcel and maps it to one of the {@code type} integer enum values. */
    public static Integer readIndexedInteger(Parcel parcel, int type) {
        // The int just read is used directly as an index into the values that LazyMode.valuesArray
        // returns for the type argument. A negative or too-large index throws
        // ArrayIndexOutOfBoundsException, and the int has been consumed by then. The type argument
        // picks a value set and is unrelated to this creator's own type field; the callers below
        // pass 2, 3, 4 and 15.
        return LazyMode.valuesArray(type)[parcel.readInt()];
    }

    /** Reads one instance of the class selected by {@link #type}. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Most cases create a mutable instance, assign it here, fill its fields and leave the
        // switch with break to the shared return at the end. Cases whose model needs constructor
        // arguments or a builder read into locals and return directly. Those are 1, 4, 21, 23, 57
        // and 63.
        Object result;

        // Each case number must name the same model here and in newArray below; the two switches
        // are paired only by number. Inside a case, the read order is the wire format, so a new
        // field has to be appended in the same place on the writing side.
        switch (type) {
            // status is stored by enum name, not by ordinal. ContactsUploadStatus.valueOf
            // therefore throws IllegalArgumentException for a name the enum lacks and
            // NullPointerException for a null string. The three counts that follow are plain ints
            // with no presence markers, and the two result objects are read through
            // readParcelableOf.
            case 0: {
                result = new ContactsUploadState();
                ((ContactsUploadState) result).status = ContactsUploadStatus.valueOf(parcel.readString());
                ((ContactsUploadState) result).uploadedCount = parcel.readInt();
                ((ContactsUploadState) result).totalCount = parcel.readInt();
                ((ContactsUploadState) result).failedCount = parcel.readInt();
                ((ContactsUploadState) result).operationResult = (OperationResult) RuntimeHelpers.readParcelableOf(parcel, OperationResult.class);
                ((ContactsUploadState) result).serviceException = (ServiceException) RuntimeHelpers.readParcelableOf(parcel, ServiceException.class);
                break;
            }

            case 1:
                // Returns the constant whose ordinal is the next int. getEnumConstants lists
                // constants in declaration order, so a stored 2 yields the third declared
                // constant. An index outside the range throws ArrayIndexOutOfBoundsException, and
                // reordering the enum changes what old parcels restore.
                return ContactsUploadVisibility.class.getEnumConstants()[parcel.readInt()];

            case 2: {
                // The single field, contact, is read through readParcelableOf with no separate
                // presence marker before it.
                result = new DeleteContactParams();
                ((DeleteContactParams) result).contact = (Contact) RuntimeHelpers.readParcelableOf(parcel, Contact.class);
                break;
            }

            case 3: {
                // addressType comes first and has no marker: its int goes straight to
                // RuntimeHelpers.valuesArray. label and location follow in that order.
                result = new Address();
                // The class loader is taken from the freshly created instance before any nested
                // Parcelable is read, so that location below is resolved with it rather than with
                // a default loader.
                ClassLoader addressClassLoader = RuntimeHelpers.classLoaderOf(result);
                (((Address) result).addressType) = RuntimeHelpers.valuesArray(parcel.readInt());
                (((Address) result).label) = parcel.readString();
                (((Address) result).location) = (Location) parcel.readParcelable(addressClassLoader);
                break;
            }

            case 4: {
                // The values are read in the order id, location, name, but the Place constructor
                // takes location first. Reordering the reads to match the constructor would
                // misalign the parcel. The loader comes from the Place class because no instance
                // exists yet.
                ClassLoader placeClassLoader = Place.class.getClassLoader();
                String placeId = parcel.readString();
                // Each required value is checked right after it is read. The first null therefore
                // aborts with IllegalArgumentException, and the values after it stay unread in the
                // parcel.
                if (placeId == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                // location is read with the class loader into a Parcelable variable so that it can
                // be null-checked before the cast to Location in the return.
                Parcelable placeLocation = parcel.readParcelable(placeClassLoader);
                if (placeLocation == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                String placeName = parcel.readString();
                if (placeName == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                // A non-null object that is not a Location throws ClassCastException at this cast,
                // after all three values have been read.
                return new Place((Location) placeLocation, placeId, placeName);
            }

            case 5: {
                // attachmentId, mimeType and fileName are required and throw NullPointerException
                // with the same message when null. mediaResource, extension and url are assigned
                // as read without a check. sizeBytes is an int, so the layout holds no size above
                // Integer.MAX_VALUE.
                result = new OtherAttachmentData();
                String attachmentId = parcel.readString();
                if (attachmentId == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((OtherAttachmentData) result).attachmentId) = attachmentId;

                // mimeType sits between attachmentId and mediaResource in the layout, so it must
                // be written second.
                String mimeType = parcel.readString();
                if (mimeType == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((OtherAttachmentData) result).mimeType) = mimeType;
                (((OtherAttachmentData) result).mediaResource) = (MediaResource) RuntimeHelpers.readParcelableOf(parcel, MediaResource.class);

                // fileName is read after mediaResource has been consumed, so a null here throws
                // with mediaResource already read.
                String fileName = parcel.readString();
                if (fileName == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((OtherAttachmentData) result).fileName) = fileName;
                (((OtherAttachmentData) result).extension) = parcel.readString();
                (((OtherAttachmentData) result).sizeBytes) = parcel.readInt();
                (((OtherAttachmentData) result).url) = parcel.readString();
                break;
            }

            case 6: {
                // requestId and source are always present. reason has a marker before it: zero
                // leaves reason null and reads nothing more, and any other value means a string
                // follows.
                result = new BlockUnblockParams();
                // The instance's loader is kept for userKey, the last field, which is read with
                // readParcelable and no marker.
                ClassLoader blockUnblockParamsClassLoader = RuntimeHelpers.classLoaderOf(result);
                (((BlockUnblockParams) result).requestId) = parcel.readString();
                (((BlockUnblockParams) result).source) = parcel.readString();
                (((BlockUnblockParams) result).reason) = (parcel.readInt() == 0) ? null : parcel.readString();
                (((BlockUnblockParams) result).userKey) = (UserKey) parcel.readParcelable(blockUnblockParamsClassLoader);
                break;
            }

            case 7: {
                // Booleans in this case come in three forms, and the writer must match each one.
                // isEnabled goes through isFlagSet with 1, isJoinable through readBoolean, and the
                // final isPrivate is a comparison with exactly 1, so a stored 2 or -1 reads as
                // false there.
                result = new ChannelJoiningBottomSheetModel();
                // The loader from the new instance is used for colorScheme, which is read with
                // readParcelable and no marker between title and the optional subtitle.
                ClassLoader channelJoiningBottomSheetModelClassLoader = RuntimeHelpers.classLoaderOf(result);
                (((ChannelJoiningBottomSheetModel) result).isEnabled) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((ChannelJoiningBottomSheetModel) result).title) = parcel.readString();
                (((ChannelJoiningBottomSheetModel) result).colorScheme) = (MigColorScheme) parcel.readParcelable(channelJoiningBottomSheetModelClassLoader);

                // Each optional string follows the same two-step form: an int marker, where zero
                // means null with nothing after it, and otherwise a string. A parcel with no
                // subtitle and a ctaText of "Join" carries 0, then 1 and "Join".
                if (parcel.readInt() == 0) {
                    (((ChannelJoiningBottomSheetModel) result).subtitle) = null;
                } else {
                    (((ChannelJoiningBottomSheetModel) result).subtitle) = parcel.readString();
                }

                // ctaText is read directly after subtitle. Dropping either marker check would read
                // a marker as string data and shift every later field.
                if (parcel.readInt() == 0) {
                    (((ChannelJoiningBottomSheetModel) result).ctaText) = null;
                } else {
                    (((ChannelJoiningBottomSheetModel) result).ctaText) = parcel.readString();
                }

                (((ChannelJoiningBottomSheetModel) result).isJoinable) = MessagingUtils2.readBoolean(parcel);

                if (parcel.readInt() == 0) {
                    (((ChannelJoiningBottomSheetModel) result).footer) = null;
                } else {
                    (((ChannelJoiningBottomSheetModel) result).footer) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((ChannelJoiningBottomSheetModel) result).footerLink) = null;
                } else {
                    (((ChannelJoiningBottomSheetModel) result).footerLink) = parcel.readString();
                }

                // When present, badgeType is an index into the value set selected by 15 through
                // readIndexedInteger. An index outside that set throws
                // ArrayIndexOutOfBoundsException.
                if (parcel.readInt() == 0) {
                    (((ChannelJoiningBottomSheetModel) result).badgeType) = null;
                } else {
                    (((ChannelJoiningBottomSheetModel) result).badgeType) = readIndexedInteger(parcel, 15);
                }

                // subtitles have no presence marker. An int count is always read, and a count of
                // zero gives an empty list, never null.
                int subtitlesLength = parcel.readInt();
                List<Object> intermediateSubtitles = CollectionFactory.newArrayListWithCapacity(subtitlesLength);

                // Each subtitle is decoded in place through its CREATOR, with no class name before
                // it, so the writer must have written each element's fields directly. With a count
                // of 2, two full subtitle layouts are consumed before channelId is read.
                for (int i = 0; i < subtitlesLength; i++) {
                    intermediateSubtitles.add(ChannelJoiningBottomSheetSubtitleModel.CREATOR.createFromParcel(parcel));
                }

                (((ChannelJoiningBottomSheetModel) result).subtitles) = ImmutableList.copyOf(intermediateSubtitles);
                (((ChannelJoiningBottomSheetModel) result).channelId) = parcel.readString();
                (((ChannelJoiningBottomSheetModel) result).isPrivate) = parcel.readInt() == 1;
                break;
            }

            case 8: {
                // Starts the subtitle layout: optional topSpacing, optional bottomSpacing,
                // required text, optional textStyle and a set of items.
                result = new ChannelJoiningBottomSheetSubtitleModel();

                // readLeadingFlag receives the new instance, and its result is tested against zero
                // here as topSpacing's presence marker. The spacings are floats read with
                // readFloat, so the writer must use writeFloat, because an int written there would
                // come back as unrelated float bits.
                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((ChannelJoiningBottomSheetSubtitleModel) result).topSpacing) = null;
                } else {
                    (((ChannelJoiningBottomSheetSubtitleModel) result).topSpacing) = parcel.readFloat();
                }

                // bottomSpacing has an ordinary int marker; a zero keeps it null rather than 0f,
                // so a missing spacing and a spacing of zero stay distinct.
                if (parcel.readInt() == 0) {
                    (((ChannelJoiningBottomSheetSubtitleModel) result).bottomSpacing) = null;
                } else {
                    (((ChannelJoiningBottomSheetSubtitleModel) result).bottomSpacing) = parcel.readFloat();
                }

                (((ChannelJoiningBottomSheetSubtitleModel) result).text) = parcel.readString();

                // When present, textStyle is an ordinal into TextStyle2.values(). The ordinal
                // depends on declaration order, so reordering that enum changes which style
                // existing parcels restore.
                if (parcel.readInt() == 0) {
                    (((ChannelJoiningBottomSheetSubtitleModel) result).textStyle) = null;
                } else {
                    (((ChannelJoiningBottomSheetSubtitleModel) result).textStyle) = TextStyle2.values()[(parcel.readInt())];
                }

                // readStringInto reads one element into the collection and returns the next index.
                Set<Object> intermediateItems = CollectionFactory.newHashSet();
                // The count comes first, then the elements. The empty loop advances only through
                // the index that readStringInto returns, so the loop ends when that index
                // reaches itemsLength. A count of zero or less reads nothing and yields an empty
                // set. Duplicate elements collapse in the HashSet, so the set can hold fewer
                // entries than the count.
                int itemsLength = parcel.readInt();
                for (int i = 0; i < itemsLength; i = RuntimeHelpers.readStringInto(parcel, intermediateItems, i)) {
                }

                (((ChannelJoiningBottomSheetSubtitleModel) result).items) = Collections.unmodifiableSet(intermediateItems);
                break;
            }

            case 9: {
                // note is the only optional field, and readLeadingFlag's result decides whether it
                // is present. eventId and userId are longs, so the writer must use writeLong for
                // both. An int in either place would shift every later read by four bytes.
                result = new EventRsvpInputParams();
                (((EventRsvpInputParams) result).note) = (StateUtils.readLeadingFlag(parcel, result) == 0) ? null : (parcel.readString());
                (((EventRsvpInputParams) result).eventId) = parcel.readLong();
                (((EventRsvpInputParams) result).source) = parcel.readString();
                (((EventRsvpInputParams) result).requestId) = parcel.readString();
                (((EventRsvpInputParams) result).userId) = parcel.readLong();
                break;
            }

            case 10: {
                // This is the longest flat layout in the switch. Fields without a marker must
                // always be written: the booleans, visibility, joinApproval, fbGroupType,
                // linkCode, threadType, isSecret, memberCount and token. Every other field has a
                // zero-or-not marker before it.
                result = new CommunityMessagingInviteLinkData();
                // The instance's loader is used for avatarUri and shareUri, the only nested
                // Parcelables in this case.
                ClassLoader communityMessagingInviteLinkDataClassLoader = RuntimeHelpers.classLoaderOf(result);
                (((CommunityMessagingInviteLinkData) result).isEnabled) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((CommunityMessagingInviteLinkData) result).isNotificationsEnabled) = MessagingUtils2.readBoolean(parcel);

                // Each optional timestamp or counter has a marker before readNullableLong. A zero
                // marker assigns null directly without calling readNullableLong at all.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).inviteLinkExpiryMs) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).inviteLinkExpiryMs) = RuntimeHelpers.readNullableLong(parcel);
                }

                // avatarUri is optional and read with the instance's loader. Because it goes
                // through readParcelable, the stored form carries the Uri class name before the
                // value.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).avatarUri) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).avatarUri) = (Uri) parcel.readParcelable(communityMessagingInviteLinkDataClassLoader);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).createdAtMs) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).createdAtMs) = RuntimeHelpers.readNullableLong(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).updatedAtMs) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).updatedAtMs) = RuntimeHelpers.readNullableLong(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).shareUri) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).shareUri) = (Uri) parcel.readParcelable(communityMessagingInviteLinkDataClassLoader);
                }

                (((CommunityMessagingInviteLinkData) result).visibility) = readIndexedInteger(parcel, 3);
                (((CommunityMessagingInviteLinkData) result).joinApproval) = readIndexedInteger(parcel, 3);

                // visibility and joinApproval above are read from value set 3 with no marker.
                // entryType draws from the same set but is optional, so its marker must be present
                // even when the value is absent.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).entryType) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).entryType) = readIndexedInteger(parcel, 3);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).lastUsedMs) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).lastUsedMs) = RuntimeHelpers.readNullableLong(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).name) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).name) = parcel.readString();
                }

                // description, like name before it, is an optional string. The required
                // fbGroupType ordinal comes right after it, indexing
                // CommunityMessagingFbGroupType.values().
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).description) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).description) = parcel.readString();
                }

                (((CommunityMessagingInviteLinkData) result).fbGroupType) = CommunityMessagingFbGroupType.values()[(parcel.readInt())];

                // maxUses shares the marker-then-readNullableLong form with the timestamps above.
                // A null maxUses and a maxUses of zero are therefore written differently.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).maxUses) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).maxUses) = RuntimeHelpers.readNullableLong(parcel);
                }

                // inviteLinkType is an optional ordinal into InviteLinkType.values(). The two
                // readBoolean flags after it have no marker.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).inviteLinkType) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).inviteLinkType) = InviteLinkType.values()[(parcel.readInt())];
                }

                (((CommunityMessagingInviteLinkData) result).isAdminOnly) = MessagingUtils2.readBoolean(parcel);
                (((CommunityMessagingInviteLinkData) result).isPublic) = MessagingUtils2.readBoolean(parcel);

                // inviteCode is optional, but the linkCode right after it is always read. The two
                // codes differ in layout and are not interchangeable.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).inviteCode) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).inviteCode) = parcel.readString();
                }

                (((CommunityMessagingInviteLinkData) result).linkCode) = parcel.readString();
                (((CommunityMessagingInviteLinkData) result).threadType) = InviteLinkThreadType.values()[(parcel.readInt())];
                (((CommunityMessagingInviteLinkData) result).isSecret) = parcel.readInt() == 1;
                (((CommunityMessagingInviteLinkData) result).memberCount) = parcel.readInt();

                // pauseState is an optional ordinal into PauseState.values(). token is the last
                // field and is always read.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingInviteLinkData) result).pauseState) = null;
                } else {
                    (((CommunityMessagingInviteLinkData) result).pauseState) = PauseState.values()[(parcel.readInt())];
                }

                (((CommunityMessagingInviteLinkData) result).token) = parcel.readString();
                break;
            }

            case 11: {
                // This Member is the community messaging model imported at the top; case 32
                // restores a different class with the same simple name.
                result = new Member();

                // readLeadingFlag's result serves as joinedAtMs's marker. Zero leaves joinedAtMs
                // null and moves straight on to the nickname marker.
                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((Member) result).joinedAtMs) = null;
                } else {
                    (((Member) result).joinedAtMs) = RuntimeHelpers.readNullableLong(parcel);
                }

                // nickname is optional. A zero marker means the next int is role's marker, not the
                // nickname's length.
                if (parcel.readInt() == 0) {
                    (((Member) result).nickname) = null;
                } else {
                    (((Member) result).nickname) = parcel.readString();
                }

                // role is read through readIntFromParcel behind its own marker, so role stays null
                // when the marker is zero rather than taking a default number.
                if (parcel.readInt() == 0) {
                    (((Member) result).role) = null;
                } else {
                    (((Member) result).role) = MessagingHelpers2.readIntFromParcel(parcel);
                }

                (((Member) result).isVerified) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((Member) result).userId) = parcel.readLong();
                (((Member) result).addedById) = parcel.readLong();
                (((Member) result).addedAtMs) = parcel.readLong();
                (((Member) result).displayName) = parcel.readString();

                // friendshipStatus is an optional ordinal. Before it come the required isVerified
                // flag, three longs and displayName, which have no markers and must always be
                // written.
                if (parcel.readInt() == 0) {
                    (((Member) result).friendshipStatus) = null;
                } else {
                    (((Member) result).friendshipStatus) = FriendshipStatus.values()[(parcel.readInt())];
                }

                (((Member) result).canEdit) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).canRemove) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).canBan) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).canMessage) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).canPromote) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).canDemote) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).canView) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).canReply) = MessagingUtils2.readBoolean(parcel);
                (((Member) result).isBlocked) = parcel.readInt() == 1;
                (((Member) result).lastActiveMs) = parcel.readLong();
                (((Member) result).profileUrl) = parcel.readString();
                (((Member) result).bio) = parcel.readString();
                (((Member) result).locale) = parcel.readString();

                // timezone is optional. The eight permission flags and the other strings read
                // before it are always present. position, firstName and lastName follow without
                // markers.
                if (parcel.readInt() == 0) {
                    (((Member) result).timezone) = null;
                } else {
                    (((Member) result).timezone) = parcel.readString();
                }

                (((Member) result).position) = parcel.readInt();
                (((Member) result).firstName) = parcel.readString();
                (((Member) result).lastName) = parcel.readString();

                // memberRole is an optional ordinal into MemberRole.values(), separate from the
                // int-valued role read earlier.
                if (parcel.readInt() == 0) {
                    (((Member) result).memberRole) = null;
                } else {
                    (((Member) result).memberRole) = MemberRole.values()[(parcel.readInt())];
                }

                // tags are read with the same count-then-readStringInto loop as case 8. They go
                // into a HashSet, so duplicate tags collapse, no order is kept, and the field is
                // exposed through an unmodifiable view.
                Set<Object> intermediateTags = CollectionFactory.newHashSet();
                int tagsLength = parcel.readInt();
                for (int i = 0; i < tagsLength; i = RuntimeHelpers.readStringInto(parcel, intermediateTags, i)) {
                }

                (((Member) result).tags) = Collections.unmodifiableSet(intermediateTags);
                break;
            }

            case 12: {
                // items come first and have no marker. title, subtitle and footer follow as plain
                // strings.
                result = new SharedMediaDataModel();
                // The instance's loader resolves each element below. Because readParcelable reads
                // a class name per element, the list may mix Parcelable classes.
                ClassLoader sharedMediaDataModelClassLoader = RuntimeHelpers.classLoaderOf(result);
                // An int count precedes the elements. With a count of 3, three separately tagged
                // Parcelables are read before title.
                int itemsLength = parcel.readInt();
                List<Object> intermediateItems = CollectionFactory.newArrayListWithCapacity(itemsLength);

                // Every element is passed to ImmutableList.copyOf, which rejects null elements
                // with NullPointerException, so the list is built only when no element was stored
                // as null.
                for (int i = 0; i < itemsLength; i++) {
                    intermediateItems.add(parcel.readParcelable(sharedMediaDataModelClassLoader));
                }

                (((SharedMediaDataModel) result).items) = ImmutableList.copyOf(intermediateItems);
                (((SharedMediaDataModel) result).title) = parcel.readString();
                (((SharedMediaDataModel) result).subtitle) = parcel.readString();
                (((SharedMediaDataModel) result).footer) = parcel.readString();
                break;
            }

            case 13: {
                // mediaId comes before threadKey. Here threadKey has no marker, unlike the
                // optional threadKey fields in cases 21, 22 and 23.
                result = new ThreadKeyAndMedia();
                ClassLoader threadKeyAndMediaClassLoader = RuntimeHelpers.classLoaderOf(result);
                (((ThreadKeyAndMedia) result).mediaId) = parcel.readString();
                (((ThreadKeyAndMedia) result).threadKey) = (ThreadKey) parcel.readParcelable(threadKeyAndMediaClassLoader);
                break;
            }

            case 14: {
                // user is optional, with a marker before it. name and avatarUrl are always read,
                // in that order.
                result = new UserDataModel();
                // The loader from the new instance is passed only when the user marker is nonzero;
                // a zero marker reads no Parcelable.
                ClassLoader userDataModelClassLoader = RuntimeHelpers.classLoaderOf(result);
                (((UserDataModel) result).user) = (parcel.readInt() == 0) ? null : ((User) parcel.readParcelable(userDataModelClassLoader));
                (((UserDataModel) result).name) = parcel.readString();
                (((UserDataModel) result).avatarUrl) = parcel.readString();
                break;
            }

            case 15: {
                // thread is the model's only field and has no marker. It is read through
                // readParcelableOf and cast to ThreadSummary.
                result = new GroupMembersThreadSummary();
                (((GroupMembersThreadSummary) result).thread) = (ThreadSummary) RuntimeHelpers.readParcelableOf(parcel, GroupMembersThreadSummary.class);
                break;
            }

            case 16: {
                // colorType is optional, with its presence value from readLeadingFlag. iconSource
                // and size are always present, and iconSource is a IconType ordinal.
                result = new ExtensionIconModel();
                (((ExtensionIconModel) result).colorType) = (StateUtils.readLeadingFlag(parcel, result) == 0) ? null : (ColorKey2.values()[(parcel.readInt())]);
                (((ExtensionIconModel) result).iconSource) = IconType.values()[(parcel.readInt())];
                (((ExtensionIconModel) result).size) = parcel.readInt();
                break;
            }

            case 17: {
                // The field names overlap with CommunityMessagingInviteLinkData in case 10, but
                // the order and markers differ, so neither writer produces the other's layout.
                // createdAtMs and expiresAtMs are plain longs here rather than optional ones.
                result = new GroupInviteLinkData();
                ClassLoader groupInviteLinkDataClassLoader = RuntimeHelpers.classLoaderOf(result);

                (((GroupInviteLinkData) result).isEnabled) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((GroupInviteLinkData) result).isNotificationsEnabled) = MessagingUtils2.readBoolean(parcel);

                // Five optional strings in a row each carry their own marker. A parcel with no
                // title but a subtitle of "Hi" carries 0, then 1 and "Hi", then the body marker.
                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).title) = null;
                } else {
                    (((GroupInviteLinkData) result).title) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).subtitle) = null;
                } else {
                    (((GroupInviteLinkData) result).subtitle) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).body) = null;
                } else {
                    (((GroupInviteLinkData) result).body) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).ctaLabel) = null;
                } else {
                    (((GroupInviteLinkData) result).ctaLabel) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).secondaryCta) = null;
                } else {
                    (((GroupInviteLinkData) result).secondaryCta) = parcel.readString();
                }

                (((GroupInviteLinkData) result).createdAtMs) = parcel.readLong();

                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).footer) = null;
                } else {
                    (((GroupInviteLinkData) result).footer) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).footerLink) = null;
                } else {
                    (((GroupInviteLinkData) result).footerLink) = parcel.readString();
                }

                // avatarUri is optional and uses the loader taken from the instance at the top of
                // this case. The three readBoolean flags after it have no marker.
                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).avatarUri) = null;
                } else {
                    (((GroupInviteLinkData) result).avatarUri) = (Uri) parcel.readParcelable(groupInviteLinkDataClassLoader);
                }

                (((GroupInviteLinkData) result).isAdminOnly) = MessagingUtils2.readBoolean(parcel);
                (((GroupInviteLinkData) result).isPublic) = MessagingUtils2.readBoolean(parcel);
                (((GroupInviteLinkData) result).isMuted) = MessagingUtils2.readBoolean(parcel);
                (((GroupInviteLinkData) result).expiresAtMs) = parcel.readLong();
                (((GroupInviteLinkData) result).linkCode) = parcel.readString();
                (((GroupInviteLinkData) result).threadType) = InviteLinkThreadType.values()[(parcel.readInt())];
                (((GroupInviteLinkData) result).memberCount) = parcel.readInt();

                // description is optional. threadType before it is a required ordinal into
                // InviteLinkThreadType.values(), and memberCount is a plain int.
                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).description) = null;
                } else {
                    (((GroupInviteLinkData) result).description) = parcel.readString();
                }

                (((GroupInviteLinkData) result).isRequireApproval) = parcel.readInt() == 1;

                // thread is an optional ThreadKey read with the instance's loader.
                // isRequireApproval before it is true only for an exact 1.
                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).thread) = null;
                } else {
                    (((GroupInviteLinkData) result).thread) = (ThreadKey) parcel.readParcelable(groupInviteLinkDataClassLoader);
                }

                // pauseState is an optional PauseState ordinal. The required token after it must
                // be written before the tag set's count.
                if (parcel.readInt() == 0) {
                    (((GroupInviteLinkData) result).pauseState) = null;
                } else {
                    (((GroupInviteLinkData) result).pauseState) = PauseState.values()[(parcel.readInt())];
                }

                (((GroupInviteLinkData) result).token) = parcel.readString();

                // tags end the layout: a count, then strings added through readStringInto into a
                // HashSet. Duplicates collapse, and the result is unmodifiable.
                Set<Object> tags = CollectionFactory.newHashSet();
                int tagsLength = parcel.readInt();
                for (int i = 0; i < tagsLength; i = RuntimeHelpers.readStringInto(parcel, tags, i)) {
                }

                (((GroupInviteLinkData) result).tags) = Collections.unmodifiableSet(tags);
                break;
            }

            case 18: {
                // The instance is built with 0, and readLeadingFlag's result is then stored as
                // imageType instead of being tested as a marker. Here the leading value is data.
                // width, height and padding follow as plain ints.
                result = new EmptyStateDecorImage(0);
                (((EmptyStateDecorImage) result).imageType) = StateUtils.readLeadingFlag(parcel, result);
                (((EmptyStateDecorImage) result).width) = parcel.readInt();
                (((EmptyStateDecorImage) result).height) = parcel.readInt();
                (((EmptyStateDecorImage) result).padding) = parcel.readInt();
                break;
            }

            case 19: {
                // title and ctaLabel have no marker and are read as they come. subtitle, body,
                // definition and secondaryCta are each optional.
                result = new ProactiveWarningInfo();
                ClassLoader proactiveWarningInfoClassLoader = result.getClass().getClassLoader();
                (((ProactiveWarningInfo) result).title) = parcel.readString();

                // subtitle and body are optional strings read back to back. ctaLabel follows
                // without a marker.
                if (parcel.readInt() == 0) {
                    (((ProactiveWarningInfo) result).subtitle) = null;
                } else {
                    (((ProactiveWarningInfo) result).subtitle) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((ProactiveWarningInfo) result).body) = null;
                } else {
                    (((ProactiveWarningInfo) result).body) = parcel.readString();
                }

                (((ProactiveWarningInfo) result).ctaLabel) = parcel.readString();

                // When present, definition is decoded in place through
                // QuickPromotionDefinition.CREATOR with no class name in front, unlike fields read
                // through readParcelable. The writer must therefore write its fields directly.
                // severity, the last field, is a plain int.
                if (parcel.readInt() == 0) {
                    (((ProactiveWarningInfo) result).definition) = null;
                } else {
                    (((ProactiveWarningInfo) result).definition) = (QuickPromotionDefinition) QuickPromotionDefinition.CREATOR.createFromParcel(parcel);
                }

                (((ProactiveWarningInfo) result).secondaryCta) = (parcel.readInt() == 0) ? null : (parcel.readString());
                (((ProactiveWarningInfo) result).footerText) = parcel.readString();
                (((ProactiveWarningInfo) result).learnMoreUrl) = parcel.readString();
                (((ProactiveWarningInfo) result).severity) = parcel.readInt();
                break;
            }

            case 20: {
                // Both fields are optional strings. readLeadingFlag's result acts as carrierName's
                // marker, and an ordinary int marker guards carrierId.
                result = new ShippingCarrier();

                // A zero leading value leaves carrierName null; the next int is then carrierId's
                // marker.
                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((ShippingCarrier) result).carrierName) = null;
                } else {
                    (((ShippingCarrier) result).carrierName) = parcel.readString();
                }

                (((ShippingCarrier) result).carrierId) = (parcel.readInt() == 0) ? null : (parcel.readString());
                break;
            }

            case 21: {
                // The loader comes from the class because the model is built through its
                // constructor after all reads.
                ClassLoader reshareHubExtensionParamsClassLoader = ReshareHubExtensionParams.class.getClassLoader();
                // entryPoint is read from value set 2 with no marker before it, so it is always
                // present and comes first.
                Integer entryPoint = readIndexedInteger(parcel, 2);
                // sessionId is required. A null throws the exception from
                // ProviderFactory.missingValueException, not the IllegalArgumentException used in
                // cases 4 and 23.
                String sessionId = parcel.readString();
                if (sessionId == null) {
                    throw ProviderFactory.missingValueException();
                }
                // threadKey is optional. Any nonzero marker, including a negative one, means a
                // ThreadKey follows.
                ThreadKey threadKey = (parcel.readInt() != 0) ? (ThreadKey) parcel.readParcelable(reshareHubExtensionParamsClassLoader) : null;
                // The constructor takes threadKey first, though it was read last. Only the reads
                // fix the wire order.
                return new ReshareHubExtensionParams(threadKey, entryPoint, sessionId);
            }

            case 22: {
                result = new ReshareHubPreviewModel();
                ClassLoader reshareHubPreviewModelClassLoader = RuntimeHelpers.classLoaderOf(result);

                (((ReshareHubPreviewModel) result).title) = parcel.readString();
                (((ReshareHubPreviewModel) result).mediaType) = parcel.readInt();
                (((ReshareHubPreviewModel) result).previewUrl) = parcel.readString();
                (((ReshareHubPreviewModel) result).ctaText) = parcel.readString();
                (((ReshareHubPreviewModel) result).creatorName) = parcel.readString();
                (((ReshareHubPreviewModel) result).itemCount) = parcel.readInt();
                (((ReshareHubPreviewModel) result).description) = parcel.readString();
                (((ReshareHubPreviewModel) result).footer) = parcel.readString();
                (((ReshareHubPreviewModel) result).viewCount) = parcel.readInt();
                (((ReshareHubPreviewModel) result).shareUrl) = parcel.readString();
                (((ReshareHubPreviewModel) result).deepLink) = parcel.readString();
                (((ReshareHubPreviewModel) result).previewType) = ReshareHubPreviewType.values()[(parcel.readInt())];
                (((ReshareHubPreviewModel) result).threadKey) = (parcel.readInt() == 0) ? null : ((ThreadKey) parcel.readParcelable(reshareHubPreviewModelClassLoader));
                break;
            }

            case 23: {
                // Values go into a builder, and the model is built once at the end, so a null
                // tabId or label throws before any ReshareHubTabModel exists.
                ReshareHubTabModelBuilder builder = new ReshareHubTabModelBuilder();
                // The loader comes from the class and is used only for the optional threadKey.
                ClassLoader reshareHubTabModelClassLoader = ReshareHubTabModel.class.getClassLoader();

                // tabId is required and comes first. tabType right after it is an ordinal into
                // ReshareHubTabType.values() with no marker.
                String tabId = parcel.readString();
                if (tabId == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                builder.tabId = tabId;
                // An ordinal outside the enum throws ArrayIndexOutOfBoundsException before the
                // title marker is read.
                builder.tabType = ReshareHubTabType.values()[parcel.readInt()];

                // title is optional. Any nonzero marker, not only 1, means a string follows.
                if (parcel.readInt() != 0) {
                    builder.title = parcel.readString();
                } else {
                    builder.title = null;
                }

                if (parcel.readInt() != 0) {
                    builder.subtitle = parcel.readString();
                } else {
                    builder.subtitle = null;
                }

                // count is a plain int between the optional subtitle and the required label.
                builder.count = parcel.readInt();

                // label is required and checked the same way as tabId.
                String label = parcel.readString();
                if (label == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                builder.label = label;
                // threadKey is optional, with the same nonzero-marker rule as title.
                builder.threadKey = (parcel.readInt() != 0) ? (ThreadKey) parcel.readParcelable(reshareHubTabModelClassLoader) : null;
                // index and previewType close the layout. previewType is an ordinal into
                // ReshareHubPreviewType.values(), the same enum case 22 reads for its previewType.
                builder.index = parcel.readInt();
                builder.previewType = ReshareHubPreviewType.values()[parcel.readInt()];
                // The builder is passed whole. The constructor decides how the builder's fields
                // map onto the model.
                return new ReshareHubTabModel(builder);
            }

            case 24: {
                // user is required, timestampMs is a long, inviter is read the same way as user
                // but not checked, and status is a plain int.
                result = new ThreadJoinRequest();
                // readParcelableOf's result is held as Object so that it can be tested for null
                // before the cast.
                Object readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, UserKey.class);

                // A missing user aborts with the exception from throwNullIllegalState, after only
                // this one field has been read.
                if (readParcelableOfClass == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                (((ThreadJoinRequest) result).user) = (UserKey) readParcelableOfClass;
                (((ThreadJoinRequest) result).timestampMs) = parcel.readLong();
                (((ThreadJoinRequest) result).inviter) = (UserKey) RuntimeHelpers.readParcelableOf(parcel, UserKey.class);
                (((ThreadJoinRequest) result).status) = parcel.readInt();
                break;
            }

            case 25: {
                // accountId, avatarUrl and source are optional. accountName and pictureUrl are
                // always read, and badges end the layout as a set.
                result = new MessengerAccountSwitchUiInfo();
                // The leading value is kept in a local and tested against zero as accountId's
                // marker.
                int leadingFlag = StateUtils.readLeadingFlag(parcel, result);
                if (leadingFlag == 0) {
                    (((MessengerAccountSwitchUiInfo) result).accountId) = null;
                } else {
                    (((MessengerAccountSwitchUiInfo) result).accountId) = parcel.readString();
                }
                (((MessengerAccountSwitchUiInfo) result).accountName) = parcel.readString();

                // avatarUrl is optional. source after it is an optional ordinal into
                // AccountSwitchSource.values() and reads two ints when present.
                if (parcel.readInt() == 0) {
                    (((MessengerAccountSwitchUiInfo) result).avatarUrl) = null;
                } else {
                    (((MessengerAccountSwitchUiInfo) result).avatarUrl) = parcel.readString();
                }

                (((MessengerAccountSwitchUiInfo) result).source) =
                        (parcel.readInt() == 0) ? null : (AccountSwitchSource.values()[(parcel.readInt())]);
                (((MessengerAccountSwitchUiInfo) result).pictureUrl) = parcel.readString();

                // badges use the count-then-readStringInto loop into a HashSet, so repeated badges
                // appear once, and the set is wrapped unmodifiable.
                Set<Object> badges = CollectionFactory.newHashSet();
                int badgesLength = parcel.readInt();
                for (int i = 0; i < badgesLength; i = RuntimeHelpers.readStringInto(parcel, badges, i)) {
                }
                (((MessengerAccountSwitchUiInfo) result).badges) = Collections.unmodifiableSet(badges);
                break;
            }

            case 26: {
                // status, note and trackingId are optional. orderId, total, currency and placedAt
                // are always read as strings, so total and currency stay text. timestampMs is a
                // long.
                result = new BusinessInboxPlacedOrder();
                ClassLoader businessInboxPlacedOrderClassLoader = result.getClass().getClassLoader();

                (((BusinessInboxPlacedOrder) result).orderId) = parcel.readString();
                (((BusinessInboxPlacedOrder) result).status) = (parcel.readInt() == 0) ? null : (parcel.readString());
                (((BusinessInboxPlacedOrder) result).total) = parcel.readString();
                (((BusinessInboxPlacedOrder) result).currency) = parcel.readString();

                // note is optional. placedAt and timestampMs after it have no marker.
                if (parcel.readInt() == 0) {
                    (((BusinessInboxPlacedOrder) result).note) = null;
                } else {
                    (((BusinessInboxPlacedOrder) result).note) = parcel.readString();
                }

                (((BusinessInboxPlacedOrder) result).placedAt) = parcel.readString();
                (((BusinessInboxPlacedOrder) result).timestampMs) = parcel.readLong();
                (((BusinessInboxPlacedOrder) result).trackingId) = (parcel.readInt() == 0) ? null : (parcel.readString());
                break;
            }

            case 27: {
                // The layout is title, subtitle, a one-byte isEnabled, a type name and linkUrl.
                result = new NeueNuxLearnMoreViewModel();
                // A null title becomes an empty string, and subtitle below does the same, so
                // neither field is null after reading.
                String title = parcel.readString();
                (((NeueNuxLearnMoreViewModel) result).title) = (title == null) ? "" : title;
                // isEnabled after subtitle is one byte read with readByte, so the writer must use
                // writeByte; isNonZeroByte turns that byte into the flag.
                String subtitle = parcel.readString();
                (((NeueNuxLearnMoreViewModel) result).subtitle) = (subtitle != null) ? subtitle : "";
                (((NeueNuxLearnMoreViewModel) result).isEnabled) = CollectionFactory.isNonZeroByte(parcel.readByte());

                // The type is stored by name. A null name throws from throwNullIllegalState before
                // the name check below.
                String typeName = parcel.readString();
                // Any name other than CONTACT_IMPORT throws IllegalArgumentException carrying that
                // name. When the name matches, type is set to LazyMode.FIRST without reading
                // anything more for it.
                if (typeName == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // Only the contact import type can be restored.
                if (!typeName.equals("CONTACT_IMPORT")) {
                    throw CollectionFactory.newIllegalArgument(typeName);
                }
                (((NeueNuxLearnMoreViewModel) result).type) = LazyMode.FIRST;
                (((NeueNuxLearnMoreViewModel) result).linkUrl) = parcel.readString();
                break;
            }

            case 28: {
                // name, profileId and the plain strings after badgeType are always read. avatarUrl
                // and badgeType are optional, and timestampMs is the trailing long.
                result = new ProfileSheet();
                ClassLoader profileSheetClassLoader = result.getClass().getClassLoader();

                (((ProfileSheet) result).name) = parcel.readString();

                // avatarUrl is optional. badgeType after profileId is read with readIntFromParcel
                // only when its marker is nonzero.
                if (parcel.readInt() == 0) {
                    (((ProfileSheet) result).avatarUrl) = null;
                } else {
                    (((ProfileSheet) result).avatarUrl) = parcel.readString();
                }

                (((ProfileSheet) result).profileId) = parcel.readString();
                (((ProfileSheet) result).badgeType) = (parcel.readInt() == 0) ? null : (MessagingHelpers2.readIntFromParcel(parcel));
                (((ProfileSheet) result).headline) = parcel.readString();
                (((ProfileSheet) result).subtitle) = parcel.readString();
                (((ProfileSheet) result).caption) = parcel.readString();
                (((ProfileSheet) result).actionLabel) = parcel.readString();
                (((ProfileSheet) result).actionUrl) = parcel.readString();
                (((ProfileSheet) result).footer) = parcel.readString();
                (((ProfileSheet) result).locale) = parcel.readString();
                (((ProfileSheet) result).timezone) = parcel.readString();
                (((ProfileSheet) result).tag) = parcel.readString();
                (((ProfileSheet) result).timestampMs) = parcel.readLong();
                break;
            }

            case 29: {
                // colorScheme and user are optional Parcelables read with the instance's loader.
                // secondaryData is decoded in place through its CREATOR, and extras end the layout
                // as a set.
                result = new ProfileBottomSheetFragmentParams();
                ClassLoader profileBottomSheetFragmentParamsClassLoader = RuntimeHelpers.classLoaderOf(result);

                (((ProfileBottomSheetFragmentParams) result).colorScheme) =
                        (parcel.readInt() == 0) ? null : ((MigColorScheme) parcel.readParcelable(profileBottomSheetFragmentParamsClassLoader));
                (((ProfileBottomSheetFragmentParams) result).title) = parcel.readString();

                // When present, secondaryData is read through ParcelableSecondaryData.CREATOR
                // without a class name before it, unlike colorScheme, which goes through
                // readParcelable.
                if (parcel.readInt() == 0) {
                    (((ProfileBottomSheetFragmentParams) result).secondaryData) = null;
                } else {
                    (((ProfileBottomSheetFragmentParams) result).secondaryData) = (ParcelableSecondaryData) ParcelableSecondaryData.CREATOR.createFromParcel(parcel);
                }

                // threadType is an optional ThreadFolder ordinal. entryOrigin and sourceTag, which
                // follow, are optional as well.
                if (parcel.readInt() == 0) {
                    (((ProfileBottomSheetFragmentParams) result).threadType) = null;
                } else {
                    (((ProfileBottomSheetFragmentParams) result).threadType) = ThreadFolder.values()[(parcel.readInt())];
                }

                if (parcel.readInt() == 0) {
                    (((ProfileBottomSheetFragmentParams) result).entryOrigin) = null;
                } else {
                    (((ProfileBottomSheetFragmentParams) result).entryOrigin) = EntryOrigin.values()[(parcel.readInt())];
                }

                if (parcel.readInt() == 0) {
                    (((ProfileBottomSheetFragmentParams) result).sourceTag) = null;
                } else {
                    (((ProfileBottomSheetFragmentParams) result).sourceTag) = parcel.readString();
                }

                (((ProfileBottomSheetFragmentParams) result).user) =
                        (parcel.readInt() == 0) ? null : ((User) parcel.readParcelable(profileBottomSheetFragmentParamsClassLoader));

                // extras use the count-then-readStringInto loop into a HashSet. Duplicates
                // collapse and the set is unmodifiable.
                Set<Object> extras = CollectionFactory.newHashSet();
                int extrasLength = parcel.readInt();
                for (int i = 0; i < extrasLength; i = RuntimeHelpers.readStringInto(parcel, extras, i)) {
                }

                (((ProfileBottomSheetFragmentParams) result).extras) = Collections.unmodifiableSet(extras);
                break;
            }

            case 30: {
                // The shape is close to case 29 but not the same: there is no title and no
                // entryOrigin, and an optional loggingData sits between threadType and sourceTag.
                // A case 29 parcel therefore cannot be read here.
                result = new ProfileFragmentParams();
                ClassLoader profileFragmentParamsClassLoader = RuntimeHelpers.classLoaderOf(result);

                (((ProfileFragmentParams) result).colorScheme) =
                        (parcel.readInt() == 0) ? null : ((MigColorScheme) parcel.readParcelable(profileFragmentParamsClassLoader));

                // secondaryData is optional and decoded in place through
                // ParcelableSecondaryData.CREATOR, as in case 29.
                if (parcel.readInt() == 0) {
                    (((ProfileFragmentParams) result).secondaryData) = null;
                } else {
                    (((ProfileFragmentParams) result).secondaryData) = (ParcelableSecondaryData) ParcelableSecondaryData.CREATOR.createFromParcel(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((ProfileFragmentParams) result).threadType) = null;
                } else {
                    (((ProfileFragmentParams) result).threadType) = ThreadFolder.values()[(parcel.readInt())];
                }

                // loggingData, when present, is read through ContextualProfileLoggingData.CREATOR
                // with no class name in front.
                if (parcel.readInt() == 0) {
                    (((ProfileFragmentParams) result).loggingData) = null;
                } else {
                    (((ProfileFragmentParams) result).loggingData) = (ContextualProfileLoggingData) ContextualProfileLoggingData.CREATOR.createFromParcel(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((ProfileFragmentParams) result).sourceTag) = null;
                } else {
                    (((ProfileFragmentParams) result).sourceTag) = parcel.readString();
                }

                (((ProfileFragmentParams) result).user) = (parcel.readInt() == 0) ? null : ((User) parcel.readParcelable(profileFragmentParamsClassLoader));

                // extras close the layout the same way as in case 29.
                Set<Object> extras = CollectionFactory.newHashSet();
                int extrasLength = parcel.readInt();
                for (int i = 0; i < extrasLength; i = RuntimeHelpers.readStringInto(parcel, extras, i)) {
                }

                (((ProfileFragmentParams) result).extras) = Collections.unmodifiableSet(extras);
                break;
            }

            case 31: {
                // memberCount, name, description, category and iconUrl are optional. privacy is
                // always read as an int passed to RuntimeHelpers.valuesArray.
                result = new CreatePublicChatSummary();

                // readLeadingFlag's result is memberCount's marker, and readIntFromParcel supplies
                // the value when that marker is nonzero.
                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((CreatePublicChatSummary) result).memberCount) = null;
                } else {
                    (((CreatePublicChatSummary) result).memberCount) = MessagingHelpers2.readIntFromParcel(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CreatePublicChatSummary) result).name) = null;
                } else {
                    (((CreatePublicChatSummary) result).name) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((CreatePublicChatSummary) result).description) = null;
                } else {
                    (((CreatePublicChatSummary) result).description) = parcel.readString();
                }

                // category is an optional string. The unmarked privacy int that follows must
                // always be written before iconUrl's marker.
                if (parcel.readInt() == 0) {
                    (((CreatePublicChatSummary) result).category) = null;
                } else {
                    (((CreatePublicChatSummary) result).category) = parcel.readString();
                }

                (((CreatePublicChatSummary) result).privacy) = RuntimeHelpers.valuesArray(parcel.readInt());
                (((CreatePublicChatSummary) result).iconUrl) = (parcel.readInt() == 0) ? null : (parcel.readString());
                break;
            }

            case 32: {
                // The full package name keeps this Member apart from the community messaging
                // Member imported for case 11. This layout has no optional fields: every value is
                // always written.
                result = new com.facebook.messaging.publicchats.memberlist.model.Member();
                ClassLoader memberClassLoader = result.getClass().getClassLoader();

                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).userId) = parcel.readLong();
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).name) = parcel.readString();

                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).isAdmin) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).isBlocked) = parcel.readInt() == 1;
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).avatarUrl) = parcel.readString();
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).bio) = parcel.readString();
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).role) = parcel.readString();
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).joinedAtMs) = parcel.readLong();
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).status) = parcel.readString();
                (((com.facebook.messaging.publicchats.memberlist.model.Member) result).pronouns) = parcel.readString();
                break;
            }

            case 33: {
                // Four strings in a fixed order, title, subtitle, iconUrl and deepLink, with no
                // markers and no null checks.
                result = new MessengerQuickPromotionViewModel.BulletListItem();
                ((MessengerQuickPromotionViewModel.BulletListItem) result).title = parcel.readString();
                ((MessengerQuickPromotionViewModel.BulletListItem) result).subtitle = parcel.readString();
                ((MessengerQuickPromotionViewModel.BulletListItem) result).iconUrl = parcel.readString();
                ((MessengerQuickPromotionViewModel.BulletListItem) result).deepLink = parcel.readString();
                break;
            }

            case 34: {
                // startTimeMs, endTimeMs and priority each go straight to readNullableLong with no
                // separate marker, unlike other cases that read an int marker first.
                result = new MessengerQuickPromotionViewModel();
                ((MessengerQuickPromotionViewModel) result).id = parcel.readLong();
                ((MessengerQuickPromotionViewModel) result).title = parcel.readString();
                ((MessengerQuickPromotionViewModel) result).body = parcel.readString();
                ((MessengerQuickPromotionViewModel) result).primaryCta = parcel.readString();
                ((MessengerQuickPromotionViewModel) result).secondaryCta = parcel.readString();
                ((MessengerQuickPromotionViewModel) result).imageUrl = parcel.readString();
                ((MessengerQuickPromotionViewModel) result).startTimeMs = RuntimeHelpers.readNullableLong(parcel);
                ((MessengerQuickPromotionViewModel) result).endTimeMs = RuntimeHelpers.readNullableLong(parcel);
                ((MessengerQuickPromotionViewModel) result).priority = RuntimeHelpers.readNullableLong(parcel);

                // The list starts empty, so readTypedList only adds elements to it.
                ArrayList intermediateBulletItems = CollectionFactory.newArrayList();
                // readTypedList expects the layout writeTypedList produces and builds each element
                // through BulletListItem.CREATOR. The list is then copied into an ImmutableList
                // for bulletItems.
                parcel.readTypedList(intermediateBulletItems, MessengerQuickPromotionViewModel.BulletListItem.CREATOR);
                ((MessengerQuickPromotionViewModel) result).bulletItems = ImmutableList.copyOf(intermediateBulletItems);
                break;
            }

            case 35: {
                // query is read and checked before the model is created, so a null query throws
                // without any FreeFormDataSourceIdentifier being built.
                String readString = parcel.readString();

                if (readString == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                // query is the only field, so this layout is a single string.
                result = new FreeFormDataSourceIdentifier();
                (((FreeFormDataSourceIdentifier) result).query) = readString;
                break;
            }

            case 36: {
                // start then length, two plain ints with no markers. A range written as 4 and 3
                // covers offsets 4 through 6.
                result = new MessageSearchMatchRangesModel();
                (((MessageSearchMatchRangesModel) result).start) = parcel.readInt();
                (((MessageSearchMatchRangesModel) result).length) = parcel.readInt();
                break;
            }

            case 37: {
                // messageId's marker comes from readLeadingFlag. isFromMe, isEdited and
                // isForwarded are required flags read in three different forms, and the writer
                // must match each one.
                result = new MessageSearchMessageModel();

                (((MessageSearchMessageModel) result).messageId) = (StateUtils.readLeadingFlag(parcel, result) == 0) ? null : (parcel.readString());
                (((MessageSearchMessageModel) result).isFromMe) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((MessageSearchMessageModel) result).isEdited) = MessagingUtils2.readBoolean(parcel);
                (((MessageSearchMessageModel) result).isForwarded) = MessagingUtils2.readBoolean(parcel);

                // isDeleted is a boxed boolean. A zero marker gives null, otherwise readBoolean
                // supplies the value, so there are three states: null, false and true.
                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).isDeleted) = null;
                } else {
                    (((MessageSearchMessageModel) result).isDeleted) = MessagingUtils2.readBoolean(parcel);
                }

                (((MessageSearchMessageModel) result).text) = parcel.readString();
                (((MessageSearchMessageModel) result).snippet) = parcel.readString();

                // sentTimeMs is optional and read with readNullableLong when its marker is
                // nonzero. text and snippet before it are always read.
                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).sentTimeMs) = null;
                } else {
                    (((MessageSearchMessageModel) result).sentTimeMs) = RuntimeHelpers.readNullableLong(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).senderName) = null;
                } else {
                    (((MessageSearchMessageModel) result).senderName) = parcel.readString();
                }

                // matchRanges has two levels: a marker, then, if that is nonzero, a count and that
                // many ranges. Marker 0 gives null, and marker 1 with count 0 gives an empty list,
                // so the two stay distinct.
                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).matchRanges) = null;
                } else {
                    // With marker 1 and count 2, two ranges are decoded through
                    // MessageSearchMatchRangesModel.CREATOR before messageType is read.
                    int matchRangesLength = parcel.readInt();

                    List<Object> intermediateMatchRanges = CollectionFactory.newArrayListWithCapacity(matchRangesLength);

                    // Each range is decoded in place with no class name or per-element marker, so
                    // a missing element on the writing side would shift everything after it.
                    for (int i = 0; i < matchRangesLength; i++) {
                        intermediateMatchRanges.add(MessageSearchMatchRangesModel.CREATOR.createFromParcel(parcel));
                    }

                    (((MessageSearchMessageModel) result).matchRanges) = ImmutableList.copyOf(intermediateMatchRanges);
                }

                (((MessageSearchMessageModel) result).messageType) = (readIndexedInteger(parcel, 4));
                (((MessageSearchMessageModel) result).rowType) = OmnipickerRowType.values()[(parcel.readInt())];

                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).threadId) = null;
                } else {
                    (((MessageSearchMessageModel) result).threadId) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).threadName) = null;
                } else {
                    (((MessageSearchMessageModel) result).threadName) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).avatarUrl) = null;
                } else {
                    (((MessageSearchMessageModel) result).avatarUrl) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).footer) = null;
                } else {
                    (((MessageSearchMessageModel) result).footer) = parcel.readString();
                }

                (((MessageSearchMessageModel) result).isSearchHit) = parcel.readInt() == 1;
                (((MessageSearchMessageModel) result).matchedText) = parcel.readString();

                // thread is optional and read inline through ThreadSummary.CREATOR. Before it,
                // messageType and rowType are required, isSearchHit is true only for an exact 1,
                // and matchedText is always read.
                if (parcel.readInt() == 0) {
                    (((MessageSearchMessageModel) result).thread) = null;
                } else {
                    (((MessageSearchMessageModel) result).thread) = (ThreadSummary) ThreadSummary.CREATOR.createFromParcel(parcel);
                }

                (((MessageSearchMessageModel) result).rowId) = parcel.readLong();
                (((MessageSearchMessageModel) result).readTimeMs) = (parcel.readInt() == 0) ? null : (RuntimeHelpers.readNullableLong(parcel));
                break;
            }

            case 38: {
                // threadId is a long behind readLeadingFlag's marker. participantCount,
                // unreadCount and badgeCount use readIntFromParcel behind their own markers, so
                // each is null when its marker is zero.
                result = new MessageSearchThreadModel();

                (((MessageSearchThreadModel) result).threadId) = (StateUtils.readLeadingFlag(parcel, result) == 0) ? null : (RuntimeHelpers.readNullableLong(parcel));

                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).threadName) = null;
                } else {
                    (((MessageSearchThreadModel) result).threadName) = parcel.readString();
                }

                // participantCount is optional. isGroup after it is a required flag read through
                // isFlagSet.
                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).participantCount) = null;
                } else {
                    (((MessageSearchThreadModel) result).participantCount) = MessagingHelpers2.readIntFromParcel(parcel);
                }

                (((MessageSearchThreadModel) result).isGroup) = CollectionFactory.isFlagSet(parcel.readInt(), 1);

                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).unreadCount) = null;
                } else {
                    (((MessageSearchThreadModel) result).unreadCount) = MessagingHelpers2.readIntFromParcel(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).snippet) = null;
                } else {
                    (((MessageSearchThreadModel) result).snippet) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).avatarUrl) = null;
                } else {
                    (((MessageSearchThreadModel) result).avatarUrl) = parcel.readString();
                }

                (((MessageSearchThreadModel) result).position) = parcel.readInt();

                // matchRanges uses the same two-level marker, count and inline-element layout as
                // in case 37.
                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).matchRanges) = null;
                } else {
                    int matchRangesLength = parcel.readInt();

                    List<Object> intermediateMatchRanges = CollectionFactory.newArrayListWithCapacity(matchRangesLength);

                    for (int i = 0; i < matchRangesLength; i++) {
                        intermediateMatchRanges.add(MessageSearchMatchRangesModel.CREATOR.createFromParcel(parcel));
                    }

                    (((MessageSearchThreadModel) result).matchRanges) = ImmutableList.copyOf(intermediateMatchRanges);
                }

                // When present, mentionCount is looked up through readIndexedInteger with value
                // set 4 rather than read as a raw int. rowType after it is a required ordinal.
                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).mentionCount) = null;
                } else {
                    (((MessageSearchThreadModel) result).mentionCount) = readIndexedInteger(parcel, 4);
                }

                (((MessageSearchThreadModel) result).rowType) = OmnipickerRowType.values()[(parcel.readInt())];

                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).footer) = null;
                } else {
                    (((MessageSearchThreadModel) result).footer) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).subtitle) = null;
                } else {
                    (((MessageSearchThreadModel) result).subtitle) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).caption) = null;
                } else {
                    (((MessageSearchThreadModel) result).caption) = parcel.readString();
                }

                // badgeCount is optional. Then isPinned, true only for an exact 1, an optional
                // lastActivityMs, a thread decoded inline with no marker, and the trailing rowId
                // long.
                if (parcel.readInt() == 0) {
                    (((MessageSearchThreadModel) result).badgeCount) = null;
                } else {
                    (((MessageSearchThreadModel) result).badgeCount) = MessagingHelpers2.readIntFromParcel(parcel);
                }

                (((MessageSearchThreadModel) result).isPinned) = parcel.readInt() == 1;
                (((MessageSearchThreadModel) result).lastActivityMs) = (parcel.readInt() == 0) ? null : (RuntimeHelpers.readNullableLong(parcel));
                (((MessageSearchThreadModel) result).thread) = (ThreadSummary) ThreadSummary.CREATOR.createFromParcel(parcel);
                (((MessageSearchThreadModel) result).rowId) = parcel.readLong();
                break;
            }

            case 39: {
                // threadKey is required. participants, title and imageUri follow in that order.
                result = new SearchViewerThreadModel();

                // The key is held as Object so that it can be null-checked before the cast.
                Object readParcelableThreadKey = RuntimeHelpers.readParcelableOf(parcel, ThreadKey.class);

                if (readParcelableThreadKey == null) {
                    throw CollectionFactory.newNullPointer(
                            "threadKey cannot be null from Parcel");
                }
                (((SearchViewerThreadModel) result).threadKey) = (ThreadKey) readParcelableThreadKey;

                // createTypedArrayList returns null when the stored count is negative. That null
                // becomes an empty ImmutableList, so participants is never null after reading.
                ArrayList<ThreadParticipant> participants = parcel.createTypedArrayList(ThreadParticipant.CREATOR);
                (((SearchViewerThreadModel) result).participants) = (participants != null) ? ImmutableList.copyOf(participants) : ImmutableList.of();
                (((SearchViewerThreadModel) result).title) = parcel.readString();
                (((SearchViewerThreadModel) result).imageUri) = (Uri) RuntimeHelpers.readParcelableOf(parcel, Uri.class);
                break;
            }

            case 40: {
                // userKeys come first through readListOfClass and are copied into an
                // ImmutableList. The required threadKey follows.
                result = new AddAdminsToGroupParams();
                (((AddAdminsToGroupParams) result).userKeys) = ImmutableList.copyOf(ProviderFactory.readListOfClass(parcel, UserKey.class));

                // A null threadKey makes Objects.requireNonNull throw NullPointerException with no
                // message, after userKeys have been read.
                Object readParcelableThreadKey = RuntimeHelpers.readParcelableOf(parcel, ThreadKey.class);
                Objects.requireNonNull(readParcelableThreadKey);
                (((AddAdminsToGroupParams) result).threadKey) = (ThreadKey) readParcelableThreadKey;
                break;
            }

            case 41: {
                // reason comes first and is unchecked, then the list of ThreadKeys through
                // readListOfClass.
                result = new IgnoreMessageRequestsParams();
                (((IgnoreMessageRequestsParams) result).reason) = parcel.readString();
                (((IgnoreMessageRequestsParams) result).threadKeys) = ImmutableList.copyOf(ProviderFactory.readListOfClass(parcel, ThreadKey.class));
                break;
            }

            case 42: {
                // Same fields and order as case 40: the userKeys list, then a required threadKey
                // checked with Objects.requireNonNull.
                result = new RemoveAdminsFromGroupParams();
                (((RemoveAdminsFromGroupParams) result).userKeys) = ImmutableList.copyOf(ProviderFactory.readListOfClass(parcel, UserKey.class));
                Object readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, ThreadKey.class);
                Objects.requireNonNull(readParcelableOfClass);
                (((RemoveAdminsFromGroupParams) result).threadKey) = (ThreadKey) readParcelableOfClass;
                break;
            }

            case 43: {
                // threadKey comes first here, unlike cases 40 and 42, where the list precedes it.
                // notifyMembers, the userIds list and userKey follow.
                result = new RemoveMemberParams();
                Object readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, ThreadKey.class);

                // A missing threadKey throws before notifyMembers is read, leaving the rest of the
                // parcel unread.
                Objects.requireNonNull(readParcelableOfClass);

                (((RemoveMemberParams) result).threadKey) = (ThreadKey) readParcelableOfClass;
                (((RemoveMemberParams) result).notifyMembers) = ParcelFlagHelper.readFlag(parcel);
                (((RemoveMemberParams) result).userIds) = ImmutableList.copyOf(ProviderFactory.readListOfClass(parcel, UserFbidIdentifier.class));
                (((RemoveMemberParams) result).userKey) = (UserKey) RuntimeHelpers.readParcelableOf(parcel, ThreadKey.class);
                break;
            }

            case 44: {
                // memberCount, name, description, coverUrl, isPublic and inviteCode are optional.
                // isJoined and isAdminOnly are required flags.
                result = new CommunityMessagingThreadSummary();

                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((CommunityMessagingThreadSummary) result).memberCount) = null;
                } else {
                    (((CommunityMessagingThreadSummary) result).memberCount) = MessagingHelpers2.readIntFromParcel(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummary) result).name) = null;
                } else {
                    (((CommunityMessagingThreadSummary) result).name) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummary) result).description) = null;
                } else {
                    (((CommunityMessagingThreadSummary) result).description) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummary) result).coverUrl) = null;
                } else {
                    (((CommunityMessagingThreadSummary) result).coverUrl) = parcel.readString();
                }

                // isPublic is a boxed flag with three states: null for a zero marker, otherwise
                // readBoolean's value. isAdminOnly after it is true only for an exact 1.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummary) result).isPublic) = null;
                } else {
                    (((CommunityMessagingThreadSummary) result).isPublic) = MessagingUtils2.readBoolean(parcel);
                }

                (((CommunityMessagingThreadSummary) result).isJoined) = MessagingUtils2.readBoolean(parcel);
                (((CommunityMessagingThreadSummary) result).isAdminOnly) = parcel.readInt() == 1;
                (((CommunityMessagingThreadSummary) result).inviteCode) = (parcel.readInt() == 0) ? null : (parcel.readString());
                break;
            }

            case 45: {
                // The first three optional fields are shared with case 44 in the same order. After
                // description this layout reads an optional privacy and coverUrl, so the two
                // diverge from that point.
                result = new CommunityMessagingThreadSummaryResult();

                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((CommunityMessagingThreadSummaryResult) result).memberCount) = null;
                } else {
                    (((CommunityMessagingThreadSummaryResult) result).memberCount) = MessagingHelpers2.readIntFromParcel(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummaryResult) result).name) = null;
                } else {
                    (((CommunityMessagingThreadSummaryResult) result).name) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummaryResult) result).description) = null;
                } else {
                    (((CommunityMessagingThreadSummaryResult) result).description) = parcel.readString();
                }

                // privacy is optional. When its marker is nonzero, the next int goes to
                // RuntimeHelpers.valuesArray.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummaryResult) result).privacy) = null;
                } else {
                    (((CommunityMessagingThreadSummaryResult) result).privacy) = RuntimeHelpers.valuesArray(parcel.readInt());
                }

                (((CommunityMessagingThreadSummaryResult) result).coverUrl) = (parcel.readInt() == 0) ? null : (parcel.readString());
                break;
            }

            case 46: {
                // Almost every field is optional. joinMessage and tag are always read, and extras
                // end the layout as a set.
                result = new CommunityMessagingThreadSummarySaveParams();

                // readLeadingFlag's result is approvalMode's marker. A nonzero value means the
                // next int is a MessengerApprovalMode ordinal.
                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).approvalMode) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).approvalMode) = MessengerApprovalMode.values()[(parcel.readInt())];
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).threadId) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).threadId) = RuntimeHelpers.readNullableLong(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).name) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).name) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).privacyType) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).privacyType) = CommunityChannelPrivacyType.values()[(parcel.readInt())];
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).parentThreadId) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).parentThreadId) = RuntimeHelpers.readNullableLong(parcel);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).description) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).description) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).coverUrl) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).coverUrl) = parcel.readString();
                }

                // memberIds has a marker, then a count, then strings added through readStringInto
                // into an ArrayList. Order and duplicates are kept, unlike the HashSet extras at
                // the end. Marker 0 gives null, and marker 1 with count 0 gives an empty list.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).memberIds) = null;
                } else {
                    // The count is read only when the marker is nonzero, so an absent list takes
                    // one int in the parcel, not two.
                    int memberIdsLength = parcel.readInt();
                    Collection<Object> intermediateMemberIds = CollectionFactory.newArrayListWithCapacity(memberIdsLength);

                    for (int i = 0; i < memberIdsLength; i = RuntimeHelpers.readStringInto(parcel, intermediateMemberIds, i)) {
                    }
                    (((CommunityMessagingThreadSummarySaveParams) result).memberIds) = ImmutableList.copyOf(intermediateMemberIds);
                }

                (((CommunityMessagingThreadSummarySaveParams) result).joinMessage) = parcel.readString();

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).joinApprovalSetting) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).joinApprovalSetting) =
                            MessengerJoinRequestApprovalSetting.values()[(parcel.readInt())];
                }

                // blockedIds uses the same marker, count and readStringInto form as memberIds,
                // with the same null versus empty distinction.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).blockedIds) = null;
                } else {
                    int blockedIdsLength = parcel.readInt();
                    Collection<Object> intermediateBlockedIds = CollectionFactory.newArrayListWithCapacity(blockedIdsLength);

                    for (int i = 0; i < blockedIdsLength; i = RuntimeHelpers.readStringInto(parcel, intermediateBlockedIds, i)) {
                    }

                    (((CommunityMessagingThreadSummarySaveParams) result).blockedIds) = ImmutableList.copyOf(intermediateBlockedIds);
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).welcomeMessage) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).welcomeMessage) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).rules) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).rules) = parcel.readString();
                }

                // category is optional. When present, it is looked up through readIndexedInteger
                // in value set 4.
                if (parcel.readInt() == 0) {
                    (((CommunityMessagingThreadSummarySaveParams) result).category) = null;
                } else {
                    (((CommunityMessagingThreadSummarySaveParams) result).category) = readIndexedInteger(parcel, 4);
                }

                (((CommunityMessagingThreadSummarySaveParams) result).tag) = parcel.readString();

                (((CommunityMessagingThreadSummarySaveParams) result).thread) =
                        (parcel.readInt() == 0) ? null : ((ThreadSummary) ThreadSummary.CREATOR.createFromParcel(parcel));

                // extras close the layout with the count-then-readStringInto loop into a HashSet,
                // wrapped unmodifiable.
                Set<Object> extras = CollectionFactory.newHashSet();
                int extrasLength = parcel.readInt();
                for (int i = 0; i < extrasLength; i = RuntimeHelpers.readStringInto(parcel, extras, i)) {
                }
                (((CommunityMessagingThreadSummarySaveParams) result).extras) = Collections.unmodifiableSet(extras);
                break;
            }

            case 47: {
                // contactShare and trigger are required and each checked right after it is read.
                // source is unchecked and comes last.
                result = new ContactShareIntentModel();

                // The contact is read through readParcelableOf with ContactShareModel.class, the
                // model that case 49 restores.
                Object readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, ContactShareModel.class);

                if (readParcelableOfClass == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((ContactShareIntentModel) result).contactShare) = (ContactShareModel) readParcelableOfClass;

                // The same local is reused for the trigger, so the first value has to be assigned
                // before this read replaces it.
                readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, NavigationTrigger.class);

                if (readParcelableOfClass == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((ContactShareIntentModel) result).trigger) = (NavigationTrigger) readParcelableOfClass;
                (((ContactShareIntentModel) result).source) = parcel.readString();
                break;
            }

            case 48: {
                // isInvite is assigned true rather than read. It takes no space in the parcel, and
                // every restored model has it set.
                result = new InviteLinkShareIntentModel();
                (((InviteLinkShareIntentModel) result).isInvite) = true;
                // message, inviteText, trigger and inviteLink are all required. The first null
                // throws NullPointerException, and the fields after it stay unread.
                Object readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, Message.class);

                if (readParcelableOfClass == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((InviteLinkShareIntentModel) result).message) = (Message) readParcelableOfClass;
                // inviteText is read as a plain string between the two Parcelables, so the writer
                // must use writeString there.
                String readStringNotNull = parcel.readString();

                if (readStringNotNull == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((InviteLinkShareIntentModel) result).inviteText) = readStringNotNull;

                readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, NavigationTrigger.class);
                if (readParcelableOfClass == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((InviteLinkShareIntentModel) result).trigger) = (NavigationTrigger) readParcelableOfClass;

                // inviteLink is read through readParcelableOf with GroupInviteLinkData.class, the
                // model type that case 17 restores.
                readParcelableOfClass = RuntimeHelpers.readParcelableOf(parcel, GroupInviteLinkData.class);

                if (readParcelableOfClass == null) {
                    throw CollectionFactory.newNullPointer("Required value was null.");
                }
                (((InviteLinkShareIntentModel) result).inviteLink) = (GroupInviteLinkData) readParcelableOfClass;
                break;
            }

            case 49: {
                // name, phone, email, avatarUrl, initials and subtitle are optional.
                // readLeadingFlag's result is name's marker, and id is always read last.
                result = new ContactShareModel();

                if (StateUtils.readLeadingFlag(parcel, result) == 0) {
                    (((ContactShareModel) result).name) = null;
                } else {
                    (((ContactShareModel) result).name) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((ContactShareModel) result).phone) = null;
                } else {
                    (((ContactShareModel) result).phone) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((ContactShareModel) result).email) = null;
                } else {
                    (((ContactShareModel) result).email) = parcel.readString();
                }

                (((ContactShareModel) result).isSelectable) = CollectionFactory.isFlagSet(parcel.readInt(), 1);

                (((ContactShareModel) result).isPrimary) = parcel.readInt() == 1;

                // avatarUrl is optional. Before it, isSelectable goes through isFlagSet and
                // isPrimary is true only for an exact 1.
                if (parcel.readInt() == 0) {
                    (((ContactShareModel) result).avatarUrl) = null;
                } else {
                    (((ContactShareModel) result).avatarUrl) = parcel.readString();
                }

                if (parcel.readInt() == 0) {
                    (((ContactShareModel) result).initials) = null;
                } else {
                    (((ContactShareModel) result).initials) = parcel.readString();
                }

                (((ContactShareModel) result).subtitle) = (parcel.readInt() == 0) ? null : (parcel.readString());
                (((ContactShareModel) result).id) = parcel.readString();
                break;
            }

            case 50: {
                // A long flat layout: path, two longs, mimeType, width and height, two flags,
                // durationMs, title, an optional thumbnailId, then caption, rotation, albumName,
                // orientation and bucketId. Four collections and sizeBytes follow.
                result = new MediaItem();
                ClassLoader mediaItemClassLoader = result.getClass().getClassLoader();

                (((MediaItem) result).path) = parcel.readString();
                (((MediaItem) result).dateTakenMs) = parcel.readLong();
                (((MediaItem) result).dateAddedMs) = parcel.readLong();
                (((MediaItem) result).mimeType) = parcel.readString();
                (((MediaItem) result).width) = parcel.readInt();
                (((MediaItem) result).height) = parcel.readInt();

                (((MediaItem) result).isFavorite) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((MediaItem) result).isHidden) = parcel.readInt() == 1;
                (((MediaItem) result).durationMs) = parcel.readLong();
                (((MediaItem) result).title) = parcel.readString();
                (((MediaItem) result).thumbnailId) = (parcel.readInt() == 0) ? null : (RuntimeHelpers.readNullableLong(parcel));
                (((MediaItem) result).caption) = parcel.readString();
                (((MediaItem) result).rotation) = parcel.readInt();
                (((MediaItem) result).albumName) = parcel.readString();
                (((MediaItem) result).orientation) = parcel.readInt();
                (((MediaItem) result).bucketId) = parcel.readString();

                // tagIds is a count followed by that many longs. With a count of 3, the loop
                // consumes three longs, 24 bytes, before faceIds' count.
                int tagIdsLength = parcel.readInt();
                ArrayList<Object> intermediateTagIds = CollectionFactory.newArrayListWithCapacity(tagIdsLength);
                // Each element is read with readLong, so the writer must use writeLong per
                // element, and ints would misalign the list.
                for (int i = 0; i < tagIdsLength; i++) {
                    intermediateTagIds.add(parcel.readLong());
                }

                (((MediaItem) result).tagIds) = ImmutableList.copyOf(intermediateTagIds);

                // faceIds is another count-then-longs list with no marker, so an empty list is
                // written as a single zero.
                int faceIdsLength = parcel.readInt();
                ArrayList<Object> intermediateFaceIds = CollectionFactory.newArrayListWithCapacity(faceIdsLength);

                for (int i = 0; i < faceIdsLength; i++) {
                    intermediateFaceIds.add(parcel.readLong());
                }

                (((MediaItem) result).faceIds) = ImmutableList.copyOf(intermediateFaceIds);

                // tags and people are filled through readStringInto, which advances the index,
                // unlike the long lists above.
                int tagsLength = parcel.readInt();
                ArrayList<Object> intermediateTags = CollectionFactory.newArrayListWithCapacity(tagsLength);

                for (int i = 0; i < tagsLength; i = RuntimeHelpers.readStringInto(parcel, intermediateTags, i)) {
                }

                (((MediaItem) result).tags) = ImmutableList.copyOf(intermediateTags);

                // people works like tags: a count, then strings added through readStringInto into
                // an ArrayList, so order and duplicates are kept. sizeBytes is the trailing long.
                int peopleLength = parcel.readInt();
                ArrayList<Object> intermediatePeople = CollectionFactory.newArrayListWithCapacity(peopleLength);

                for (int i = 0; i < peopleLength; i = RuntimeHelpers.readStringInto(parcel, intermediatePeople, i)) {
                }

                (((MediaItem) result).people) = ImmutableList.copyOf(intermediatePeople);
                (((MediaItem) result).sizeBytes) = parcel.readLong();
                break;
            }

            case 51: {
                // entryPoint, name, locale and referrer fall back to the string Unknown when null,
                // so none of them is null after reading.
                result = new LaunchTimelineHelper.ProfileParam();
                // entryPoint is first. surface after it is an unmarked int passed to
                // RuntimeHelpers.valuesArray, and profileSource and profileEntry are read through
                // ParcelFlagHelper.readParcelableOf.
                String entryPoint = parcel.readString();
                (((LaunchTimelineHelper.ProfileParam) result).entryPoint) = (entryPoint == null) ? "Unknown" : entryPoint;
                (((LaunchTimelineHelper.ProfileParam) result).surface) = RuntimeHelpers.valuesArray(parcel.readInt());
                (((LaunchTimelineHelper.ProfileParam) result).profileSource) = (ProfileSourceType) ParcelFlagHelper.readParcelableOf(parcel, ProfileSourceType.class);
                (((LaunchTimelineHelper.ProfileParam) result).profileEntry) = (ProfileEntryType) ParcelFlagHelper.readParcelableOf(parcel, ProfileEntryType.class);
                String name = parcel.readString();
                (((LaunchTimelineHelper.ProfileParam) result).name) = (name == null) ? "Unknown" : name;
                String locale = parcel.readString();
                (((LaunchTimelineHelper.ProfileParam) result).locale) = (locale == null) ? "Unknown" : locale;

                // picSquare is read through ParcelClassReader.readTyped with the PicSquare class
                // and its own loader, and is assigned without a null check.
                Object readParcelableOfClass = ParcelClassReader.readTyped(parcel, PicSquare.class, PicSquare.class.getClassLoader());

                (((LaunchTimelineHelper.ProfileParam) result).picSquare) = (PicSquare) readParcelableOfClass;
                // referrer is the last field and gets the same Unknown fallback as entryPoint,
                // name and locale.
                String referrer = parcel.readString();
                (((LaunchTimelineHelper.ProfileParam) result).referrer) = (referrer == null) ? "Unknown" : referrer;
                break;
            }

            case 52: {
                // entryPoint is an optional EntryPoint3 ordinal. threads is a marked list, three
                // flags follow, then optional blockState, blockOptions and thread, then reason,
                // userKey, requestId and a set of blocked ids.
                result = new BlockUserPersistingState();
                ClassLoader blockUserPersistingStateClassLoader = RuntimeHelpers.classLoaderOf(result);

                (((BlockUserPersistingState) result).entryPoint) = (parcel.readInt() == 0) ? null : (EntryPoint3.values()[(parcel.readInt())]);

                // threads has a marker, a count, and ThreadSummary layouts decoded inline. Marker
                // 0 gives null, and marker 1 with count 0 gives an empty list.
                if (parcel.readInt() == 0) {
                    (((BlockUserPersistingState) result).threads) = null;
                } else {
                    // With count 2, two full ThreadSummary layouts are consumed before the
                    // isBlocked flag.
                    int threadsLength = parcel.readInt();
                    ArrayList<Object> intermediateThreads = CollectionFactory.newArrayListWithCapacity(threadsLength);

                    for (int i = 0; i < threadsLength; i++) {
                        intermediateThreads.add(ThreadSummary.CREATOR.createFromParcel(parcel));
                    }

                    (((BlockUserPersistingState) result).threads) = ImmutableList.copyOf(intermediateThreads);
                }

                (((BlockUserPersistingState) result).isBlocked) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((BlockUserPersistingState) result).isReported) = MessagingUtils2.readBoolean(parcel);
                (((BlockUserPersistingState) result).isDone) = parcel.readInt() == 1;
                (((BlockUserPersistingState) result).blockState) = (parcel.readInt() == 0) ? null : (BlockState.values()[(parcel.readInt())]);
                (((BlockUserPersistingState) result).blockOptions) = (parcel.readInt() == 0) ? null : (BlockOptions.values()[(parcel.readInt())]);
                (((BlockUserPersistingState) result).thread) = (parcel.readInt() == 0) ? null : ((ThreadSummary) ThreadSummary.CREATOR.createFromParcel(parcel));

                (((BlockUserPersistingState) result).reason) = parcel.readString();
                (((BlockUserPersistingState) result).userKey) = (UserKey) parcel.readParcelable(blockUserPersistingStateClassLoader);
                (((BlockUserPersistingState) result).requestId) = parcel.readString();

                // blockedIds end the layout: a count, then strings added through readStringInto
                // into a HashSet, so repeated ids appear once.
                Set<Object> blockedIds = CollectionFactory.newHashSet();
                int blockedIdsLength = parcel.readInt();
                for (int i = 0; i < blockedIdsLength; i = RuntimeHelpers.readStringInto(parcel, blockedIds, i)) {
                }

                (((BlockUserPersistingState) result).blockedIds) = Collections.unmodifiableSet(blockedIds);
                break;
            }

            case 53: {
                // All five values are read into locals before the model is created. A null label,
                // value or fieldType throws with no BankAccountDetail built. header and subLabel
                // are optional with markers.
                String header = (parcel.readInt() != 0) ? parcel.readString() : null;
                String label = parcel.readString();
                if (label == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                String subLabel = null;
                // subLabel follows the required label and is read only for a nonzero marker;
                // otherwise it stays null.
                if (parcel.readInt() != 0) {
                    subLabel = parcel.readString();
                }
                String value = parcel.readString();
                if (value == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                String fieldType = parcel.readString();
                if (fieldType == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                // The model is created only after every read succeeds, then filled from the
                // locals.
                result = new BankAccountDetail();
                (((BankAccountDetail) result).header) = header;
                (((BankAccountDetail) result).label) = label;
                (((BankAccountDetail) result).subLabel) = subLabel;
                (((BankAccountDetail) result).value) = value;
                (((BankAccountDetail) result).fieldType) = fieldType;
                break;
            }

            case 54: {
                // items is an unmarked count followed by tagged Parcelables read with the
                // instance's loader, then title and subtitle strings.
                result = new BankDetailsComponent();
                ClassLoader bankDetailsComponentClassLoader = RuntimeHelpers.classLoaderOf(result);

                // A count of zero gives an empty ImmutableList. A null element stored by the
                // writer makes ImmutableList.copyOf throw NullPointerException.
                int itemsLength = parcel.readInt();
                ArrayList<Object> intermediateItems = CollectionFactory.newArrayListWithCapacity(itemsLength);

                for (int i = 0; i < itemsLength; i++) {
                    intermediateItems.add(parcel.readParcelable(bankDetailsComponentClassLoader));
                }

                (((BankDetailsComponent) result).items) = ImmutableList.copyOf(intermediateItems);
                (((BankDetailsComponent) result).title) = parcel.readString();
                (((BankDetailsComponent) result).subtitle) = parcel.readString();
                break;
            }

            case 55: {
                // label comes first and must not be null; the IllegalArgumentException is thrown
                // before action is read.
                String readString = parcel.readString();

                if (readString == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }

                // action is the second and last string and is also required.
                String action = parcel.readString();

                if (action == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                // The component is created only after both strings pass their checks.
                result = new ConfirmButtonComponent();
                (((ConfirmButtonComponent) result).label) = readString;
                (((ConfirmButtonComponent) result).action) = action;
                break;
            }

            case 56: {
                // label then hint, both required. The component is built only after both checks
                // pass.
                String readString = parcel.readString();

                if (readString == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }

                String hint = parcel.readString();

                if (hint == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                // Built after both reads, so a failed check leaves no partial
                // PhotoUploadComponent.
                result = new PhotoUploadComponent();
                (((PhotoUploadComponent) result).label) = readString;
                (((PhotoUploadComponent) result).hint) = hint;
                break;
            }

            case 57: {
                // threadKey is optional and first. threadType is a plain int read between it and
                // pageId.
                String threadKey = parcel.readInt() != 0 ? parcel.readString() : null;
                // threadType is unmarked, so it is always present even when threadKey is absent.
                int threadType = parcel.readInt();
                String pageId = parcel.readString();

                if (pageId == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }

                String consumerId = parcel.readString();

                if (consumerId == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }

                String threadId = parcel.readString();

                if (threadId == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }

                // otherUserId is the only other optional value. source after it is required.
                String otherUserId = null;
                if (parcel.readInt() != 0) {
                    otherUserId = parcel.readString();
                }

                String source = parcel.readString();

                if (source == null) {
                    throw CollectionFactory.newIllegalArgument("Required value was null.");
                }
                // The constructor takes pageId and consumerId before threadType, which differs
                // from the read order. Only the reads above fix the wire format.
                return new McomThreadIds(threadKey, pageId, consumerId, threadType, threadId, otherUserId, source);
            }

            case 58: {
                // stickers is the only field. It comes from readListOfClass and is then filtered.
                result = new FetchRecentStickersResult();

                List<Object> filteredStickers;
                // The list is typed as Collection<?>, so each element's class is checked before it
                // is kept.
                Collection<?> sticker = ProviderFactory.readListOfClass(parcel, Sticker.class);

                // A null list gives an empty result rather than null stickers.
                if (sticker != null) {
                    filteredStickers = CollectionFactory.newArrayList();
                    // Elements that are not Sticker instances are dropped. A stored list of three
                    // where one element is another type yields two stickers.
                    for (Object object : sticker) {
                        if (object instanceof Sticker) {
                            filteredStickers.add((Sticker) object);
                        }
                    }
                } else {
                    filteredStickers = Collections.emptyList();
                }

                (((FetchRecentStickersResult) result).stickers) = ImmutableList.copyOf(filteredStickers);

                break;
            }

            case 59: {
                // themeInfo is optional and decoded inline. themeId is a long, two flags follow,
                // then a themes list and an optional threadKey read with the instance's loader.
                result = new ThemeCustomizationPickerParams();
                ClassLoader themeCustomizationPickerParamsClassLoader = RuntimeHelpers.classLoaderOf(result);

                (((ThemeCustomizationPickerParams) result).themeInfo) =
                        (parcel.readInt() == 0) ? null : ((ThreadThemeInfo) ThreadThemeInfo.CREATOR.createFromParcel(parcel));
                (((ThemeCustomizationPickerParams) result).themeId) = parcel.readLong();
                (((ThemeCustomizationPickerParams) result).isEditable) = CollectionFactory.isFlagSet(parcel.readInt(), 1);
                (((ThemeCustomizationPickerParams) result).isDefault) = parcel.readInt() == 1;

                // themes is an unmarked count followed by ThreadThemeInfo layouts decoded inline
                // through its CREATOR. With count 2, two layouts are consumed before threadKey's
                // marker.
                int themesLength = parcel.readInt();
                List<Object> intermediateThemes = CollectionFactory.newArrayListWithCapacity(themesLength);
                for (int i = 0; i < themesLength; i++) {
                    intermediateThemes.add(ThreadThemeInfo.CREATOR.createFromParcel(parcel));
                }

                (((ThemeCustomizationPickerParams) result).themes) = ImmutableList.copyOf(intermediateThemes);
                (((ThemeCustomizationPickerParams) result).threadKey) =
                        (parcel.readInt() == 0) ? null : ((ThreadKey) parcel.readParcelable(themeCustomizationPickerParamsClassLoader));
                break;
            }

            case 60: {
                // id is read before name, so the long must come first on the writing side.
                long id = parcel.readLong();

                String name = parcel.readString();
                if (name == null) {
                    throw ProviderFactory.missingValueException();
                }
                // The category is created only after name passes its check; a null name throws
                // from missingValueException.
                result = new CommunityCategory();
                ((CommunityCategory) result).id = id;
                ((CommunityCategory) result).name = name;
                break;
            }

            case 61: {
                // name and avatarUrl are optional. voterId, pollId, optionId and timestampMs are
                // plain longs.
                result = new PollVoter();
                ClassLoader pollVoterClassLoader = result.getClass().getClassLoader();
                (((PollVoter) result).voterId) = parcel.readLong();

                // name is optional and sits between voterId and pollId, so its marker must be
                // written even when name is null.
                if (parcel.readInt() == 0) {
                    (((PollVoter) result).name) = null;
                } else {
                    (((PollVoter) result).name) = parcel.readString();
                }

                (((PollVoter) result).pollId) = parcel.readLong();
                (((PollVoter) result).optionId) = parcel.readLong();
                (((PollVoter) result).avatarUrl) = (parcel.readInt() == 0) ? null : (parcel.readString());
                (((PollVoter) result).timestampMs) = parcel.readLong();
                break;
            }

            case 62: {
                // start is taken from readLeadingFlag's result rather than tested as a marker, and
                // end is the next int. The layout is two values with no markers.
                result = new MessageMatchRange();
                (((MessageMatchRange) result).start) = StateUtils.readLeadingFlag(parcel, result);
                (((MessageMatchRange) result).end) = parcel.readInt();
                break;
            }

            case 63: {
                // The fallback covers only indexes at or above the size. A negative index passes
                // the comparison and makes values.get throw IndexOutOfBoundsException.
                int index = parcel.readInt();
                List<?> values = ComposerFocusOnLoad.ALL_VALUES;
                // Indexes past the known values fall back to EXPAND_TEXT.
                return (index < values.size()) ? values.get(index) : ComposerFocusOnLoad.EXPAND_TEXT;
            }

            default:
                // An unknown type reads nothing from the parcel and returns null, leaving the
                // parcel position unchanged.
                return null;
        }

        // Reached only by the cases that end with break. Each of those has assigned result before
        // leaving the switch.
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        // Allocates an array of the concrete model class so that array reads get elements of the
        // right class. size is passed through unchanged, so a size of 0 gives an empty typed
        // array.
        switch (type) {
            case 0:
                return new ContactsUploadState[size];

            case 1:
                return new ContactsUploadVisibility[size];

            case 2:
                return new DeleteContactParams[size];

            case 3:
                return new Address[size];

            case 4:
                return new Place[size];

            case 5:
                return new OtherAttachmentData[size];

            case 6:
                return new BlockUnblockParams[size];

            case 7:
                return new ChannelJoiningBottomSheetModel[size];

            case 8:
                return new ChannelJoiningBottomSheetSubtitleModel[size];

            case 9:
                return new EventRsvpInputParams[size];

            case 10:
                return new CommunityMessagingInviteLinkData[size];

            case 11:
                // Member here is the imported community messaging class, matching case 11 above.
                return new Member[size];

            case 12:
                return new SharedMediaDataModel[size];

            case 13:
                return new ThreadKeyAndMedia[size];

            case 14:
                return new UserDataModel[size];

            case 15:
                return new GroupMembersThreadSummary[size];

            case 16:
                return new ExtensionIconModel[size];

            case 17:
                return new GroupInviteLinkData[size];

            case 18:
                return new EmptyStateDecorImage[size];

            case 19:
                return new ProactiveWarningInfo[size];

            case 20:
                return new ShippingCarrier[size];

            case 21:
                return new ReshareHubExtensionParams[size];

            case 22:
                return new ReshareHubPreviewModel[size];

            case 23:
                return new ReshareHubTabModel[size];

            case 24:
                return new ThreadJoinRequest[size];

            case 25:
                return new MessengerAccountSwitchUiInfo[size];

            case 26:
                return new BusinessInboxPlacedOrder[size];

            case 27:
                return new NeueNuxLearnMoreViewModel[size];

            case 28:
                return new ProfileSheet[size];

            case 29:
                return new ProfileBottomSheetFragmentParams[size];

            case 30:
                return new ProfileFragmentParams[size];

            case 31:
                return new CreatePublicChatSummary[size];

            case 32:
                // The full name matches case 32 and keeps this array separate from the imported
                // Member.
                return new com.facebook.messaging.publicchats.memberlist.model.Member[size];

            case 33:
                return new MessengerQuickPromotionViewModel.BulletListItem[size];

            case 34:
                return new MessengerQuickPromotionViewModel[size];

            case 35:
                return new FreeFormDataSourceIdentifier[size];

            case 36:
                return new MessageSearchMatchRangesModel[size];

            case 37:
                return new MessageSearchMessageModel[size];

            case 38:
                return new MessageSearchThreadModel[size];

            case 39:
                return new SearchViewerThreadModel[size];

            case 40:
                return new AddAdminsToGroupParams[size];

            case 41:
                return new IgnoreMessageRequestsParams[size];

            case 42:
                return new RemoveAdminsFromGroupParams[size];

            case 43:
                return new RemoveMemberParams[size];

            case 44:
                return new CommunityMessagingThreadSummary[size];

            case 45:
                return new CommunityMessagingThreadSummaryResult[size];

            case 46:
                return new CommunityMessagingThreadSummarySaveParams[size];

            case 47:
                return new ContactShareIntentModel[size];

            case 48:
                return new InviteLinkShareIntentModel[size];

            case 49:
                return new ContactShareModel[size];

            case 50:
                return new MediaItem[size];

            case 51:
                return new LaunchTimelineHelper.ProfileParam[size];

            case 52:
                return new BlockUserPersistingState[size];

            case 53:
                return new BankAccountDetail[size];

            case 54:
                return new BankDetailsComponent[size];

            case 55:
                return new ConfirmButtonComponent[size];

            case 56:
                return new PhotoUploadComponent[size];

            case 57:
                return new McomThreadIds[size];

            case 58:
                return new FetchRecentStickersResult[size];

            case 59:
                return new ThemeCustomizationPickerParams[size];

            case 60:
                return new CommunityCategory[size];

            case 61:
                return new PollVoter[size];

            case 62:
                return new MessageMatchRange[size];

            case 63:
                return new ComposerFocusOnLoad[size];

            default:
                // An unknown type gets a zero-length Object array whatever size was asked for.
                return new Object[0];
        }
    }
}
