/*
 * Rebuilds composer model objects from an Android Parcel, with a single creator class serving 39
 * model types chosen by an integer kind. createFromParcel switches on kind and builds the matching
 * model. For every kind except 15 it uses the no-argument constructor and then assigns the fields
 * one by one; kind 15 gathers its values into locals and passes them to a constructor. newArray
 * switches on the same kind to allocate an array of the same type. Nullable values are framed by a
 * leading int, where zero means null, and collections by a count followed by elements. Parcel
 * carries no field tags, so each case must read its slots in exactly the order its writer used.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbshorts.sharesheet.coverphotoselector.model.CoverPhotoSelectionResultDataModel;
import com.facebook.fbshorts.sharesheet.messagecta.tapdm.model.TapToDmConfig;
import com.facebook.fbshorts.sharesheet.tagtopics.model.FbShareSheetSubTopicModel;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.ipc.composer.model.AdsAnimatorConfiguration;
import com.facebook.ipc.composer.model.ComposerBackgroundGradientColor;
import com.facebook.ipc.composer.model.ComposerBrandedContentData;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerMarketplaceListingSproutModel;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerNMEBenefitsLinksInPostsUsageData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.composer.model.ComposerPageShareSheetConfig;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPhotoLayoutsModel;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerProductExclusiveModel;
import com.facebook.ipc.composer.model.ComposerProductMiniAttachment;
import com.facebook.ipc.composer.model.ComposerProfilePlusData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerReshareContext;
import com.facebook.ipc.composer.model.ComposerSchedulingOptionsData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShareToChannelsData;
import com.facebook.ipc.composer.model.ComposerShareableData;
import com.facebook.ipc.composer.model.ComposerStoriesCreationPrivacyData;
import com.facebook.ipc.composer.model.ComposerStoryAbTestData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.DateStickerOverlay;
import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;
import com.facebook.ipc.composer.model.FbShortsGroupModel;
import com.facebook.ipc.composer.model.FbShortsPublishPostData;
import com.facebook.ipc.composer.model.InlineSproutsMetadata;
import com.facebook.ipc.composer.model.InteractiveOverlayStickerData;
import com.facebook.ipc.composer.model.LifeEventAttachmentData;
import com.facebook.ipc.composer.model.MarketingMessagesTopic;
import com.facebook.ipc.composer.model.MetaGalleryMediaPublishingData;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.composer.model.MusicStickerEligibility;
import com.facebook.ipc.composer.model.PagesComposerMigrationConfig;
import com.facebook.ipc.composer.model.PlatformConfiguration;
import com.facebook.ipc.composer.model.StoryCrossPostingToInstagramModel;
import com.facebook.ipc.composer.model.ThrowbackCameraRollMediaInfo;
import com.facebook.ipc.composer.model.ThrowbackCard;
import com.facebook.ipc.composer.model.composedtext.ComposedEntityRange;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.composer.model.richtext.OverlayAnimationStyle;
import com.facebook.ipc.facecast.config.FacecastConfiguration;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.privacy.audience.model.SelectablePrivacyData;
import com.facebook.uicontrib.datepicker.Date;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import redex.$StoreFenceHelper;

/**
 * A Parcelable.Creator whose behaviour is fixed by kind when it is built. Both overridden methods
 * switch on the same numbers, so a model type added here needs a case with the same number in
 * createFromParcel and in newArray, or the two will disagree. kind is the only state and it is
 * final, so an instance never changes after construction.
 */
public final class ComposerModelCreator implements Parcelable.Creator
{
    /**
     * Selects the model type. Values 0 through 38 are handled. Any other value makes
     * createFromParcel return null without reading, and makes newArray fall to its default branch.
     */
    public final int kind;

    /**
     * Stores kind without checking it. An out-of-range value is accepted here and only shows up
     * later, when both methods take their default branches.
     */
    public ComposerModelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Static factory that does the same as the constructor. It returns a new instance on every
     * call, so two calls with the same value give distinct creators that behave identically.
     */
    public static ComposerModelCreator forKind(int value) {
        return new ComposerModelCreator(value);
    }

