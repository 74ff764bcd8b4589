/*
 * Rebuilds one of twenty-four composer model classes from an Android Parcel, with the int given to
 * the constructor choosing which class a creator instance produces. createFromParcel allocates an
 * empty model and then reads its fields in exactly the order the writing side emitted them. Most
 * optional fields are preceded by an int marker where 0 means null; primitives and required
 * strings are read bare; lists and sets carry a leading count; enums travel as ordinals. Nested
 * models come either through their class's CREATOR or through readParcelable with a class loader
 * taken from the model. After a successful read a memory fence is issued; newArray maps the same
 * type numbers to typed arrays.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.audience.model.interfaces.StoryDestinationConfiguration;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.mediaeffect.model.ComposerMediaTemplate;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.topictagging.model.TopicItem;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.inspiration.wysiwyg.texteditor.model.StyleCacheData;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.AvatarFeatureData;
import com.facebook.ipc.composer.model.CommunityGivingModel;
import com.facebook.ipc.composer.model.ComposerAIGeneratedTextData;
import com.facebook.ipc.composer.model.ComposerActionItemsData;
import com.facebook.ipc.composer.model.ComposerAffiliateLink;
import com.facebook.ipc.composer.model.ComposerBirthdayData;
import com.facebook.ipc.composer.model.ComposerBizData;
import com.facebook.ipc.composer.model.ComposerBizReelsShareSheetDataModel;
import com.facebook.ipc.composer.model.ComposerBrandedContentData;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerCollaborator;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanHubModel;
import com.facebook.ipc.composer.model.ComposerFanRecognitionModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerGetGiftCardPurchasesModel;
import com.facebook.ipc.composer.model.ComposerGifFileModel;
import com.facebook.ipc.composer.model.ComposerGratitudePostModel;
import com.facebook.ipc.composer.model.ComposerGroupAnonymousPostData;
import com.facebook.ipc.composer.model.ComposerGroupConfiguration;
import com.facebook.ipc.composer.model.ComposerGroupNicknameData;
import com.facebook.ipc.composer.model.ComposerGroupPostTopicModel;
import com.facebook.ipc.composer.model.ComposerGroupProfileSwitchToggleData;
import com.facebook.ipc.composer.model.ComposerGroupReshareData;
import com.facebook.ipc.composer.model.ComposerGroupsAIConversationStartersData;
import com.facebook.ipc.composer.model.ComposerGroupsChatsPostData;
import com.facebook.ipc.composer.model.ComposerGroupsWelcomePostData;
import com.facebook.ipc.composer.model.ComposerInterceptionConfig;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.ipc.composer.model.ComposerLocalCommunityPostModel;
import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerLookingForPlayersModel;
import com.facebook.ipc.composer.model.ComposerMajorLifeEventData;
import com.facebook.ipc.composer.model.ComposerMarketplaceJobEmployerScreenerData;
import com.facebook.ipc.composer.model.ComposerMarketplaceJobModel;
import com.facebook.ipc.composer.model.ComposerMarketplaceListingData;
import com.facebook.ipc.composer.model.ComposerMemeRemixData;
import com.facebook.ipc.composer.model.ComposerMemorialPostData;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerProfileDirectoryPostData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerTextData;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.ComposerVideoMeetupPostData;
import com.facebook.ipc.composer.model.EventsShareMetadataParam;
import com.facebook.ipc.composer.model.GoodwillProductSystem;
import com.facebook.ipc.composer.model.GoodwillVideo;
import com.facebook.ipc.composer.model.InlineSproutsSurfaceInfo;
import com.facebook.ipc.composer.model.LifeEventAttachmentData;
import com.facebook.ipc.composer.model.MarketingMessagesTopic;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.ipc.composer.model.PlatformConfiguration;
import com.facebook.ipc.composer.model.RMSRecommendationLoggingData;
import com.facebook.ipc.composer.model.ThrowbackCameraRollMediaInfo;
import com.facebook.ipc.composer.model.ThrowbackCard;
import com.facebook.ipc.composer.model.WorkDraftForData;
import com.facebook.ipc.composer.model.editprefilled.EditComposerPreFilledData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.pages.app.composer.activity.xytag.model.TagItem;
import com.facebook.photos.simplepicker.controller.data.model.Folder;
import com.facebook.privacy.audience.uafprivacyoption.UAFPrivacyOption;
import com.facebook.share.model.ComposerAppAttribution;
import com.facebook.timeline.majorlifeevent.creation.media.model.DefaultContent;
import com.facebook.timeline.majorlifeevent.creation.model.ComposerDateInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import redex.$StoreFenceHelper;

/**
 * A single Parcelable.Creator that serves many model classes: an instance built with a given type
 * number produces only the class its case allocates, and both methods switch on that same number.
 * Adding a model means adding a case with the same number to both switches. If a number exists in
 * only one switch, the parcel side and the array side disagree, for example by building a
 * ComposerLocation from a parcel but returning a generic array for it.
 */
public final class ComposerModelCreator2 implements Parcelable.Creator {
   /**
    * Fixed at construction and read on every call; only 0 through 23 select a model. Any other
    * value makes createFromParcel return null without consuming anything from the parcel, and
    * makes newArray fall through to CoroutineUtils.newEmptyArray.
    */
   public final int type;

   /**
    * The constructor does no range check, so an out-of-range number is only noticed when a method
    * runs, and then through the default branches rather than an exception.
    */
   public ComposerModelCreator2(int type) {
      this.type = type;
   }

