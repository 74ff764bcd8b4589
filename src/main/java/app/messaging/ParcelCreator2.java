/*
 * Rebuilds a set of messaging, sticker, payment and media model objects from a Parcel, with one
 * creator class serving many types: the integer chosen at construction selects both which object
 * createFromParcel reads and which array type newArray allocates. Each case reads the parcel's
 * values strictly in sequence and assigns them to the new object's fields, so the reading order is
 * the data format. Optional values are preceded by an int flag, where 0 means absent, and lists
 * are preceded by their element count. Several cases reject a missing required string, array or
 * parcelable with an exception instead of returning a partly filled object.
 */
package app.messaging;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.activation.otms.model.OTMSContextualEntrypoint;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution$AttributedAsset;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution$License;
import com.facebook.circles.messaging.sheet.CirclesColorScheme;
import com.facebook.messaging.audio.plugins.voiceclip.instructions.InstructionsVoiceClipParams;
import com.facebook.messaging.business.agent.plugins.biim.takeoverbottomsheet.AiAgentTakeOverBottomSheetDialogModel;
import com.facebook.messaging.business.customerfeedback.model.CustomerFeedbackPrivacy;
import com.facebook.messaging.communitymessaging.pausechat.pausecommunitybottomsheet.PausedCommunityBottomSheetModel;
import com.facebook.messaging.communitymessaging.threadfull.model.CommunityMessagingThreadFullData;
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuNavigateRow;
import com.facebook.messaging.media.viewer.theme.MediaViewerTheme;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.service.model.AddMembersResult;
import com.facebook.messaging.sharing.broadcastflow.model.BroadcastFlowConfigModel;
import com.facebook.messaging.threadview.message.growthupsell.GrowthGenericAdminMessageData;
import com.facebook.messaging.wellbeing.enforcementfairness.model.takedown.thread.groupthread.leave.confirmation.GroupThreadLimitWarningLeaveConfirmationModel;
import com.facebook.messaging.wellbeing.enforcementfairness.model.takedown.thread.groupthread.leave.confirmation.ListItem;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.nux.model.P2mNuxModel;
import com.facebook.payments.p2m.nux.model.P2mNuxValuePropModel;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerTag;
import com.facebook.stickers.service.models.FetchCustomStickersResult;
import com.facebook.user.model.UserFbidIdentifier;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.facebook.xapp.messaging.threadview.model.doc.Doc;
import com.facebook.xapp.messaging.threadview.model.wearablesattribution.WearablesAttributionMessageMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Selects the model class for both createFromParcel and newArray; the two switches share one
     * numbering, so a given value must map to the same class in both. Values outside 0 to 22 make
     * createFromParcel return null and newArray return an empty Object array.
     */
    public final int type;

    public ParcelCreator2(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                Preconditions2.checkNotNull(parcel);
                // The enum is stored by ordinal: an int outside the range of
                // EntryPointType.values() throws ArrayIndexOutOfBoundsException, and reordering
                // the enum constants changes which constant a stored ordinal maps to.
                EntryPointType entryPointType = EntryPointType.values()[parcel.readInt()];
                Preconditions2.checkNotNull(entryPointType);
                OTMSContextualEntrypoint otmsContextualEntrypoint = new OTMSContextualEntrypoint();
                otmsContextualEntrypoint.entryPointType = entryPointType;
                return otmsContextualEntrypoint;
            }
            case 1: {
                EffectAttribution effectAttribution = new EffectAttribution();
                // The licenses come back as a typed array through License.CREATOR, which is null
                // when a null array was written.
                effectAttribution.mLicenses = (EffectAttribution$License[]) parcel.createTypedArray(EffectAttribution$License.CREATOR);
                return effectAttribution;
            }
            case 2: {
                EffectAttribution$AttributedAsset attributedAsset = new EffectAttribution$AttributedAsset();
                // Five strings in fixed order: identifier, title, author, URL, notes; any of them
                // may come back null.
                attributedAsset.mAssetIdentifier = parcel.readString();
                attributedAsset.mTitle = parcel.readString();
                attributedAsset.mAuthor = parcel.readString();
                attributedAsset.mAssetURL = parcel.readString();
                attributedAsset.mNotes = parcel.readString();
                return attributedAsset;
            }
            case 3: {
                EffectAttribution$License license = new EffectAttribution$License();
                license.mIdentifier = parcel.readString();
                license.mName = parcel.readString();
                license.mUrl = parcel.readString();
                // The attributed assets follow the three strings and are read as a typed array
                // through AttributedAsset.CREATOR.
                license.mAttributedAssets = (EffectAttribution$AttributedAsset[]) parcel.createTypedArray(EffectAttribution$AttributedAsset.CREATOR);
                return license;
            }
            case 4: {
                Preconditions2.checkNotNull(parcel);
                // The scheme is read with MigColorScheme's class loader so its implementing class
                // can be loaded; a null scheme is rejected instead of producing a
                // CirclesColorScheme without one.
                Parcelable readParcelable = parcel.readParcelable(MigColorScheme.class.getClassLoader());
                if (readParcelable != null) {
                    return new CirclesColorScheme((MigColorScheme) readParcelable);
                }
                throw CollectionFactory.throwNullIllegalState();
            }
            case 5: {
                InstructionsVoiceClipParams instructionsVoiceClipParams = new InstructionsVoiceClipParams();
                instructionsVoiceClipParams.instructionType = ParcelIntReader.readInt(parcel, instructionsVoiceClipParams);
                return instructionsVoiceClipParams;
            }
            case 6: {
                AiAgentTakeOverBottomSheetDialogModel takeOverModel = new AiAgentTakeOverBottomSheetDialogModel();
                takeOverModel.getClass().getClassLoader();
                takeOverModel.title = parcel.readString();
                takeOverModel.description = parcel.readString();
                takeOverModel.buttonLabel = parcel.readString();
                return takeOverModel;
            }
            case 7: {
                Preconditions2.checkNotNull(parcel);
                CustomerFeedbackPrivacy customerFeedbackPrivacy = new CustomerFeedbackPrivacy();
                customerFeedbackPrivacy.title = parcel.readString();
                customerFeedbackPrivacy.description = parcel.readString();
                customerFeedbackPrivacy.linkText = parcel.readString();
                return customerFeedbackPrivacy;
            }
            case 8: {
                PausedCommunityBottomSheetModel pausedCommunityBottomSheetModel = new PausedCommunityBottomSheetModel();
                pausedCommunityBottomSheetModel.getClass().getClassLoader();
                pausedCommunityBottomSheetModel.communityId = parcel.readString();
                return pausedCommunityBottomSheetModel;
            }
            case 9: {
                CommunityMessagingThreadFullData communityMessagingThreadFullData = new CommunityMessagingThreadFullData();
                ClassLoader classLoader = RuntimeHelpers.getClassLoader(communityMessagingThreadFullData);
                // The two flags are decoded differently: isFull goes through intToBoolean with 1,
                // while isAdmin is true only for exactly 1, so a stored 2 reads as false there.
                communityMessagingThreadFullData.isFull = CollectionFactory.intToBoolean(parcel.readInt(), 1);
                communityMessagingThreadFullData.isAdmin = parcel.readInt() == 1;
                // The URI is optional: a leading 0 means null and nothing more is read for it; any
                // other int means a Uri parcelable follows.
                communityMessagingThreadFullData.imageUri = parcel.readInt() == 0 ? null : (Uri) parcel.readParcelable(classLoader);
                communityMessagingThreadFullData.communityName = parcel.readString();
                communityMessagingThreadFullData.memberLimit = parcel.readLong();
                communityMessagingThreadFullData.memberCount = parcel.readLong();
                // setFields is stored as a count followed by its entries; the loop ends only when
                // the index returned by readStringInto reaches that count, so the helper must
                // advance it. The set is then wrapped unmodifiable.
                HashSet newHashSet = CollectionFactory.newHashSet();
                int readInt = parcel.readInt();
                int i = 0;
                while (i < readInt) {
                    i = RuntimeHelpers.readStringInto(parcel, newHashSet, i);
                }
                communityMessagingThreadFullData.setFields = Collections.unmodifiableSet(newHashSet);
                return communityMessagingThreadFullData;
            }
            case 10: {
                Preconditions2.checkNotNull(parcel);
                // The route is required and is used both as the row's route and as its title; a
                // null string throws.
                String route = parcel.readString();
                if (route != null) {
                    PlatformMenuNavigateRow platformMenuNavigateRow = new PlatformMenuNavigateRow();
                    platformMenuNavigateRow.route = route;
                    platformMenuNavigateRow.title = route;
                    return platformMenuNavigateRow;
                }
                throw CollectionFactory.throwNullIllegalState();
            }
            case 11: {
                MediaViewerTheme mediaViewerTheme = new MediaViewerTheme();
                mediaViewerTheme.backgroundColor = ParcelIntReader.readInt(parcel, mediaViewerTheme);
                mediaViewerTheme.textColor = parcel.readInt();
                // Secondary text, icon and accent colors are nullable Integers, each preceded by a
                // flag; with flag 0 the value is skipped entirely. For example, after textColor
                // the ints 0, 1, 255 give secondaryTextColor null and iconColor 255.
                if (parcel.readInt() == 0) {
                    mediaViewerTheme.secondaryTextColor = null;
                } else {
                    mediaViewerTheme.secondaryTextColor = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    mediaViewerTheme.iconColor = null;
                } else {
                    mediaViewerTheme.iconColor = Integer.valueOf(parcel.readInt());
                }
                mediaViewerTheme.accentColor = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                mediaViewerTheme.dividerColor = parcel.readInt();
                return mediaViewerTheme;
            }
            case 12: {
                AddMembersResult addMembersResult = new AddMembersResult();
                addMembersResult.lastUpdatedMs = parcel.readLong();
                // The failed members list is read with UserFbidIdentifier's class loader; a null
                // list becomes an empty ImmutableList, and ImmutableList.copyOf throws on any null
                // element.
                ArrayList readArrayList = parcel.readArrayList(UserFbidIdentifier.class.getClassLoader());
                ImmutableList failedMembers;
                if (readArrayList != null) {
                    failedMembers = ImmutableList.copyOf((Collection) readArrayList);
                } else {
                    failedMembers = ImmutableList.of();
                }
                addMembersResult.failedMembers = failedMembers;
                return addMembersResult;
            }
            case 13: {
                Preconditions2.checkNotNull(parcel);
                BroadcastFlowConfigModel broadcastFlowConfigModel = new BroadcastFlowConfigModel();
                // Thread keys are required: a null array or any null key throws, and the name is
                // only read after every key has been checked.
                Object[] threadKeyArr = parcel.createTypedArray(ThreadKey.CREATOR);
                if (threadKeyArr != null) {
                    int length = threadKeyArr.length;
                    ArrayList newArrayList = CollectionFactory.newArrayList(length);
                    for (Object threadKey : threadKeyArr) {
                        if (threadKey != null) {
                            newArrayList.add(threadKey);
                        } else {
                            throw CollectionFactory.newRequiredValueException("Required value was null.");
                        }
                    }
                    broadcastFlowConfigModel.threadKeys = ImmutableList.copyOf((Collection) newArrayList);
                    broadcastFlowConfigModel.name = parcel.readString();
                    return broadcastFlowConfigModel;
                }
                throw CollectionFactory.newRequiredValueException("Required value was null.");
            }
            case 14: {
                GrowthGenericAdminMessageData growthGenericAdminMessageData = new GrowthGenericAdminMessageData();
                // Every optional field here is a presence int followed by the value only when that
                // int is non-zero, in this order: title, actionTexts, body, ctaText, ctaUrl,
                // actionUrls, iconUrl, loggingId, then the dismissible flag and campaignId.
                int hasTitle = ParcelIntReader.readInt(parcel, growthGenericAdminMessageData);
                if (hasTitle == 0) {
                    growthGenericAdminMessageData.title = null;
                } else {
                    growthGenericAdminMessageData.title = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    growthGenericAdminMessageData.actionTexts = null;
                } else {
                    // A list carries a second int, its element count, after the presence flag; for
                    // example flag 1 then count 2 means readStringInto is driven for two entries
                    // before body's flag is read.
                    int actionTextCount = parcel.readInt();
                    ArrayList actionTexts = CollectionFactory.newArrayList(actionTextCount);
                    int i = 0;
                    while (i < actionTextCount) {
                        i = RuntimeHelpers.readStringInto(parcel, actionTexts, i);
                    }
                    growthGenericAdminMessageData.actionTexts = ImmutableList.copyOf((Collection) actionTexts);
                }
                if (parcel.readInt() == 0) {
                    growthGenericAdminMessageData.body = null;
                } else {
                    growthGenericAdminMessageData.body = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    growthGenericAdminMessageData.ctaText = null;
                } else {
                    growthGenericAdminMessageData.ctaText = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    growthGenericAdminMessageData.ctaUrl = null;
                } else {
                    growthGenericAdminMessageData.ctaUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    growthGenericAdminMessageData.actionUrls = null;
                } else {
                    int actionUrlCount = parcel.readInt();
                    ArrayList actionUrls = CollectionFactory.newArrayList(actionUrlCount);
                    int i = 0;
                    while (i < actionUrlCount) {
                        i = RuntimeHelpers.readStringInto(parcel, actionUrls, i);
                    }
                    growthGenericAdminMessageData.actionUrls = ImmutableList.copyOf((Collection) actionUrls);
                }
                if (parcel.readInt() == 0) {
                    growthGenericAdminMessageData.iconUrl = null;
                } else {
                    growthGenericAdminMessageData.iconUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    growthGenericAdminMessageData.loggingId = null;
                } else {
                    growthGenericAdminMessageData.loggingId = parcel.readString();
                }
                // isDismissible is a plain int with no presence flag, unlike the fields around it.
                growthGenericAdminMessageData.isDismissible = IntFlags.toBoolean(parcel.readInt(), false);
                growthGenericAdminMessageData.campaignId = parcel.readInt() != 0 ? parcel.readString() : null;
                return growthGenericAdminMessageData;
            }
            case 15: {
                GroupThreadLimitWarningLeaveConfirmationModel leaveConfirmationModel = new GroupThreadLimitWarningLeaveConfirmationModel();
                ClassLoader classLoader = RuntimeHelpers.getClassLoader(leaveConfirmationModel);
                // Both item lists are stored as a count followed by that many parcelables, read
                // with the model's class loader, with title and subtitle between them; a null item
                // would make ImmutableList.copyOf throw.
                int listItemCount = parcel.readInt();
                ArrayList listItems = CollectionFactory.newArrayList(listItemCount);
                for (int i = 0; i < listItemCount; i++) {
                    listItems.add(parcel.readParcelable(classLoader));
                }
                leaveConfirmationModel.listItems = ImmutableList.copyOf((Collection) listItems);
                leaveConfirmationModel.title = parcel.readString();
                leaveConfirmationModel.subtitle = parcel.readString();
                int footerItemCount = parcel.readInt();
                ArrayList footerItems = CollectionFactory.newArrayList(footerItemCount);
                for (int i = 0; i < footerItemCount; i++) {
                    footerItems.add(parcel.readParcelable(classLoader));
                }
                leaveConfirmationModel.footerItems = ImmutableList.copyOf((Collection) footerItems);
                return leaveConfirmationModel;
            }
            case 16: {
                ListItem listItem = new ListItem();
                listItem.getClass().getClassLoader();
                listItem.title = parcel.readString();
                // Style and icon type are enum ordinals read between the two strings; an
                // out-of-range ordinal throws ArrayIndexOutOfBoundsException.
                listItem.style = ListItemStyle.values()[parcel.readInt()];
                listItem.iconType = IconType.values()[parcel.readInt()];
                listItem.subtitle = parcel.readString();
                return listItem;
            }
            case 17: {
                P2mNuxModel p2mNuxModel = new P2mNuxModel();
                ClassLoader classLoader = RuntimeHelpers.getClassLoader(p2mNuxModel);
                // imageResId sits between the subtitle and the button texts, and the value props
                // come last as a count followed by parcelables.
                p2mNuxModel.title = parcel.readString();
                p2mNuxModel.subtitle = parcel.readString();
                p2mNuxModel.imageResId = parcel.readInt();
                p2mNuxModel.primaryButtonText = parcel.readString();
                p2mNuxModel.secondaryButtonText = parcel.readString();
                int valuePropCount = parcel.readInt();
                ArrayList valueProps = CollectionFactory.newArrayList(valuePropCount);
                for (int i = 0; i < valuePropCount; i++) {
                    valueProps.add(parcel.readParcelable(classLoader));
                }
                p2mNuxModel.valueProps = ImmutableList.copyOf((Collection) valueProps);
                return p2mNuxModel;
            }
            case 18: {
                Preconditions2.checkNotNull(parcel);
                // The index is read first in the parcel but passed last to the constructor; title
                // and description are both required, and a null one raises the error from
                // newRequiredValueError.
                int index = parcel.readInt();
                IconType iconType = IconType.values()[parcel.readInt()];
                Preconditions2.checkNotNull(iconType);
                String title = parcel.readString();
                if (title != null) {
                    String description = parcel.readString();
                    if (description != null) {
                        return new P2mNuxValuePropModel(iconType, title, description, index);
                    }
                    throw CollectionFactory.newRequiredValueError("Required value was null.");
                }
                throw CollectionFactory.newRequiredValueError("Required value was null.");
            }
            case 19: {
                Preconditions2.checkNotNull(parcel);
                StickerTag stickerTag = new StickerTag();
                // tagId and tagText are required and throw when null, whereas locale and extra
                // fall back to the empty string, so a StickerTag built here never holds null in
                // those four fields.
                String tagId = parcel.readString();
                if (tagId != null) {
                    stickerTag.tagId = tagId;
                    String tagText = parcel.readString();
                    if (tagText != null) {
                        stickerTag.tagText = tagText;
                        String locale = parcel.readString();
                        if (locale == null) {
                            locale = "";
                        }
                        stickerTag.locale = locale;
                        // source is the int converted by RuntimeHelpers.toBoolean, and count
                        // follows it as a plain int.
                        stickerTag.source = RuntimeHelpers.toBoolean(parcel.readInt());
                        stickerTag.count = parcel.readInt();
                        String extra = parcel.readString();
                        if (extra == null) {
                            extra = "";
                        }
                        stickerTag.extra = extra;
                        return stickerTag;
                    }
                    throw CollectionFactory.newRequiredValueException("Required value was null.");
                }
                throw CollectionFactory.newRequiredValueException("Required value was null.");
            }
            case 20: {
                Preconditions2.checkNotNull(parcel);
                FetchCustomStickersResult fetchCustomStickersResult = new FetchCustomStickersResult();
                // Elements are filtered by type: anything in the list that is not a Sticker, null
                // included, is dropped rather than failing, so three items with one foreign entry
                // yield two stickers.
                ArrayList readArrayList = parcel.readArrayList(Sticker.class.getClassLoader());
                Collection stickers;
                if (readArrayList != null) {
                    ArrayList newArrayList = CollectionFactory.newArrayList();
                    Iterator it = readArrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof Sticker) {
                            newArrayList.add(next);
                        }
                    }
                    stickers = newArrayList;
                } else {
                    // A null list gives an empty result rather than null.
                    stickers = EmptyLists.emptyList;
                }
                fetchCustomStickersResult.stickers = ImmutableList.copyOf(stickers);
                return fetchCustomStickersResult;
            }
            case 21: {
                GalleryMediaItem galleryMediaItem = new GalleryMediaItem();
                ClassLoader classLoader = RuntimeHelpers.getClassLoader(galleryMediaItem);
                // The order is fixed: mediaId, the two dates, duration and size as longs, width,
                // the two flags, optional mediaType, mimeType, height, uri, optional wearables
                // attribution, rotation, then setFields.
                galleryMediaItem.mediaId = parcel.readString();
                galleryMediaItem.dateTakenMs = parcel.readLong();
                galleryMediaItem.dateAddedMs = parcel.readLong();
                galleryMediaItem.durationMs = parcel.readLong();
                galleryMediaItem.sizeBytes = parcel.readLong();
                galleryMediaItem.width = parcel.readInt();
                // isSelected goes through intToBoolean with 1 while isFavorite is true only for
                // exactly 1.
                galleryMediaItem.isSelected = CollectionFactory.intToBoolean(parcel.readInt(), 1);
                galleryMediaItem.isFavorite = parcel.readInt() == 1;
                if (parcel.readInt() == 0) {
                    galleryMediaItem.mediaType = null;
                } else {
                    // mediaType is an ordinal into the array from EnumValues.of(4), guarded by a
                    // presence flag; with flag 0 no ordinal is read.
                    galleryMediaItem.mediaType = EnumValues.of(4)[parcel.readInt()];
                }
                galleryMediaItem.mimeType = parcel.readString();
                galleryMediaItem.height = parcel.readInt();
                galleryMediaItem.uri = (Uri) parcel.readParcelable(classLoader);
                // When its flag is non-zero the attribution is read inline from this same parcel
                // by its own CREATOR, so its values sit between uri and rotation.
                galleryMediaItem.wearablesAttribution = parcel.readInt() != 0
                        ? (WearablesAttributionMessageMetadata) WearablesAttributionMessageMetadata.CREATOR.createFromParcel(parcel)
                        : null;
                galleryMediaItem.rotation = parcel.readInt();
                // setFields is again a count followed by entries, wrapped as an unmodifiable set.
                HashSet newHashSet = CollectionFactory.newHashSet();
                int readInt = parcel.readInt();
                int i = 0;
                while (i < readInt) {
                    i = RuntimeHelpers.readStringInto(parcel, newHashSet, i);
                }
                galleryMediaItem.setFields = Collections.unmodifiableSet(newHashSet);
                return galleryMediaItem;
            }
            case 22: {
                Doc doc = new Doc();
                // The Uri is read first with Doc's class loader, followed by name, size, MIME
                // type, page count and extension.
                doc.uri = (Uri) parcel.readParcelable(RuntimeHelpers.getClassLoader(doc));
                doc.fileName = parcel.readString();
                doc.fileSize = parcel.readLong();
                doc.mimeType = parcel.readString();
                doc.pageCount = parcel.readInt();
                doc.extension = parcel.readString();
                return doc;
            }
            default:
                // Unknown type values yield null rather than throwing.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new OTMSContextualEntrypoint[i];
            case 1:
                return new EffectAttribution[i];
            case 2:
                return new EffectAttribution$AttributedAsset[i];
            case 3:
                return new EffectAttribution$License[i];
            case 4:
                return new CirclesColorScheme[i];
            case 5:
                return new InstructionsVoiceClipParams[i];
            case 6:
                return new AiAgentTakeOverBottomSheetDialogModel[i];
            case 7:
                return new CustomerFeedbackPrivacy[i];
            case 8:
                return new PausedCommunityBottomSheetModel[i];
            case 9:
                return new CommunityMessagingThreadFullData[i];
            case 10:
                return new PlatformMenuNavigateRow[i];
            case 11:
                return new MediaViewerTheme[i];
            case 12:
                return new AddMembersResult[i];
            case 13:
                return new BroadcastFlowConfigModel[i];
            case 14:
                return new GrowthGenericAdminMessageData[i];
            case 15:
                return new GroupThreadLimitWarningLeaveConfirmationModel[i];
            case 16:
                return new ListItem[i];
            case 17:
                return new P2mNuxModel[i];
            case 18:
                return new P2mNuxValuePropModel[i];
            case 19:
                return new StickerTag[i];
            case 20:
                return new FetchCustomStickersResult[i];
            case 21:
                return new GalleryMediaItem[i];
            case 22:
                return new Doc[i];
            default:
                return new Object[0];
        }
    }
}