    /**
     * Each numbered case allocates its model and consumes that model's slots from in, strictly
     * front to back. Kind 15 then returns from inside its case. Every other numbered case stores
     * the model in ret and breaks to the shared tail. A malformed stream is not caught here. For
     * example, an enum ordinal out of range or a failed cast throws straight to the caller, and
     * the parcel is left advanced past whatever was already read.
     */
    @Override
    public Object createFromParcel(Parcel in) {
        // Assigned by every case that breaks. Java's definite-assignment rule is met because the
        // two remaining paths, kind 15 and default, return before reaching the tail.
        Object ret;
        switch (kind) {
            // Marketplace listing sprout model: seven string fields, A00 through A06. All of them
            // except A02 sit behind a presence marker. The first marker comes from
            // StateUtils.readLeadingFlag and each later one from a plain in.readInt(). For
            // example, the slots 0, 1, "a", "b", 0, 0, 0 give A00 null, A01 "a", A02 "b" and the
            // rest null.
            case 0: {
                ComposerMarketplaceListingSproutModel composerMarketplaceListingSproutModel;
                composerMarketplaceListingSproutModel = new ComposerMarketplaceListingSproutModel();
                Object object = composerMarketplaceListingSproutModel;
                // The helper is also handed the fresh object. Its int result then acts as the
                // presence marker for A00: zero leaves A00 null and consumes nothing more, while
                // any non-zero value means a string follows.
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    composerMarketplaceListingSproutModel.A00 = null;
                } else {
                    composerMarketplaceListingSproutModel.A00 = in.readString();
                }
                // Standard presence pattern. The writer puts 0 for null, or a non-zero int
                // followed by the value. Only the value branch consumes a second slot, so a writer
                // that emits the marker but skips the value shifts every later read.
                if (in.readInt() == 0) {
                    composerMarketplaceListingSproutModel.A01 = null;
                } else {
                    composerMarketplaceListingSproutModel.A01 = in.readString();
                }
                // A02 has no marker, so its slot is always consumed. Parcel.readString still
                // returns null if a null string was written there.
                composerMarketplaceListingSproutModel.A02 = in.readString();
                if (in.readInt() == 0) {
                    composerMarketplaceListingSproutModel.A03 = null;
                } else {
                    composerMarketplaceListingSproutModel.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerMarketplaceListingSproutModel.A04 = null;
                } else {
                    composerMarketplaceListingSproutModel.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerMarketplaceListingSproutModel.A05 = null;
                } else {
                    composerMarketplaceListingSproutModel.A05 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerMarketplaceListingSproutModel.A06 = null;
                } else {
                    composerMarketplaceListingSproutModel.A06 = in.readString();
                }
                ret = composerMarketplaceListingSproutModel;
                break;
            }
            // Music data. A04 comes first, from ExecutorHolder4.readIdentity applied to the stream
            // and the new object. Next come nullable strings, two bare ints (A00 and A01), a
            // boolean through readBoolValue, and an optional MediaData and MusicTrackParams. A0B
            // is a plain string read last.
            case 1: {
                ComposerMusicData composerMusicData;
                composerMusicData = new ComposerMusicData();
                Object object = composerMusicData;
                composerMusicData.A04 = ExecutorHolder4.readIdentity(in, object);
                if (in.readInt() == 0) {
                    composerMusicData.A05 = null;
                } else {
                    composerMusicData.A05 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerMusicData.A06 = null;
                } else {
                    composerMusicData.A06 = in.readString();
                }
                // A00 and A01 are read with no marker, so they are always present. A zero here is
                // a real value, not null.
                composerMusicData.A00 = in.readInt();
                composerMusicData.A01 = in.readInt();
                // The helper's result goes straight into A0C with no marker in front, so this slot
                // is mandatory.
                composerMusicData.A0C = ExecutorHolder4.readBoolValue(in);
                if (in.readInt() == 0) {
                    composerMusicData.A07 = null;
                } else {
                    composerMusicData.A07 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerMusicData.A02 = null;
                } else {
                    // A02 is MediaData read through MailboxUtil behind a presence int.
                    composerMusicData.A02 = MailboxUtil.readMediaData(in);
                }
                // A08 is consumed unconditionally between two optional values. Moving it would
                // misalign both A02 before it and A03 after it.
                composerMusicData.A08 = in.readString();
                if (in.readInt() == 0) {
                    composerMusicData.A03 = null;
                } else {
                    // The nested object is built by calling its CREATOR directly. That reads the
                    // object's own fields in place, without the class-name header
                    // Parcel.readParcelable expects, so the writer must have flattened it the same
                    // direct way.
                    composerMusicData.A03 = (MusicTrackParams) MusicTrackParams.CREATOR.createFromParcel(in);
                }
                if (in.readInt() == 0) {
                    composerMusicData.A09 = null;
                } else {
                    composerMusicData.A09 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerMusicData.A0A = null;
                } else {
                    composerMusicData.A0A = in.readString();
                }
                // A0B is the final slot for this type. Anything written after it belongs to
                // whatever the caller reads next.
                composerMusicData.A0B = in.readString();
                ret = composerMusicData;
                break;
            }
            // Benefits usage data. The first slot is a value, not a null marker. After it come one
            // nullable string, an int, two booleans read through different helpers, an optional
            // enum, and a trailing int.
            case 2: {
                ComposerNMEBenefitsLinksInPostsUsageData composerNMEBenefitsLinksInPostsUsageData;
                composerNMEBenefitsLinksInPostsUsageData = new ComposerNMEBenefitsLinksInPostsUsageData();
                Object object = composerNMEBenefitsLinksInPostsUsageData;
                // The leading value passes through CollectionFactory.wrapInt with 1, and the
                // result is stored in A04. So unlike case 0, a zero here does not mean null.
                composerNMEBenefitsLinksInPostsUsageData.A04 = CollectionFactory.wrapInt(StateUtils.readLeadingFlag(in, object), 1);
                if (in.readInt() == 0) {
                    composerNMEBenefitsLinksInPostsUsageData.A03 = null;
                } else {
                    composerNMEBenefitsLinksInPostsUsageData.A03 = in.readString();
                }
                // A00 is a bare int. A01, read last, is also a bare int, and the two are separated
                // by the boolean and enum slots.
                composerNMEBenefitsLinksInPostsUsageData.A00 = in.readInt();
                // Two booleans in a row, read by different helpers in this order:
                // MessagingUtils2.readBoolean for A05, then ExecutorHolder4.readBooleanFlag for
                // A06.
                composerNMEBenefitsLinksInPostsUsageData.A05 = MessagingUtils2.readBoolean(in);
                composerNMEBenefitsLinksInPostsUsageData.A06 = ExecutorHolder4.readBooleanFlag(in);
                BenefitsUsageType usageType;
                // Enum decoded by ordinal behind a presence marker. A zero marker gives null and
                // no ordinal is read. Otherwise the next int indexes BenefitsUsageType.values(),
                // so reordering or inserting constants changes what existing parcels decode to. An
                // ordinal outside the array throws ArrayIndexOutOfBoundsException.
                if (in.readInt() == 0) {
                    usageType = null;
                } else {
                    usageType = BenefitsUsageType.values()[in.readInt()];
                }
                composerNMEBenefitsLinksInPostsUsageData.A02 = usageType;
                composerNMEBenefitsLinksInPostsUsageData.A01 = in.readInt();
                ret = composerNMEBenefitsLinksInPostsUsageData;
                break;
            }
            // Offer data. Four nullable strings come first, then the list A01, an int A00,
            // nullable string A0A, and an optional Integer A05. Eight more nullable strings
            // follow, then a second list A02, and finally two nullable Booleans, A03 and A04.
            case 3: {
                ComposerOfferData composerOfferData;
                composerOfferData = new ComposerOfferData();
                Object object = composerOfferData;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    composerOfferData.A06 = null;
                } else {
                    composerOfferData.A06 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A07 = null;
                } else {
                    composerOfferData.A07 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A08 = null;
                } else {
                    composerOfferData.A08 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A09 = null;
                } else {
                    composerOfferData.A09 = in.readString();
                }
                // Count-prefixed list with no null marker. The loop body is empty because all the
                // work is in the update expression: the helper is given the list and the current
                // index, and its return value becomes the next index. The loop therefore ends once
                // that value reaches count. A count of zero skips the loop and yields an empty
                // list, never null.
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                for (int index = 0; index < count; index = BooleanUtils2.readIntoList(in, list, index)) {
                }
                // ImmutableList.copyOf throws NullPointerException if any element is null, so a
                // null element in the stream fails here rather than being stored.
                composerOfferData.A01 = ImmutableList.copyOf(list);
                // A bare int placed between the first list and the next nullable string.
                composerOfferData.A00 = in.readInt();
                if (in.readInt() == 0) {
                    composerOfferData.A0A = null;
                } else {
                    composerOfferData.A0A = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A05 = null;
                } else {
                    // A05 is read through IteratorUtil.readIntFromParcel, and only after a
                    // non-zero marker. A zero marker leaves it null and consumes nothing further.
                    composerOfferData.A05 = IteratorUtil.readIntFromParcel(in);
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0B = null;
                } else {
                    composerOfferData.A0B = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0C = null;
                } else {
                    composerOfferData.A0C = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0D = null;
                } else {
                    composerOfferData.A0D = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0E = null;
                } else {
                    composerOfferData.A0E = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0F = null;
                } else {
                    composerOfferData.A0F = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0G = null;
                } else {
                    composerOfferData.A0G = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0H = null;
                } else {
                    composerOfferData.A0H = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0I = null;
                } else {
                    composerOfferData.A0I = in.readString();
                }
                if (in.readInt() == 0) {
                    composerOfferData.A0J = null;
                } else {
                    composerOfferData.A0J = in.readString();
                }
                // Second list, same layout as A01: a count followed by elements read by the same
                // helper. It ends up in A02.
                int count1 = in.readInt();
                ArrayList list1 = CollectionFactory.newArrayList(count1);
                for (int index = 0; index < count1; index = BooleanUtils2.readIntoList(in, list1, index)) {
                }
                composerOfferData.A02 = ImmutableList.copyOf(list1);
                // b starts as null, so a zero marker for the last field leaves A04 null without
                // another read.
                Boolean b = null;
                // A03 and A04 are both optional booleans but use different readers:
                // MessagingUtils2.readBoolean here and ExecutorHolder4.readBooleanFlag below.
                // Their order on the wire must be kept.
                if (in.readInt() == 0) {
                    composerOfferData.A03 = null;
                } else {
                    composerOfferData.A03 = MessagingUtils2.readBoolean(in);
                }
                if (in.readInt() != 0) {
                    // The flag is boxed with Boolean.valueOf only when the marker is non-zero.
                    b = Boolean.valueOf(ExecutorHolder4.readBooleanFlag(in));
                }
                composerOfferData.A04 = b;
                ret = composerOfferData;
                break;
            }
            // Page recommendation model. It holds a string list, a wrapped int, a string, an
            // optional GraphQLPage, a list of parcelables and a trailing boolean flag.
            case 4: {
                ComposerPageRecommendationModel composerPageRecommendationModel;
                composerPageRecommendationModel = new ComposerPageRecommendationModel();
                Object object = composerPageRecommendationModel;
                // Taken once from the new object and passed to every element read of the A02 list
                // below, so all elements are resolved through the same loader.
                ClassLoader classLoader = BooleanUtils2.classLoaderOf(object);
                // A01 has no marker. The string list from ArgumentReader is copied into an
                // ImmutableList, and a null element makes copyOf throw.
                composerPageRecommendationModel.A01 = ImmutableList.copyOf(ArgumentReader.readStringList(in));
                // A04 takes a bare int through CollectionFactory.wrapInt with 1. The same step
                // opens cases 5, 7, 8 and 23 and appears inside 6, 19, 20, 24, 27 and 36.
                composerPageRecommendationModel.A04 = CollectionFactory.wrapInt(in.readInt(), 1);
                composerPageRecommendationModel.A03 = in.readString();
                if (in.readInt() == 0) {
                    composerPageRecommendationModel.A00 = null;
                } else {
                    // The value from ArgumentReader.readParcelableObject is cast to GraphQLPage. A
                    // different type in that slot throws ClassCastException.
                    composerPageRecommendationModel.A00 = (GraphQLPage) ArgumentReader.readParcelableObject(in);
                }
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                // Like the string-element lists, but this helper also gets the class loader,
                // because each element is a Parcelable.
                for (int index = 0; index < count; index = BooleanUtils2.readParcelableIntoList(in, classLoader, list, index)) {
                }
                composerPageRecommendationModel.A02 = ImmutableList.copyOf(list);
                composerPageRecommendationModel.A05 = ExecutorHolder4.readBooleanFlag(in);
                ret = composerPageRecommendationModel;
                break;
            }
            // Share-sheet configuration: five slots, none of them nullable. In order they are an
            // identity value for A01, a wrapped int, two booleans through different helpers, and a
            // bare int in A00.
            case 5: {
                ComposerPageShareSheetConfig composerPageShareSheetConfig;
                composerPageShareSheetConfig = new ComposerPageShareSheetConfig();
                Object object = composerPageShareSheetConfig;
                composerPageShareSheetConfig.A01 = ExecutorHolder4.readIdentity(in, object);
                composerPageShareSheetConfig.A02 = CollectionFactory.wrapInt(in.readInt(), 1);
                composerPageShareSheetConfig.A03 = MessagingUtils2.readBoolean(in);
                composerPageShareSheetConfig.A04 = ExecutorHolder4.readBooleanFlag(in);
                // A00 is read last even though its name sorts first, so field names give no hint
                // of wire order.
                composerPageShareSheetConfig.A00 = in.readInt();
                ret = composerPageShareSheetConfig;
                break;
            }
            // Page target data, the widest layout here. It mixes optional Parcelables read with
            // the class loader, a nested optional string list, a mandatory parcelable list,
            // nullable and mandatory strings, two long runs of booleans and two bare ints. A0y is
            // the only flag read through ExecutorHolder4.readBooleanFlag.
            case 6: {
                ComposerPageTargetData composerPageTargetData;
                composerPageTargetData = new ComposerPageTargetData();
                Object object = composerPageTargetData;
                ClassLoader classLoader = BooleanUtils2.classLoaderOf(object);
                if (in.readInt() == 0) {
                    composerPageTargetData.A02 = null;
                } else {
                    // After a non-zero marker, Parcel.readParcelable reads a class name and builds
                    // the object using the supplied loader. The result is then cast to the field's
                    // type.
                    composerPageTargetData.A02 = (AdsAnimatorConfiguration) in.readParcelable(classLoader);
                }
                composerPageTargetData.A0K = CollectionFactory.wrapInt(in.readInt(), 1);
                composerPageTargetData.A00 = in.readInt();
                composerPageTargetData.A0L = MessagingUtils2.readBoolean(in);
                // The list is nested inside a presence marker, so null and empty are kept apart.
                // The slots 0 give null; 1, 0 give an empty list; 1, 2, x, y give a two-element
                // list.
                if (in.readInt() == 0) {
                    composerPageTargetData.A0A = null;
                } else {
                    int count = in.readInt();
                    ArrayList list = CollectionFactory.newArrayList(count);
                    for (int index = 0; index < count; index = BooleanUtils2.readIntoList(in, list, index)) {
                    }
                    composerPageTargetData.A0A = ImmutableList.copyOf(list);
                }
                if (in.readInt() == 0) {
                    composerPageTargetData.A04 = null;
                } else {
                    composerPageTargetData.A04 = (ComposerGetBookingsThirdPartyData) in.readParcelable(classLoader);
                }
                // A0B has no outer marker, so after this read it is never null, only empty or
                // filled.
                int count1 = in.readInt();
                ArrayList list1 = CollectionFactory.newArrayList(count1);
                for (int index = 0; index < count1; index = BooleanUtils2.readParcelableIntoList(in, classLoader, list1, index)) {
                }
                composerPageTargetData.A0B = ImmutableList.copyOf(list1);
                if (in.readInt() == 0) {
                    composerPageTargetData.A0C = null;
                } else {
                    composerPageTargetData.A0C = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPageTargetData.A0D = null;
                } else {
                    composerPageTargetData.A0D = in.readString();
                }
                // From here each boolean takes exactly one slot in a fixed sequence. Inserting or
                // dropping one in the middle shifts every later read, including the strings and
                // Parcelables that follow the run.
                composerPageTargetData.A0M = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0N = MessagingUtils2.readBoolean(in);
                // A0E is a mandatory string that splits the two boolean runs. readString still
                // returns null if null was written.
                composerPageTargetData.A0E = in.readString();
                composerPageTargetData.A0O = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0P = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0Q = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0R = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0S = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0T = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0U = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0V = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0W = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0X = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0Y = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0Z = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0a = MessagingUtils2.readBoolean(in);
                if (in.readInt() == 0) {
                    composerPageTargetData.A05 = null;
                } else {
                    composerPageTargetData.A05 = (ComposerLocalAlertData) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    composerPageTargetData.A08 = null;
                } else {
                    composerPageTargetData.A08 = (MusicStickerEligibility) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    composerPageTargetData.A0F = null;
                } else {
                    composerPageTargetData.A0F = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPageTargetData.A03 = null;
                } else {
                    composerPageTargetData.A03 = (ComposerCallToAction) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    composerPageTargetData.A06 = null;
                } else {
                    composerPageTargetData.A06 = (ComposerLocation) in.readParcelable(classLoader);
                }
                // Three mandatory strings, A0G through A0I, read back to back with no markers.
                composerPageTargetData.A0G = in.readString();
                composerPageTargetData.A0H = in.readString();
                composerPageTargetData.A0I = in.readString();
                if (in.readInt() == 0) {
                    composerPageTargetData.A09 = null;
                } else {
                    composerPageTargetData.A09 = (PagesComposerMigrationConfig) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    composerPageTargetData.A07 = null;
                } else {
                    composerPageTargetData.A07 = (ComposerPostToInstagramData) in.readParcelable(classLoader);
                }
                // A01 is a bare int between the last optional Parcelable and the second boolean
                // run.
                composerPageTargetData.A01 = in.readInt();
                composerPageTargetData.A0b = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0c = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0d = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0e = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0f = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0g = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0h = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0i = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0j = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0k = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0l = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0m = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0n = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0o = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0p = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0q = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0r = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0s = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0t = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0u = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0v = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0w = MessagingUtils2.readBoolean(in);
                composerPageTargetData.A0x = MessagingUtils2.readBoolean(in);
                // The last flag in the run uses a different helper from the MessagingUtils2 calls
                // before it.
                composerPageTargetData.A0y = ExecutorHolder4.readBooleanFlag(in);
                if (in.readInt() == 0) {
                    // A0J, the final slot, is a nullable string.
                    composerPageTargetData.A0J = null;
                } else {
                    composerPageTargetData.A0J = in.readString();
                }
                ret = composerPageTargetData;
                break;
            }
            // Photo layouts model. It reads an identity value into A00, a wrapped int, a boolean
            // flag, and two nullable strings.
            case 7: {
                ComposerPhotoLayoutsModel composerPhotoLayoutsModel;
                composerPhotoLayoutsModel = new ComposerPhotoLayoutsModel();
                Object object = composerPhotoLayoutsModel;
                composerPhotoLayoutsModel.A00 = ExecutorHolder4.readIdentity(in, object);
                composerPhotoLayoutsModel.A03 = CollectionFactory.wrapInt(in.readInt(), 1);
                composerPhotoLayoutsModel.A04 = ExecutorHolder4.readBooleanFlag(in);
                if (in.readInt() == 0) {
                    composerPhotoLayoutsModel.A01 = null;
                } else {
                    composerPhotoLayoutsModel.A01 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPhotoLayoutsModel.A02 = null;
                } else {
                    composerPhotoLayoutsModel.A02 = in.readString();
                }
                ret = composerPhotoLayoutsModel;
                break;
            }
            // Poll data. It holds a wrapped int, a boolean, an optional poll type, a list of
            // option Parcelables, a nullable string and two trailing booleans.
            case 8: {
                ComposerPollData composerPollData;
                composerPollData = new ComposerPollData();
                Object object = composerPollData;
                ClassLoader classLoader = BooleanUtils2.classLoaderOf(object);
                composerPollData.A03 = CollectionFactory.wrapInt(in.readInt(), 1);
                composerPollData.A04 = MessagingUtils2.readBoolean(in);
                PollType pollType;
                // Optional PollType decoded by ordinal, with the same marker-then-index rules as
                // the other enums in this method.
                if (in.readInt() == 0) {
                    pollType = null;
                } else {
                    pollType = PollType.values()[in.readInt()];
                }
                composerPollData.A00 = pollType;
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                // Each option element is read with the class loader obtained for this poll object.
                for (int index = 0; index < count; index = BooleanUtils2.readParcelableIntoList(in, classLoader, list, index)) {
                }
                composerPollData.A01 = ImmutableList.copyOf(list);
                if (in.readInt() == 0) {
                    composerPollData.A02 = null;
                } else {
                    composerPollData.A02 = in.readString();
                }
                composerPollData.A05 = MessagingUtils2.readBoolean(in);
                composerPollData.A06 = ExecutorHolder4.readBooleanFlag(in);
                ret = composerPollData;
                break;
            }
            // Poll option data. Each field here is optional except A07, a mandatory string. The
            // options are MediaData, music data, two strings, a Long, an option type enum and a
            // rich-text style.
            case 9: {
                ComposerPollOptionData composerPollOptionData;
                composerPollOptionData = new ComposerPollOptionData();
                Object object = composerPollOptionData;
                ClassLoader classLoader = BooleanUtils2.classLoaderOf(object);
                if (in.readInt() == 0) {
                    composerPollOptionData.A03 = null;
                } else {
                    // MediaData comes through MailboxUtil.readMediaData, the same reader used for
                    // A02 in case 1.
                    composerPollOptionData.A03 = MailboxUtil.readMediaData(in);
                }
                if (in.readInt() == 0) {
                    composerPollOptionData.A00 = null;
                } else {
                    // Music data is read with Parcel.readParcelable, so unlike case 1 it is
                    // preceded by a class-name header on the wire.
                    composerPollOptionData.A00 = (ComposerMusicData) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    composerPollOptionData.A05 = null;
                } else {
                    composerPollOptionData.A05 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPollOptionData.A06 = null;
                } else {
                    composerPollOptionData.A06 = in.readString();
                }
                composerPollOptionData.A07 = in.readString();
                if (in.readInt() == 0) {
                    composerPollOptionData.A04 = null;
                } else {
                    // A04 is boxed as a Long from BooleanUtils2.readLongValue and stays null on a
                    // zero marker.
                    composerPollOptionData.A04 = BooleanUtils2.readLongValue(in);
                }
                PollOptionType pollOptionType;
                if (in.readInt() == 0) {
                    pollOptionType = null;
                } else {
                    pollOptionType = PollOptionType.values()[in.readInt()];
                }
                composerPollOptionData.A01 = pollOptionType;
                ComposerRichTextStyle composerRichTextStyle;
                if (in.readInt() == 0) {
                    composerRichTextStyle = null;
                } else {
                    // ComposerRichTextStyle is read through its CREATOR without a class header,
                    // unlike the readParcelable call a few slots earlier.
                    composerRichTextStyle = (ComposerRichTextStyle) ComposerRichTextStyle.CREATOR.createFromParcel(in);
                }
                composerPollOptionData.A02 = composerRichTextStyle;
                ret = composerPollOptionData;
                break;
            }
            // Product-exclusive model. It holds two optional Integers, a nullable string, an
            // optional boolean read by readBoolValue, and one more nullable string.
            case 10: {
                ComposerProductExclusiveModel composerProductExclusiveModel;
                composerProductExclusiveModel = new ComposerProductExclusiveModel();
                Object object = composerProductExclusiveModel;
                // The leading value decides whether A01 is present. Later markers are plain reads.
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    composerProductExclusiveModel.A01 = null;
                } else {
                    composerProductExclusiveModel.A01 = IteratorUtil.readIntFromParcel(in);
                }
                if (in.readInt() == 0) {
                    composerProductExclusiveModel.A02 = null;
                } else {
                    composerProductExclusiveModel.A02 = IteratorUtil.readIntFromParcel(in);
                }
                if (in.readInt() == 0) {
                    composerProductExclusiveModel.A03 = null;
                } else {
                    composerProductExclusiveModel.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerProductExclusiveModel.A00 = null;
                } else {
                    composerProductExclusiveModel.A00 = ExecutorHolder4.readBoolValue(in);
                }
                if (in.readInt() == 0) {
                    composerProductExclusiveModel.A04 = null;
                } else {
                    composerProductExclusiveModel.A04 = in.readString();
                }
                ret = composerProductExclusiveModel;
                break;
            }
            // Product mini attachment: a long id followed by three nullable strings.
            case 11: {
                ComposerProductMiniAttachment composerProductMiniAttachment;
                composerProductMiniAttachment = new ComposerProductMiniAttachment();
                Object object = composerProductMiniAttachment;
                ObjectHelpers.ensureNotNull(object);
                // id has no marker, so it is always read and zero is a valid value.
                composerProductMiniAttachment.id = in.readLong();
                if (in.readInt() == 0) {
                    composerProductMiniAttachment.A01 = null;
                } else {
                    composerProductMiniAttachment.A01 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerProductMiniAttachment.A02 = null;
                } else {
                    composerProductMiniAttachment.A02 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerProductMiniAttachment.A03 = null;
                } else {
                    composerProductMiniAttachment.A03 = in.readString();
                }
                ret = composerProductMiniAttachment;
                break;
            }
            // Profile data. Two nullable strings come first, then mandatory strings A02 and A03
            // with a boolean A05 between them, and one trailing nullable string.
            case 12: {
                ComposerProfilePlusData composerProfilePlusData;
                composerProfilePlusData = new ComposerProfilePlusData();
                Object object = composerProfilePlusData;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    composerProfilePlusData.A00 = null;
                } else {
                    composerProfilePlusData.A00 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerProfilePlusData.A01 = null;
                } else {
                    composerProfilePlusData.A01 = in.readString();
                }
                composerProfilePlusData.A02 = in.readString();
                // A05 sits between two mandatory strings. Moving it would swap which text lands in
                // A02 and A03.
                composerProfilePlusData.A05 = ExecutorHolder4.readBoolValue(in);
                composerProfilePlusData.A03 = in.readString();
                if (in.readInt() == 0) {
                    composerProfilePlusData.A04 = null;
                } else {
                    composerProfilePlusData.A04 = in.readString();
                }
                ret = composerProfilePlusData;
                break;
            }
            // Job-post data. An int is handed to BooleanUtils2.newValueArray, a parcelable list
            // follows, and six nullable strings, A01 through A06, close the layout.
            case 13: {
                ComposerPublishJobPostData composerPublishJobPostData;
                composerPublishJobPostData = new ComposerPublishJobPostData();
                Object object = composerPublishJobPostData;
                ClassLoader classLoader = BooleanUtils2.classLoaderOf(object);
                // The first slot is a bare int. It is passed to BooleanUtils2.newValueArray, and
                // whatever that returns is stored in A07.
                int value = in.readInt();
                composerPublishJobPostData.A07 = BooleanUtils2.newValueArray(value);
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                // The index lives outside the loop here, but it is only used by the loop.
                int index = 0;
                for (; index < count; index = BooleanUtils2.readParcelableIntoList(in, classLoader, list, index)) {
                }
                composerPublishJobPostData.A00 = ImmutableList.copyOf(list);
                if (in.readInt() == 0) {
                    composerPublishJobPostData.A01 = null;
                } else {
                    composerPublishJobPostData.A01 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPublishJobPostData.A02 = null;
                } else {
                    composerPublishJobPostData.A02 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPublishJobPostData.A03 = null;
                } else {
                    composerPublishJobPostData.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPublishJobPostData.A04 = null;
                } else {
                    composerPublishJobPostData.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPublishJobPostData.A05 = null;
                } else {
                    composerPublishJobPostData.A05 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerPublishJobPostData.A06 = null;
                } else {
                    composerPublishJobPostData.A06 = in.readString();
                }
                ret = composerPublishJobPostData;
                break;
            }
            // Scheduling options. The slots are a wrapped leading value, three booleans, an
            // optional PublishMode, a list, a list of longs, an optional Long, and a set that
            // comes last.
            case 14: {
                ComposerSchedulingOptionsData composerSchedulingOptionsData;
                composerSchedulingOptionsData = new ComposerSchedulingOptionsData();
                Object object = composerSchedulingOptionsData;
                int marker = StateUtils.readLeadingFlag(in, object);
                // The leading value goes into A05 through wrapInt rather than acting as a null
                // marker.
                composerSchedulingOptionsData.A05 = CollectionFactory.wrapInt(marker, 1);
                composerSchedulingOptionsData.A06 = MessagingUtils2.readBoolean(in);
                composerSchedulingOptionsData.A07 = MessagingUtils2.readBoolean(in);
                composerSchedulingOptionsData.A08 = ExecutorHolder4.readBooleanFlagInt(in);
                PublishMode publishMode;
                if (in.readInt() == 0) {
                    publishMode = null;
                } else {
                    publishMode = PublishMode.values()[in.readInt()];
                }
                composerSchedulingOptionsData.A00 = publishMode;
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                for (int index = 0; index < count; index = BooleanUtils2.readIntoList(in, list, index)) {
                }
                composerSchedulingOptionsData.A01 = ImmutableList.copyOf(list);
                // The long list reads exactly one long per element with a plain index++. A count
                // of 3 consumes three long slots and then moves on to the Long marker.
                int count1 = in.readInt();
                ArrayList list1 = CollectionFactory.newArrayList(count1);
                for (int index = 0; index < count1; index++) {
                    ListUtils.addLong(list1, in.readLong());
                }
                composerSchedulingOptionsData.A02 = ImmutableList.copyOf(list1);
                // Defaults to null, so a zero marker leaves A03 null and consumes no long.
                Long longValue = null;
                if (in.readInt() != 0) {
                    longValue = BooleanUtils2.readLongValue(in);
                }
                composerSchedulingOptionsData.A03 = longValue;
                // The elements collect in a HashSet, so duplicates in the stream collapse and the
                // set can end up smaller than setCount. The set is wrapped with
                // Collections.unmodifiableSet, and the local HashSet is the only other reference
                // to it.
                HashSet hashSet = CollectionFactory.newHashSet();
                int setCount = in.readInt();
                for (int index = 0; index < setCount; index = BooleanUtils2.readIntoList(in, hashSet, index)) {
                }
                composerSchedulingOptionsData.A04 = Collections.unmodifiableSet(hashSet);
                ret = composerSchedulingOptionsData;
                break;
            }
            // Share parameters. Every value is read into a local first and then handed to one
            // constructor call, so no object exists until the whole layout is consumed. If any
            // read throws, nothing is built.
            case 15: {
                // Runs before any read. What it does with the parcel is up to ParcelPreconditions.
                ParcelPreconditions.checkParcelNotNull(in);
                // The first slot is cast to GraphQLStoryAttachment. A mismatched type throws
                // ClassCastException before anything else is read.
                GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) ArgumentReader.readParcelableObject(in);
                // The shareable data is read through BooleanUtils2.readParcelableOfClass, and the
                // expected class is passed in explicitly.
                ComposerShareableData shareableData = (ComposerShareableData) BooleanUtils2.readParcelableOfClass(in, ComposerShareableData.class);
                String text = in.readString();
                String text1 = in.readString();
                String text2 = in.readString();
                String text3 = in.readString();
                String text4 = in.readString();
                String text5 = in.readString();
                String text6 = in.readString();
                boolean flag = ParcelReaders.readBoolean(in);
                ComposerReshareContext reshareContext = (ComposerReshareContext) BooleanUtils2.readParcelableOfClass(in,
                        ComposerReshareContext.class);
                boolean flag1 = ParcelReaders.readBoolean(in);
                boolean flag2 = ParcelReaders.readBoolean(in);
                boolean flag3 = ParcelReaders.readBoolean(in);
                String text7 = in.readString();
                String text8 = in.readString();
                ArgumentReader.readParcelableObject(in);
                String text9 = in.readString();
                String text10 = in.readString();
                ComposerBackgroundGradientColor gradientColor = (ComposerBackgroundGradientColor) BooleanUtils2.readParcelableOfClass(in,
                        ComposerBackgroundGradientColor.class);
                ArgumentReader.readParcelableObject(in);
                String text11 = in.readString();
                boolean flag4 = ParcelReaders.readBoolean(in);
                // This marker must be exactly 1, not just non-zero. A 2 yields null and does not
                // read the long, so the next slot is then misread.
                Long longValue = in.readInt() == 1 ? BooleanUtils2.readLongValue(in) : null;
                String text12 = in.readString();
                String text13 = in.readString();
                String text14 = in.readString();
                // Same rule for the Float: only a marker of 1 reads the value.
                Float floatValue = in.readInt() == 1 ? CommonHelpers.readFloatValue(in) : null;
                String shareTypeName = in.readString();
                // The type travels as its constant name rather than an ordinal. A null string
                // gives null, and a name with no matching constant makes valueOf throw
                // IllegalArgumentException.
                ShareParamsType shareType = shareTypeName != null ? ShareParamsType.valueOf(shareTypeName) : null;
                ImmutableMap map = ParcelReaders.readImmutableMap(in);
                // The map is checked right after it is read. How a null map is reported is up to
                // ParcelPreconditions.checkMapNotNull.
                ParcelPreconditions.checkMapNotNull(map);
                boolean flag5 = ParcelReaders.readBoolean(in);
                // Argument order differs from read order. The strings read as text2 and text3 are
                // passed after text6, so changing either the read sequence or this list needs the
                // other checked against the constructor's parameters.
                ComposerShareParams shareParams = new ComposerShareParams(attachment, gradientColor, reshareContext,
                        shareableData, shareType, map, floatValue, longValue, text, text1, text4, text5, text6, text3,
                        text2, text7, text8, text9, text10, text11, text12, text13, text14, flag, flag1, flag2, flag3,
                        flag4, flag5);
                // Returns from inside the case with its own empty synchronized block on
                // ParcelLock.lock, so this kind never reaches the shared tail at the end of the
                // method.
                synchronized (ParcelLock.lock) {}
                return shareParams;
            }
            // Share-to-channels data. It holds a wrapped leading value, two booleans, an optional
            // nested list, a nullable string, a mandatory list, a flag, two nullable strings and a
            // final mandatory string.
            case 16: {
                ComposerShareToChannelsData composerShareToChannelsData;
                composerShareToChannelsData = new ComposerShareToChannelsData();
                Object object = composerShareToChannelsData;
                composerShareToChannelsData.A06 = CollectionFactory.wrapInt(StateUtils.readLeadingFlag(in, object), 1);
                composerShareToChannelsData.A07 = MessagingUtils2.readBoolean(in);
                composerShareToChannelsData.A08 = MessagingUtils2.readBoolean(in);
                // Nested marker and count as in case 6, so A00 can be null or empty independently.
                // A01 below has no marker and is never null.
                if (in.readInt() == 0) {
                    composerShareToChannelsData.A00 = null;
                } else {
                    int count = in.readInt();
                    ArrayList list = CollectionFactory.newArrayList(count);
                    for (int index = 0; index < count; index = BooleanUtils2.readIntoList(in, list, index)) {
                    }
                    composerShareToChannelsData.A00 = ImmutableList.copyOf(list);
                }
                if (in.readInt() == 0) {
                    composerShareToChannelsData.A02 = null;
                } else {
                    composerShareToChannelsData.A02 = in.readString();
                }
                int count1 = in.readInt();
                ArrayList list1 = CollectionFactory.newArrayList(count1);
                for (int index = 0; index < count1; index = BooleanUtils2.readIntoList(in, list1, index)) {
                }
                composerShareToChannelsData.A01 = ImmutableList.copyOf(list1);
                composerShareToChannelsData.A09 = ExecutorHolder4.readBooleanFlag(in);
                if (in.readInt() == 0) {
                    composerShareToChannelsData.A03 = null;
                } else {
                    composerShareToChannelsData.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerShareToChannelsData.A04 = null;
                } else {
                    composerShareToChannelsData.A04 = in.readString();
                }
                composerShareToChannelsData.A05 = in.readString();
                ret = composerShareToChannelsData;
                break;
            }
            // Stories privacy data. It holds a nullable string, an optional boolean through
            // readBoolValue, and three more nullable strings.
            case 17: {
                ComposerStoriesCreationPrivacyData composerStoriesCreationPrivacyData;
                composerStoriesCreationPrivacyData = new ComposerStoriesCreationPrivacyData();
                Object object = composerStoriesCreationPrivacyData;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    composerStoriesCreationPrivacyData.A01 = null;
                } else {
                    composerStoriesCreationPrivacyData.A01 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerStoriesCreationPrivacyData.A00 = null;
                } else {
                    composerStoriesCreationPrivacyData.A00 = ExecutorHolder4.readBoolValue(in);
                }
                if (in.readInt() == 0) {
                    composerStoriesCreationPrivacyData.A02 = null;
                } else {
                    composerStoriesCreationPrivacyData.A02 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerStoriesCreationPrivacyData.A03 = null;
                } else {
                    composerStoriesCreationPrivacyData.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerStoriesCreationPrivacyData.A04 = null;
                } else {
                    composerStoriesCreationPrivacyData.A04 = in.readString();
                }
                ret = composerStoriesCreationPrivacyData;
                break;
            }
            // Story A/B test data. It holds a list, an optional string list, an optional list of
            // cover-photo models, a mandatory string, and a boolean read inline.
            case 18: {
                ComposerStoryAbTestData composerStoryAbTestData;
                composerStoryAbTestData = new ComposerStoryAbTestData();
                Object object = composerStoryAbTestData;
                // Here the leading value is a count, not a null marker. It gives the number of A00
                // elements, so A00 is always a list, possibly empty.
                int count = StateUtils.readLeadingFlag(in, object);
                ArrayList list = CollectionFactory.newArrayList(count);
                // Starts false so that only an explicit 1 in the final slot sets A04. Every other
                // value, including 2, reads as false.
                boolean flag = false;
                for (int index = 0; index < count; index = BooleanUtils2.readIntoList(in, list, index)) {
                }
                composerStoryAbTestData.A00 = ImmutableList.copyOf(list);
                ImmutableList coverPhotos = null;
                if (in.readInt() == 0) {
                    composerStoryAbTestData.A01 = null;
                } else {
                    composerStoryAbTestData.A01 = ImmutableList.copyOf(ArgumentReader.readStringList(in));
                }
                // Elements are built with CoverPhotoSelectionResultDataModel.CREATOR through
                // AppHelpers.readParcelInto, so they carry no class-name header. A zero marker
                // leaves coverPhotos null.
                if (in.readInt() != 0) {
                    int count1 = in.readInt();
                    ArrayList list1 = CollectionFactory.newArrayList(count1);
                    for (int index = 0; index < count1; index = AppHelpers.readParcelInto(in, CoverPhotoSelectionResultDataModel.CREATOR,
                            list1, index)) {
                    }
                    coverPhotos = ImmutableList.copyOf(list1);
                }
                composerStoryAbTestData.A02 = coverPhotos;
                composerStoryAbTestData.A03 = in.readString();
                if (1 == in.readInt()) {
                    flag = true;
                }
                composerStoryAbTestData.A04 = flag;
                ret = composerStoryAbTestData;
                break;
            }
            // Tagged user. It holds a long, a nullable string, a wrapped int, an optional boolean,
            // two nullable strings and an optional Integer.
            case 19: {
                ComposerTaggedUser composerTaggedUser;
                composerTaggedUser = new ComposerTaggedUser();
                Object object = composerTaggedUser;
                ObjectHelpers.ensureNotNull(object);
                // A00 is a mandatory long read first.
                composerTaggedUser.A00 = in.readLong();
                if (in.readInt() == 0) {
                    composerTaggedUser.A03 = null;
                } else {
                    composerTaggedUser.A03 = in.readString();
                }
                composerTaggedUser.A06 = CollectionFactory.wrapInt(in.readInt(), 1);
                if (in.readInt() == 0) {
                    composerTaggedUser.A01 = null;
                } else {
                    // A01 is an optional Boolean. A zero marker leaves it null, which is distinct
                    // from a stored false.
                    composerTaggedUser.A01 = ExecutorHolder4.readBooleanFlag(in);
                }
                if (in.readInt() == 0) {
                    composerTaggedUser.A04 = null;
                } else {
                    composerTaggedUser.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerTaggedUser.A05 = null;
                } else {
                    composerTaggedUser.A05 = in.readString();
                }
                // Defaults to null, so a zero marker for the last field leaves A02 unset.
                Integer intValue = null;
                if (in.readInt() != 0) {
                    intValue = IteratorUtil.readIntFromParcel(in);
                }
                composerTaggedUser.A02 = intValue;
                ret = composerTaggedUser;
                break;
            }
            // 3D info. It holds an optional asset-type enum, an optional GraphQL object, a wrapped
            // int, booleans, nullable strings, optional MediaData, and a set at the end.
            case 20: {
                ComposerThreedInfo composerThreedInfo;
                composerThreedInfo = new ComposerThreedInfo();
                Object object = composerThreedInfo;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    composerThreedInfo.A00 = null;
                } else {
                    // The leading value acts as the marker for the enum. When it is non-zero, the
                    // next int indexes ThreedAssetType.values() by ordinal.
                    composerThreedInfo.A00 = ThreedAssetType.values()[in.readInt()];
                }
                if (in.readInt() == 0) {
                    composerThreedInfo.A01 = null;
                } else {
                    // Cast to GraphQLObjectWithAsset3D. Another type in this slot throws
                    // ClassCastException.
                    composerThreedInfo.A01 = (GraphQLObjectWithAsset3D) ArgumentReader.readParcelableObject(in);
                }
                composerThreedInfo.A0A = CollectionFactory.wrapInt(in.readInt(), 1);
                composerThreedInfo.A0B = MessagingUtils2.readBoolean(in);
                if (in.readInt() == 0) {
                    composerThreedInfo.A03 = null;
                } else {
                    composerThreedInfo.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerThreedInfo.A04 = null;
                } else {
                    composerThreedInfo.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerThreedInfo.A05 = null;
                } else {
                    composerThreedInfo.A05 = in.readString();
                }
                // A0C comes from readBooleanFlagInt with no marker in front of it.
                composerThreedInfo.A0C = ExecutorHolder4.readBooleanFlagInt(in);
                if (in.readInt() == 0) {
                    composerThreedInfo.A06 = null;
                } else {
                    composerThreedInfo.A06 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerThreedInfo.A07 = null;
                } else {
                    composerThreedInfo.A07 = in.readString();
                }
                if (in.readInt() == 0) {
                    composerThreedInfo.A02 = null;
                } else {
                    composerThreedInfo.A02 = MailboxUtil.readMediaData(in);
                }
                if (in.readInt() == 0) {
                    composerThreedInfo.A08 = null;
                } else {
                    composerThreedInfo.A08 = in.readString();
                }
                // Same set pattern as case 14, so duplicates collapse into one entry.
                HashSet hashSet = CollectionFactory.newHashSet();
                int setCount = in.readInt();
                for (int index = 0; index < setCount; index = BooleanUtils2.readIntoList(in, hashSet, index)) {
                }
                composerThreedInfo.A09 = Collections.unmodifiableSet(hashSet);
                ret = composerThreedInfo;
                break;
            }
            // Date sticker overlay. Every slot is mandatory and fixed in position. They are an
            // identity value, two strings, two doubles, an int, and three more doubles. A missing
            // or extra slot misplaces each later number.
            case 21: {
                DateStickerOverlay dateStickerOverlay;
                dateStickerOverlay = new DateStickerOverlay();
                Object object = dateStickerOverlay;
                dateStickerOverlay.A06 = ExecutorHolder4.readIdentity(in, object);
                dateStickerOverlay.A07 = in.readString();
                dateStickerOverlay.A08 = in.readString();
                dateStickerOverlay.A00 = in.readDouble();
                dateStickerOverlay.A01 = in.readDouble();
                // The int A05 sits between the doubles A01 and A02. Reading it as a double would
                // consume the wrong width and corrupt the rest of the layout.
                dateStickerOverlay.A05 = in.readInt();
                dateStickerOverlay.A02 = in.readDouble();
                dateStickerOverlay.A03 = in.readDouble();
                dateStickerOverlay.A04 = in.readDouble();
                ret = dateStickerOverlay;
                break;
            }
            // External song overlay. It holds one optional string, five mandatory floats and two
            // mandatory strings.
            case 22: {
                ExternalSongOverlayInfo externalSongOverlayInfo;
                externalSongOverlayInfo = new ExternalSongOverlayInfo();
                Object object = externalSongOverlayInfo;
                // When the leading value is zero, A05 is null and no string slot is consumed. Any
                // other value reads the string.
                externalSongOverlayInfo.A05 = StateUtils.readLeadingFlag(in, object) == 0 ? null : in.readString();
                externalSongOverlayInfo.A00 = in.readFloat();
                externalSongOverlayInfo.A01 = in.readFloat();
                externalSongOverlayInfo.A02 = in.readFloat();
                externalSongOverlayInfo.A03 = in.readFloat();
                externalSongOverlayInfo.A04 = in.readFloat();
                externalSongOverlayInfo.A06 = in.readString();
                externalSongOverlayInfo.A07 = in.readString();
                ret = externalSongOverlayInfo;
                break;
            }
            // Shorts group model. It holds an identity value, a string, a wrapped int, three
            // booleans and three mandatory strings.
            case 23: {
                FbShortsGroupModel fbShortsGroupModel;
                fbShortsGroupModel = new FbShortsGroupModel();
                Object object = fbShortsGroupModel;
                fbShortsGroupModel.A00 = ExecutorHolder4.readIdentity(in, object);
                fbShortsGroupModel.A01 = in.readString();
                fbShortsGroupModel.A05 = CollectionFactory.wrapInt(in.readInt(), 1);
                fbShortsGroupModel.A06 = MessagingUtils2.readBoolean(in);
                fbShortsGroupModel.A07 = MessagingUtils2.readBoolean(in);
                fbShortsGroupModel.A08 = ExecutorHolder4.readBooleanFlag(in);
                fbShortsGroupModel.A02 = in.readString();
                fbShortsGroupModel.A03 = in.readString();
                fbShortsGroupModel.A04 = in.readString();
                ret = fbShortsGroupModel;
                break;
            }
            // Shorts publish data, the longest layout after case 6. Optional fields and mandatory
            // ones alternate throughout. Collections use three element readers: plain,
            // CREATOR-based and map-entry. A set is the final slot.
            case 24: {
                FbShortsPublishPostData fbShortsPublishPostData;
                fbShortsPublishPostData = new FbShortsPublishPostData();
                Object object = fbShortsPublishPostData;
                ClassLoader classLoader = BooleanUtils2.classLoaderOf(object);
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0M = null;
                } else {
                    fbShortsPublishPostData.A0M = in.readString();
                }
                fbShortsPublishPostData.A0Z = CollectionFactory.wrapInt(in.readInt(), 1);
                // A09 has no marker, so the string list is always present. A null element makes
                // copyOf throw.
                fbShortsPublishPostData.A09 = ImmutableList.copyOf(ArgumentReader.readStringList(in));
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A03 = null;
                } else {
                    fbShortsPublishPostData.A03 = (ComposerTargetData) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A00 = null;
                } else {
                    // The single cover photo is read through its CREATOR directly. The A0A list
                    // below uses the same CREATOR for each element.
                    fbShortsPublishPostData.A00 = (CoverPhotoSelectionResultDataModel) CoverPhotoSelectionResultDataModel.CREATOR.createFromParcel(in);
                }
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                for (int index = 0; index < count; index = AppHelpers.readParcelInto(in, CoverPhotoSelectionResultDataModel.CREATOR,
                        list, index)) {
                }
                fbShortsPublishPostData.A0A = ImmutableList.copyOf(list);
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0N = null;
                } else {
                    fbShortsPublishPostData.A0N = in.readString();
                }
                // Optional map. A zero marker gives null. Otherwise a count follows, and
                // CallModelFactory.readMapEntry is given the map and the index and returns the
                // next index. ImmutableMap.copyOf then rejects null keys or values, and a count of
                // 0 gives an empty map, not null.
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0H = null;
                } else {
                    HashMap hashMap = CollectionFactory.newHashMap();
                    int mapCount = in.readInt();
                    for (int index = 0; index < mapCount; index = CallModelFactory.readMapEntry(in, hashMap, index)) {
                    }
                    fbShortsPublishPostData.A0H = ImmutableMap.copyOf(hashMap);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0B = null;
                } else {
                    int count1 = in.readInt();
                    ArrayList list1 = CollectionFactory.newArrayList(count1);
                    for (int index = 0; index < count1; index = BooleanUtils2.readIntoList(in, list1, index)) {
                    }
                    fbShortsPublishPostData.A0B = ImmutableList.copyOf(list1);
                }
                // A0I, A0J and A0K are nullable Booleans behind markers. The neighbouring booleans
                // A0a through A0j have no marker and are always present.
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0I = null;
                } else {
                    fbShortsPublishPostData.A0I = MessagingUtils2.readBoolean(in);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0O = null;
                } else {
                    fbShortsPublishPostData.A0O = in.readString();
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0P = null;
                } else {
                    fbShortsPublishPostData.A0P = in.readString();
                }
                fbShortsPublishPostData.A0a = MessagingUtils2.readBoolean(in);
                fbShortsPublishPostData.A0b = MessagingUtils2.readBoolean(in);
                fbShortsPublishPostData.A0c = MessagingUtils2.readBoolean(in);
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0J = null;
                } else {
                    fbShortsPublishPostData.A0J = MessagingUtils2.readBoolean(in);
                }
                fbShortsPublishPostData.A0d = MessagingUtils2.readBoolean(in);
                fbShortsPublishPostData.A0e = MessagingUtils2.readBoolean(in);
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0K = null;
                } else {
                    fbShortsPublishPostData.A0K = MessagingUtils2.readBoolean(in);
                }
                fbShortsPublishPostData.A0f = MessagingUtils2.readBoolean(in);
                fbShortsPublishPostData.A0g = MessagingUtils2.readBoolean(in);
                fbShortsPublishPostData.A0h = MessagingUtils2.readBoolean(in);
                fbShortsPublishPostData.A0i = MessagingUtils2.readBoolean(in);
                fbShortsPublishPostData.A0j = MessagingUtils2.readBoolean(in);
                // A0Q is a mandatory string that ends the boolean run.
                fbShortsPublishPostData.A0Q = in.readString();
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A05 = null;
                } else {
                    fbShortsPublishPostData.A05 = (MetaGalleryMediaPublishingData) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0R = null;
                } else {
                    fbShortsPublishPostData.A0R = in.readString();
                }
                // Four enums in a row, each behind its own marker and decoded by ordinal: publish
                // source, publish type, publish mode and post category. Each can be null on its
                // own.
                ShortsPublishSource publishSource;
                if (in.readInt() == 0) {
                    publishSource = null;
                } else {
                    publishSource = ShortsPublishSource.values()[in.readInt()];
                }
                fbShortsPublishPostData.A06 = publishSource;
                ShortsPublishType publishType;
                if (in.readInt() == 0) {
                    publishType = null;
                } else {
                    publishType = ShortsPublishType.values()[in.readInt()];
                }
                fbShortsPublishPostData.A07 = publishType;
                int count2 = in.readInt();
                ArrayList list2 = CollectionFactory.newArrayList(count2);
                for (int index = 0; index < count2; index = BooleanUtils2.readIntoList(in, list2, index)) {
                }
                fbShortsPublishPostData.A0C = ImmutableList.copyOf(list2);
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0S = null;
                } else {
                    fbShortsPublishPostData.A0S = in.readString();
                }
                // PublishMode is the same enum case 14 reads, so the ordinals written for both
                // types refer to the same constant list.
                PublishMode publishMode;
                if (in.readInt() == 0) {
                    publishMode = null;
                } else {
                    publishMode = PublishMode.values()[in.readInt()];
                }
                fbShortsPublishPostData.A08 = publishMode;
                ShortsPostCategory postCategory;
                if (in.readInt() == 0) {
                    postCategory = null;
                } else {
                    postCategory = ShortsPostCategory.values()[in.readInt()];
                }
                fbShortsPublishPostData.A04 = postCategory;
                Long longValue;
                if (in.readInt() == 0) {
                    longValue = null;
                } else {
                    longValue = BooleanUtils2.readLongValue(in);
                }
                fbShortsPublishPostData.A0L = longValue;
                PublishPostGraphModel graphModel;
                if (in.readInt() == 0) {
                    graphModel = null;
                } else {
                    // The graph model is cast from ArgumentReader.readParcelableObject. A
                    // mismatched type throws ClassCastException.
                    graphModel = (PublishPostGraphModel) ArgumentReader.readParcelableObject(in);
                }
                fbShortsPublishPostData.A02 = graphModel;
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0T = null;
                } else {
                    fbShortsPublishPostData.A0T = in.readString();
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0U = null;
                } else {
                    fbShortsPublishPostData.A0U = in.readString();
                }
                // A0k has no marker and sits between two optional strings and a list.
                fbShortsPublishPostData.A0k = ExecutorHolder4.readBooleanFlagInt(in);
                int count3 = in.readInt();
                ArrayList list3 = CollectionFactory.newArrayList(count3);
                for (int index = 0; index < count3; index = BooleanUtils2.readIntoList(in, list3, index)) {
                }
                fbShortsPublishPostData.A0D = ImmutableList.copyOf(list3);
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0V = null;
                } else {
                    fbShortsPublishPostData.A0V = in.readString();
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0E = null;
                } else {
                    int count4 = in.readInt();
                    ArrayList list4 = CollectionFactory.newArrayList(count4);
                    // Optional subtopic list: a marker, then a count, then elements built by
                    // FbShareSheetSubTopicModel.CREATOR without class headers.
                    for (int index = 0; index < count4; index = AppHelpers.readParcelInto(in, FbShareSheetSubTopicModel.CREATOR, list4,
                            index)) {
                    }
                    fbShortsPublishPostData.A0E = ImmutableList.copyOf(list4);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A01 = null;
                } else {
                    fbShortsPublishPostData.A01 = (TapToDmConfig) TapToDmConfig.CREATOR.createFromParcel(in);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0F = null;
                } else {
                    int count5 = in.readInt();
                    ArrayList list5 = CollectionFactory.newArrayList(count5);
                    for (int index = 0; index < count5; index = BooleanUtils2.readIntoList(in, list5, index)) {
                    }
                    fbShortsPublishPostData.A0F = ImmutableList.copyOf(list5);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0G = null;
                } else {
                    int count6 = in.readInt();
                    ArrayList list6 = CollectionFactory.newArrayList(count6);
                    for (int index = 0; index < count6; index = BooleanUtils2.readIntoList(in, list6, index)) {
                    }
                    fbShortsPublishPostData.A0G = ImmutableList.copyOf(list6);
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0W = null;
                } else {
                    fbShortsPublishPostData.A0W = in.readString();
                }
                if (in.readInt() == 0) {
                    fbShortsPublishPostData.A0X = null;
                } else {
                    fbShortsPublishPostData.A0X = in.readString();
                }
                // The set is the last slot for this type, with the same duplicate-collapsing
                // behaviour as the other sets.
                HashSet hashSet = CollectionFactory.newHashSet();
                int setCount = in.readInt();
                for (int index = 0; index < setCount; index = BooleanUtils2.readIntoList(in, hashSet, index)) {
                }
                fbShortsPublishPostData.A0Y = Collections.unmodifiableSet(hashSet);
                ret = fbShortsPublishPostData;
                break;
            }
            // Inline sprouts metadata. It holds an optional string, an optional Integer and an
            // optional icon enum.
            case 25: {
                InlineSproutsMetadata inlineSproutsMetadata;
                inlineSproutsMetadata = new InlineSproutsMetadata();
                Object object = inlineSproutsMetadata;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    inlineSproutsMetadata.A02 = null;
                } else {
                    inlineSproutsMetadata.A02 = in.readString();
                }
                if (in.readInt() == 0) {
                    inlineSproutsMetadata.A01 = null;
                } else {
                    inlineSproutsMetadata.A01 = IteratorUtil.readIntFromParcel(in);
                }
                // Defaults to null, so a zero marker leaves A00 null. Otherwise the next int
                // indexes IconGlyph.values().
                IconGlyph iconGlyph = null;
                if (in.readInt() != 0) {
                    iconGlyph = IconGlyph.values()[in.readInt()];
                }
                inlineSproutsMetadata.A00 = iconGlyph;
                ret = inlineSproutsMetadata;
                break;
            }
            // Interactive overlay sticker. An identity value and a boolean are followed by five
            // mandatory ints, A00 through A04, in that order.
            case 26: {
                InteractiveOverlayStickerData interactiveOverlayStickerData;
                interactiveOverlayStickerData = new InteractiveOverlayStickerData();
                Object object = interactiveOverlayStickerData;
                interactiveOverlayStickerData.A05 = ExecutorHolder4.readIdentity(in, object);
                interactiveOverlayStickerData.A06 = ExecutorHolder4.readBoolValue(in);
                interactiveOverlayStickerData.A00 = in.readInt();
                interactiveOverlayStickerData.A01 = in.readInt();
                interactiveOverlayStickerData.A02 = in.readInt();
                interactiveOverlayStickerData.A03 = in.readInt();
                interactiveOverlayStickerData.A04 = in.readInt();
                ret = interactiveOverlayStickerData;
                break;
            }
            // Life event attachment. It holds nullable strings, two optional Dates at different
            // positions, booleans, an optional life-event enum, two lists and a set.
            case 27: {
                LifeEventAttachmentData lifeEventAttachmentData;
                lifeEventAttachmentData = new LifeEventAttachmentData();
                Object object = lifeEventAttachmentData;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    lifeEventAttachmentData.A05 = null;
                } else {
                    lifeEventAttachmentData.A05 = in.readString();
                }
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A06 = null;
                } else {
                    lifeEventAttachmentData.A06 = in.readString();
                }
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A01 = null;
                } else {
                    // The first Date, A01, is read through Date.CREATOR directly. The second Date,
                    // A02, comes much later and follows the same rule.
                    lifeEventAttachmentData.A01 = (Date) Date.CREATOR.createFromParcel(in);
                }
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A07 = null;
                } else {
                    lifeEventAttachmentData.A07 = in.readString();
                }
                lifeEventAttachmentData.A0G = CollectionFactory.wrapInt(in.readInt(), 1);
                lifeEventAttachmentData.A0H = MessagingUtils2.readBoolean(in);
                lifeEventAttachmentData.A08 = in.readString();
                lifeEventAttachmentData.A0I = MessagingUtils2.readBoolean(in);
                lifeEventAttachmentData.A0J = MessagingUtils2.readBoolean(in);
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A09 = null;
                } else {
                    lifeEventAttachmentData.A09 = in.readString();
                }
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A0A = null;
                } else {
                    lifeEventAttachmentData.A0A = in.readString();
                }
                lifeEventAttachmentData.A0B = in.readString();
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A00 = null;
                } else {
                    // LifeEventType is decoded by ordinal after a non-zero marker.
                    lifeEventAttachmentData.A00 = LifeEventType.values()[in.readInt()];
                }
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A0C = null;
                } else {
                    lifeEventAttachmentData.A0C = in.readString();
                }
                // Two count-prefixed lists with no markers, so A03 and A04 are always present,
                // possibly empty.
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                for (int index = 0; index < count; index = BooleanUtils2.readIntoList(in, list, index)) {
                }
                lifeEventAttachmentData.A03 = ImmutableList.copyOf(list);
                int count1 = in.readInt();
                ArrayList list1 = CollectionFactory.newArrayList(count1);
                for (int index = 0; index < count1; index = BooleanUtils2.readIntoList(in, list1, index)) {
                }
                lifeEventAttachmentData.A04 = ImmutableList.copyOf(list1);
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A0D = null;
                } else {
                    lifeEventAttachmentData.A0D = in.readString();
                }
                if (in.readInt() == 0) {
                    lifeEventAttachmentData.A0E = null;
                } else {
                    lifeEventAttachmentData.A0E = in.readString();
                }
                lifeEventAttachmentData.A0K = MessagingUtils2.readBoolean(in);
                // A0L comes from readBooleanFlagInt, a different helper from the readBoolean call
                // just before it.
                lifeEventAttachmentData.A0L = ExecutorHolder4.readBooleanFlagInt(in);
                Date date;
                if (in.readInt() == 0) {
                    date = null;
                } else {
                    date = (Date) Date.CREATOR.createFromParcel(in);
                }
                lifeEventAttachmentData.A02 = date;
                HashSet hashSet = CollectionFactory.newHashSet();
                int setCount = in.readInt();
                for (int index = 0; index < setCount; index = BooleanUtils2.readIntoList(in, hashSet, index)) {
                }
                lifeEventAttachmentData.A0F = Collections.unmodifiableSet(hashSet);
                ret = lifeEventAttachmentData;
                break;
            }
            // Marketing topic. It holds an optional topic enum, a boolean, and two nullable
            // strings.
            case 28: {
                MarketingMessagesTopic marketingMessagesTopic;
                marketingMessagesTopic = new MarketingMessagesTopic();
                Object object = marketingMessagesTopic;
                // The leading value is the marker for the enum. Zero leaves A00 null and reads no
                // ordinal.
                int marker = StateUtils.readLeadingFlag(in, object);
                MarketingTopicType topicType;
                if (marker == 0) {
                    topicType = null;
                } else {
                    topicType = MarketingTopicType.values()[in.readInt()];
                }
                marketingMessagesTopic.A00 = topicType;
                marketingMessagesTopic.A03 = ExecutorHolder4.readBoolValue(in);
                if (in.readInt() == 0) {
                    marketingMessagesTopic.A01 = null;
                } else {
                    marketingMessagesTopic.A01 = in.readString();
                }
                if (in.readInt() == 0) {
                    marketingMessagesTopic.A02 = null;
                } else {
                    marketingMessagesTopic.A02 = in.readString();
                }
                ret = marketingMessagesTopic;
                break;
            }
            // Minutiae tag: a boolean first, then six nullable strings, A00 through A05.
            case 29: {
                MinutiaeTag minutiaeTag;
                minutiaeTag = new MinutiaeTag();
                Object object = minutiaeTag;
                ObjectHelpers.ensureNotNull(object);
                // A06 is read before any string, so it takes the first slot despite its name.
                minutiaeTag.A06 = ExecutorHolder4.readBoolValue(in);
                if (in.readInt() == 0) {
                    minutiaeTag.A00 = null;
                } else {
                    minutiaeTag.A00 = in.readString();
                }
                if (in.readInt() == 0) {
                    minutiaeTag.A01 = null;
                } else {
                    minutiaeTag.A01 = in.readString();
                }
                if (in.readInt() == 0) {
                    minutiaeTag.A02 = null;
                } else {
                    minutiaeTag.A02 = in.readString();
                }
                if (in.readInt() == 0) {
                    minutiaeTag.A03 = null;
                } else {
                    minutiaeTag.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    minutiaeTag.A04 = null;
                } else {
                    minutiaeTag.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    minutiaeTag.A05 = null;
                } else {
                    minutiaeTag.A05 = in.readString();
                }
                ret = minutiaeTag;
                break;
            }
            // Migration config: a wrapped leading value followed by five booleans, all mandatory.
            case 30: {
                PagesComposerMigrationConfig pagesComposerMigrationConfig;
                pagesComposerMigrationConfig = new PagesComposerMigrationConfig();
                Object object = pagesComposerMigrationConfig;
                // The leading value goes into A00 through wrapInt, so the first slot is data, not
                // a null marker.
                pagesComposerMigrationConfig.A00 = CollectionFactory.wrapInt(StateUtils.readLeadingFlag(in, object), 1);
                pagesComposerMigrationConfig.A01 = MessagingUtils2.readBoolean(in);
                pagesComposerMigrationConfig.A02 = MessagingUtils2.readBoolean(in);
                pagesComposerMigrationConfig.A03 = MessagingUtils2.readBoolean(in);
                pagesComposerMigrationConfig.A04 = MessagingUtils2.readBoolean(in);
                pagesComposerMigrationConfig.A05 = ExecutorHolder4.readBooleanFlag(in);
                ret = pagesComposerMigrationConfig;
                break;
            }
            // Platform configuration. Four nullable strings come first, then a mandatory boolean
            // A06, then two more nullable strings.
            case 31: {
                PlatformConfiguration platformConfiguration;
                platformConfiguration = new PlatformConfiguration();
                Object object = platformConfiguration;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    platformConfiguration.A00 = null;
                } else {
                    platformConfiguration.A00 = in.readString();
                }
                if (in.readInt() == 0) {
                    platformConfiguration.A01 = null;
                } else {
                    platformConfiguration.A01 = in.readString();
                }
                if (in.readInt() == 0) {
                    platformConfiguration.A02 = null;
                } else {
                    platformConfiguration.A02 = in.readString();
                }
                if (in.readInt() == 0) {
                    platformConfiguration.A03 = null;
                } else {
                    platformConfiguration.A03 = in.readString();
                }
                platformConfiguration.A06 = ExecutorHolder4.readBoolValue(in);
                if (in.readInt() == 0) {
                    platformConfiguration.A04 = null;
                } else {
                    platformConfiguration.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    platformConfiguration.A05 = null;
                } else {
                    platformConfiguration.A05 = in.readString();
                }
                ret = platformConfiguration;
                break;
            }
            // Cross-posting model. It holds a wrapped leading value, three booleans, a flag, and a
            // final value from CallModelFactory.readParcelableValue.
            case 32: {
                StoryCrossPostingToInstagramModel storyCrossPostingToInstagramModel;
                storyCrossPostingToInstagramModel = new StoryCrossPostingToInstagramModel();
                Object object = storyCrossPostingToInstagramModel;
                storyCrossPostingToInstagramModel.A01 = CollectionFactory.wrapInt(StateUtils.readLeadingFlag(in, object), 1);
                storyCrossPostingToInstagramModel.A02 = MessagingUtils2.readBoolean(in);
                storyCrossPostingToInstagramModel.A03 = MessagingUtils2.readBoolean(in);
                storyCrossPostingToInstagramModel.A04 = MessagingUtils2.readBoolean(in);
                storyCrossPostingToInstagramModel.A05 = ExecutorHolder4.readBooleanFlag(in);
                // A00 is read last through CallModelFactory.readParcelableValue, with no marker in
                // front.
                storyCrossPostingToInstagramModel.A00 = CallModelFactory.readParcelableValue(in);
                ret = storyCrossPostingToInstagramModel;
                break;
            }
            // Camera roll media info: six mandatory slots, with none of them nullable.
            case 33: {
                ThrowbackCameraRollMediaInfo throwbackCameraRollMediaInfo;
                throwbackCameraRollMediaInfo = new ThrowbackCameraRollMediaInfo();
                Object object = throwbackCameraRollMediaInfo;
                // The leading value is stored directly in A00 as an int, with no wrapping or null
                // test.
                throwbackCameraRollMediaInfo.A00 = StateUtils.readLeadingFlag(in, object);
                throwbackCameraRollMediaInfo.A02 = in.readString();
                throwbackCameraRollMediaInfo.A01 = in.readInt();
                throwbackCameraRollMediaInfo.A03 = in.readString();
                throwbackCameraRollMediaInfo.A04 = in.readString();
                throwbackCameraRollMediaInfo.A05 = in.readString();
                ret = throwbackCameraRollMediaInfo;
                break;
            }
            // Throwback card. It holds an optional Long, a nullable string, a MediaData list, a
            // second list, nullable strings and one mandatory string.
            case 34: {
                ThrowbackCard throwbackCard;
                throwbackCard = new ThrowbackCard();
                Object object = throwbackCard;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    throwbackCard.A02 = null;
                } else {
                    throwbackCard.A02 = BooleanUtils2.readLongValue(in);
                }
                if (in.readInt() == 0) {
                    throwbackCard.A03 = null;
                } else {
                    throwbackCard.A03 = in.readString();
                }
                int count = in.readInt();
                ArrayList list = CollectionFactory.newArrayList(count);
                // MediaData elements are built through MediaData.CREATOR without class headers,
                // unlike the MailboxUtil reader used for single MediaData fields elsewhere.
                for (int index = 0; index < count; index = AppHelpers.readParcelInto(in, MediaData.CREATOR, list, index)) {
                }
                throwbackCard.A00 = ImmutableList.copyOf(list);
                int count1 = in.readInt();
                ArrayList list1 = CollectionFactory.newArrayList(count1);
                for (int index = 0; index < count1; index = BooleanUtils2.readIntoList(in, list1, index)) {
                }
                throwbackCard.A01 = ImmutableList.copyOf(list1);
                if (in.readInt() == 0) {
                    throwbackCard.A04 = null;
                } else {
                    throwbackCard.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    throwbackCard.A05 = null;
                } else {
                    throwbackCard.A05 = in.readString();
                }
                // A06 is the only mandatory string and sits between two nullable ones.
                throwbackCard.A06 = in.readString();
                if (in.readInt() == 0) {
                    throwbackCard.A07 = null;
                } else {
                    throwbackCard.A07 = in.readString();
                }
                ret = throwbackCard;
                break;
            }
            // Entity range. It holds an optional GraphQLEntity, two nullable strings, an optional
            // range-type enum, and two bare ints at the end.
            case 35: {
                ComposedEntityRange composedEntityRange;
                composedEntityRange = new ComposedEntityRange();
                Object object = composedEntityRange;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    composedEntityRange.A03 = null;
                } else {
                    composedEntityRange.A03 = (GraphQLEntity) ArgumentReader.readParcelableObject(in);
                }
                if (in.readInt() == 0) {
                    composedEntityRange.A04 = null;
                } else {
                    composedEntityRange.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    composedEntityRange.A05 = null;
                } else {
                    composedEntityRange.A05 = in.readString();
                }
                // Defaults to null, so a zero marker skips the ordinal read.
                EntityRangeType rangeType = null;
                if (in.readInt() != 0) {
                    rangeType = EntityRangeType.values()[in.readInt()];
                }
                composedEntityRange.A02 = rangeType;
                // A00 and A01 are mandatory ints read last, so they are always set even when every
                // optional field above is null.
                composedEntityRange.A00 = in.readInt();
                composedEntityRange.A01 = in.readInt();
                ret = composedEntityRange;
                break;
            }
            // Rich text style. It holds mandatory and nullable strings, an optional string list,
            // two doubles, four optional enums read by ordinal, an optional font through its
            // CREATOR, an optional animation style through readParcelable, a flag, and a closing
            // set.
            case 36: {
                ComposerRichTextStyle composerRichTextStyle;
                composerRichTextStyle = new ComposerRichTextStyle();
                Object object = composerRichTextStyle;
                // The class loader is used only for the OverlayAnimationStyle read further down.
                ClassLoader classLoader = BooleanUtils2.classLoaderOf(object);
                if (in.readInt() == 0) {
                    composerRichTextStyle.A09 = null;
                } else {
                    composerRichTextStyle.A09 = in.readString();
                }
                composerRichTextStyle.A0A = in.readString();
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0B = null;
                } else {
                    composerRichTextStyle.A0B = in.readString();
                }
                composerRichTextStyle.A0C = in.readString();
                composerRichTextStyle.A0D = in.readString();
                composerRichTextStyle.A0E = in.readString();
                composerRichTextStyle.A0F = in.readString();
                composerRichTextStyle.A0G = in.readString();
                if (in.readInt() == 0) {
                    composerRichTextStyle.A08 = null;
                } else {
                    composerRichTextStyle.A08 = ImmutableList.copyOf(ArgumentReader.readStringList(in));
                }
                // A00 is a mandatory double between the optional string list and the layout enum.
                composerRichTextStyle.A00 = in.readDouble();
                RichTextLayout textLayout;
                if (in.readInt() == 0) {
                    textLayout = null;
                } else {
                    textLayout = RichTextLayout.values()[in.readInt()];
                }
                composerRichTextStyle.A06 = textLayout;
                IconGlyph iconGlyph;
                if (in.readInt() == 0) {
                    iconGlyph = null;
                } else {
                    iconGlyph = IconGlyph.values()[in.readInt()];
                }
                composerRichTextStyle.A02 = iconGlyph;
                if (in.readInt() == 0) {
                    composerRichTextStyle.A04 = null;
                } else {
                    // The font is built through InspirationFont.CREATOR directly, so no class-name
                    // header precedes it.
                    composerRichTextStyle.A04 = (InspirationFont) InspirationFont.CREATOR.createFromParcel(in);
                }
                composerRichTextStyle.A0V = CollectionFactory.wrapInt(in.readInt(), 1);
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0H = null;
                } else {
                    composerRichTextStyle.A0H = in.readString();
                }
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0I = null;
                } else {
                    composerRichTextStyle.A0I = in.readString();
                }
                composerRichTextStyle.A0J = in.readString();
                if (in.readInt() == 0) {
                    composerRichTextStyle.A07 = null;
                } else {
                    // The animation style goes through Parcel.readParcelable, which expects a
                    // class-name header, unlike the font above.
                    composerRichTextStyle.A07 = (OverlayAnimationStyle) in.readParcelable(classLoader);
                }
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0K = null;
                } else {
                    composerRichTextStyle.A0K = in.readString();
                }
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0L = null;
                } else {
                    composerRichTextStyle.A0L = in.readString();
                }
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0M = null;
                } else {
                    composerRichTextStyle.A0M = in.readString();
                }
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0N = null;
                } else {
                    composerRichTextStyle.A0N = in.readString();
                }
                composerRichTextStyle.A0O = in.readString();
                // A01 is a second mandatory double, followed directly by the A0W flag.
                composerRichTextStyle.A01 = in.readDouble();
                composerRichTextStyle.A0W = ExecutorHolder4.readBooleanFlagInt(in);
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0P = null;
                } else {
                    composerRichTextStyle.A0P = in.readString();
                }
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0Q = null;
                } else {
                    composerRichTextStyle.A0Q = in.readString();
                }
                // Decoration and background enums each have their own marker, so either can be
                // null while the other is set.
                RichTextDecoration textDecoration;
                if (in.readInt() == 0) {
                    textDecoration = null;
                } else {
                    textDecoration = RichTextDecoration.values()[in.readInt()];
                }
                composerRichTextStyle.A05 = textDecoration;
                RichTextBackground textBackground;
                if (in.readInt() == 0) {
                    textBackground = null;
                } else {
                    textBackground = RichTextBackground.values()[in.readInt()];
                }
                composerRichTextStyle.A03 = textBackground;
                composerRichTextStyle.A0R = in.readString();
                composerRichTextStyle.A0S = in.readString();
                if (in.readInt() == 0) {
                    composerRichTextStyle.A0T = null;
                } else {
                    composerRichTextStyle.A0T = in.readString();
                }
                // Closing set with the usual behaviour: duplicates collapse and the result is
                // unmodifiable.
                HashSet hashSet = CollectionFactory.newHashSet();
                int setCount = in.readInt();
                for (int index = 0; index < setCount; index = BooleanUtils2.readIntoList(in, hashSet, index)) {
                }
                composerRichTextStyle.A0U = Collections.unmodifiableSet(hashSet);
                ret = composerRichTextStyle;
                break;
            }
            // Overlay animation style: many mandatory doubles, three mandatory strings, and two
            // optional lists of doubles.
            case 37: {
                OverlayAnimationStyle overlayAnimationStyle;
                overlayAnimationStyle = new OverlayAnimationStyle();
                Object object = overlayAnimationStyle;
                ObjectHelpers.ensureNotNull(object);
                overlayAnimationStyle.A00 = in.readDouble();
                overlayAnimationStyle.A01 = in.readDouble();
                overlayAnimationStyle.A02 = in.readDouble();
                // Optional double list. A zero marker gives null. Otherwise a count follows, and
                // each element comes from ViewHelpers3.readDoubleValue with a plain index++. If
                // any element comes back null, copyOf throws.
                if (in.readInt() == 0) {
                    overlayAnimationStyle.A0L = null;
                } else {
                    int count = in.readInt();
                    ArrayList list = CollectionFactory.newArrayList(count);
                    for (int index = 0; index < count; index++) {
                        list.add(ViewHelpers3.readDoubleValue(in));
                    }
                    overlayAnimationStyle.A0L = ImmutableList.copyOf(list);
                }
                // Two mandatory strings after the first list. A0P comes later, between the doubles
                // A0A and A0B.
                overlayAnimationStyle.A0N = in.readString();
                overlayAnimationStyle.A0O = in.readString();
                overlayAnimationStyle.A03 = in.readDouble();
                overlayAnimationStyle.A04 = in.readDouble();
                overlayAnimationStyle.A05 = in.readDouble();
                overlayAnimationStyle.A06 = in.readDouble();
                overlayAnimationStyle.A07 = in.readDouble();
                overlayAnimationStyle.A08 = in.readDouble();
                overlayAnimationStyle.A09 = in.readDouble();
                overlayAnimationStyle.A0A = in.readDouble();
                overlayAnimationStyle.A0P = in.readString();
                overlayAnimationStyle.A0B = in.readDouble();
                overlayAnimationStyle.A0C = in.readDouble();
                overlayAnimationStyle.A0D = in.readDouble();
                overlayAnimationStyle.A0E = in.readDouble();
                overlayAnimationStyle.A0F = in.readDouble();
                overlayAnimationStyle.A0G = in.readDouble();
                // Defaults to null, so a zero marker leaves A0M null. A0H through A0K are then
                // read as the final four doubles.
                ImmutableList values = null;
                if (in.readInt() != 0) {
                    int count1 = in.readInt();
                    ArrayList list1 = CollectionFactory.newArrayList(count1);
                    for (int index = 0; index < count1; index++) {
                        list1.add(ViewHelpers3.readDoubleValue(in));
                    }
                    values = ImmutableList.copyOf(list1);
                }
                overlayAnimationStyle.A0M = values;
                overlayAnimationStyle.A0H = in.readDouble();
                overlayAnimationStyle.A0I = in.readDouble();
                overlayAnimationStyle.A0J = in.readDouble();
                overlayAnimationStyle.A0K = in.readDouble();
                ret = overlayAnimationStyle;
                break;
            }
            // Live-broadcast configuration. It holds eleven nullable strings, A02 through A0C,
            // followed by optional branded-content data and optional privacy data, both read
            // through their CREATORs.
            case 38: {
                FacecastConfiguration facecastConfiguration;
                facecastConfiguration = new FacecastConfiguration();
                Object object = facecastConfiguration;
                int marker = StateUtils.readLeadingFlag(in, object);
                if (marker == 0) {
                    facecastConfiguration.A02 = null;
                } else {
                    facecastConfiguration.A02 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A03 = null;
                } else {
                    facecastConfiguration.A03 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A04 = null;
                } else {
                    facecastConfiguration.A04 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A05 = null;
                } else {
                    facecastConfiguration.A05 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A06 = null;
                } else {
                    facecastConfiguration.A06 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A07 = null;
                } else {
                    facecastConfiguration.A07 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A08 = null;
                } else {
                    facecastConfiguration.A08 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A09 = null;
                } else {
                    facecastConfiguration.A09 = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A0A = null;
                } else {
                    facecastConfiguration.A0A = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A0B = null;
                } else {
                    facecastConfiguration.A0B = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A0C = null;
                } else {
                    facecastConfiguration.A0C = in.readString();
                }
                if (in.readInt() == 0) {
                    facecastConfiguration.A00 = null;
                } else {
                    facecastConfiguration.A00 = (ComposerBrandedContentData) ComposerBrandedContentData.CREATOR.createFromParcel(in);
                }
                // Defaults to null, so a zero marker for the last field leaves A01 unset.
                SelectablePrivacyData selectablePrivacyData = null;
                if (in.readInt() != 0) {
                    selectablePrivacyData = (SelectablePrivacyData) SelectablePrivacyData.CREATOR.createFromParcel(in);
                }
                facecastConfiguration.A01 = selectablePrivacyData;
                ret = facecastConfiguration;
                break;
            }
            // Reached for any kind outside 0 to 38. It returns null before reading, so the parcel
            // position is left untouched.
            default: {
                return null;
            }
        }
        // Store fence and empty lock block publish the fields written above before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        synchronized (ParcelLock.lock) {}
        // Every numbered case except 15 arrives here through break.
        return ret;
    }

    /**
     * Allocates an array of the model type matching kind, using the same numbering as
     * createFromParcel. For example, kind 15 gives ComposerShareParams[]. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int i) {
        switch(kind) {
            case 0:
                return new ComposerMarketplaceListingSproutModel[i];
            case 1:
                return new ComposerMusicData[i];
            case 2:
                return new ComposerNMEBenefitsLinksInPostsUsageData[i];
            case 3:
                return new ComposerOfferData[i];
            case 4:
                return new ComposerPageRecommendationModel[i];
            case 5:
                return new ComposerPageShareSheetConfig[i];
            case 6:
                return new ComposerPageTargetData[i];
            case 7:
                return new ComposerPhotoLayoutsModel[i];
            case 8:
                return new ComposerPollData[i];
            case 9:
                return new ComposerPollOptionData[i];
            case 10:
                return new ComposerProductExclusiveModel[i];
            case 11:
                return new ComposerProductMiniAttachment[i];
            case 12:
                return new ComposerProfilePlusData[i];
            case 13:
                return new ComposerPublishJobPostData[i];
            case 14:
                return new ComposerSchedulingOptionsData[i];
            case 15:
                return new ComposerShareParams[i];
            case 16:
                return new ComposerShareToChannelsData[i];
            case 17:
                return new ComposerStoriesCreationPrivacyData[i];
            case 18:
                return new ComposerStoryAbTestData[i];
            case 19:
                return new ComposerTaggedUser[i];
            case 20:
                return new ComposerThreedInfo[i];
            case 21:
                return new DateStickerOverlay[i];
            case 22:
                return new ExternalSongOverlayInfo[i];
            case 23:
                return new FbShortsGroupModel[i];
            case 24:
                return new FbShortsPublishPostData[i];
            case 25:
                return new InlineSproutsMetadata[i];
            case 26:
                return new InteractiveOverlayStickerData[i];
            case 27:
                return new LifeEventAttachmentData[i];
            case 28:
                return new MarketingMessagesTopic[i];
            case 29:
                return new MinutiaeTag[i];
            case 30:
                return new PagesComposerMigrationConfig[i];
            case 31:
                return new PlatformConfiguration[i];
            case 32:
                return new StoryCrossPostingToInstagramModel[i];
            case 33:
                return new ThrowbackCameraRollMediaInfo[i];
            case 34:
                return new ThrowbackCard[i];
            case 35:
                return new ComposedEntityRange[i];
            case 36:
                return new ComposerRichTextStyle[i];
            case 37:
                return new OverlayAnimationStyle[i];
            case 38:
                return new FacecastConfiguration[i];
            default:
                // Kinds outside 0 to 38 get whatever CoroutineUtils.createEmptyArray returns, and
                // the requested size is ignored.
                return CoroutineUtils.createEmptyArray();
        }
    }
}