   // The list/set/map item readers return the next index, so they drive the loops.
   @Override
   public Object createFromParcel(Parcel parcel) {
      // Holds the model being filled. Each case assigns it right after allocation, so helpers that
      // take the owner, such as RuntimeHelpers.getClassLoader(result),
      // ParcelReadHelpers.readFlagsFor(parcel, result) and ExecutorHolder4.readWithOwner(parcel,
      // result), receive the very object whose fields follow.
      Object result;
      // Each case must consume exactly what its writer produced, in the same order. The parcel
      // carries no field names or tags, so one extra or missing read shifts every later value: a
      // string length could be taken as a boolean, or a count as an enum ordinal. No case falls
      // through; each ends in break, and only the default returns early.
      switch (this.type) {
         case 0: {
            InspirationPagesCtaModel model = new InspirationPagesCtaModel();
            result = model;
            // Fetched once from the model under construction and handed to every readListItem loop
            // in this case. Cases that read their lists only with readStringInto or through an
            // explicit CREATOR never fetch a loader.
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            // Unlike most later cases, the first int here is a plain readInt with no owner-taking
            // helper. It passes straight into CollectionFactory.toIntFlag with 1 and carries a
            // value, not a null marker, so it is always present.
            model.flags = CollectionFactory.toIntFlag(parcel.readInt(), 1);
            // This is the marker pattern used throughout: the writer emits an int, 0 for a null
            // field, anything else followed by the value. Example: if the parcel holds 0, ctaTitle
            // stays null and the next readInt belongs to isEnabled. If it holds 1 and then a
            // string, the string is consumed here and sets ctaTitle.
            if (parcel.readInt() == 0) {
               model.ctaTitle = null;
            } else {
               model.ctaTitle = parcel.readString();
            }

            // Booleans carry no marker and are always present. Each field is tied to a particular
            // reader; isSelected below uses ExecutorHolder4.readBooleanValue instead of
            // MessagingUtils2.readBoolean, and that pairing has to match how the writer stored
            // that same field.
            model.isEnabled = MessagingUtils2.readBoolean(parcel);
            // The pages count has no null marker, so pages is never null after this case: a count
            // of 0 gives an empty ImmutableList. With a count of 3 the loop keeps calling
            // readListItem until the returned index reaches 3.
            int pagesCount = parcel.readInt();
            ArrayList pages = CollectionFactory.newArrayList(pagesCount);
            for (int i = 0; i < pagesCount; i = RuntimeHelpers.readListItem(parcel, classLoader, pages, i)) {}
            // ImmutableList.copyOf rejects null elements with a NullPointerException, so a null
            // element read into pages aborts the whole model rather than leaving a gap. The result
            // is a separate immutable list, detached from the ArrayList used while reading.
            model.pages = ImmutableList.copyOf(pages);
            if (parcel.readInt() == 0) {
               model.pageName = null;
            } else {
               model.pageName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.location = null;
            } else {
               // Read inline through ComposerLocation.CREATOR with no class name in the stream, so
               // the writer must have put the location's fields directly into the parcel rather
               // than using writeParcelable. Case 19 in this class reads a ComposerLocation as six
               // bare primitive fields.
               model.location = (ComposerLocation) ComposerLocation.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               model.pageUrl = null;
            } else {
               model.pageUrl = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.pageId = null;
            } else {
               model.pageId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.pageImageUrl = null;
            } else {
               model.pageImageUrl = parcel.readString();
            }

            // These four booleans, hasCta, showCta, isPrimary and isSelected, sit back to back
            // with nothing between them. Only their order tells them apart, so moving one
            // assignment quietly swaps values; for example, hasCta would receive the writer's
            // showCta.
            model.hasCta = MessagingUtils2.readBoolean(parcel);
            model.showCta = MessagingUtils2.readBoolean(parcel);
            model.isPrimary = MessagingUtils2.readBoolean(parcel);
            model.isSelected = ExecutorHolder4.readBooleanValue(parcel);
            // Three lists follow, ctas, buttons and tags, each non-nullable with its own leading
            // count and its own readListItem loop sharing the one class loader. An empty list on
            // the writing side still costs one int here, a count of 0.
            int ctasCount = parcel.readInt();
            ArrayList ctas = CollectionFactory.newArrayList(ctasCount);
            for (int i = 0; i < ctasCount; i = RuntimeHelpers.readListItem(parcel, classLoader, ctas, i)) {}
            model.ctas = ImmutableList.copyOf(ctas);
            int buttonsCount = parcel.readInt();
            ArrayList buttons = CollectionFactory.newArrayList(buttonsCount);
            for (int i = 0; i < buttonsCount; i = RuntimeHelpers.readListItem(parcel, classLoader, buttons, i)) {}
            model.buttons = ImmutableList.copyOf(buttons);
            int tagsCount = parcel.readInt();
            ArrayList tags = CollectionFactory.newArrayList(tagsCount);
            for (int i = 0; i < tagsCount; i = RuntimeHelpers.readListItem(parcel, classLoader, tags, i)) {}
            model.tags = ImmutableList.copyOf(tags);
            // The ternary is a compact form of the same marker test. The second readInt only runs
            // in the true branch, so with a 0 marker nothing more is consumed and subtitle is
            // null.
            model.subtitle = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 1: {
            // InspirationPagesCtaParams mixes optional and required strings. title, ctaType, items
            // and label carry markers, while url, buttonText and buttonUrl are read bare, so the
            // writer must always emit those three.
            InspirationPagesCtaParams params = new InspirationPagesCtaParams();
            result = params;
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            if (parcel.readInt() == 0) {
               params.title = null;
            } else {
               params.title = parcel.readString();
            }

            params.url = parcel.readString();
            if (parcel.readInt() == 0) {
               params.ctaType = null;
            } else {
               // ctaType arrives as an index into PagesCtaTypeEnum.values(): an ordinal of 1 maps
               // to the second constant. An ordinal outside the array throws
               // ArrayIndexOutOfBoundsException. Reordering or inserting constants changes what an
               // already-written ordinal means.
               params.ctaType = PagesCtaTypeEnum.values()[parcel.readInt()];
            }

            // Here the whole list is optional. A 0 marker skips the count entirely and leaves
            // items null; a nonzero marker is followed by the count. Null and empty therefore stay
            // distinct: marker 1 with count 0 yields an empty list, not null.
            if (parcel.readInt() == 0) {
               params.items = null;
            } else {
               int itemsCount = parcel.readInt();
               ArrayList items = CollectionFactory.newArrayList(itemsCount);
               for (int i = 0; i < itemsCount; i = RuntimeHelpers.readListItem(parcel, classLoader, items, i)) {}
               params.items = ImmutableList.copyOf(items);
            }

            params.label = parcel.readInt() != 0 ? parcel.readString() : null;
            params.buttonText = parcel.readString();
            params.buttonUrl = parcel.readString();
            // The set is created before its count is read, and readStringInto gets no class
            // loader even though one was fetched above. A HashSet drops duplicates, so a count of
            // 3 whose items include two equal values leaves tags with 2 elements. Iteration order
            // follows hashing, not parcel order.
            HashSet tags = CollectionFactory.newHashSet();
            int tagsCount = parcel.readInt();
            for (int i = 0; i < tagsCount; i = RuntimeHelpers.readStringInto(parcel, tags, i)) {}
            // Collections.unmodifiableSet wraps the HashSet rather than copying it. Callers of
            // params.tags cannot add or remove, but they see the same backing set that was filled
            // here.
            params.tags = Collections.unmodifiableSet(tags);
            break;
         }
         case 2: {
            // StyleCacheData fetches no class loader. Most style attributes are required strings
            // read without markers; only fontFamily, font and fontStyle can come back null.
            StyleCacheData data = new StyleCacheData();
            result = data;
            // ExecutorHolder4.readWithOwner takes the model as well as the parcel, and its read
            // happens before any field marker. It therefore has to stay first in this case to
            // match the writer's leading value.
            data.owner = ExecutorHolder4.readWithOwner(parcel, result);
            if (parcel.readInt() == 0) {
               data.fontFamily = null;
            } else {
               data.fontFamily = parcel.readString();
            }

            data.fontName = parcel.readString();
            data.textColor = parcel.readString();
            data.backgroundColor = parcel.readString();
            data.shadowColor = parcel.readString();
            data.alignment = parcel.readString();
            if (parcel.readInt() == 0) {
               data.font = null;
            } else {
               // The nested InspirationFont is read through its own CREATOR, so its full field
               // layout sits inline at this point in the stream, between the alignment string and
               // the fontStyle marker.
               data.font = (InspirationFont) InspirationFont.CREATOR.createFromParcel(parcel);
            }

            data.fontStyle = parcel.readInt() != 0 ? parcel.readString() : null;
            // letterSpacing, lineHeight, textSize and textWeight are all read as strings, not
            // numbers. Any parsing into numeric values is left to the code that uses this model.
            data.letterSpacing = parcel.readString();
            data.lineHeight = parcel.readString();
            data.textSize = parcel.readString();
            data.textWeight = parcel.readString();
            break;
         }
         case 3: {
            // ComposerConfiguration has by far the longest layout here: well over a hundred fields
            // read in one fixed sequence. It nests many other models, each read through its
            // class's CREATOR, so a layout change in any nested class moves every field read after
            // it.
            ComposerConfiguration configuration = new ComposerConfiguration();
            result = configuration;
            // The flags helper receives the half-built configuration, and its result goes through
            // toIntFlag with 1 to become versionFlags. It is read before sessionId's marker, so it
            // occupies the first slot of the stream.
            configuration.versionFlags = CollectionFactory.toIntFlag(ParcelReadHelpers.readFlagsFor(parcel, result), 1);
            if (parcel.readInt() == 0) {
               configuration.sessionId = null;
            } else {
               configuration.sessionId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.story = null;
            } else {
               // readTypedObject's result is cast to GraphQLStory. If the object read back is of
               // another type, a ClassCastException ends the whole read here. textWithEntities,
               // variant and the other typed-object fields in this case carry the same risk.
               configuration.story = (GraphQLStory) ArgumentReader.readTypedObject(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.storyId = null;
            } else {
               configuration.storyId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.avatarFeature = null;
            } else {
               configuration.avatarFeature = (AvatarFeatureData) AvatarFeatureData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.inspirationId = null;
            } else {
               configuration.inspirationId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.birthdayData = null;
            } else {
               configuration.birthdayData = (ComposerBirthdayData) ComposerBirthdayData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.draftId = null;
            } else {
               configuration.draftId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.draftTitle = null;
            } else {
               configuration.draftTitle = parcel.readString();
            }

            configuration.isEditing = MessagingUtils2.readBoolean(parcel);
            configuration.isShared = MessagingUtils2.readBoolean(parcel);
            configuration.isPublished = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               configuration.targetId = null;
            } else {
               configuration.targetId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.targetName = null;
            } else {
               configuration.targetName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.isPublic = null;
            } else {
               // isPublic is a tri-state Boolean. Marker 0 gives null; otherwise a boolean
               // follows. A writer sending marker 1 and then false yields Boolean.FALSE, which
               // stays distinct from unset.
               configuration.isPublic = MessagingUtils2.readBoolean(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.bizData = null;
            } else {
               configuration.bizData = (ComposerBizData) ComposerBizData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.fanHub = null;
            } else {
               configuration.fanHub = (ComposerFanHubModel) ComposerFanHubModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.mediaTemplate = null;
            } else {
               configuration.mediaTemplate = (ComposerMediaTemplate) ComposerMediaTemplate.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.privacy = null;
            } else {
               // privacy is stored as an ordinal into ComposerPrivacyEnum.values(), so it shares
               // the ordinal rules seen for ctaType. Example: marker 1 followed by 0 selects the
               // first privacy constant.
               configuration.privacy = ComposerPrivacyEnum.values()[parcel.readInt()];
            }

            if (parcel.readInt() == 0) {
               configuration.privacyOption = null;
            } else {
               configuration.privacyOption = (UAFPrivacyOption) UAFPrivacyOption.CREATOR.createFromParcel(parcel);
            }

            // attachments is optional as a whole: a 0 marker means null, with no count read. Its
            // elements go through readStringInto without a class loader, which this case never
            // fetches.
            if (parcel.readInt() == 0) {
               configuration.attachments = null;
            } else {
               int attachmentsCount = parcel.readInt();
               ArrayList attachments = CollectionFactory.newArrayList(attachmentsCount);
               for (int i = 0; i < attachmentsCount; i = RuntimeHelpers.readStringInto(parcel, attachments, i)) {}
               configuration.attachments = ImmutableList.copyOf(attachments);
            }

            // tags has no marker, so this configuration always gets a list, possibly empty. That
            // differs from attachments just above, which can be null.
            int tagsCount = parcel.readInt();
            ArrayList tags = CollectionFactory.newArrayList(tagsCount);
            for (int i = 0; i < tagsCount; i = RuntimeHelpers.readStringInto(parcel, tags, i)) {}
            configuration.tags = ImmutableList.copyOf(tags);
            if (parcel.readInt() == 0) {
               configuration.launchSource = null;
            } else {
               configuration.launchSource = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.sourceType = null;
            } else {
               // sourceType is an optional ordinal into ComposerSourceEnum.values(). The marker
               // and the ordinal are two separate ints, so a present value costs two reads.
               configuration.sourceType = ComposerSourceEnum.values()[parcel.readInt()];
            }

            // These nine booleans, isAnonymous through isRecordingEnabled, are unmarked and always
            // present. The next field, preFilledData, starts with its own marker.
            configuration.isAnonymous = MessagingUtils2.readBoolean(parcel);
            configuration.allowComments = MessagingUtils2.readBoolean(parcel);
            configuration.allowReactions = MessagingUtils2.readBoolean(parcel);
            configuration.allowSharing = MessagingUtils2.readBoolean(parcel);
            configuration.allowEditing = MessagingUtils2.readBoolean(parcel);
            configuration.isReshareDisabled = MessagingUtils2.readBoolean(parcel);
            configuration.isCommentDisabled = MessagingUtils2.readBoolean(parcel);
            configuration.isPreviewEnabled = MessagingUtils2.readBoolean(parcel);
            configuration.isRecordingEnabled = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               configuration.preFilledData = null;
            } else {
               configuration.preFilledData = (EditComposerPreFilledData) EditComposerPreFilledData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.inspirationConfig = null;
            } else {
               configuration.inspirationConfig = (InspirationConfiguration) InspirationConfiguration.CREATOR.createFromParcel(parcel);
            }

            // Each media kind is a single int ordinal, so the loop advances with a plain i++
            // instead of a reader returning the next index. The count has no marker, so mediaKinds
            // is never null.
            int mediaKindsCount = parcel.readInt();
            AbstractCollection mediaKinds = CollectionFactory.newArrayList(mediaKindsCount);
            // Example: a count of 2 followed by the ints 0 and 3 adds the first and fourth
            // ComposerMediaKindEnum constants, in that order. Any ordinal past the last constant
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < mediaKindsCount; i++) {
               mediaKinds.add(ComposerMediaKindEnum.values()[parcel.readInt()]);
            }

            configuration.mediaKinds = ImmutableList.copyOf(mediaKinds);
            if (parcel.readInt() == 0) {
               configuration.eventsShareMetadata = null;
            } else {
               configuration.eventsShareMetadata = (EventsShareMetadataParam) EventsShareMetadataParam.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.shareTitle = null;
            } else {
               configuration.shareTitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.shareSubtitle = null;
            } else {
               configuration.shareSubtitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.shareUrl = null;
            } else {
               configuration.shareUrl = parcel.readString();
            }

            // The goodwill logging params, product and video, then gratitudePost and groupConfig,
            // are five consecutive optional nested models. Each marker decides whether that
            // model's CREATOR consumes its fields.
            if (parcel.readInt() == 0) {
               configuration.goodwillLoggingParams = null;
            } else {
               configuration.goodwillLoggingParams = (GoodwillInspirationComposerLoggingParams) GoodwillInspirationComposerLoggingParams.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.goodwillProduct = null;
            } else {
               configuration.goodwillProduct = (GoodwillProductSystem) GoodwillProductSystem.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.goodwillVideo = null;
            } else {
               configuration.goodwillVideo = (GoodwillVideo) GoodwillVideo.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.gratitudePost = null;
            } else {
               configuration.gratitudePost = (ComposerGratitudePostModel) ComposerGratitudePostModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.groupConfig = null;
            } else {
               configuration.groupConfig = (ComposerGroupConfiguration) ComposerGroupConfiguration.CREATOR.createFromParcel(parcel);
            }

            // isGroupPost is an unmarked boolean sitting between two optional nested models, so
            // the writer must emit it even when groupConfig and actionItems are both null.
            configuration.isGroupPost = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               configuration.actionItems = null;
            } else {
               configuration.actionItems = (ComposerActionItemsData) ComposerActionItemsData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.affiliateLink = null;
            } else {
               configuration.affiliateLink = (ComposerAffiliateLink) ComposerAffiliateLink.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.appAttribution = null;
            } else {
               configuration.appAttribution = (ComposerAppAttribution) ComposerAppAttribution.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.communityGiving = null;
            } else {
               configuration.communityGiving = (CommunityGivingModel) CommunityGivingModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.callToAction = null;
            } else {
               configuration.callToAction = (ComposerCallToAction) ComposerCallToAction.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.fanRecognition = null;
            } else {
               configuration.fanRecognition = (ComposerFanRecognitionModel) ComposerFanRecognitionModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.gifFile = null;
            } else {
               configuration.gifFile = (ComposerGifFileModel) ComposerGifFileModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.musicData = null;
            } else {
               configuration.musicData = (ComposerMusicData) ComposerMusicData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.textData = null;
            } else {
               configuration.textData = (ComposerTextData) ComposerTextData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.differentVoice = null;
            } else {
               configuration.differentVoice = (ComposerDifferentVoiceData) ComposerDifferentVoiceData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.fileData = null;
            } else {
               configuration.fileData = (ComposerFileData) ComposerFileData.CREATOR.createFromParcel(parcel);
            }

            // The nested Folder, from the simple picker, is read through Folder.CREATOR. The
            // separate folderId string that follows has its own marker, so either one can be
            // present without the other.
            if (parcel.readInt() == 0) {
               configuration.folder = null;
            } else {
               configuration.folder = (Folder) Folder.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.folderId = null;
            } else {
               configuration.folderId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.fundraiser = null;
            } else {
               configuration.fundraiser = (ComposerFundraiserForStoryData) ComposerFundraiserForStoryData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.giftCardPurchases = null;
            } else {
               configuration.giftCardPurchases = (ComposerGetGiftCardPurchasesModel) ComposerGetGiftCardPurchasesModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.groupTopic = null;
            } else {
               configuration.groupTopic = (ComposerGroupPostTopicModel) ComposerGroupPostTopicModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.aiConversationStarters = null;
            } else {
               configuration.aiConversationStarters = (ComposerGroupsAIConversationStartersData) ComposerGroupsAIConversationStartersData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.groupsChatsPost = null;
            } else {
               configuration.groupsChatsPost = (ComposerGroupsChatsPostData) ComposerGroupsChatsPostData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.groupsWelcomePost = null;
            } else {
               configuration.groupsWelcomePost = (ComposerGroupsWelcomePostData) ComposerGroupsWelcomePostData.CREATOR.createFromParcel(parcel);
            }

            // isGroupAdmin and isGroupMember are always present. They come right after the three
            // optional groups models, not next to groupConfig.
            configuration.isGroupAdmin = MessagingUtils2.readBoolean(parcel);
            configuration.isGroupMember = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               configuration.locationInfo = null;
            } else {
               configuration.locationInfo = (ComposerLocationInfo) ComposerLocationInfo.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.lookingForPlayers = null;
            } else {
               configuration.lookingForPlayers = (ComposerLookingForPlayersModel) ComposerLookingForPlayersModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.majorLifeEvent = null;
            } else {
               configuration.majorLifeEvent = (ComposerMajorLifeEventData) ComposerMajorLifeEventData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.marketingTopic = null;
            } else {
               configuration.marketingTopic = (MarketingMessagesTopic) MarketingMessagesTopic.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.jobModel = null;
            } else {
               configuration.jobModel = (ComposerMarketplaceJobModel) ComposerMarketplaceJobModel.CREATOR.createFromParcel(parcel);
            }

            // Elements are read by ExtraDataUtils.readParcelInto with ComposerMedia.CREATOR passed
            // explicitly, so each element is stored as bare fields with no class name. The list
            // has no marker and is never null.
            int mediaCount = parcel.readInt();
            ArrayList mediaList = CollectionFactory.newArrayList(mediaCount);
            for (int i = 0; i < mediaCount; i = ExtraDataUtils.readParcelInto(parcel, ComposerMedia.CREATOR, mediaList, i)) {}
            configuration.mediaList = ImmutableList.copyOf(mediaList);
            if (parcel.readInt() == 0) {
               configuration.offerData = null;
            } else {
               configuration.offerData = (ComposerOfferData) ComposerOfferData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.pageRecommendation = null;
            } else {
               configuration.pageRecommendation = (ComposerPageRecommendationModel) ComposerPageRecommendationModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.pageTarget = null;
            } else {
               configuration.pageTarget = (ComposerPageTargetData) ComposerPageTargetData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.pollData = null;
            } else {
               configuration.pollData = (ComposerPollData) ComposerPollData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.pollQuestion = null;
            } else {
               configuration.pollQuestion = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.profileDirectoryPost = null;
            } else {
               configuration.profileDirectoryPost = (ComposerProfileDirectoryPostData) ComposerProfileDirectoryPostData.CREATOR.createFromParcel(parcel);
            }

            // extraData is read by RuntimeHelpers.readValue rather than a typed reader. Whatever
            // that value is, it takes the stream position between profileDirectoryPost and
            // richTextStyle.
            if (parcel.readInt() == 0) {
               configuration.extraData = null;
            } else {
               configuration.extraData = RuntimeHelpers.readValue(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.richTextStyle = null;
            } else {
               configuration.richTextStyle = (ComposerRichTextStyle) ComposerRichTextStyle.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.richText = null;
            } else {
               configuration.richText = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.topicItem = null;
            } else {
               configuration.topicItem = (TopicItem) TopicItem.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.shareParams = null;
            } else {
               configuration.shareParams = (ComposerShareParams) ComposerShareParams.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.brandedContent = null;
            } else {
               configuration.brandedContent = (ComposerBrandedContentData) ComposerBrandedContentData.CREATOR.createFromParcel(parcel);
            }

            // taggedUsers uses the same explicit-creator loop as mediaList, with
            // ComposerTaggedUser.CREATOR, and it is always present, possibly empty.
            int taggedUsersCount = parcel.readInt();
            ArrayList taggedUsers = CollectionFactory.newArrayList(taggedUsersCount);
            for (int i = 0; i < taggedUsersCount; i = ExtraDataUtils.readParcelInto(parcel, ComposerTaggedUser.CREATOR, taggedUsers, i)) {}
            configuration.taggedUsers = ImmutableList.copyOf(taggedUsers);
            if (parcel.readInt() == 0) {
               configuration.variant = null;
            } else {
               // variant is read as a typed object and cast to IntArrayVariant154. The same type
               // is used for destinationVariant in case 10.
               configuration.variant = (IntArrayVariant154) ArgumentReader.readTypedObject(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.targetData = null;
            } else {
               configuration.targetData = (ComposerTargetData) ComposerTargetData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.textWithEntities = null;
            } else {
               configuration.textWithEntities = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.throwbackCard = null;
            } else {
               configuration.throwbackCard = (ThrowbackCard) ThrowbackCard.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.videoMeetup = null;
            } else {
               configuration.videoMeetup = (ComposerVideoMeetupPostData) ComposerVideoMeetupPostData.CREATOR.createFromParcel(parcel);
            }

            // This is a second, independent InspirationConfiguration slot, read with the same
            // CREATOR as inspirationConfig earlier. Only their positions in the stream tell the
            // two apart.
            if (parcel.readInt() == 0) {
               configuration.inspirationSettings = null;
            } else {
               configuration.inspirationSettings = (InspirationConfiguration) InspirationConfiguration.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.extraString = null;
            } else {
               configuration.extraString = parcel.readString();
            }

            // interceptionConfigs is another always-present list, built element by element from
            // ComposerInterceptionConfig.CREATOR.
            int interceptionCount = parcel.readInt();
            ArrayList interceptionConfigs = CollectionFactory.newArrayList(interceptionCount);
            for (int i = 0; i < interceptionCount; i = ExtraDataUtils.readParcelInto(parcel, ComposerInterceptionConfig.CREATOR, interceptionConfigs, i)) {}
            configuration.interceptionConfigs = ImmutableList.copyOf(interceptionConfigs);
            // Fourteen unmarked booleans follow, then the tri-state optionalFeature, then two more
            // booleans. Dropping one read here, say featureEnabled7, would make optionalFeature's
            // marker consume what the writer meant as featureEnabled14.
            configuration.featureEnabled1 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled2 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled3 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled4 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled5 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled6 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled7 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled8 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled9 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled10 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled11 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled12 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled13 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled14 = MessagingUtils2.readBoolean(parcel);
            // optionalFeature is a nullable Boolean, just like isPublic: a marker, then a boolean
            // only when the marker is nonzero.
            if (parcel.readInt() == 0) {
               configuration.optionalFeature = null;
            } else {
               configuration.optionalFeature = MessagingUtils2.readBoolean(parcel);
            }

            configuration.featureEnabled15 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled16 = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               configuration.launchLoggingParams = null;
            } else {
               configuration.launchLoggingParams = (ComposerLaunchLoggingParams) ComposerLaunchLoggingParams.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.launchId = null;
            } else {
               configuration.launchId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.launchSessionId = null;
            } else {
               configuration.launchSessionId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.localCommunityPost = null;
            } else {
               configuration.localCommunityPost = (ComposerLocalCommunityPostModel) ComposerLocalCommunityPostModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.localCommunityId = null;
            } else {
               configuration.localCommunityId = parcel.readString();
            }

            // localMediaList uses the same ComposerMedia.CREATOR as mediaList, but unlike it has a
            // marker. A null localMediaList and an empty mediaList can therefore coexist.
            if (parcel.readInt() == 0) {
               configuration.localMediaList = null;
            } else {
               int localMediaCount = parcel.readInt();
               ArrayList localMediaList = CollectionFactory.newArrayList(localMediaCount);
               for (int i = 0; i < localMediaCount; i = ExtraDataUtils.readParcelInto(parcel, ComposerMedia.CREATOR, localMediaList, i)) {}
               configuration.localMediaList = ImmutableList.copyOf(localMediaList);
            }

            if (parcel.readInt() == 0) {
               configuration.memeRemix = null;
            } else {
               configuration.memeRemix = (ComposerMemeRemixData) ComposerMemeRemixData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.memorialPost = null;
            } else {
               configuration.memorialPost = (ComposerMemorialPostData) ComposerMemorialPostData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.memorialText = null;
            } else {
               configuration.memorialText = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.minutiae = null;
            } else {
               configuration.minutiae = (MinutiaeObject) MinutiaeObject.CREATOR.createFromParcel(parcel);
            }

            // sessionCount is a bare int with no marker, so it is never null and 0 is an ordinary
            // value. The sessionSource marker that follows is a separate int.
            configuration.sessionCount = parcel.readInt();
            if (parcel.readInt() == 0) {
               configuration.sessionSource = null;
            } else {
               configuration.sessionSource = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.newsFeedAnalytics = null;
            } else {
               configuration.newsFeedAnalytics = (NewsFeedShareAnalyticsData) NewsFeedShareAnalyticsData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.platformConfig = null;
            } else {
               configuration.platformConfig = (PlatformConfiguration) PlatformConfiguration.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.platformAppId = null;
            } else {
               configuration.platformAppId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.platformAppName = null;
            } else {
               configuration.platformAppName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.rmsLoggingData = null;
            } else {
               configuration.rmsLoggingData = (RMSRecommendationLoggingData) RMSRecommendationLoggingData.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.shareMode = null;
            } else {
               // shareMode is an optional ordinal into ComposerShareModeEnum.values(). Reordering
               // that enum changes which mode an existing parcel decodes to.
               configuration.shareMode = ComposerShareModeEnum.values()[parcel.readInt()];
            }

            // Fourteen more unmarked booleans, featureEnabled17 to featureEnabled30. The last is
            // read through ExecutorHolder4.readBooleanValue rather than
            // MessagingUtils2.readBoolean, and that pairing has to match the writer's.
            configuration.featureEnabled17 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled18 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled19 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled20 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled21 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled22 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled23 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled24 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled25 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled26 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled27 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled28 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled29 = MessagingUtils2.readBoolean(parcel);
            configuration.featureEnabled30 = ExecutorHolder4.readBooleanValue(parcel);
            if (parcel.readInt() == 0) {
               configuration.destination = null;
            } else {
               // destination is an ordinal into DestinationTypeEnum.values(). The same enum
               // decodes destination in case 10 and groupDestination in case 16, so changing it
               // affects all three.
               configuration.destination = DestinationTypeEnum.values()[parcel.readInt()];
            }

            if (parcel.readInt() == 0) {
               configuration.sproutsSurface = null;
            } else {
               configuration.sproutsSurface = (InlineSproutsSurfaceInfo) InlineSproutsSurfaceInfo.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.storyDestination = null;
            } else {
               configuration.storyDestination = (StoryDestinationConfiguration) StoryDestinationConfiguration.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.storyTitle = null;
            } else {
               configuration.storyTitle = parcel.readString();
            }

            // storyBody is a bare string between two optional fields, storyTitle and threedInfo.
            // The writer must emit it unconditionally, unlike storyTitle.
            configuration.storyBody = parcel.readString();
            if (parcel.readInt() == 0) {
               configuration.threedInfo = null;
            } else {
               configuration.threedInfo = (ComposerThreedInfo) ComposerThreedInfo.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.throwbackMedia = null;
            } else {
               configuration.throwbackMedia = (ThrowbackCameraRollMediaInfo) ThrowbackCameraRollMediaInfo.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.throwbackId = null;
            } else {
               configuration.throwbackId = parcel.readString();
            }

            // workDraftFor is the last nested model, and its marker is tested in a ternary.
            // WorkDraftForData.CREATOR only runs when the marker is nonzero.
            configuration.workDraftFor = parcel.readInt() != 0
                  ? (WorkDraftForData) WorkDraftForData.CREATOR.createFromParcel(parcel) : null;
            // flagSet closes the layout as a HashSet, so repeated items collapse. A writer count
            // of 4 with one duplicate leaves 3 entries, exposed through an unmodifiable view.
            HashSet flagSet = CollectionFactory.newHashSet();
            int flagCount = parcel.readInt();
            for (int i = 0; i < flagCount; i = RuntimeHelpers.readStringInto(parcel, flagSet, i)) {}
            configuration.flagSet = Collections.unmodifiableSet(flagSet);
            break;
         }
         case 4: {
            ComposerAIGeneratedTextData data = new ComposerAIGeneratedTextData();
            result = data;
            // Here the flags helper's return value itself decides whether prompt is null; no
            // separate marker is read for prompt. Example: a helper result of 0 leaves prompt
            // null, and the next readInt is promptId's marker.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               data.prompt = null;
            } else {
               data.prompt = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.promptId = null;
            } else {
               data.promptId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.textStyle = null;
            } else {
               // textStyle is an optional ordinal into ComposerTextStyleEnum.values(). Marker 0
               // skips the ordinal read entirely.
               data.textStyle = ComposerTextStyleEnum.values()[parcel.readInt()];
            }

            // Only one int is consumed for generatedTexts, and createBuffer receives that int, not
            // the parcel. No element data for generatedTexts is read from the stream here.
            data.generatedTexts = RuntimeHelpers.createBuffer(parcel.readInt());
            if (parcel.readInt() == 0) {
               data.tone = null;
            } else {
               data.tone = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.language = null;
            } else {
               data.language = parcel.readString();
            }

            // generatedText is required and read bare. It is separate from the generatedTexts
            // value built above, and it comes after the optional tone and language strings.
            data.generatedText = parcel.readString();
            if (parcel.readInt() == 0) {
               data.textWithEntities = null;
            } else {
               data.textWithEntities = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
            }

            if (parcel.readInt() == 0) {
               data.requestId = null;
            } else {
               data.requestId = parcel.readString();
            }

            data.sessionId = parcel.readInt() != 0 ? parcel.readString() : null;
            // variants is an always-present HashSet filled by readStringInto. Duplicates
            // collapse, and the set is exposed through an unmodifiable view.
            HashSet variants = CollectionFactory.newHashSet();
            int variantsCount = parcel.readInt();
            for (int i = 0; i < variantsCount; i = RuntimeHelpers.readStringInto(parcel, variants, i)) {}
            data.variants = Collections.unmodifiableSet(variants);
            break;
         }
         case 5: {
            ComposerBizData data = new ComposerBizData();
            result = data;
            // The flags helper result, passed through toIntFlag with 1, becomes data.flags. Unlike
            // case 4, it is stored rather than tested as bizName's marker, so bizName reads its
            // own marker next.
            data.flags = CollectionFactory.toIntFlag(ParcelReadHelpers.readFlagsFor(parcel, result), 1);
            if (parcel.readInt() == 0) {
               data.bizName = null;
            } else {
               data.bizName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.bizUrl = null;
            } else {
               data.bizUrl = parcel.readString();
            }

            data.isVerified = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               data.bizCategory = null;
            } else {
               data.bizCategory = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.bizPhone = null;
            } else {
               data.bizPhone = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.bizEmail = null;
            } else {
               data.bizEmail = parcel.readString();
            }

            data.isOpen = MessagingUtils2.readBoolean(parcel);
            data.hasHours = MessagingUtils2.readBoolean(parcel);
            // isPromoted is read by ExecutorHolder4.readBooleanFlagValue, not readBoolean. Next,
            // bizId is a bare long and bizAddress a bare string, so none of these three can be
            // marked absent.
            data.isPromoted = ExecutorHolder4.readBooleanFlagValue(parcel);
            data.bizId = parcel.readLong();
            data.bizAddress = parcel.readString();
            if (parcel.readInt() == 0) {
               data.bizWebsite = null;
            } else {
               data.bizWebsite = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.bizExtra = null;
            } else {
               // bizExtra uses the generic RuntimeHelpers.readValue behind a marker, so null is
               // possible only through the marker and not through a missing value.
               data.bizExtra = RuntimeHelpers.readValue(parcel);
            }

            data.bizNote = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 6: {
            ComposerBizReelsShareSheetDataModel model = new ComposerBizReelsShareSheetDataModel();
            result = model;
            // This case needs a class loader because nested models here are read with
            // readParcelable. That reader reads a class name before the data, so the writer must
            // have used writeParcelable for those fields.
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            if (parcel.readInt() == 0) {
               model.bizData = null;
            } else {
               // ComposerBizData arrives here through readParcelable, while ComposerConfiguration
               // reads its bizData through the bare CREATOR. The same model is therefore stored
               // differently depending on which class contains it.
               model.bizData = (ComposerBizData) parcel.readParcelable(classLoader);
            }

            if (parcel.readInt() == 0) {
               model.shareTitle = null;
            } else {
               model.shareTitle = parcel.readString();
            }

            // headerItems and footerItems are both always-present lists read by
            // readStringInto. Only their order separates them.
            int headerCount = parcel.readInt();
            ArrayList headerItems = CollectionFactory.newArrayList(headerCount);
            for (int i = 0; i < headerCount; i = RuntimeHelpers.readStringInto(parcel, headerItems, i)) {}
            model.headerItems = ImmutableList.copyOf(headerItems);
            int footerCount = parcel.readInt();
            ArrayList footerItems = CollectionFactory.newArrayList(footerCount);
            for (int i = 0; i < footerCount; i = RuntimeHelpers.readStringInto(parcel, footerItems, i)) {}
            model.footerItems = ImmutableList.copyOf(footerItems);
            // layoutMode takes a plain readInt through toIntFlag with 1, like the leading value in
            // case 0, and has no marker.
            model.layoutMode = CollectionFactory.toIntFlag(parcel.readInt(), 1);
            // Five booleans through readBoolean, then isLiked through
            // ExecutorHolder4.readBooleanValue. All six are unmarked.
            model.isShareEnabled = MessagingUtils2.readBoolean(parcel);
            model.isSaveEnabled = MessagingUtils2.readBoolean(parcel);
            model.isReelsEnabled = MessagingUtils2.readBoolean(parcel);
            model.isReshareEnabled = MessagingUtils2.readBoolean(parcel);
            model.isCommentsEnabled = MessagingUtils2.readBoolean(parcel);
            model.isLiked = ExecutorHolder4.readBooleanValue(parcel);
            if (parcel.readInt() == 0) {
               model.reelTitle = null;
            } else {
               model.reelTitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.reelExtra = null;
            } else {
               model.reelExtra = RuntimeHelpers.readValue(parcel);
            }

            int reelTagsCount = parcel.readInt();
            ArrayList reelTags = CollectionFactory.newArrayList(reelTagsCount);
            for (int i = 0; i < reelTagsCount; i = RuntimeHelpers.readStringInto(parcel, reelTags, i)) {}
            model.reelTags = ImmutableList.copyOf(reelTags);
            model.reelId = parcel.readString();
            // tagItems and mentionItems both use TagItem.CREATOR and are both always present.
            // Swapping these two loops would exchange tags and mentions without any error.
            int tagItemsCount = parcel.readInt();
            ArrayList tagItems = CollectionFactory.newArrayList(tagItemsCount);
            for (int i = 0; i < tagItemsCount; i = ExtraDataUtils.readParcelInto(parcel, TagItem.CREATOR, tagItems, i)) {}
            model.tagItems = ImmutableList.copyOf(tagItems);
            int mentionItemsCount = parcel.readInt();
            ArrayList mentionItems = CollectionFactory.newArrayList(mentionItemsCount);
            for (int i = 0; i < mentionItemsCount; i = ExtraDataUtils.readParcelInto(parcel, TagItem.CREATOR, mentionItems, i)) {}
            model.mentionItems = ImmutableList.copyOf(mentionItems);
            if (parcel.readInt() == 0) {
               model.textWithEntities = null;
            } else {
               model.textWithEntities = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
            }

            model.caption = parcel.readInt() != 0 ? parcel.readString() : null;
            // extraFlags is the final field, a deduplicating HashSet behind an unmodifiable view.
            // The caption marker just before it has to be read first.
            HashSet extraFlags = CollectionFactory.newHashSet();
            int extraFlagsCount = parcel.readInt();
            for (int i = 0; i < extraFlagsCount; i = RuntimeHelpers.readStringInto(parcel, extraFlags, i)) {}
            model.extraFlags = Collections.unmodifiableSet(extraFlags);
            break;
         }
         case 7: {
            ComposerBrandedContentData data = new ComposerBrandedContentData();
            result = data;
            // As in case 4, the flags helper's result acts as brandName's marker. A 0 leaves
            // brandName null, and the following readInt is the marker for isBrandedContent.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               data.brandName = null;
            } else {
               data.brandName = parcel.readString();
            }

            // Three tri-state Booleans in a row, each with its own marker. For example, marker 1
            // then true gives TRUE, while marker 0 gives null and consumes only one int.
            if (parcel.readInt() == 0) {
               data.isBrandedContent = null;
            } else {
               data.isBrandedContent = MessagingUtils2.readBoolean(parcel);
            }

            if (parcel.readInt() == 0) {
               data.hasPaidPartnership = null;
            } else {
               data.hasPaidPartnership = MessagingUtils2.readBoolean(parcel);
            }

            if (parcel.readInt() == 0) {
               data.isAdvertisingEnabled = null;
            } else {
               data.isAdvertisingEnabled = MessagingUtils2.readBoolean(parcel);
            }

            // partnerId is an optional number read through MessagingHelpers2.readIntFromParcel
            // after the marker. The same helper serves groupMemberCount and several marketplace
            // fields.
            if (parcel.readInt() == 0) {
               data.partnerId = null;
            } else {
               data.partnerId = MessagingHelpers2.readIntFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               data.partners = null;
            } else {
               int partnersCount = parcel.readInt();
               ArrayList partners = CollectionFactory.newArrayList(partnersCount);
               for (int i = 0; i < partnersCount; i = RuntimeHelpers.readStringInto(parcel, partners, i)) {}
               data.partners = ImmutableList.copyOf(partners);
            }

            // partnerTypes is an optional list of plain ints. The loop uses i++ because each
            // element is exactly one readInt passed to CollectionFactory.addIntItem.
            if (parcel.readInt() == 0) {
               data.partnerTypes = null;
            } else {
               int partnerTypesCount = parcel.readInt();
               ArrayList partnerTypes = CollectionFactory.newArrayList(partnerTypesCount);
               for (int i = 0; i < partnerTypesCount; i++) {
                  CollectionFactory.addIntItem(partnerTypes, parcel.readInt());
               }

               data.partnerTypes = ImmutableList.copyOf(partnerTypes);
            }

            if (parcel.readInt() == 0) {
               data.isBoosted = null;
            } else {
               // isBoosted is optional, and its value comes from
               // ExecutorHolder4.readBooleanFlagValue, the reader used for bizData's isPromoted.
               data.isBoosted = ExecutorHolder4.readBooleanFlagValue(parcel);
            }

            // contentId, contentUrl and contentTitle are required bare strings. Only
            // contentCaption, the last field, has a marker.
            data.contentId = parcel.readString();
            data.contentUrl = parcel.readString();
            data.contentTitle = parcel.readString();
            data.contentCaption = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 8: {
            ComposerCallToAction action = new ComposerCallToAction();
            result = action;
            // The flags helper's result doubles as ctaLabel's marker. Then ctaType is an optional
            // ordinal into CallToActionTypeEnum.values().
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               action.ctaLabel = null;
            } else {
               action.ctaLabel = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               action.ctaType = null;
            } else {
               action.ctaType = CallToActionTypeEnum.values()[parcel.readInt()];
            }

            // ctaUrl, ctaDisplayText, ctaPackage and ctaDeepLink are required strings. They are
            // interleaved with the optional ctaText and ctaPhone, so the writer's sequence of
            // marked and unmarked strings must match exactly.
            action.ctaUrl = parcel.readString();
            if (parcel.readInt() == 0) {
               action.ctaText = null;
            } else {
               action.ctaText = parcel.readString();
            }

            action.ctaDisplayText = parcel.readString();
            action.ctaPhone = parcel.readInt() != 0 ? parcel.readString() : null;
            action.ctaPackage = parcel.readString();
            action.ctaDeepLink = parcel.readString();
            // ctaFlags ends the layout as a HashSet read without a class loader, exposed as an
            // unmodifiable set.
            HashSet ctaFlags = CollectionFactory.newHashSet();
            int ctaFlagsCount = parcel.readInt();
            for (int i = 0; i < ctaFlagsCount; i = RuntimeHelpers.readStringInto(parcel, ctaFlags, i)) {}
            action.ctaFlags = Collections.unmodifiableSet(ctaFlags);
            break;
         }
         case 9: {
            ComposerCollaborator collaborator = new ComposerCollaborator();
            result = collaborator;
            // The flags helper's result decides whether collaboratorId is read. When it is, the
            // value comes from ExecutorHolder4.readNullableValue, so the field is guarded twice.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               collaborator.collaboratorId = null;
            } else {
               collaborator.collaboratorId = ExecutorHolder4.readNullableValue(parcel);
            }

            // userId is a bare long and always present. name, profilePicUrl, role and status that
            // follow are all optional strings.
            collaborator.userId = parcel.readLong();
            if (parcel.readInt() == 0) {
               collaborator.name = null;
            } else {
               collaborator.name = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               collaborator.profilePicUrl = null;
            } else {
               collaborator.profilePicUrl = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               collaborator.role = null;
            } else {
               collaborator.role = parcel.readString();
            }

            collaborator.status = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 10: {
            ComposerDestinationsBottomSheetData data = new ComposerDestinationsBottomSheetData();
            result = data;
            // The flags helper's result gates destination, which is then a DestinationTypeEnum
            // ordinal. With a 0 result, the next int read is destinationVariant's marker.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               data.destination = null;
            } else {
               data.destination = DestinationTypeEnum.values()[parcel.readInt()];
            }

            if (parcel.readInt() == 0) {
               data.destinationVariant = null;
            } else {
               data.destinationVariant = (IntArrayVariant154) ArgumentReader.readTypedObject(parcel);
            }

            data.destinationLabel = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 11: {
            ComposerDifferentVoiceData data = new ComposerDifferentVoiceData();
            result = data;
            // flags is stored from the helper, not used as a marker. isEnabled and isDifferent are
            // then two unmarked booleans read by different helpers.
            data.flags = CollectionFactory.toIntFlag(ParcelReadHelpers.readFlagsFor(parcel, result), 1);
            data.isEnabled = MessagingUtils2.readBoolean(parcel);
            data.isDifferent = ExecutorHolder4.readBooleanFlagValue(parcel);
            if (parcel.readInt() == 0) {
               data.voiceName = null;
            } else {
               data.voiceName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.voiceId = null;
            } else {
               data.voiceId = parcel.readString();
            }

            // viewerContext is the last field and is read through ViewerContext.CREATOR only when
            // its marker is nonzero.
            data.viewerContext = parcel.readInt() != 0
                  ? (ViewerContext) ViewerContext.CREATOR.createFromParcel(parcel) : null;
            break;
         }
         case 12: {
            ComposerFundraiserForStoryData data = new ComposerFundraiserForStoryData();
            result = data;
            // The flags helper's result is title's marker. title, goalText and progressText are
            // typed GraphQLTextWithEntities objects, while description is a required bare string
            // between them.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               data.title = null;
            } else {
               data.title = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
            }

            data.description = parcel.readString();
            if (parcel.readInt() == 0) {
               data.goalText = null;
            } else {
               data.goalText = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
            }

            if (parcel.readInt() == 0) {
               data.progressText = null;
            } else {
               data.progressText = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
            }

            data.currency = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 13: {
            ComposerGetBookingsThirdPartyData data = new ComposerGetBookingsThirdPartyData();
            result = data;
            // A class loader is fetched only for additionalData, the single field here read with
            // readParcelable. It therefore expects the class-name prefix that writeParcelable
            // emits.
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            if (parcel.readInt() == 0) {
               data.additionalData = null;
            } else {
               data.additionalData = (ComposerLocalDevPlatformPostDefinitionAdditionalData) parcel.readParcelable(classLoader);
            }

            // bookingId and bookingStatus are required strings. bookingUrl, providerName,
            // providerId, bookingDate and bookingTime are optional.
            data.bookingId = parcel.readString();
            if (parcel.readInt() == 0) {
               data.bookingUrl = null;
            } else {
               data.bookingUrl = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.providerName = null;
            } else {
               data.providerName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.providerId = null;
            } else {
               data.providerId = parcel.readString();
            }

            data.bookingStatus = parcel.readString();
            if (parcel.readInt() == 0) {
               data.bookingDate = null;
            } else {
               data.bookingDate = parcel.readString();
            }

            data.bookingTime = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 14: {
            ComposerGetGiftCardPurchasesModel model = new ComposerGetGiftCardPurchasesModel();
            result = model;
            // The shortest layout: one owner-aware read, then three required strings with no
            // markers. A null written for any of these has no null slot here.
            model.purchaseOwner = ExecutorHolder4.readWithOwner(parcel, result);
            model.cardId = parcel.readString();
            model.cardCode = parcel.readString();
            model.cardBalance = parcel.readString();
            break;
         }
         case 15: {
            ComposerGroupAnonymousPostData data = new ComposerGroupAnonymousPostData();
            result = data;
            // The loader serves differentVoice and, further down, nothing else. rules and
            // guidelines use readStringInto without it.
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            if (parcel.readInt() == 0) {
               data.differentVoice = null;
            } else {
               // ComposerDifferentVoiceData comes through readParcelable here, while
               // ComposerConfiguration reads its differentVoice through the bare CREATOR, so the
               // two writers must differ for this field.
               data.differentVoice = (ComposerDifferentVoiceData) parcel.readParcelable(classLoader);
            }

            if (parcel.readInt() == 0) {
               data.anonymousName = null;
            } else {
               data.anonymousName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.anonymousAvatar = null;
            } else {
               data.anonymousAvatar = parcel.readString();
            }

            // rules and guidelines are both optional lists. For each, a 0 marker skips the count,
            // so null and empty stay distinct.
            if (parcel.readInt() == 0) {
               data.rules = null;
            } else {
               int rulesCount = parcel.readInt();
               ArrayList rules = CollectionFactory.newArrayList(rulesCount);
               for (int i = 0; i < rulesCount; i = RuntimeHelpers.readStringInto(parcel, rules, i)) {}
               data.rules = ImmutableList.copyOf(rules);
            }

            if (parcel.readInt() == 0) {
               data.guidelines = null;
            } else {
               int guidelinesCount = parcel.readInt();
               ArrayList guidelines = CollectionFactory.newArrayList(guidelinesCount);
               for (int i = 0; i < guidelinesCount; i = RuntimeHelpers.readStringInto(parcel, guidelines, i)) {}
               data.guidelines = ImmutableList.copyOf(guidelines);
            }

            if (parcel.readInt() == 0) {
               data.anonymousId = null;
            } else {
               data.anonymousId = parcel.readString();
            }

            // anonymousMode is a plain readInt through toIntFlag with 1, sitting between the
            // anonymousId and anonymousNote markers.
            data.anonymousMode = CollectionFactory.toIntFlag(parcel.readInt(), 1);
            if (parcel.readInt() == 0) {
               data.anonymousNote = null;
            } else {
               data.anonymousNote = parcel.readString();
            }

            data.anonymousTitle = parcel.readInt() != 0 ? parcel.readString() : null;
            // Nine unmarked flags close the layout. The ninth uses
            // ExecutorHolder4.readBooleanFlagValue, so moving it into the middle would change
            // which encoding each position is read with.
            data.anonymousFlag1 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag2 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag3 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag4 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag5 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag6 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag7 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag8 = MessagingUtils2.readBoolean(parcel);
            data.anonymousFlag9 = ExecutorHolder4.readBooleanFlagValue(parcel);
            break;
         }
         case 16: {
            ComposerGroupConfiguration configuration = new ComposerGroupConfiguration();
            result = configuration;
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            // groupRules has no marker and is read with the model's class loader. This is the
            // first field of ComposerGroupConfiguration, so the stream starts with its count.
            int groupRulesCount = parcel.readInt();
            ArrayList groupRules = CollectionFactory.newArrayList(groupRulesCount);
            for (int i = 0; i < groupRulesCount; i = RuntimeHelpers.readListItem(parcel, classLoader, groupRules, i)) {}
            configuration.groupRules = ImmutableList.copyOf(groupRules);
            // groupFlags comes from a plain readInt through toIntFlag, then twenty unmarked
            // booleans follow in a fixed order before the first nested model.
            configuration.groupFlags = CollectionFactory.toIntFlag(parcel.readInt(), 1);
            configuration.groupFlag1 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag2 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag3 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag4 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag5 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag6 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag7 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag8 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag9 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag10 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag11 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag12 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag13 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag14 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag15 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag16 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag17 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag18 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag19 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag20 = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               configuration.anonymousPost = null;
            } else {
               // anonymousPost, nicknameData, reshareData and profileSwitch in this case are all
               // read with readParcelable and the model's loader. Each therefore needs the
               // writeParcelable form on the writing side.
               configuration.anonymousPost = (ComposerGroupAnonymousPostData) parcel.readParcelable(classLoader);
            }

            if (parcel.readInt() == 0) {
               configuration.nicknameData = null;
            } else {
               configuration.nicknameData = (ComposerGroupNicknameData) parcel.readParcelable(classLoader);
            }

            // postRules and postTemplates are always present and read with readListItem and the
            // shared loader. Only their order separates them.
            int postRulesCount = parcel.readInt();
            ArrayList postRules = CollectionFactory.newArrayList(postRulesCount);
            for (int i = 0; i < postRulesCount; i = RuntimeHelpers.readListItem(parcel, classLoader, postRules, i)) {}
            configuration.postRules = ImmutableList.copyOf(postRules);
            int postTemplatesCount = parcel.readInt();
            ArrayList postTemplates = CollectionFactory.newArrayList(postTemplatesCount);
            for (int i = 0; i < postTemplatesCount; i = RuntimeHelpers.readListItem(parcel, classLoader, postTemplates, i)) {}
            configuration.postTemplates = ImmutableList.copyOf(postTemplates);
            if (parcel.readInt() == 0) {
               configuration.groupName = null;
            } else {
               configuration.groupName = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.groupDescription = null;
            } else {
               configuration.groupDescription = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.groupCategory = null;
            } else {
               configuration.groupCategory = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.reshareData = null;
            } else {
               configuration.reshareData = (ComposerGroupReshareData) parcel.readParcelable(classLoader);
            }

            if (parcel.readInt() == 0) {
               configuration.groupCover = null;
            } else {
               configuration.groupCover = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.groupMemberCount = null;
            } else {
               // groupMemberCount is optional, and its number comes from
               // MessagingHelpers2.readIntFromParcel. A 0 marker leaves it null rather than zero.
               configuration.groupMemberCount = MessagingHelpers2.readIntFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.groupIcon = null;
            } else {
               configuration.groupIcon = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.emptyMessage = null;
            } else {
               // emptyMessage is a typed object cast to EmptyMessage1. A mismatched type fails the
               // read with ClassCastException.
               configuration.emptyMessage = (EmptyMessage1) ArgumentReader.readTypedObject(parcel);
            }

            if (parcel.readInt() == 0) {
               configuration.groupText = null;
            } else {
               configuration.groupText = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
            }

            // A second run of nineteen unmarked booleans, groupFlag21 to groupFlag39, sits between
            // groupText and groupTag.
            configuration.groupFlag21 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag22 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag23 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag24 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag25 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag26 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag27 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag28 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag29 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag30 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag31 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag32 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag33 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag34 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag35 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag36 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag37 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag38 = MessagingUtils2.readBoolean(parcel);
            configuration.groupFlag39 = MessagingUtils2.readBoolean(parcel);
            if (parcel.readInt() == 0) {
               configuration.groupTag = null;
            } else {
               configuration.groupTag = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               configuration.profileSwitch = null;
            } else {
               configuration.profileSwitch = (ComposerGroupProfileSwitchToggleData) parcel.readParcelable(classLoader);
            }

            configuration.isGroupActive = ExecutorHolder4.readBooleanValue(parcel);
            // groupDestination reads its ordinal only when the marker is nonzero, because the
            // second readInt is inside the ternary's true branch. Marker 1 then 0 selects the
            // first DestinationTypeEnum constant.
            configuration.groupDestination = parcel.readInt() != 0 ? DestinationTypeEnum.values()[parcel.readInt()] : null;
            // groupMembers is the final field, a HashSet where repeated items collapse, so its
            // size can be smaller than the count written.
            HashSet groupMembers = CollectionFactory.newHashSet();
            int groupMembersCount = parcel.readInt();
            for (int i = 0; i < groupMembersCount; i = RuntimeHelpers.readStringInto(parcel, groupMembers, i)) {}
            configuration.groupMembers = Collections.unmodifiableSet(groupMembers);
            break;
         }
         case 17: {
            ComposerGroupProfileSwitchToggleData data = new ComposerGroupProfileSwitchToggleData();
            result = data;
            // The flags helper's result is toggleTitle's marker. toggleSubtitle and toggleId carry
            // ordinary markers.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               data.toggleTitle = null;
            } else {
               data.toggleTitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.toggleSubtitle = null;
            } else {
               data.toggleSubtitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.toggleId = null;
            } else {
               data.toggleId = parcel.readString();
            }

            // switchMode is an optional ordinal into ProfileSwitchModeEnum.values(), read in the
            // ternary so that a 0 marker consumes nothing more.
            data.switchMode = parcel.readInt() != 0 ? ProfileSwitchModeEnum.values()[parcel.readInt()] : null;
            break;
         }
         case 18: {
            ComposerLocalAlertData data = new ComposerLocalAlertData();
            result = data;
            // The flags helper's result gates alertTitle. alertIds then becomes an optional list
            // of plain ints read one per iteration.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               data.alertTitle = null;
            } else {
               data.alertTitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.alertMessage = null;
            } else {
               data.alertMessage = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.alertIds = null;
            } else {
               int alertIdsCount = parcel.readInt();
               ArrayList alertIds = CollectionFactory.newArrayList(alertIdsCount);
               for (int i = 0; i < alertIdsCount; i++) {
                  CollectionFactory.addIntItem(alertIds, parcel.readInt());
               }

               data.alertIds = ImmutableList.copyOf(alertIds);
            }

            // alertType is a bare int and always present, even when every optional field around it
            // is null.
            data.alertType = parcel.readInt();
            // alertExtras is always present. Its count is read after the map is created, and each
            // entry is consumed by CallModelFactory.readMapEntry, which returns the next index
            // like the list readers.
            HashMap alertExtras = CollectionFactory.newHashMap();
            int alertExtrasCount = parcel.readInt();
            for (int i = 0; i < alertExtrasCount; i = CallModelFactory.readMapEntry(parcel, alertExtras, i)) {}
            // ImmutableMap.copyOf rejects null keys and values with a NullPointerException.
            // Iteration order follows the HashMap it was copied from, not the parcel order.
            data.alertExtras = ImmutableMap.copyOf(alertExtras);
            if (parcel.readInt() == 0) {
               data.alertLink = null;
            } else {
               data.alertLink = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.alertAction = null;
            } else {
               data.alertAction = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.alertIcon = null;
            } else {
               data.alertIcon = parcel.readString();
            }

            // alertSource has no marker in this case. Its value comes entirely from
            // ExecutorHolder4.readNullableValue, sitting between alertIcon and alertItems.
            data.alertSource = ExecutorHolder4.readNullableValue(parcel);
            // The local starts as null and is replaced only when the marker is nonzero. A 0 marker
            // therefore leaves alertItems null without reading a count.
            ImmutableList alertItems = null;
            if (parcel.readInt() != 0) {
               int alertItemsCount = parcel.readInt();
               ArrayList items = CollectionFactory.newArrayList(alertItemsCount);
               for (int i = 0; i < alertItemsCount; i = RuntimeHelpers.readStringInto(parcel, items, i)) {}
               alertItems = ImmutableList.copyOf(items);
            }

            data.alertItems = alertItems;
            break;
         }
         case 19: {
            ComposerLocation location = new ComposerLocation();
            result = location;
            // touchClassLoader is called with the new location and its result, if any, is not
            // kept. No loader is used by the reads in this case.
            ClassLoaderHelpers.touchClassLoader(result);
            // Every ComposerLocation field is primitive or helper-read with no markers: a float, a
            // long, two doubles, one CallModelFactory.readCoordinate value, then a long. All six
            // are always present.
            location.accuracy = parcel.readFloat();
            location.timestamp = parcel.readLong();
            location.latitude = parcel.readDouble();
            location.longitude = parcel.readDouble();
            location.extra = CallModelFactory.readCoordinate(parcel);
            location.updatedAt = parcel.readLong();
            break;
         }
         case 20: {
            ComposerLocationInfo info = new ComposerLocationInfo();
            result = info;
            // The flags helper's result is stored in info.flags, then isNearby comes from
            // readBooleanFlagValue, both unmarked.
            info.flags = CollectionFactory.toIntFlag(ParcelReadHelpers.readFlagsFor(parcel, result), 1);
            info.isNearby = ExecutorHolder4.readBooleanFlagValue(parcel);
            // nearbyPlaces has no marker. ArgumentReader.readList's result is copied into an
            // ImmutableList, which fails on null elements.
            info.nearbyPlaces = ImmutableList.copyOf(ArgumentReader.readList(parcel));
            info.locationName = parcel.readString();
            if (parcel.readInt() == 0) {
               info.primaryNode = null;
            } else {
               // primaryNode and secondaryNode are both typed objects cast to PlaceNode and both
               // optional, with distance and locationId between them.
               info.primaryNode = (PlaceNode) ArgumentReader.readTypedObject(parcel);
            }

            if (parcel.readInt() == 0) {
               info.distance = null;
            } else {
               // distance is an optional numeric value read through
               // ViewHelpers3.getDoubleValueFrom. A 0 marker leaves it null rather than 0.0.
               info.distance = ViewHelpers3.readDoubleValue(parcel);
            }

            if (parcel.readInt() == 0) {
               info.locationId = null;
            } else {
               info.locationId = parcel.readString();
            }

            info.secondaryNode = parcel.readInt() != 0 ? (PlaceNode) ArgumentReader.readTypedObject(parcel) : null;
            break;
         }
         case 21: {
            ComposerMajorLifeEventData data = new ComposerMajorLifeEventData();
            result = data;
            // The loader serves only attachment, read with readParcelable. The media lists and
            // defaultContents use explicit CREATORs instead.
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            if (parcel.readInt() == 0) {
               data.eventTitle = null;
            } else {
               data.eventTitle = parcel.readString();
            }

            // eventDescription is required, while eventTitle before it is optional. eventDate
            // follows as an optional ComposerDateInfo read through its CREATOR.
            data.eventDescription = parcel.readString();
            if (parcel.readInt() == 0) {
               data.eventDate = null;
            } else {
               data.eventDate = (ComposerDateInfo) ComposerDateInfo.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               // defaultContents is an optional list of DefaultContent read element by element
               // with its CREATOR. A single optional defaultContent with the same CREATOR comes
               // later, and only position distinguishes them.
               data.defaultContents = null;
            } else {
               int defaultContentsCount = parcel.readInt();
               ArrayList defaultContents = CollectionFactory.newArrayList(defaultContentsCount);
               for (int i = 0; i < defaultContentsCount; i = ExtraDataUtils.readParcelInto(parcel, DefaultContent.CREATOR, defaultContents, i)) {}
               data.defaultContents = ImmutableList.copyOf(defaultContents);
            }

            if (parcel.readInt() == 0) {
               data.eventSubtitle = null;
            } else {
               data.eventSubtitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.defaultContent = null;
            } else {
               data.defaultContent = (DefaultContent) DefaultContent.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               data.eventCategory = null;
            } else {
               data.eventCategory = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.eventType = null;
            } else {
               data.eventType = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.attachment = null;
            } else {
               data.attachment = (LifeEventAttachmentData) parcel.readParcelable(classLoader);
            }

            // mediaItems has no marker and is never null, while extraMedia below, built from the
            // same MediaData.CREATOR, is optional. Swapping the two blocks would misread the
            // stream.
            int mediaItemsCount = parcel.readInt();
            ArrayList mediaItems = CollectionFactory.newArrayList(mediaItemsCount);
            for (int i = 0; i < mediaItemsCount; i = ExtraDataUtils.readParcelInto(parcel, MediaData.CREATOR, mediaItems, i)) {}
            data.mediaItems = ImmutableList.copyOf(mediaItems);
            if (parcel.readInt() == 0) {
               data.lifeEventType = null;
            } else {
               // lifeEventType is an optional ordinal into MajorLifeEventTypeEnum.values().
               data.lifeEventType = MajorLifeEventTypeEnum.values()[parcel.readInt()];
            }

            if (parcel.readInt() == 0) {
               data.eventRef = null;
            } else {
               data.eventRef = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.extraMedia = null;
            } else {
               int extraMediaCount = parcel.readInt();
               ArrayList extraMedia = CollectionFactory.newArrayList(extraMediaCount);
               for (int i = 0; i < extraMediaCount; i = ExtraDataUtils.readParcelInto(parcel, MediaData.CREATOR, extraMedia, i)) {}
               data.extraMedia = ImmutableList.copyOf(extraMedia);
            }

            // extraItems follows the same local-then-assign pattern as alertItems in case 18. It
            // stays null when its marker is 0.
            ImmutableList extraItems = null;
            if (parcel.readInt() != 0) {
               int extraItemsCount = parcel.readInt();
               ArrayList items = CollectionFactory.newArrayList(extraItemsCount);
               for (int i = 0; i < extraItemsCount; i = RuntimeHelpers.readStringInto(parcel, items, i)) {}
               extraItems = ImmutableList.copyOf(items);
            }

            data.extraItems = extraItems;
            break;
         }
         case 22: {
            ComposerMarketplaceJobModel model = new ComposerMarketplaceJobModel();
            result = model;
            // The loader is used for employerScreener through readParcelable and for
            // certifications through readListItem. The other lists here use readStringInto
            // without it.
            ClassLoader classLoader = RuntimeHelpers.getClassLoader(result);
            if (parcel.readInt() == 0) {
               model.jobTitle = null;
            } else {
               model.jobTitle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobCompany = null;
            } else {
               model.jobCompany = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.employerScreener = null;
            } else {
               model.employerScreener = (ComposerMarketplaceJobEmployerScreenerData) parcel.readParcelable(classLoader);
            }

            if (parcel.readInt() == 0) {
               model.jobLocation = null;
            } else {
               model.jobLocation = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobSalary = null;
            } else {
               model.jobSalary = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobType = null;
            } else {
               model.jobType = parcel.readString();
            }

            // jobRate and jobBenefits both come through ViewHelpers3.getDoubleValueFrom behind
            // markers. Each is null when its marker is 0, never a default number.
            if (parcel.readInt() == 0) {
               model.jobRate = null;
            } else {
               model.jobRate = ViewHelpers3.readDoubleValue(parcel);
            }

            if (parcel.readInt() == 0) {
               model.jobDescription = null;
            } else {
               model.jobDescription = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobRequirements = null;
            } else {
               model.jobRequirements = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobBenefits = null;
            } else {
               model.jobBenefits = ViewHelpers3.readDoubleValue(parcel);
            }

            if (parcel.readInt() == 0) {
               model.jobSchedule = null;
            } else {
               model.jobSchedule = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobContact = null;
            } else {
               model.jobContact = parcel.readString();
            }

            // skills and languages are optional lists. A nonzero marker is followed by a count, so
            // marker 1 and count 0 gives an empty list, distinct from null.
            if (parcel.readInt() == 0) {
               model.skills = null;
            } else {
               int skillsCount = parcel.readInt();
               ArrayList skills = CollectionFactory.newArrayList(skillsCount);
               for (int i = 0; i < skillsCount; i = RuntimeHelpers.readStringInto(parcel, skills, i)) {}
               model.skills = ImmutableList.copyOf(skills);
            }

            if (parcel.readInt() == 0) {
               model.languages = null;
            } else {
               int languagesCount = parcel.readInt();
               ArrayList languages = CollectionFactory.newArrayList(languagesCount);
               for (int i = 0; i < languagesCount; i = RuntimeHelpers.readStringInto(parcel, languages, i)) {}
               model.languages = ImmutableList.copyOf(languages);
            }

            if (parcel.readInt() == 0) {
               model.jobStatus = null;
            } else {
               model.jobStatus = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.certifications = null;
            } else {
               int certificationsCount = parcel.readInt();
               ArrayList certifications = CollectionFactory.newArrayList(certificationsCount);
               // Only certifications among this case's lists passes the model's class loader to
               // its element reader.
               for (int i = 0; i < certificationsCount; i = RuntimeHelpers.readListItem(parcel, classLoader, certifications, i)) {}
               model.certifications = ImmutableList.copyOf(certifications);
            }

            // jobId is the one required string in this model, placed between the certifications
            // block and jobSource's marker.
            model.jobId = parcel.readString();
            if (parcel.readInt() == 0) {
               model.jobSource = null;
            } else {
               model.jobSource = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobPhotos = null;
            } else {
               int jobPhotosCount = parcel.readInt();
               ArrayList jobPhotos = CollectionFactory.newArrayList(jobPhotosCount);
               for (int i = 0; i < jobPhotosCount; i = RuntimeHelpers.readStringInto(parcel, jobPhotos, i)) {}
               model.jobPhotos = ImmutableList.copyOf(jobPhotos);
            }

            if (parcel.readInt() == 0) {
               model.jobUrl = null;
            } else {
               model.jobUrl = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobEmail = null;
            } else {
               model.jobEmail = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               model.jobPhone = null;
            } else {
               model.jobPhone = parcel.readString();
            }

            model.jobNotes = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         case 23: {
            ComposerMarketplaceListingData data = new ComposerMarketplaceListingData();
            result = data;
            // The flags helper's result is listingTitle's marker. From there
            // ComposerMarketplaceListingData is a long run of optional fields with only
            // listingOwner required.
            if (ParcelReadHelpers.readFlagsFor(parcel, result) == 0) {
               data.listingTitle = null;
            } else {
               data.listingTitle = parcel.readString();
            }

            // listingPrice and listingCurrency are optional numbers read through
            // MessagingHelpers2.readIntFromParcel, each with its own marker.
            if (parcel.readInt() == 0) {
               data.listingPrice = null;
            } else {
               data.listingPrice = MessagingHelpers2.readIntFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingCurrency = null;
            } else {
               data.listingCurrency = MessagingHelpers2.readIntFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingCondition = null;
            } else {
               data.listingCondition = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingLocation = null;
            } else {
               data.listingLocation = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingCategory = null;
            } else {
               data.listingCategory = parcel.readString();
            }

            // listingImages is the first of several optional lists here, along with videos, files,
            // photos, attachments, tags and media. All are read with readStringInto and no
            // class loader.
            if (parcel.readInt() == 0) {
               data.listingImages = null;
            } else {
               int imagesCount = parcel.readInt();
               ArrayList images = CollectionFactory.newArrayList(imagesCount);
               for (int i = 0; i < imagesCount; i = RuntimeHelpers.readStringInto(parcel, images, i)) {}
               data.listingImages = ImmutableList.copyOf(images);
            }

            if (parcel.readInt() == 0) {
               data.listingBrand = null;
            } else {
               data.listingBrand = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingModel = null;
            } else {
               data.listingModel = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingSize = null;
            } else {
               data.listingSize = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingColor = null;
            } else {
               data.listingColor = parcel.readString();
            }

            // listingWeight, listingShipping and listingDuration are optional numeric values from
            // ViewHelpers3.getDoubleValueFrom. A 0 marker means null, not zero.
            if (parcel.readInt() == 0) {
               data.listingWeight = null;
            } else {
               data.listingWeight = ViewHelpers3.readDoubleValue(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingSku = null;
            } else {
               data.listingSku = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingShipping = null;
            } else {
               data.listingShipping = ViewHelpers3.readDoubleValue(parcel);
            }

            // isListingSold is a tri-state Boolean. isListingFeatured, isListingPublic and
            // isListingActive follow the same marker-then-boolean form.
            if (parcel.readInt() == 0) {
               data.isListingSold = null;
            } else {
               data.isListingSold = MessagingUtils2.readBoolean(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingTag = null;
            } else {
               data.listingTag = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingVideos = null;
            } else {
               int videosCount = parcel.readInt();
               ArrayList videos = CollectionFactory.newArrayList(videosCount);
               for (int i = 0; i < videosCount; i = RuntimeHelpers.readStringInto(parcel, videos, i)) {}
               data.listingVideos = ImmutableList.copyOf(videos);
            }

            if (parcel.readInt() == 0) {
               data.listingFiles = null;
            } else {
               int filesCount = parcel.readInt();
               ArrayList files = CollectionFactory.newArrayList(filesCount);
               for (int i = 0; i < filesCount; i = RuntimeHelpers.readStringInto(parcel, files, i)) {}
               data.listingFiles = ImmutableList.copyOf(files);
            }

            if (parcel.readInt() == 0) {
               data.listingDuration = null;
            } else {
               data.listingDuration = ViewHelpers3.readDoubleValue(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingNote = null;
            } else {
               data.listingNote = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingPhotos = null;
            } else {
               int photosCount = parcel.readInt();
               ArrayList photos = CollectionFactory.newArrayList(photosCount);
               for (int i = 0; i < photosCount; i = RuntimeHelpers.readStringInto(parcel, photos, i)) {}
               data.listingPhotos = ImmutableList.copyOf(photos);
            }

            // listingStock is optional and uses the same int helper as price and currency. A stock
            // of zero is a real value, distinct from a null marker.
            if (parcel.readInt() == 0) {
               data.listingStock = null;
            } else {
               data.listingStock = MessagingHelpers2.readIntFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingHandle = null;
            } else {
               data.listingHandle = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingUrl = null;
            } else {
               data.listingUrl = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingEmail = null;
            } else {
               data.listingEmail = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingPhone = null;
            } else {
               data.listingPhone = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingWebsite = null;
            } else {
               data.listingWebsite = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.isListingFeatured = null;
            } else {
               data.isListingFeatured = MessagingUtils2.readBoolean(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingReviewId = null;
            } else {
               data.listingReviewId = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingAttachments = null;
            } else {
               int attachmentsCount = parcel.readInt();
               ArrayList attachments = CollectionFactory.newArrayList(attachmentsCount);
               for (int i = 0; i < attachmentsCount; i = RuntimeHelpers.readStringInto(parcel, attachments, i)) {}
               data.listingAttachments = ImmutableList.copyOf(attachments);
            }

            if (parcel.readInt() == 0) {
               data.isListingPublic = null;
            } else {
               data.isListingPublic = MessagingUtils2.readBoolean(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingReviewer = null;
            } else {
               data.listingReviewer = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingReviewStatus = null;
            } else {
               data.listingReviewStatus = parcel.readString();
            }

            if (parcel.readInt() == 0) {
               data.listingTags = null;
            } else {
               int listingTagsCount = parcel.readInt();
               ArrayList listingTags = CollectionFactory.newArrayList(listingTagsCount);
               for (int i = 0; i < listingTagsCount; i = RuntimeHelpers.readStringInto(parcel, listingTags, i)) {}
               data.listingTags = ImmutableList.copyOf(listingTags);
            }

            // listingOwner is the only bare string in this case, so the writer must always emit
            // it, even when every optional field is absent.
            data.listingOwner = parcel.readString();
            if (parcel.readInt() == 0) {
               data.isListingActive = null;
            } else {
               data.isListingActive = MessagingUtils2.readBoolean(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingCreatedBy = null;
            } else {
               data.listingCreatedBy = parcel.readString();
            }

            // isListingPromoted is optional, and its value is read by
            // ExecutorHolder4.readBooleanValue rather than readBoolean.
            if (parcel.readInt() == 0) {
               data.isListingPromoted = null;
            } else {
               data.isListingPromoted = ExecutorHolder4.readBooleanValue(parcel);
            }

            if (parcel.readInt() == 0) {
               data.listingMedia = null;
            } else {
               int mediaCount = parcel.readInt();
               ArrayList media = CollectionFactory.newArrayList(mediaCount);
               for (int i = 0; i < mediaCount; i = RuntimeHelpers.readStringInto(parcel, media, i)) {}
               data.listingMedia = ImmutableList.copyOf(media);
            }

            // listingNotes is the final field, and its marker is tested in a ternary, so a 0
            // marker ends this case without reading a string.
            data.listingNotes = parcel.readInt() != 0 ? parcel.readString() : null;
            break;
         }
         // Unknown type numbers return null immediately. The parcel position is unchanged and the
         // fence below is skipped.
         default:
            return null;
      }

      // Store fence so the fields written above are visible to other threads.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The empty block still acquires and releases StoreFenceLock.LOCK. Under the Java memory
      // model, that orders the field writes above before any later acquisition of the same lock,
      // so removing the block because it looks empty would drop that ordering.
      synchronized (StoreFenceLock.LOCK) {}
      // Only the cases 0 through 23 reach this point, always with a non-null, fully read model.
      return result;
   }

   /**
    * Builds arrays for the same type numbers used by createFromParcel, so the element class for
    * each number must match the class that case allocates.
    */
   @Override
   public Object[] newArray(int size) {
      switch (this.type) {
         // Each case returns an array of the given size whose slots start as null. Example: type
         // 19 with size 3 gives a ComposerLocation array of three null entries.
         case 0:
            return new InspirationPagesCtaModel[size];
         case 1:
            return new InspirationPagesCtaParams[size];
         case 2:
            return new StyleCacheData[size];
         case 3:
            return new ComposerConfiguration[size];
         case 4:
            return new ComposerAIGeneratedTextData[size];
         case 5:
            return new ComposerBizData[size];
         case 6:
            return new ComposerBizReelsShareSheetDataModel[size];
         case 7:
            return new ComposerBrandedContentData[size];
         case 8:
            return new ComposerCallToAction[size];
         case 9:
            return new ComposerCollaborator[size];
         case 10:
            return new ComposerDestinationsBottomSheetData[size];
         case 11:
            return new ComposerDifferentVoiceData[size];
         case 12:
            return new ComposerFundraiserForStoryData[size];
         case 13:
            return new ComposerGetBookingsThirdPartyData[size];
         case 14:
            return new ComposerGetGiftCardPurchasesModel[size];
         case 15:
            return new ComposerGroupAnonymousPostData[size];
         case 16:
            return new ComposerGroupConfiguration[size];
         case 17:
            return new ComposerGroupProfileSwitchToggleData[size];
         case 18:
            return new ComposerLocalAlertData[size];
         case 19:
            return new ComposerLocation[size];
         case 20:
            return new ComposerLocationInfo[size];
         case 21:
            return new ComposerMajorLifeEventData[size];
         case 22:
            return new ComposerMarketplaceJobModel[size];
         case 23:
            return new ComposerMarketplaceListingData[size];
         // Any type outside 0 to 23 ignores size and returns whatever CoroutineUtils.newEmptyArray
         // provides, rather than an array of the requested length.
         default:
            return CoroutineUtils.newEmptyArray();
      }
   }
}
