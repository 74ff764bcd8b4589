/*
 * Rebuilds objects from Parcel data for one hundred parcelable types, numbered 0 to 99, with the
 * number fixed in the creator when it is built. createFromParcel switches on that number, reads
 * the type's fields from the parcel in a fixed order, and either assigns them to a new instance or
 * passes them to a constructor. newArray uses the same numbering to allocate typed arrays. Many
 * branches read nested objects through other types' CREATORs or through shared helpers, so one
 * call can walk a whole tree, such as a market holding an event that holds posts. readNullableInt
 * decodes the flag-then-value layout that optional ints use throughout.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.util.SparseArray;

import com.garvoria.stdlib.components.bkcomponentscollection.StickyItemsLinearLayoutManager$SavedState;
import com.encryptedbackups.storagemanagers.otc.model.OneTimeCodeDevice;
import com.facebook.account.login.model.DeviceEmailSoftMatchData;
import com.facebook.arena.feedback.models.ArenaFeedback;
import com.facebook.arena.market.models.ArenaCategoryRef;
import com.facebook.arena.market.models.ArenaEvent;
import com.facebook.arena.market.models.ArenaEventKind$Ugc;
import com.facebook.arena.market.models.ArenaMarket;
import com.facebook.arena.market.models.ArenaMarketGroup;
import com.facebook.arena.market.models.ArenaMarketOutcome;
import com.facebook.arena.market.models.ArenaSocialPost;
import com.facebook.arena.models.ArenaFriendPosition;
import com.facebook.arena.models.ArenaUserIdentity;
import com.facebook.arena.reactions.model.ArenaEmojiReactionCount;
import com.facebook.arena.reactions.model.ArenaEmojiReactionState;
import com.facebook.arena.takes.model.ArenaGifAttachment;
import com.facebook.arena.takes.model.ArenaTake;
import com.facebook.arena.takes.model.ArenaTakeAuthorCategoryRep;
import com.facebook.arena.takes.model.ArenaTakeMarketContext;
import com.facebook.arena.takes.model.ArenaTakeOutcomePreview;
import com.facebook.arena.takes.model.ArenaTakePositionTotals;
import com.facebook.arena.upvotes.ArenaUpvoteState;
import com.facebook.avatar.autogen.download.MsgrModelDownloader;
import com.facebook.bloks.messenger.launcher.MSGBloksBottomSheetBehavior;
import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig;
import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig$FullSheet;
import com.facebook.browser.common.viewmode.IABViewabilityConfig;
import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.extensions.addtocartfallback.IABAddToCartFallbackExtension;
import com.facebook.browser.iabcontext.extensions.agenticsheet.IABAgenticSheetEntrypointExtension;
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkDataExtension;
import com.facebook.browser.iabcontext.extensions.bwpaypal.IABBwPayPalExtension;
import com.facebook.browser.iabcontext.extensions.bwpaypal.PaypalData;
import com.facebook.browser.iabcontext.extensions.ctwaads.IABCtwaAdsExtension;
import com.facebook.browser.iabcontext.extensions.dynamicads.IABDynamicAdsExtension;
import com.facebook.browser.iabcontext.extensions.formautoscroll.IABFormAutoscrollDataExtension;
import com.facebook.browser.iabcontext.extensions.formcsstreatment.IABFormCssTreatmentDataExtension;
import com.facebook.browser.iabcontext.extensions.infohub.IABInfoHubExtension;
import com.facebook.browser.iabcontext.extensions.innerframecollection.IABInnerFrameDataCollectionExtension;
import com.facebook.browser.iabcontext.extensions.journeynudge.IABJourneyNudgeExtension;
import com.facebook.browser.iabcontext.extensions.journeynudge.IABJourneyNudgePixelElement;
import com.facebook.browser.iabcontext.extensions.marketingmessagesrecon.IABMarketingMessagesReconExtension;
import com.facebook.browser.iabcontext.extensions.offsitescrapedmcqtaptransfer.IABOffsiteScrapedMcqTapTransferExtension;
import com.facebook.browser.iabcontext.extensions.postclickpersonalization.IABPostClickPersonalizationDataExtension;
import com.facebook.browser.iabcontext.extensions.postclickpersonalization.IabAdCreativeOptimizationConfigByType;
import com.facebook.browser.iabcontext.extensions.reelsreentry.IABReelsReentryExtension;
import com.facebook.browser.iabcontext.extensions.shopifyaccountlinking.IABShopifyAccountLinkingExtension;
import com.facebook.browser.iabcontext.extensions.shops.IABShopsExtension;
import com.facebook.browser.iabcontext.extensions.stripeaccountlinking.IABStripeAccountLinkingExtension;
import com.facebook.browser.lite.extensions.autofill.base.model.ActionTrackingModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptSessionModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.detection.BlurDetectionFilter;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.detection.DefectDetectionFilter;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.TypedParameterMap;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.ColorFilter;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.ExternalRenderFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterGroup;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.transition.ValueMapTransitionFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams;
import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLModelConfig;
import com.facebook.composer.topictagging.model.TopicItem;
import com.facebook.crossposting.ipc.CxpDownstreamUseXpostMetadata;
import com.facebook.dsp.core.DspSpectrumRef;
import com.facebook.emojigames.kit.EmojiGameInput;
import com.facebook.feedplugins.groups.privateshare.PrivateGroupContentShareResult;
import com.facebook.iabbwpextension.IABBwPExtension;
import com.facebook.iabeventlogging.model.IABBookmarkCensoredEvent;
import com.facebook.iabeventlogging.model.IABDropPixelsEvent;
import com.facebook.messaging.accountrecovery.notifications.PushToSessionNotification;
import com.facebook.messaging.accountswitch.model.MessengerAccountType;
import com.facebook.messaging.aibot.actiondrawer.listener.PreSendIdMetadata;
import com.facebook.messaging.aibot.botpicker.common.AiBotPickerEntryPointResolver;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.models.AiThreadIdentifier;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestAction;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestBackgroundMedia;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestContentRow;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestFacepileItem;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestItem;
import com.facebook.messaging.aibot.digest.model.MetaAiDigestMedia;
import com.facebook.messaging.aibot.imagine.model.MsgrGenAiImagineIntentFeature;
import com.facebook.messaging.aibot.notify.MessengerAiAgentsUserOffWaitlistNotification;
import com.facebook.messaging.aibot.notify.MessengerRichResponseNotification;
import com.facebook.messaging.aibot.notify.MuseApprovalOption;
import com.facebook.messaging.aibot.notify.MuseApprovalPush;
import com.facebook.messaging.aibot.notify.MuseChatPush;
import com.facebook.messaging.aibot.page.customcommand.AiPageCustomCommand;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.messaging.aibot.threading.search.data.SearchResultItem;
import com.facebook.messaging.aibot.threading.search.data.SearchResultItems;
import com.facebook.messaging.arenamarket.logging.MsgrArenaLoggingContext;
import com.facebook.messaging.attachments.model.ImageAttachmentDataList;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$DxmaTap;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$StickerReceive;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$StickerSend;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$StickerTrayOpen;
import com.facebook.messaging.business.bizrtc.model.PageIncomingCallNotification;
import com.facebook.messaging.business.notificationmessages.model.NotificationMessageManageParam;
import com.facebook.messaging.business.share.model.MessengerPlatformExtensibleShareContentFields;
import com.facebook.messaging.callstab.components.CallDetailsTarget;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.push.constants.PushProperty;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

/**
 * Parcelable.Creator shared by many parcelable classes; {@code kind} selects which one it creates.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the type that both createFromParcel and newArray handle. It is final and set once,
     * so an instance always decodes the same type. Values 0 to 99 each have a branch. Any other
     * value makes createFromParcel return null and newArray return an empty Object array.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. An out-of-range kind only shows up later, as a null
     * from createFromParcel or an empty array from newArray.
     */
    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a new creator on every call and caches nothing. Two calls with the same kind
     * therefore give two separate instances that behave the same.
     */
    public static SwitchingParcelCreator forKind(int i) {
        return new SwitchingParcelCreator(i);
    }

    /**
     * Decodes an optional int written as a presence int followed by the value. For the stream [1,
     * 42] it reads 1, then returns 42, consuming two ints. For [0] it returns null after consuming
     * only one int. The writer must leave the value out when it is absent, or every later read
     * shifts by one. Any nonzero flag, such as 5, counts as present.
     */
    public static Integer readNullableInt(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return parcel.readInt();
    }

    /**
     * Reads one object of the kind's type from the parcel's current position and returns it, or
     * null for an unknown kind. A Parcel has no field names, so each branch reads strictly in
     * sequence. The order of reads here is the exact layout the matching writer has to produce. A
     * mismatch does not fail at that point; it shifts every later read, including those of the
     * objects that enclose this one.
     */
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        // Set by every branch that leaves through break or break block. The two branches that
        // return directly, kind 69 and the default, never assign it.
        Object result;
        // With this label, a branch can leave both the switch and the volatile write after it by
        // using break block. A plain break leaves only the switch, so that write runs. Most
        // branches that fill fields after construction use a plain break. Branches that return a
        // constructor-built object or a shared instance use break block.
        block: {
            // Each case number here matches the same case number in newArray, so one creator reads
            // and allocates arrays for a single type.
            switch (this.kind) {
                // Passes the whole parcel to the saved-state constructor after the null check. No
                // field is read here, so that constructor alone decides the layout for this kind.
                case 0:
                    Preconditions2.checkNotNull(parcel);
                    result = new StickyItemsLinearLayoutManager$SavedState(parcel);
                    break block;
                // Reads the id first, then three plain strings in the order name, model, token.
                // The last value is read by a helper that is also given the id.
                case 1: {
                    String deviceId = ResultWrapper.readNonNullString(parcel);
                    String deviceName = parcel.readString();
                    String deviceModel = parcel.readString();
                    String deviceToken = parcel.readString();
                    // The helper receives the id already read as its second argument. Only its
                    // result is stored, in deviceExtra.
                    String deviceExtra = CallbackNotificationFallback.readStringOrDefault(parcel, deviceId);
                    // The object is created only after all five reads. A failure in any read
                    // therefore leaves nothing half-filled to return.
                    OneTimeCodeDevice oneTimeCodeDevice = new OneTimeCodeDevice();
                    result = oneTimeCodeDevice;
                    oneTimeCodeDevice.deviceId = deviceId;
                    oneTimeCodeDevice.deviceName = deviceName;
                    oneTimeCodeDevice.deviceModel = deviceModel;
                    oneTimeCodeDevice.deviceToken = deviceToken;
                    oneTimeCodeDevice.deviceExtra = deviceExtra;
                    // A plain break leaves only the switch. The shared volatile write below
                    // therefore runs before the device object reaches the caller.
                    break;
                }
                // Reads four strings and an int. It checks the strings as a group, then fills a
                // new soft-match object.
                case 2: {
                    String matchedDeviceEmail = ResultWrapper.readNonNullString(parcel);
                    String accountName = parcel.readString();
                    String accountFirstName = parcel.readString();
                    String profilePicUrl = parcel.readString();
                    // designTestGroup is a raw int with no presence flag, so a value is always
                    // written and read, including zero.
                    int designTestGroup = parcel.readInt();
                    // The check runs after the int is read. Even when the check throws, the parcel
                    // has already moved past this whole object.
                    TraceUtils.checkFourNotNull(matchedDeviceEmail, accountName, accountFirstName, profilePicUrl);
                    DeviceEmailSoftMatchData deviceEmailSoftMatchData = new DeviceEmailSoftMatchData(0);
                    result = deviceEmailSoftMatchData;
                    deviceEmailSoftMatchData.matchedDeviceEmail = matchedDeviceEmail;
                    deviceEmailSoftMatchData.accountName = accountName;
                    deviceEmailSoftMatchData.accountFirstName = accountFirstName;
                    deviceEmailSoftMatchData.profilePicUrl = profilePicUrl;
                    deviceEmailSoftMatchData.designTestGroup = designTestGroup;
                    // This branch fills fields one by one but leaves with break block. Unlike most
                    // field-filled kinds, it therefore skips the shared volatile write.
                    break block;
                }
                // Reads the feedback id, two ints, an optional comment string and a boolean, in
                // that order.
                case 3: {
                    String feedbackId = ResultWrapper.readNonNullString(parcel);
                    int score = parcel.readInt();
                    int sourceType = parcel.readInt();
                    String comment = parcel.readString();
                    // The boolean goes through a helper instead of readInt() != 0. The helper's
                    // encoding has to match whatever the writer used for this field.
                    boolean isAnonymous = TraceUtils.readBooleanFlag(parcel);
                    // The id check comes after every read, so a failed check still leaves the
                    // parcel positioned after the feedback.
                    Preconditions2.checkNotNull(feedbackId);
                    ArenaFeedback arenaFeedback = new ArenaFeedback();
                    result = arenaFeedback;
                    arenaFeedback.feedbackId = feedbackId;
                    arenaFeedback.score = score;
                    arenaFeedback.sourceType = sourceType;
                    arenaFeedback.comment = comment;
                    arenaFeedback.isAnonymous = isAnonymous;
                    break;
                }
                // Reads a category that may have a parent category of the same type, read
                // recursively.
                case 4: {
                    String categoryId = ResultWrapper.readNonNullString(parcel);
                    String categoryName = parcel.readString();
                    String categoryType = parcel.readString();
                    // A zero flag means no parent. Otherwise the parent is read through the same
                    // type's CREATOR, which reads its own flag in turn. A child with one parent is
                    // laid out as child id, name, type, 1, parent id, name, type, 0. The recursion
                    // goes as deep as the chain is long.
                    ArenaCategoryRef parent = (ArenaCategoryRef) (parcel.readInt() == 0 ? null
                            : ArenaCategoryRef.CREATOR.createFromParcel(parcel));
                    // The check waits until the whole parent chain has been read, so nested reads
                    // finish even if this check fails.
                    Preconditions2.checkNotNull(categoryId);
                    ArenaCategoryRef arenaCategoryRef = new ArenaCategoryRef();
                    result = arenaCategoryRef;
                    arenaCategoryRef.categoryId = categoryId;
                    arenaCategoryRef.categoryName = categoryName;
                    arenaCategoryRef.categoryType = categoryType;
                    arenaCategoryRef.parent = parent;
                    // This branch makes its own volatile write and then leaves with break block.
                    // It gets the same fence as the plain-break branches without running the
                    // shared write a second time.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break block;
                }
                // Reads an event of about twenty fields. Three of them are lists, and one list may
                // be absent.
                case 5: {
                    String eventId = ResultWrapper.readNonNullString(parcel);
                    String title = parcel.readString();
                    // Every typed read through readParcelableOfClass is given the class being
                    // built as its second argument. Here that is the event class, and the same
                    // rule holds in every other branch. The result is cast to the expected type,
                    // so a stored object of another type throws ClassCastException.
                    ArenaEventKind$Ugc ugc = (ArenaEventKind$Ugc) BooleanUtils2.readParcelableOfClass(parcel, ArenaEvent.class);
                    // The category has no presence flag. It is always read through its CREATOR, so
                    // the writer must always include one.
                    ArenaCategoryRef category = (ArenaCategoryRef) ArenaCategoryRef.CREATOR.createFromParcel(parcel);
                    String description = parcel.readString();
                    String startTime = parcel.readString();
                    String endTime = parcel.readString();
                    // Optional longs use the flag-then-value layout: [0] gives null, and [1, v]
                    // gives v through the helper.
                    Long createdAt = parcel.readInt() == 0 ? null : BooleanUtils2.readLongValue(parcel);
                    String location = parcel.readString();
                    String url = parcel.readString();
                    Long updatedAt = parcel.readInt() == 0 ? null : BooleanUtils2.readLongValue(parcel);
                    // The entry count comes first. The loop below then reads exactly that many
                    // values, so [2, a, b] gives a two-element list.
                    int entryCount = parcel.readInt();
                    ArrayList entries = CollectionUtils2.newArrayList(entryCount);
                    // The loop stops only when i equals entryCount, counting up from zero. A
                    // negative count therefore never matches before the parcel runs out of data.
                    for (int i = 0; i != entryCount; i++) {
                        entries.add(BooleanUtils2.readParcelableOfClass(parcel, ArenaEvent.class));
                    }
                    // order uses the shared flag-then-int helper, so it is null when the writer
                    // put a zero flag.
                    Integer order = readNullableInt(parcel);
                    // posts stays null unless the flag below is nonzero. This keeps an absent list
                    // apart from an empty one: [0] gives null, and [1, 0] gives an empty list.
                    ArrayList posts = null;
                    String imageUrl = parcel.readString();
                    String coverUrl = parcel.readString();
                    if (parcel.readInt() != 0) {
                        int postCount = parcel.readInt();
                        posts = CollectionUtils2.newArrayList(postCount);
                        // The loop body is empty. It advances only through the index the helper
                        // returns, so it ends when that index equals postCount. The helper
                        // receives the parcel, the post CREATOR and the list to fill.
                        for (int i = 0; i != postCount; i = AppHelpers.readParcelInto(parcel, ArenaSocialPost.CREATOR, posts, i)) {
                        }
                    }
                    ArenaUpvoteState upvoteState = (ArenaUpvoteState) BooleanUtils2.readParcelableOfClass(parcel, ArenaEvent.class);
                    // All four required values are checked together after the last read, including
                    // the upvote state at the end of the layout.
                    TraceUtils.checkFourNotNull(eventId, title, ugc, category);
                    ArenaEvent arenaEvent = new ArenaEvent();
                    result = arenaEvent;
                    arenaEvent.eventId = eventId;
                    arenaEvent.title = title;
                    arenaEvent.ugc = ugc;
                    arenaEvent.category = category;
                    arenaEvent.description = description;
                    arenaEvent.startTime = startTime;
                    arenaEvent.endTime = endTime;
                    arenaEvent.createdAt = createdAt;
                    arenaEvent.location = location;
                    arenaEvent.url = url;
                    arenaEvent.updatedAt = updatedAt;
                    arenaEvent.entries = entries;
                    arenaEvent.order = order;
                    arenaEvent.imageUrl = imageUrl;
                    arenaEvent.coverUrl = coverUrl;
                    arenaEvent.posts = posts;
                    arenaEvent.upvoteState = upvoteState;
                    break;
                }
                // Reads four strings into a new kind object. Only the first goes through the
                // non-null reader; the other three may be null.
                case 6: {
                    String kindId = ResultWrapper.readNonNullString(parcel);
                    String kindName = parcel.readString();
                    String kindType = parcel.readString();
                    String kindExtra = parcel.readString();
                    ArenaEventKind$Ugc ugc = new ArenaEventKind$Ugc(0);
                    result = ugc;
                    ugc.kindId = kindId;
                    ugc.kindName = kindName;
                    ugc.kindType = kindType;
                    ugc.kindExtra = kindExtra;
                    break;
                }
                // Reads a market of over thirty fields. Several are optional, and they use three
                // different encodings: explicit flags, readNullableInt, and ComponentHelper
                // helpers.
                case 7: {
                    String marketId = ResultWrapper.readNonNullString(parcel);
                    String name = parcel.readString();
                    String slug = parcel.readString();
                    String shortName = parcel.readString();
                    String logoUrl = parcel.readString();
                    String bannerUrl = parcel.readString();
                    String description = parcel.readString();
                    String currency = parcel.readString();
                    String timezone = parcel.readString();
                    String locale = parcel.readString();
                    String country = parcel.readString();
                    String region = parcel.readString();
                    // A zero flag means no group. Otherwise the group is read through its CREATOR.
                    // A group holds a list of markets, so a market can nest a group that nests
                    // further markets.
                    ArenaMarketGroup group = (ArenaMarketGroup) (parcel.readInt() == 0 ? null
                            : ArenaMarketGroup.CREATOR.createFromParcel(parcel));
                    String website = parcel.readString();
                    String contactEmail = parcel.readString();
                    // Each optional float takes a flag int, then the float: [1, 2.5f] gives 2.5,
                    // and [0] gives null after one int.
                    Float minLatitude = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    Float maxLatitude = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    String status = parcel.readString();
                    String category = parcel.readString();
                    // rank comes from parsing a string with StringEnumParser. There is no flag
                    // before it, so a string is always read here.
                    Integer rank = StringEnumParser.parse(parcel.readString());
                    long volume = parcel.readLong();
                    int score = parcel.readInt();
                    Integer leaderboardRank = readNullableInt(parcel);
                    // createdAt, closesAt and resolvesAt go through
                    // ComponentHelper.readOptionalLong. The event branch writes its optional longs
                    // as an explicit flag plus readLongValue instead. Each writer has to match the
                    // encoding used for that field.
                    Long createdAt = ComponentHelper.readOptionalLong(parcel);
                    // isPublic is a plain int turned into a boolean, with no presence flag.
                    boolean isPublic = CollectionUtils2.intToBoolean(parcel.readInt());
                    Long closesAt = ComponentHelper.readOptionalLong(parcel);
                    Long resolvesAt = ComponentHelper.readOptionalLong(parcel);
                    // A nullable Boolean takes a presence int and then the value. [0] gives null
                    // after one int; otherwise the helper supplies TRUE or FALSE.
                    Boolean isLocked = parcel.readInt() == 0 ? null : Boolean.valueOf(AppUtils.readBooleanFlag(parcel));
                    ArenaFeedback feedback = (ArenaFeedback) BooleanUtils2.readParcelableOfClass(parcel, ArenaMarket.class);
                    ArenaUpvoteState upvoteState = (ArenaUpvoteState) BooleanUtils2.readParcelableOfClass(parcel, ArenaMarket.class);
                    String token = parcel.readString();
                    // The event is optional here, unlike the category inside an event, which is
                    // required. A zero flag skips the whole nested event.
                    ArenaEvent event = (ArenaEvent) (parcel.readInt() == 0 ? null
                            : ArenaEvent.CREATOR.createFromParcel(parcel));
                    String extra1 = parcel.readString();
                    String extra2 = parcel.readString();
                    // The three identifying strings are checked together, and currency gets a
                    // separate check. Both run only after the full layout has been read.
                    BooleanUtils2.requireAllNonNull(marketId, name, slug);
                    Preconditions2.checkNotNullValue(currency);
                    ArenaMarket arenaMarket = new ArenaMarket();
                    result = arenaMarket;
                    arenaMarket.marketId = marketId;
                    arenaMarket.name = name;
                    arenaMarket.slug = slug;
                    arenaMarket.shortName = shortName;
                    arenaMarket.logoUrl = logoUrl;
                    arenaMarket.bannerUrl = bannerUrl;
                    arenaMarket.description = description;
                    arenaMarket.currency = currency;
                    arenaMarket.timezone = timezone;
                    arenaMarket.locale = locale;
                    arenaMarket.country = country;
                    arenaMarket.region = region;
                    arenaMarket.group = group;
                    arenaMarket.website = website;
                    arenaMarket.contactEmail = contactEmail;
                    arenaMarket.minLatitude = minLatitude;
                    arenaMarket.maxLatitude = maxLatitude;
                    arenaMarket.status = status;
                    arenaMarket.category = category;
                    arenaMarket.rank = rank;
                    arenaMarket.volume = volume;
                    arenaMarket.score = score;
                    arenaMarket.leaderboardRank = leaderboardRank;
                    arenaMarket.createdAt = createdAt;
                    arenaMarket.isPublic = isPublic;
                    arenaMarket.closesAt = closesAt;
                    arenaMarket.resolvesAt = resolvesAt;
                    arenaMarket.isLocked = isLocked;
                    arenaMarket.feedback = feedback;
                    arenaMarket.upvoteState = upvoteState;
                    arenaMarket.token = token;
                    arenaMarket.event = event;
                    arenaMarket.extra1 = extra1;
                    arenaMarket.extra2 = extra2;
                    break;
                }
                // Reads a group: three strings, a list of markets, an upvote state, an optional
                // rank, a boolean and a token.
                case 8: {
                    String groupId = ResultWrapper.readNonNullString(parcel);
                    String groupName = parcel.readString();
                    String groupSlug = parcel.readString();
                    int marketCount = parcel.readInt();
                    ArrayList markets = CollectionUtils2.newArrayList(marketCount);
                    // Each market is read by the helper through the market CREATOR. A market may
                    // itself nest an optional group, so deep trees are read recursively.
                    for (int i = 0; i != marketCount; i = AppHelpers.readParcelInto(parcel, ArenaMarket.CREATOR, markets, i)) {
                    }
                    ArenaUpvoteState upvoteState = (ArenaUpvoteState) BooleanUtils2.readParcelableOfClass(parcel, ArenaMarketGroup.class);
                    // rank uses the shared flag-then-int layout, so [0] gives null.
                    Integer rank = readNullableInt(parcel);
                    boolean isPublic = TraceUtils.readBooleanFlag(parcel);
                    String token = parcel.readString();
                    BooleanUtils2.requireAllNonNull(groupId, groupName, groupSlug);
                    ArenaMarketGroup arenaMarketGroup = new ArenaMarketGroup();
                    result = arenaMarketGroup;
                    arenaMarketGroup.groupId = groupId;
                    arenaMarketGroup.groupName = groupName;
                    arenaMarketGroup.groupSlug = groupSlug;
                    arenaMarketGroup.markets = markets;
                    arenaMarketGroup.upvoteState = upvoteState;
                    arenaMarketGroup.rank = rank;
                    arenaMarketGroup.isPublic = isPublic;
                    arenaMarketGroup.token = token;
                    break;
                }
                // Reads an outcome of about twenty fields, many optional, each with its own flag
                // placement.
                case 9: {
                    String outcomeId = ResultWrapper.readNonNullString(parcel);
                    String outcomeName = parcel.readString();
                    String outcomeSlug = parcel.readString();
                    int rank = parcel.readInt();
                    long volume = parcel.readLong();
                    // Any nonzero int counts as true: 2 reads as true and 0 as false. isResolved,
                    // the next field, goes through a helper instead.
                    boolean isWinner = parcel.readInt() != 0;
                    boolean isResolved = AppHelpers.readBooleanFlag(parcel);
                    // leaderboardRank is an optional int read as an explicit flag plus a boxed
                    // read. payout below gets the same meaning from a single helper call.
                    Integer leaderboardRank = parcel.readInt() == 0 ? null : MessagingHelpers2.readBoxedInt(parcel);
                    int score = parcel.readInt();
                    boolean isLocked = AppUtils.readBooleanFlag(parcel);
                    String token = parcel.readString();
                    int shares = parcel.readInt();
                    int position = parcel.readInt();
                    Integer payout = ComponentHelper.readOptionalIntValue(parcel);
                    Long resolvedAt = ComponentHelper.readOptionalLongValue(parcel);
                    // sourceA and sourceB are each a flag followed by a string that IntEnumParser
                    // turns into an Integer. [0] leaves the value null and reads no string.
                    Integer sourceA = parcel.readInt() == 0 ? null : IntEnumParser.parse(parcel.readString());
                    Integer sourceB = parcel.readInt() == 0 ? null : IntEnumParser.parse(parcel.readString());
                    String extra1 = parcel.readString();
                    String extra2 = parcel.readString();
                    String extra3 = parcel.readString();
                    String extra4 = parcel.readString();
                    String extra5 = parcel.readString();
                    // The ternary is flipped relative to the lines above, but the meaning is the
                    // same: a nonzero flag reads the value, and zero gives null.
                    Integer sortOrder = parcel.readInt() != 0 ? MessagingHelpers2.readBoxedInt(parcel) : null;
                    // Only the three identifying strings are checked. The optional values may stay
                    // null.
                    BooleanUtils2.requireAllNonNull(outcomeId, outcomeName, outcomeSlug);
                    ArenaMarketOutcome arenaMarketOutcome = new ArenaMarketOutcome();
                    result = arenaMarketOutcome;
                    arenaMarketOutcome.outcomeId = outcomeId;
                    arenaMarketOutcome.outcomeName = outcomeName;
                    arenaMarketOutcome.outcomeSlug = outcomeSlug;
                    arenaMarketOutcome.rank = rank;
                    arenaMarketOutcome.volume = volume;
                    arenaMarketOutcome.isWinner = isWinner;
                    arenaMarketOutcome.isResolved = isResolved;
                    arenaMarketOutcome.leaderboardRank = leaderboardRank;
                    arenaMarketOutcome.score = score;
                    arenaMarketOutcome.isLocked = isLocked;
                    arenaMarketOutcome.token = token;
                    arenaMarketOutcome.shares = shares;
                    arenaMarketOutcome.position = position;
                    arenaMarketOutcome.payout = payout;
                    arenaMarketOutcome.resolvedAt = resolvedAt;
                    arenaMarketOutcome.sourceA = sourceA;
                    arenaMarketOutcome.sourceB = sourceB;
                    arenaMarketOutcome.extra1 = extra1;
                    arenaMarketOutcome.extra2 = extra2;
                    arenaMarketOutcome.extra3 = extra3;
                    arenaMarketOutcome.extra4 = extra4;
                    arenaMarketOutcome.extra5 = extra5;
                    arenaMarketOutcome.sortOrder = sortOrder;
                    break;
                }
                // Reads a social post whose type is written as a name and mapped to a small
                // Integer constant.
                case 10: {
                    String postId = ResultWrapper.readNonNullString(parcel);
                    String postTypeName = parcel.readString();
                    Integer postType;
                    // Only two type names are accepted. The first maps to IntConstants.FIRST and
                    // the second to SECOND. Any other non-null name throws the error that
                    // CollectionUtils2.unknownValueError builds. A null name throws
                    // NullPointerException from equals before that check is reached.
                    if (postTypeName.equals("THREADS")) {
                        postType = IntConstants.FIRST;
                    } else {
                        if (!postTypeName.equals("FACEBOOK")) {
                            throw CollectionUtils2.unknownValueError(postTypeName);
                        }
                        postType = IntConstants.SECOND;
                    }
                    String postTitle = parcel.readString();
                    String postBody = parcel.readString();
                    String postUrl = parcel.readString();
                    boolean isEdited = TraceUtils.readBooleanFlag(parcel);
                    String authorName = parcel.readString();
                    // timestamp is a required long. createdAt and updatedAt below are optional and
                    // each has its own flag.
                    long timestamp = parcel.readLong();
                    String authorUrl = parcel.readString();
                    Long createdAt = parcel.readInt() == 0 ? null : BooleanUtils2.readLongValue(parcel);
                    Long updatedAt = parcel.readInt() != 0 ? BooleanUtils2.readLongValue(parcel) : null;
                    // Three separate checks run on different fields, all after the last read, so
                    // the parcel is already past the post if any of them throws.
                    MessagingHelpers2.requireAsymmetric(postId, postTitle, postBody);
                    Preconditions2.checkNotEmptyValue(authorName);
                    Preconditions2.checkPresent(authorUrl);
                    ArenaSocialPost arenaSocialPost = new ArenaSocialPost();
                    result = arenaSocialPost;
                    arenaSocialPost.postId = postId;
                    arenaSocialPost.postType = postType;
                    arenaSocialPost.postTitle = postTitle;
                    arenaSocialPost.postBody = postBody;
                    arenaSocialPost.postUrl = postUrl;
                    arenaSocialPost.isEdited = isEdited;
                    arenaSocialPost.authorName = authorName;
                    arenaSocialPost.timestamp = timestamp;
                    arenaSocialPost.authorUrl = authorUrl;
                    arenaSocialPost.createdAt = createdAt;
                    arenaSocialPost.updatedAt = updatedAt;
                    break;
                }
                // Reads a friend's position: three strings, a rank, a role, an optional score and
                // an optional timestamp.
                case 11: {
                    String userId = ResultWrapper.readNonNullString(parcel);
                    String name = parcel.readString();
                    String pictureUrl = parcel.readString();
                    String profileUrl = parcel.readString();
                    int rank = parcel.readInt();
                    String role = parcel.readString();
                    // The score flag comes right before its value. [1, 7] gives 7, and [0] gives
                    // null and leaves the next int for the timestamp flag.
                    Integer score = parcel.readInt() == 0 ? null : MessagingHelpers2.readBoxedInt(parcel);
                    Long timestamp = parcel.readInt() != 0 ? BooleanUtils2.readLongValue(parcel) : null;
                    BooleanUtils2.requireAllNonNull(userId, name, pictureUrl);
                    Preconditions2.checkNotDefault(role);
                    ArenaFriendPosition arenaFriendPosition = new ArenaFriendPosition();
                    result = arenaFriendPosition;
                    arenaFriendPosition.userId = userId;
                    arenaFriendPosition.name = name;
                    arenaFriendPosition.pictureUrl = pictureUrl;
                    arenaFriendPosition.profileUrl = profileUrl;
                    arenaFriendPosition.rank = rank;
                    arenaFriendPosition.role = role;
                    arenaFriendPosition.score = score;
                    arenaFriendPosition.timestamp = timestamp;
                    break;
                }
                // Reads a user identity of three strings. The third comes from a helper that is
                // also given the user id.
                case 12: {
                    String userId = ResultWrapper.readNonNullString(parcel);
                    String name = parcel.readString();
                    String avatarUrl = CallbackNotificationFallback.readStringOrDefault(parcel, userId);
                    Preconditions2.checkNonBlank(name);
                    ArenaUserIdentity arenaUserIdentity = new ArenaUserIdentity();
                    result = arenaUserIdentity;
                    arenaUserIdentity.userId = userId;
                    arenaUserIdentity.name = name;
                    arenaUserIdentity.avatarUrl = avatarUrl;
                    break;
                }
                // Reads an emoji string and its count, the layout that the reaction-state branch
                // repeats inside its list.
                case 13: {
                    String emoji = ResultWrapper.readNonNullString(parcel);
                    int count = parcel.readInt();
                    Preconditions2.checkNotNull(emoji);
                    ArenaEmojiReactionCount arenaEmojiReactionCount = new ArenaEmojiReactionCount();
                    result = arenaEmojiReactionCount;
                    arenaEmojiReactionCount.emoji = emoji;
                    arenaEmojiReactionCount.count = count;
                    break;
                }
                // Reads a reaction state: emoji, total count, a list of per-emoji counts, a set of
                // users and whether the current user reacted.
                case 14: {
                    String emoji = ResultWrapper.readNonNullString(parcel);
                    int count = parcel.readInt();
                    int reactionCount = parcel.readInt();
                    ArrayList reactions = CollectionUtils2.newArrayList(reactionCount);
                    // The list is filled by the helper through the reaction-count CREATOR,
                    // advancing by the index it returns.
                    for (int i = 0; i != reactionCount; i = AppHelpers.readParcelInto(parcel, ArenaEmojiReactionCount.CREATOR, reactions, i)) {
                    }
                    int userCount = parcel.readInt();
                    // A LinkedHashSet throws IllegalArgumentException for a negative capacity. A
                    // negative count here therefore fails before any user is read.
                    LinkedHashSet users = new LinkedHashSet(userCount);
                    // Whatever the helper adds keeps its insertion order, and duplicates collapse.
                    // The set can end up smaller than userCount.
                    for (int i = 0; i != userCount; i = BooleanUtils2.readIntoSet(parcel, users, i)) {
                    }
                    boolean hasReacted = TraceUtils.readBooleanFlag(parcel);
                    Preconditions2.checkNotNull(emoji);
                    ArenaEmojiReactionState arenaEmojiReactionState = new ArenaEmojiReactionState();
                    result = arenaEmojiReactionState;
                    arenaEmojiReactionState.emoji = emoji;
                    arenaEmojiReactionState.count = count;
                    arenaEmojiReactionState.reactions = reactions;
                    arenaEmojiReactionState.users = users;
                    arenaEmojiReactionState.hasReacted = hasReacted;
                    break;
                }
                // Reads a GIF attachment: id, URL, preview URL and two optional size ints.
                case 15: {
                    String gifId = ResultWrapper.readNonNullString(parcel);
                    String gifUrl = parcel.readString();
                    String previewUrl = parcel.readString();
                    Integer width = parcel.readInt() == 0 ? null : MessagingHelpers2.readBoxedInt(parcel);
                    // The flipped ternary gives the same result as the line above: a zero flag
                    // leaves height null.
                    Integer height = parcel.readInt() != 0 ? MessagingHelpers2.readBoxedInt(parcel) : null;
                    Preconditions2.checkNotNull(gifId);
                    Preconditions2.checkNonBlank(gifUrl);
                    ArenaGifAttachment arenaGifAttachment = new ArenaGifAttachment();
                    result = arenaGifAttachment;
                    arenaGifAttachment.gifId = gifId;
                    arenaGifAttachment.gifUrl = gifUrl;
                    arenaGifAttachment.previewUrl = previewUrl;
                    arenaGifAttachment.width = width;
                    arenaGifAttachment.height = height;
                    break;
                }
                // Reads a take with forty-five fields: strings, optional ints, nested objects,
                // three lists and several flags. It then builds the take through its constructor.
                case 16: {
                    String id = ResultWrapper.readNonNullString(parcel);
                    String text1 = parcel.readString();
                    String text2 = parcel.readString();
                    String text3 = parcel.readString();
                    String text4 = parcel.readString();
                    long time = parcel.readLong();
                    String text5 = parcel.readString();
                    String text6 = parcel.readString();
                    String text7 = parcel.readString();
                    // Three optional ints in a row, each with its own flag. [1, 3, 0, 1, 9] gives
                    // 3, null and 9.
                    Integer number1 = readNullableInt(parcel);
                    Integer number2 = readNullableInt(parcel);
                    Integer number3 = readNullableInt(parcel);
                    String text8 = parcel.readString();
                    String text9 = parcel.readString();
                    String text10 = parcel.readString();
                    String text11 = parcel.readString();
                    String text12 = parcel.readString();
                    // The GIF is optional and read through its own CREATOR. A zero flag skips its
                    // whole layout.
                    ArenaGifAttachment gifAttachment = (ArenaGifAttachment) (parcel.readInt() == 0 ? null
                            : ArenaGifAttachment.CREATOR.createFromParcel(parcel));
                    boolean flag1 = parcel.readInt() != 0;
                    boolean flag2 = AppHelpers.readBooleanFlag(parcel);
                    // The visibility is a flag followed by a name passed to
                    // TakeVisibility.valueOf. status and layout below use the same pattern.
                    TakeVisibility visibility = parcel.readInt() == 0 ? null : TakeVisibility.valueOf(parcel.readString());
                    String text13 = parcel.readString();
                    int value1 = parcel.readInt();
                    int value2 = parcel.readInt();
                    int itemCount = parcel.readInt();
                    // items1 and items2 use the same layout, a count followed by class-aware
                    // reads. They are separate sections of the stream, with many fields between
                    // them.
                    ArrayList items1 = CollectionUtils2.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i++) {
                        items1.add(BooleanUtils2.readParcelableOfClass(parcel, ArenaTake.class));
                    }
                    String text14 = parcel.readString();
                    ArenaTakeMarketContext marketContext = (ArenaTakeMarketContext) (parcel.readInt() == 0 ? null
                            : ArenaTakeMarketContext.CREATOR.createFromParcel(parcel));
                    int value3 = parcel.readInt();
                    int value4 = parcel.readInt();
                    int value5 = parcel.readInt();
                    TakeStatus status = parcel.readInt() == 0 ? null : TakeStatus.valueOf(parcel.readString());
                    ArenaUpvoteState upvoteState = (ArenaUpvoteState) BooleanUtils2.readParcelableOfClass(parcel, ArenaTake.class);
                    Integer number4 = ComponentHelper.readOptionalIntValue(parcel);
                    int value6 = parcel.readInt();
                    // Inside this block, kind is a local TakeKind that hides the field kind. The
                    // switch above reads this.kind explicitly, so the two never mix.
                    TakeKind kind = parcel.readInt() == 0 ? null : TakeKind.valueOf(parcel.readString());
                    int secondItemCount = parcel.readInt();
                    ArrayList items2 = CollectionUtils2.newArrayList(secondItemCount);
                    for (int i = 0; i != secondItemCount; i++) {
                        items2.add(BooleanUtils2.readParcelableOfClass(parcel, ArenaTake.class));
                    }
                    int kindCount = parcel.readInt();
                    // Unlike the optional kind above, each name in this list has no flag. The
                    // writer must put a name for every one of kindCount entries.
                    ArrayList kinds = CollectionUtils2.newArrayList(kindCount);
                    for (int i = 0; i != kindCount; i++) {
                        kinds.add(TakeKind.valueOf(parcel.readString()));
                    }
                    boolean flag3 = TraceUtils.readBooleanFlag(parcel);
                    ArenaEmojiReactionState reactionState = (ArenaEmojiReactionState) BooleanUtils2.readParcelableOfClass(parcel, ArenaTake.class);
                    boolean flag4 = AppUtils.readBooleanFlag(parcel);
                    int value7 = parcel.readInt();
                    TakeLayout layout = parcel.readInt() == 0 ? null : TakeLayout.valueOf(parcel.readString());
                    // Two optional nested objects follow. The first checks the flag with == 0 and
                    // the second with != 0, but both skip the object when the flag is zero.
                    ArenaTakePositionTotals positionTotals = (ArenaTakePositionTotals) (parcel.readInt() == 0 ? null
                            : ArenaTakePositionTotals.CREATOR.createFromParcel(parcel));
                    ArenaTakeAuthorCategoryRep authorCategoryRep = (ArenaTakeAuthorCategoryRep) (parcel.readInt() != 0
                            ? ArenaTakeAuthorCategoryRep.CREATOR.createFromParcel(parcel) : null);
                    Integer number5 = parcel.readInt() != 0 ? IntEnumParser.parse(parcel.readString()) : null;
                    // The constructor order differs from the read order. reactionState, read near
                    // the end, is the first argument, while id, read first, is the sixteenth. Any
                    // change has to keep both orders in step.
                    result = new ArenaTake(reactionState, kind, gifAttachment, authorCategoryRep, layout, marketContext,
                            positionTotals, visibility, status, upvoteState, number1, number2, number3, number4, number5,
                            id, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12,
                            text13, text14, items1, items2, kinds, value1, value2, value3, value4, value5, value6,
                            value7, time, flag1, flag2, flag3, flag4);
                    // break block skips the shared volatile write. The constructor receives every
                    // value at once instead of having fields set afterwards.
                    break block;
                }
                // Reads an author's weight record: an id, a name and a double.
                case 17: {
                    String authorId = ResultWrapper.readNonNullString(parcel);
                    String authorName = parcel.readString();
                    double weight = parcel.readDouble();
                    Preconditions2.checkNotNull(authorId);
                    Preconditions2.checkNonBlank(authorName);
                    ArenaTakeAuthorCategoryRep arenaTakeAuthorCategoryRep = new ArenaTakeAuthorCategoryRep();
                    result = arenaTakeAuthorCategoryRep;
                    arenaTakeAuthorCategoryRep.authorId = authorId;
                    arenaTakeAuthorCategoryRep.authorName = authorName;
                    arenaTakeAuthorCategoryRep.weight = weight;
                    break;
                }
                // Reads a market context. Inside this block, kind is a local Integer that hides
                // the field, and the switch reads this.kind.
                case 18: {
                    String marketId = ResultWrapper.readNonNullString(parcel);
                    String marketName = parcel.readString();
                    Integer kind = StringEnumParser.parse(parcel.readString());
                    // maxPrice starts as null and is set only if its flag, read after minPrice, is
                    // nonzero. It ends up with the same meaning as the ternary used for minPrice.
                    Float maxPrice = null;
                    Long resolvesAt = parcel.readInt() == 0 ? null : BooleanUtils2.readLongValue(parcel);
                    String currency = parcel.readString();
                    Float minPrice = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    if (parcel.readInt() != 0) {
                        // The float is boxed into a Float when assigned, so zero stays distinct
                        // from absent.
                        maxPrice = parcel.readFloat();
                    }
                    String slug = parcel.readString();
                    String url = parcel.readString();
                    String label = parcel.readString();
                    int previewCount = parcel.readInt();
                    ArrayList previews = CollectionUtils2.newArrayList(previewCount);
                    // The previews list is read through the outcome-preview CREATOR until the
                    // helper's returned index equals previewCount.
                    for (int i = 0; i != previewCount; i = AppHelpers.readParcelInto(parcel, ArenaTakeOutcomePreview.CREATOR, previews, i)) {
                    }
                    Preconditions2.checkNotNull(marketId);
                    Preconditions2.checkNonBlank(marketName);
                    ArenaTakeMarketContext arenaTakeMarketContext = new ArenaTakeMarketContext();
                    result = arenaTakeMarketContext;
                    arenaTakeMarketContext.marketId = marketId;
                    arenaTakeMarketContext.marketName = marketName;
                    arenaTakeMarketContext.kind = kind;
                    arenaTakeMarketContext.resolvesAt = resolvesAt;
                    arenaTakeMarketContext.currency = currency;
                    arenaTakeMarketContext.minPrice = minPrice;
                    arenaTakeMarketContext.maxPrice = maxPrice;
                    arenaTakeMarketContext.slug = slug;
                    arenaTakeMarketContext.url = url;
                    arenaTakeMarketContext.label = label;
                    arenaTakeMarketContext.previews = previews;
                    break;
                }
                // Reads an outcome preview: id, name, rank, winner flag and an image URL from a
                // helper that is also given the id.
                case 19: {
                    String outcomeId = ResultWrapper.readNonNullString(parcel);
                    String outcomeName = parcel.readString();
                    int rank = parcel.readInt();
                    boolean isWinner = TraceUtils.readBooleanFlag(parcel);
                    String imageUrl = CallbackNotificationFallback.readStringOrDefault(parcel, outcomeId);
                    Preconditions2.checkNonBlank(outcomeName);
                    ArenaTakeOutcomePreview arenaTakeOutcomePreview = new ArenaTakeOutcomePreview();
                    result = arenaTakeOutcomePreview;
                    arenaTakeOutcomePreview.outcomeId = outcomeId;
                    arenaTakeOutcomePreview.outcomeName = outcomeName;
                    arenaTakeOutcomePreview.rank = rank;
                    arenaTakeOutcomePreview.isWinner = isWinner;
                    arenaTakeOutcomePreview.imageUrl = imageUrl;
                    break;
                }
                // Reads two optional ints. The first flag comes through
                // ProviderHelpers.readParcelInt and the second through a direct readInt.
                case 20: {
                    // [1, 4, 0] gives positionCount 4 and totalPositions null, using three ints.
                    Integer positionCount = ProviderHelpers.readParcelInt(parcel) == 0 ? null : MessagingHelpers2.readBoxedInt(parcel);
                    Integer totalPositions = parcel.readInt() != 0 ? MessagingHelpers2.readBoxedInt(parcel) : null;
                    ArenaTakePositionTotals arenaTakePositionTotals = new ArenaTakePositionTotals();
                    result = arenaTakePositionTotals;
                    arenaTakePositionTotals.positionCount = positionCount;
                    arenaTakePositionTotals.totalPositions = totalPositions;
                    break;
                }
                // Reads an upvote state: id, count, three booleans, and a token from a helper that
                // is also given the id.
                case 21: {
                    String arenaId = ResultWrapper.readNonNullString(parcel);
                    int upvoteCount = parcel.readInt();
                    // hasUpvoted treats any nonzero int as true. The next two booleans go through
                    // helpers with their own encodings.
                    boolean hasUpvoted = parcel.readInt() != 0;
                    boolean isPending = AppHelpers.readBooleanFlag(parcel);
                    boolean isDisabled = AppHelpers.readBooleanValue(parcel);
                    String upvoteToken = CallbackNotificationFallback.readStringOrDefault(parcel, arenaId);
                    Preconditions2.checkNotDefault(upvoteToken);
                    ArenaUpvoteState arenaUpvoteState = new ArenaUpvoteState();
                    result = arenaUpvoteState;
                    arenaUpvoteState.arenaId = arenaId;
                    arenaUpvoteState.upvoteCount = upvoteCount;
                    arenaUpvoteState.hasUpvoted = hasUpvoted;
                    arenaUpvoteState.isPending = isPending;
                    arenaUpvoteState.isDisabled = isDisabled;
                    arenaUpvoteState.upvoteToken = upvoteToken;
                    break;
                }
                // Rebuilds the downloader from a single Context value stored with writeValue-style
                // typing.
                case 22: {
                    Preconditions2.checkNotNull(parcel);
                    // readValue resolves the stored value's class with the downloader class's
                    // class loader. The result is cast to Context, so a stored value of any other
                    // type throws ClassCastException here.
                    Context context = (Context) parcel.readValue(MsgrModelDownloader.class.getClassLoader());
                    result = new MsgrModelDownloader(context);
                    break block;
                }
                // Reads three booleans, each through a different helper, and passes them in order
                // to the behavior's constructor.
                case 23: {
                    boolean first = CollectionUtils2.intToBoolean(ProviderHelpers.readParcelInt(parcel));
                    boolean second = TraceUtils.readBooleanFlag(parcel);
                    boolean third = AppUtils.readBooleanFlag(parcel);
                    result = new MSGBloksBottomSheetBehavior(first, second, third);
                    break block;
                }
                // Reads only the dismissible flag. The view mode is not in the stream and is
                // always set to FULL_SHEET.
                case 24: {
                    Preconditions2.checkNotNull(parcel);
                    boolean dismissible = TraceUtils.readBooleanFlag(parcel);
                    ViewMode viewMode = ViewMode.FULL_SHEET;
                    IABViewModeLaunchConfig$FullSheet fullSheet = new IABViewModeLaunchConfig$FullSheet(0);
                    result = fullSheet;
                    ((IABViewModeLaunchConfig) fullSheet).viewMode = viewMode;
                    // The volatile write comes after the inherited field and before dismissible.
                    // The plain break that follows then runs the shared write as well.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    fullSheet.dismissible = dismissible;
                    break;
                }
                // Reads two required names and maps each to an Integer constant by its position in
                // a fixed list.
                case 25: {
                    String sizeName = ResultWrapper.readNonNullString(parcel);
                    Integer sizeMode;
                    // The size names map in order to FIRST to FOURTH. For example,
                    // HALF_SHEET_OR_LARGER gives THIRD. Any other name throws, and the enforcement
                    // name is never read.
                    if (sizeName.equals("LEGACY")) {
                        sizeMode = IntConstants.FIRST;
                    } else if (sizeName.equals("FULL_SIZE_ONLY")) {
                        sizeMode = IntConstants.SECOND;
                    } else if (sizeName.equals("HALF_SHEET_OR_LARGER")) {
                        sizeMode = IntConstants.THIRD;
                    } else {
                        if (!sizeName.equals("FULL_SCREEN_ONLY")) {
                            throw CollectionUtils2.unknownValueError(sizeName);
                        }
                        sizeMode = IntConstants.FOURTH;
                    }
                    String enforcementName = parcel.readString();
                    Integer enforcementMode;
                    // The enforcement name is read only once the size name is valid. OFF, SHADOW
                    // and ENFORCE give FIRST, SECOND and THIRD.
                    if (enforcementName.equals("OFF")) {
                        enforcementMode = IntConstants.FIRST;
                    } else if (enforcementName.equals("SHADOW")) {
                        enforcementMode = IntConstants.SECOND;
                    } else {
                        if (!enforcementName.equals("ENFORCE")) {
                            throw CollectionUtils2.unknownValueError(enforcementName);
                        }
                        enforcementMode = IntConstants.THIRD;
                    }
                    IABViewabilityConfig viewabilityConfig = new IABViewabilityConfig(0);
                    result = viewabilityConfig;
                    viewabilityConfig.sizeMode = sizeMode;
                    viewabilityConfig.enforcementMode = enforcementMode;
                    break;
                }
                // Reads an ads context of twenty-three fields, including two optional maps and
                // three lists, then builds it through its constructor.
                case 26: {
                    Preconditions2.checkNotNull(parcel);
                    Integer number1 = readNullableInt(parcel);
                    int keyCount = parcel.readInt();
                    ArrayList extensionKeys = CollectionUtils2.newArrayList(keyCount);
                    // Each key is a name given to IabExtensionKeys.valueOf, with no per-entry
                    // flag.
                    for (int i = 0; i != keyCount; i++) {
                        extensionKeys.add(IabExtensionKeys.valueOf(parcel.readString()));
                    }
                    String text1 = parcel.readString();
                    Integer number2 = readNullableInt(parcel);
                    Integer number3 = readNullableInt(parcel);
                    Integer number4 = readNullableInt(parcel);
                    Integer number5 = readNullableInt(parcel);
                    String text2 = parcel.readString();
                    // createStringArrayList returns null when the written length is negative, so
                    // this list can be null without a separate flag.
                    ArrayList<String> stringList = parcel.createStringArrayList();
                    String text3 = parcel.readString();
                    String text4 = parcel.readString();
                    AbstractMap extensionContexts;
                    // A zero flag leaves the whole map null. Otherwise a count follows, then key
                    // name and context pairs. So [1, 2, k1, c1, k2, c2] gives two entries, and a
                    // repeated key keeps only its last context.
                    if (parcel.readInt() == 0) {
                        extensionContexts = null;
                    } else {
                        int contextCount = parcel.readInt();
                        extensionContexts = CoroutineUtils.newMapWithCapacity(contextCount);
                        for (int i = 0; i != contextCount; i++) {
                            extensionContexts.put(IabExtensionKeys.valueOf(parcel.readString()), BooleanUtils2.readParcelableOfClass(parcel, IABAdsContext.class));
                        }
                    }
                    String text5 = parcel.readString();
                    String text6 = parcel.readString();
                    int adsTypeCount = parcel.readInt();
                    ArrayList adsTypes = CollectionUtils2.newArrayList(adsTypeCount);
                    for (int i = 0; i != adsTypeCount; i++) {
                        adsTypes.add(AdsType.valueOf(parcel.readString()));
                    }
                    Integer number6 = readNullableInt(parcel);
                    String text7 = parcel.readString();
                    Integer surface;
                    // surface is optional. With a nonzero flag, the name must match one of four
                    // values, or it throws.
                    if (parcel.readInt() == 0) {
                        surface = null;
                    } else {
                        String surfaceName = parcel.readString();
                        if (surfaceName.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                            surface = IntConstants.FIRST;
                        } else if (surfaceName.equals("IN_IAB")) {
                            surface = IntConstants.SECOND;
                        } else if (surfaceName.equals(StringTable4.getString(95))) {
                            surface = IntConstants.THIRD;
                        } else {
                            if (!surfaceName.equals("PRE_OFFSITE")) {
                                throw CollectionUtils2.unknownValueError(surfaceName);
                            }
                            surface = IntConstants.FOURTH;
                        }
                    }
                    Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    String text8 = parcel.readString();
                    LinkedHashMap stringMap;
                    if (parcel.readInt() == 0) {
                        stringMap = null;
                    } else {
                        int entryCount = parcel.readInt();
                        stringMap = CoroutineUtils.newMapWithCapacity(entryCount);
                        // The map is filled by CallModelFactory.readMapEntry, which returns the
                        // next index. The loop ends when that index equals entryCount.
                        for (int i = 0; i != entryCount; i = CallModelFactory.readMapEntry(parcel, stringMap, i)) {
                        }
                    }
                    String text9 = parcel.readString();
                    String text10 = parcel.readString();
                    // The flag comes first in the constructor but was read near the end. The
                    // numbers and texts keep their read order among themselves.
                    result = new IABAdsContext(flag, number1, number2, number3, number4, number5, number6, surface,
                            text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, extensionKeys,
                            stringList, adsTypes, extensionContexts, stringMap);
                    break block;
                }
                // Reads three product strings and checks them together after all three are read.
                case 27: {
                    String productId = ResultWrapper.readNonNullString(parcel);
                    String productName = parcel.readString();
                    String productUrl = parcel.readString();
                    BooleanUtils2.requireAllNonNull(productId, productName, productUrl);
                    IABAddToCartFallbackExtension iABAddToCartFallbackExtension = new IABAddToCartFallbackExtension();
                    result = iABAddToCartFallbackExtension;
                    iABAddToCartFallbackExtension.productId = productId;
                    iABAddToCartFallbackExtension.productName = productName;
                    iABAddToCartFallbackExtension.productUrl = productUrl;
                    break;
                }
                // Reads a single required string into the new extension.
                case 28: {
                    String entrypoint = ResultWrapper.readNonNullString(parcel);
                    IABAgenticSheetEntrypointExtension iABAgenticSheetEntrypointExtension = new IABAgenticSheetEntrypointExtension();
                    result = iABAgenticSheetEntrypointExtension;
                    iABAgenticSheetEntrypointExtension.entrypoint = entrypoint;
                    break;
                }
                // Reads bookmark data. It has a required type name, optional width, optional
                // position and optional style, and each name is mapped to an Integer constant.
                case 29: {
                    String typeName = ResultWrapper.readNonNullString(parcel);
                    Integer type;
                    // Six type names map in order to FIRST to SIXTH. For example, XPATH gives
                    // FOURTH, and any other name throws before anything else is read.
                    if (typeName.equals("ELEMENT_ID")) {
                        type = IntConstants.FIRST;
                    } else if (typeName.equals("TEXT")) {
                        type = IntConstants.SECOND;
                    } else if (typeName.equals("CSS_SELECTOR")) {
                        type = IntConstants.THIRD;
                    } else if (typeName.equals("XPATH")) {
                        type = IntConstants.FOURTH;
                    } else if (typeName.equals("IMAGE_URL")) {
                        type = IntConstants.FIFTH;
                    } else {
                        if (!typeName.equals("UNRECOGNIZED")) {
                            throw CollectionUtils2.unknownValueError(typeName);
                        }
                        type = IntConstants.SIXTH;
                    }
                    String url = parcel.readString();
                    boolean isEnabled = TraceUtils.readBooleanFlag(parcel);
                    // The width flag is held in its own local before the ternary. It is the fourth
                    // value after the type name.
                    int widthFlag = parcel.readInt();
                    // style is declared here but read only after label and title, because that is
                    // where its flag sits in the stream.
                    Integer style = null;
                    Integer width = widthFlag == 0 ? null : MessagingHelpers2.readBoxedInt(parcel);
                    Integer position;
                    if (parcel.readInt() == 0) {
                        position = null;
                    } else {
                        String positionName = parcel.readString();
                        // A present position name maps to FIRST to FOURTH. The four names are
                        // START, CENTER, END and UNRECOGNIZED.
                        if (positionName.equals("START")) {
                            position = IntConstants.FIRST;
                        } else if (positionName.equals("CENTER")) {
                            position = IntConstants.SECOND;
                        } else if (positionName.equals("END")) {
                            position = IntConstants.THIRD;
                        } else {
                            if (!positionName.equals("UNRECOGNIZED")) {
                                throw CollectionUtils2.unknownValueError(positionName);
                            }
                            position = IntConstants.FOURTH;
                        }
                    }
                    String label = parcel.readString();
                    String title = parcel.readString();
                    // The style flag comes after the title. A nonzero flag reads a name that must
                    // be one of three, or it throws.
                    if (parcel.readInt() != 0) {
                        String styleName = parcel.readString();
                        if (styleName.equals("UNRECOGNIZED")) {
                            style = IntConstants.FIRST;
                        } else if (styleName.equals("AUTO_SCROLL")) {
                            style = IntConstants.SECOND;
                        } else {
                            // The third style name is fetched from StringTable3 entry 248 at run
                            // time, not written inline.
                            if (!styleName.equals(StringTable3.lookupString(248))) {
                                throw CollectionUtils2.unknownValueError(styleName);
                            }
                            style = IntConstants.THIRD;
                        }
                    }
                    // Only the URL is checked. The three optional Integer values may remain null.
                    Preconditions2.checkNonBlank(url);
                    IABBookmarkDataExtension iABBookmarkDataExtension = new IABBookmarkDataExtension();
                    result = iABBookmarkDataExtension;
                    iABBookmarkDataExtension.type = type;
                    iABBookmarkDataExtension.url = url;
                    iABBookmarkDataExtension.isEnabled = isEnabled;
                    iABBookmarkDataExtension.width = width;
                    iABBookmarkDataExtension.position = position;
                    iABBookmarkDataExtension.label = label;
                    iABBookmarkDataExtension.title = title;
                    iABBookmarkDataExtension.style = style;
                    break;
                }
                // Reads two booleans, two strings, a list of domains and an optional nested data
                // object.
                case 30: {
                    boolean isEnabled = ProviderHelpers.readParcelInt(parcel) != 0;
                    boolean isEligible = AppHelpers.readBooleanFlag(parcel);
                    String pageUrl = parcel.readString();
                    String merchantName = parcel.readString();
                    ArrayList<String> domains = parcel.createStringArrayList();
                    // The nested data is read through its CREATOR only when the flag is nonzero.
                    // Its own layout is domains, merchant id and currency.
                    PaypalData paypalData = (PaypalData) (parcel.readInt() == 0 ? null
                            : PaypalData.CREATOR.createFromParcel(parcel));
                    Preconditions2.checkNotEmpty(pageUrl);
                    IABBwPayPalExtension iABBwPayPalExtension = new IABBwPayPalExtension();
                    result = iABBwPayPalExtension;
                    iABBwPayPalExtension.isEnabled = isEnabled;
                    iABBwPayPalExtension.isEligible = isEligible;
                    iABBwPayPalExtension.pageUrl = pageUrl;
                    iABBwPayPalExtension.merchantName = merchantName;
                    iABBwPayPalExtension.domains = domains;
                    iABBwPayPalExtension.paypalData = paypalData;
                    break;
                }
                // Reads a domain list and two strings, the same layout the extension above reads
                // as its nested data.
                case 31: {
                    Preconditions2.checkNotNull(parcel);
                    ArrayList<String> domains = parcel.createStringArrayList();
                    String merchantId = parcel.readString();
                    String currency = parcel.readString();
                    PaypalData paypalData = new PaypalData(0);
                    result = paypalData;
                    paypalData.domains = domains;
                    paypalData.merchantId = merchantId;
                    paypalData.currency = currency;
                    break;
                }
                // Reads one map of configs whose size comes through ProviderHelpers.readParcelInt
                // and whose entries come through readMapEntry.
                case 32: {
                    int configCount = ProviderHelpers.readParcelInt(parcel);
                    LinkedHashMap configs = CoroutineUtils.newMapWithCapacity(configCount);
                    for (int i = 0; i != configCount; i = CallModelFactory.readMapEntry(parcel, configs, i)) {
                    }
                    IABCtwaAdsExtension iABCtwaAdsExtension = new IABCtwaAdsExtension();
                    result = iABCtwaAdsExtension;
                    iABCtwaAdsExtension.configs = configs;
                    break;
                }
                // Reads only an ad id and checks it. The recon extension in kind 40 has the same
                // layout.
                case 33: {
                    String adId = ResultWrapper.readNonNullString(parcel);
                    Preconditions2.checkNotNull(adId);
                    IABDynamicAdsExtension iABDynamicAdsExtension = new IABDynamicAdsExtension();
                    result = iABDynamicAdsExtension;
                    iABDynamicAdsExtension.adId = adId;
                    break;
                }
                // Reads a form id, then a name from a helper that is also given the id. Kind 35
                // has the same layout.
                case 34: {
                    String formId = ResultWrapper.readNonNullString(parcel);
                    String formName = CallbackNotificationFallback.readStringOrDefault(parcel, formId);
                    IABFormAutoscrollDataExtension iABFormAutoscrollDataExtension = new IABFormAutoscrollDataExtension();
                    result = iABFormAutoscrollDataExtension;
                    iABFormAutoscrollDataExtension.formId = formId;
                    iABFormAutoscrollDataExtension.formName = formName;
                    break;
                }
                case 35: {
                    String formId = ResultWrapper.readNonNullString(parcel);
                    String formName = CallbackNotificationFallback.readStringOrDefault(parcel, formId);
                    IABFormCssTreatmentDataExtension iABFormCssTreatmentDataExtension = new IABFormCssTreatmentDataExtension();
                    result = iABFormCssTreatmentDataExtension;
                    iABFormCssTreatmentDataExtension.formId = formId;
                    iABFormCssTreatmentDataExtension.formName = formName;
                    break;
                }
                // Reads three booleans through three different helpers.
                case 36: {
                    boolean isEnabled = CollectionUtils2.intToBoolean(ProviderHelpers.readParcelInt(parcel));
                    boolean isVisible = TraceUtils.readBooleanFlag(parcel);
                    boolean isExpanded = AppUtils.readBooleanFlag(parcel);
                    IABInfoHubExtension iABInfoHubExtension = new IABInfoHubExtension();
                    result = iABInfoHubExtension;
                    iABInfoHubExtension.isEnabled = isEnabled;
                    iABInfoHubExtension.isVisible = isVisible;
                    iABInfoHubExtension.isExpanded = isExpanded;
                    break;
                }
                // Reads a single boolean after checking the parcel.
                case 37: {
                    Preconditions2.checkNotNull(parcel);
                    boolean isEnabled = TraceUtils.readBooleanFlag(parcel);
                    IABInnerFrameDataCollectionExtension iABInnerFrameDataCollectionExtension = new IABInnerFrameDataCollectionExtension();
                    result = iABInnerFrameDataCollectionExtension;
                    iABInnerFrameDataCollectionExtension.isEnabled = isEnabled;
                    break;
                }
                // Reads a list of pixel elements through their CREATOR, with the count coming from
                // ProviderHelpers.readParcelInt.
                case 38: {
                    int elementCount = ProviderHelpers.readParcelInt(parcel);
                    ArrayList pixelElements = CollectionUtils2.newArrayList(elementCount);
                    for (int i = 0; i != elementCount; i = AppHelpers.readParcelInto(parcel, IABJourneyNudgePixelElement.CREATOR, pixelElements, i)) {
                    }
                    IABJourneyNudgeExtension iABJourneyNudgeExtension = new IABJourneyNudgeExtension();
                    result = iABJourneyNudgeExtension;
                    iABJourneyNudgeExtension.pixelElements = pixelElements;
                    break;
                }
                // Reads one pixel element: three strings, an int rank and a URL.
                case 39: {
                    String pixelEventType = ResultWrapper.readNonNullString(parcel);
                    String anchorText = parcel.readString();
                    String cssSelector = parcel.readString();
                    int rank = parcel.readInt();
                    String url = parcel.readString();
                    // The four strings are checked together, and rank is left out because it is a
                    // primitive int.
                    MessagingHelpers.checkArgsSecondNonNull(pixelEventType, anchorText, cssSelector, url);
                    IABJourneyNudgePixelElement iABJourneyNudgePixelElement = new IABJourneyNudgePixelElement();
                    result = iABJourneyNudgePixelElement;
                    iABJourneyNudgePixelElement.pixelEventType = pixelEventType;
                    iABJourneyNudgePixelElement.anchorText = anchorText;
                    iABJourneyNudgePixelElement.cssSelector = cssSelector;
                    iABJourneyNudgePixelElement.rank = rank;
                    iABJourneyNudgePixelElement.url = url;
                    break;
                }
                case 40: {
                    String adId = ResultWrapper.readNonNullString(parcel);
                    Preconditions2.checkNotNull(adId);
                    IABMarketingMessagesReconExtension iABMarketingMessagesReconExtension = new IABMarketingMessagesReconExtension();
                    result = iABMarketingMessagesReconExtension;
                    iABMarketingMessagesReconExtension.adId = adId;
                    break;
                }
                // Reads a question label and an option from a helper that is also given the label,
                // then checks only the option.
                case 41: {
                    String questionLabel = ResultWrapper.readNonNullString(parcel);
                    String selectedOption = CallbackNotificationFallback.readStringOrDefault(parcel, questionLabel);
                    Preconditions2.checkNonBlank(selectedOption);
                    IABOffsiteScrapedMcqTapTransferExtension iABOffsiteScrapedMcqTapTransferExtension = new IABOffsiteScrapedMcqTapTransferExtension();
                    result = iABOffsiteScrapedMcqTapTransferExtension;
                    iABOffsiteScrapedMcqTapTransferExtension.questionLabel = questionLabel;
                    iABOffsiteScrapedMcqTapTransferExtension.selectedOption = selectedOption;
                    break;
                }
                // Reads a list in which each element may be null.
                case 42: {
                    int configCount = ProviderHelpers.readParcelInt(parcel);
                    ArrayList configs = CollectionUtils2.newArrayList(configCount);
                    for (int i = 0; i != configCount; i++) {
                        // Every element carries its own flag. [2, 0, 1, cfg] gives [null, cfg], so
                        // the list length always equals configCount.
                        configs.add(parcel.readInt() == 0 ? null
                                : IabAdCreativeOptimizationConfigByType.CREATOR.createFromParcel(parcel));
                    }
                    IABPostClickPersonalizationDataExtension iABPostClickPersonalizationDataExtension = new IABPostClickPersonalizationDataExtension();
                    result = iABPostClickPersonalizationDataExtension;
                    iABPostClickPersonalizationDataExtension.configs = configs;
                    break;
                }
                // Reads a type name and a value from a helper that is also given the name, the
                // layout each element in the list above uses.
                case 43: {
                    String typeName = ResultWrapper.readNonNullString(parcel);
                    String typeValue = CallbackNotificationFallback.readStringOrDefault(parcel, typeName);
                    Preconditions2.checkNonBlank(typeValue);
                    IabAdCreativeOptimizationConfigByType iabAdCreativeOptimizationConfigByType = new IabAdCreativeOptimizationConfigByType();
                    result = iabAdCreativeOptimizationConfigByType;
                    iabAdCreativeOptimizationConfigByType.typeName = typeName;
                    iabAdCreativeOptimizationConfigByType.typeValue = typeValue;
                    break;
                }
                // Reads two booleans into the reentry extension.
                case 44: {
                    boolean isEnabled = CollectionUtils2.intToBoolean(ProviderHelpers.readParcelInt(parcel));
                    boolean isEligible = AppUtils.readBooleanFlag(parcel);
                    IABReelsReentryExtension iABReelsReentryExtension = new IABReelsReentryExtension();
                    result = iABReelsReentryExtension;
                    iABReelsReentryExtension.isEnabled = isEnabled;
                    iABReelsReentryExtension.isEligible = isEligible;
                    break;
                }
                // Reads enabled, linked, URL, opted-in, name and domains. The opted-in flag sits
                // between the two strings, unlike the similar linking extension in kind 47.
                case 45: {
                    boolean isEnabled = ProviderHelpers.readParcelInt(parcel) != 0;
                    boolean isLinked = AppHelpers.readBooleanFlag(parcel);
                    String shopUrl = parcel.readString();
                    boolean isOptedIn = AppUtils.readBooleanFlag(parcel);
                    String shopName = parcel.readString();
                    ArrayList<String> domains = parcel.createStringArrayList();
                    IABShopifyAccountLinkingExtension iABShopifyAccountLinkingExtension = new IABShopifyAccountLinkingExtension();
                    result = iABShopifyAccountLinkingExtension;
                    iABShopifyAccountLinkingExtension.isEnabled = isEnabled;
                    iABShopifyAccountLinkingExtension.isLinked = isLinked;
                    iABShopifyAccountLinkingExtension.shopUrl = shopUrl;
                    iABShopifyAccountLinkingExtension.isOptedIn = isOptedIn;
                    iABShopifyAccountLinkingExtension.shopName = shopName;
                    iABShopifyAccountLinkingExtension.domains = domains;
                    break;
                }
                // Reads a shop extension of thirteen fields, ending with a result receiver.
                case 46: {
                    String shopId = ResultWrapper.readNonNullString(parcel);
                    String productId = parcel.readString();
                    String sessionId = parcel.readString();
                    String merchantId = parcel.readString();
                    String entryPoint = parcel.readString();
                    ArrayList<String> productIds = parcel.createStringArrayList();
                    String source = parcel.readString();
                    String groupId = parcel.readString();
                    // itemCount and position are optional ints, each preceded by its own flag.
                    Integer itemCount = parcel.readInt() == 0 ? null : MessagingHelpers2.readBoxedInt(parcel);
                    String referrer = parcel.readString();
                    Integer position = parcel.readInt() != 0 ? MessagingHelpers2.readBoxedInt(parcel) : null;
                    String trackingData = parcel.readString();
                    // The receiver is read through the class-aware reader and cast to
                    // ResultReceiver, so a stored object of another type throws
                    // ClassCastException.
                    ResultReceiver resultReceiver = (ResultReceiver) BooleanUtils2.readParcelableOfClass(parcel, IABShopsExtension.class);
                    IABShopsExtension iABShopsExtension = new IABShopsExtension();
                    result = iABShopsExtension;
                    iABShopsExtension.shopId = shopId;
                    iABShopsExtension.productId = productId;
                    iABShopsExtension.sessionId = sessionId;
                    iABShopsExtension.merchantId = merchantId;
                    iABShopsExtension.entryPoint = entryPoint;
                    iABShopsExtension.productIds = productIds;
                    iABShopsExtension.source = source;
                    iABShopsExtension.groupId = groupId;
                    iABShopsExtension.itemCount = itemCount;
                    iABShopsExtension.referrer = referrer;
                    iABShopsExtension.position = position;
                    iABShopsExtension.trackingData = trackingData;
                    iABShopsExtension.resultReceiver = resultReceiver;
                    break;
                }
                // Reads three booleans, a name and domains, with the booleans placed before both
                // other values.
                case 47: {
                    boolean isEnabled = ProviderHelpers.readParcelInt(parcel) != 0;
                    boolean isLinked = AppHelpers.readBooleanFlag(parcel);
                    boolean isOptedIn = AppHelpers.readBooleanValue(parcel);
                    String merchantName = parcel.readString();
                    ArrayList<String> domains = parcel.createStringArrayList();
                    IABStripeAccountLinkingExtension iABStripeAccountLinkingExtension = new IABStripeAccountLinkingExtension();
                    result = iABStripeAccountLinkingExtension;
                    iABStripeAccountLinkingExtension.isEnabled = isEnabled;
                    iABStripeAccountLinkingExtension.isLinked = isLinked;
                    iABStripeAccountLinkingExtension.isOptedIn = isOptedIn;
                    iABStripeAccountLinkingExtension.merchantName = merchantName;
                    iABStripeAccountLinkingExtension.domains = domains;
                    break;
                }
                // Reads two maps from string to a list of prompt sessions, then a plain list of
                // sessions.
                case 48: {
                    int firstMapSize = ProviderHelpers.readParcelInt(parcel);
                    AbstractMap firstSessions = CoroutineUtils.newMapWithCapacity(firstMapSize);
                    // This index is declared here but used only by the final list loop. The two
                    // map loops use their own j counters.
                    int listIndex = 0;
                    for (int i = 0; i != firstMapSize; i++) {
                        String key = parcel.readString();
                        // Each map value is written as a count followed by that many sessions, so
                        // [1, key, 2, s1, s2] gives one key mapping to two sessions.
                        int sessionCount = parcel.readInt();
                        ArrayList sessions = CollectionUtils2.newArrayList(sessionCount);
                        for (int j = 0; j != sessionCount; j = AppHelpers.readParcelInto(parcel, PromptSessionModel.CREATOR, sessions, j)) {
                        }
                        // A repeated key replaces the earlier list, so only the last list for that
                        // key is kept.
                        firstSessions.put(key, sessions);
                    }
                    int secondMapSize = parcel.readInt();
                    AbstractMap secondSessions = CoroutineUtils.newMapWithCapacity(secondMapSize);
                    for (int i = 0; i != secondMapSize; i++) {
                        String key = parcel.readString();
                        int sessionCount = parcel.readInt();
                        ArrayList sessions = CollectionUtils2.newArrayList(sessionCount);
                        for (int j = 0; j != sessionCount; j = AppHelpers.readParcelInto(parcel, PromptSessionModel.CREATOR, sessions, j)) {
                        }
                        secondSessions.put(key, sessions);
                    }
                    int sessionCount = parcel.readInt();
                    ArrayList sessions = CollectionUtils2.newArrayList(sessionCount);
                    for (; listIndex != sessionCount; listIndex = AppHelpers.readParcelInto(parcel, PromptSessionModel.CREATOR, sessions, listIndex)) {
                    }
                    // The constructor takes the plain list first, although it was read last,
                    // followed by the two maps in read order.
                    result = new ActionTrackingModel(sessions, firstSessions, secondSessions);
                    break block;
                }
                // Reads a nested prompt type first, then a state name that maps to one of four
                // constants.
                case 49: {
                    Preconditions2.checkNotNull(parcel);
                    // The nested type is read without a presence flag, so it is always present in
                    // the stream before the state name.
                    PromptTypeModel promptTypeModel = (PromptTypeModel) PromptTypeModel.CREATOR.createFromParcel(parcel);
                    String stateName = parcel.readString();
                    Integer state;
                    // NotPrompted, Prompted, Accepted and Declined give FIRST to FOURTH. Any other
                    // name throws, and the session is never built.
                    if (stateName.equals("NotPrompted")) {
                        state = IntConstants.FIRST;
                    } else if (stateName.equals("Prompted")) {
                        state = IntConstants.SECOND;
                    } else if (stateName.equals("Accepted")) {
                        state = IntConstants.THIRD;
                    } else {
                        if (!stateName.equals("Declined")) {
                            throw CollectionUtils2.unknownValueError(stateName);
                        }
                        state = IntConstants.FOURTH;
                    }
                    result = new PromptSessionModel(promptTypeModel, state);
                    break block;
                }
                // Reads a purpose name, a mode name, a surface name and an optional action name,
                // then builds the prompt type.
                case 50: {
                    String purposeName = ResultWrapper.readNonNullString(parcel);
                    Integer purpose;
                    // Usage gives FIRST and Save gives SECOND. Any other purpose name throws
                    // before the mode is read.
                    if (purposeName.equals("Usage")) {
                        purpose = IntConstants.FIRST;
                    } else {
                        if (!purposeName.equals("Save")) {
                            throw CollectionUtils2.unknownValueError(purposeName);
                        }
                        purpose = IntConstants.SECOND;
                    }
                    PromptMode promptMode = PromptMode.valueOf(parcel.readString());
                    String surfaceName = parcel.readString();
                    Integer surface;
                    if (surfaceName.equals("Bottomsheet")) {
                        surface = IntConstants.FIRST;
                    } else {
                        // The second surface name is fetched from StringTable8 entry 361 at run
                        // time. Only Bottomsheet and that name are accepted.
                        if (!surfaceName.equals(StringTable8.getConstant(361))) {
                            throw CollectionUtils2.unknownValueError(surfaceName);
                        }
                        surface = IntConstants.SECOND;
                    }
                    PromptAction promptAction = parcel.readInt() == 0 ? null : PromptAction.valueOf(parcel.readString());
                    // The constructor order is mode, action, purpose, surface, while the read
                    // order is purpose, mode, surface, action.
                    result = new PromptTypeModel(promptMode, promptAction, purpose, surface);
                    break block;
                }
                // Reads a name and an enabled flag for the blur filter.
                case 51: {
                    Preconditions2.checkNotNull(parcel);
                    float threshold = BlurDetectionFilter.BLURRINESS_SCORE_THRESHOLD;
                    String name = parcel.readString();
                    boolean enabled = TraceUtils.readBooleanFlag(parcel);
                    result = new BlurDetectionFilter(name, enabled);
                    break block;
                }
                // Reads only a name for the defect filter.
                case 52: {
                    Preconditions2.checkNotNull(parcel);
                    Parcelable.Creator creator = DefectDetectionFilter.CREATOR;
                    String name = parcel.readString();
                    result = new DefectDetectionFilter(name);
                    break block;
                }
                // Reads eleven maps in a fixed order, each preceded by its size, and builds a
                // typed parameter map from them.
                case 53: {
                    int floatCount = ProviderHelpers.readParcelInt(parcel);
                    // ConcurrentHashMap refuses null keys and values. A null string key or a null
                    // array from createFloatArray therefore throws NullPointerException during
                    // these reads.
                    ConcurrentHashMap floats = new ConcurrentHashMap(floatCount);
                    for (int i = 0; i != floatCount; i++) {
                        // Each entry is a key string followed by one float, so [2, "a", 1.0f, "b",
                        // 2.0f] gives two entries.
                        floats.put(parcel.readString(), parcel.readFloat());
                    }
                    int floatArrayCount = parcel.readInt();
                    ConcurrentHashMap floatArrays = new ConcurrentHashMap(floatArrayCount);
                    for (int i = 0; i != floatArrayCount; i++) {
                        floatArrays.put(parcel.readString(), parcel.createFloatArray());
                    }
                    int byteArrayCount = parcel.readInt();
                    ConcurrentHashMap byteArrays = new ConcurrentHashMap(byteArrayCount);
                    for (int i = 0; i != byteArrayCount; i++) {
                        byteArrays.put(parcel.readString(), parcel.createByteArray());
                    }
                    int intArrayCount = parcel.readInt();
                    ConcurrentHashMap intArrays = new ConcurrentHashMap(intArrayCount);
                    for (int i = 0; i != intArrayCount; i++) {
                        intArrays.put(parcel.readString(), parcel.createIntArray());
                    }
                    int intCount = parcel.readInt();
                    ConcurrentHashMap ints = new ConcurrentHashMap(intCount);
                    for (int i = 0; i != intCount; i++) {
                        // Int entries go through CollectionUtils2.putInteger, which receives the
                        // key, the map and the raw int.
                        CollectionUtils2.putInteger(parcel.readString(), ints, parcel.readInt());
                    }
                    int booleanCount = parcel.readInt();
                    ConcurrentHashMap booleans = new ConcurrentHashMap(booleanCount);
                    for (int i = 0; i != booleanCount; i++) {
                        booleans.put(parcel.readString(), TraceUtils.readBooleanFlag(parcel));
                    }
                    int firstEntryCount = parcel.readInt();
                    ConcurrentHashMap firstEntryMap = new ConcurrentHashMap(firstEntryCount);
                    for (int i = 0; i != firstEntryCount; i = CallModelFactory.readMapEntry(parcel, firstEntryMap, i)) {
                    }
                    int secondEntryCount = parcel.readInt();
                    ConcurrentHashMap secondEntryMap = new ConcurrentHashMap(secondEntryCount);
                    for (int i = 0; i != secondEntryCount; i = CallModelFactory.readMapEntry(parcel, secondEntryMap, i)) {
                    }
                    int thirdEntryCount = parcel.readInt();
                    ConcurrentHashMap thirdEntryMap = new ConcurrentHashMap(thirdEntryCount);
                    for (int i = 0; i != thirdEntryCount; i = CallModelFactory.readMapEntry(parcel, thirdEntryMap, i)) {
                    }
                    int nestedCount = parcel.readInt();
                    ConcurrentHashMap nestedMaps = new ConcurrentHashMap(nestedCount);
                    for (int i = 0; i != nestedCount; i++) {
                        // Nested maps of the same type are read through the class-aware reader, so
                        // one map can contain others to any depth the data has.
                        nestedMaps.put(parcel.readString(), BooleanUtils2.readParcelableOfClass(parcel, TypedParameterMap.class));
                    }
                    int listCount = parcel.readInt();
                    ConcurrentHashMap floatArrayLists = new ConcurrentHashMap(listCount);
                    for (int i = 0; i != listCount; i++) {
                        // Each key carries a count of float arrays. [1, "k", 2, arr1, arr2] gives
                        // one key with a two-array list.
                        String key = parcel.readString();
                        int arrayCount = parcel.readInt();
                        AbstractCollection arrays = CollectionUtils2.newArrayList(arrayCount);
                        for (int j = 0; j != arrayCount; j++) {
                            arrays.add(parcel.createFloatArray());
                        }
                        floatArrayLists.put(key, arrays);
                    }
                    // The constructor receives the maps in the same order they were read.
                    result = new TypedParameterMap(floats, floatArrays, byteArrays, intArrays, ints, booleans,
                            firstEntryMap, secondEntryMap, thirdEntryMap, nestedMaps, floatArrayLists);
                    break block;
                }
                // Reads a value-map filter: name, two float arrays, a flag, transform params, a
                // required parameter map and a visibility flag.
                case 54: {
                    String name = ResultWrapper.readNonNullString(parcel);
                    float[] values = parcel.createFloatArray();
                    float[] matrix = parcel.createFloatArray();
                    boolean isEnabled = ExecutorHolder4.readBooleanFlag(parcel);
                    TransformMatrixParams params = (TransformMatrixParams) BooleanUtils2.readParcelableOfClass(parcel,
                            ValueMapFilterModel.class);
                    // The parameter map has no presence flag here, unlike the transition filter in
                    // kind 59, which reads it through the class-aware reader.
                    TypedParameterMap parameterMap = (TypedParameterMap) TypedParameterMap.CREATOR.createFromParcel(parcel);
                    boolean isVisible = TraceUtils.readBooleanFlag(parcel);
                    result = new ValueMapFilterModel(parameterMap, params, name, values, matrix, isEnabled, isVisible);
                    break block;
                }
                // Reads a color filter: name, two arrays, an intensity float, three booleans,
                // params, a label and a visibility flag.
                case 55: {
                    String name = ResultWrapper.readNonNullString(parcel);
                    float[] values = parcel.createFloatArray();
                    float[] matrix = parcel.createFloatArray();
                    float intensity = parcel.readFloat();
                    boolean isEnabled = parcel.readInt() != 0;
                    boolean isInverted = AppHelpers.readBooleanFlag(parcel);
                    boolean isPremium = AppHelpers.readBooleanValue(parcel);
                    TransformMatrixParams params = (TransformMatrixParams) BooleanUtils2.readParcelableOfClass(parcel, ColorFilter.class);
                    String label = parcel.readString();
                    boolean isVisible = AppHelpers.readBooleanFlag(parcel);
                    // The name and both arrays are checked together, and params is checked
                    // separately, after the last read.
                    BooleanUtils2.requireAllNonNull(name, values, matrix);
                    Preconditions2.checkNotNullValue(params);
                    ColorFilter colorFilter = new ColorFilter();
                    result = colorFilter;
                    colorFilter.name = name;
                    colorFilter.values = values;
                    colorFilter.matrix = matrix;
                    colorFilter.intensity = intensity;
                    colorFilter.isEnabled = isEnabled;
                    colorFilter.isInverted = isInverted;
                    colorFilter.isPremium = isPremium;
                    colorFilter.params = params;
                    colorFilter.label = label;
                    colorFilter.isVisible = isVisible;
                    break;
                }
                // Reads an external-render filter. The label sits right after the name, which
                // differs from the color filter's layout.
                case 56: {
                    String name = ResultWrapper.readNonNullString(parcel);
                    String label = parcel.readString();
                    float[] values = parcel.createFloatArray();
                    float[] matrix = parcel.createFloatArray();
                    boolean isEnabled = ExecutorHolder4.readBooleanFlag(parcel);
                    TransformMatrixParams params = (TransformMatrixParams) BooleanUtils2.readParcelableOfClass(parcel,
                            ExternalRenderFilterModel.class);
                    boolean isVisible = TraceUtils.readBooleanFlag(parcel);
                    TraceUtils.checkFourNotNull(name, label, values, matrix);
                    Preconditions2.checkNotDefault(params);
                    ExternalRenderFilterModel externalRenderFilterModel = new ExternalRenderFilterModel();
                    result = externalRenderFilterModel;
                    externalRenderFilterModel.name = name;
                    externalRenderFilterModel.label = label;
                    externalRenderFilterModel.values = values;
                    externalRenderFilterModel.matrix = matrix;
                    externalRenderFilterModel.isEnabled = isEnabled;
                    externalRenderFilterModel.params = params;
                    externalRenderFilterModel.isVisible = isVisible;
                    break;
                }
                // Reads a filter chain: two int-keyed maps of chains, flags, a name, arrays,
                // params and two trailing strings.
                case 57: {
                    int inputCount = ProviderHelpers.readParcelInt(parcel);
                    SparseArray inputs = new SparseArray(inputCount);
                    // The count is used up as the loop counter: 2 reads two key-value pairs and
                    // stops at 0. A key that repeats replaces the earlier value in the
                    // SparseArray.
                    for (; inputCount != 0; inputCount--) {
                        inputs.put(parcel.readInt(), BooleanUtils2.readParcelableOfClass(parcel, FilterChain.class));
                    }
                    // outputCount is a second, separate count that follows all the input entries.
                    int outputCount = parcel.readInt();
                    SparseArray outputs = new SparseArray(outputCount);
                    for (; outputCount != 0; outputCount--) {
                        outputs.put(parcel.readInt(), BooleanUtils2.readParcelableOfClass(parcel, FilterChain.class));
                    }
                    boolean isEnabled = TraceUtils.readBooleanFlag(parcel);
                    boolean isVisible = TraceUtils.readBooleanFlag(parcel);
                    String name = parcel.readString();
                    boolean isPremium = TraceUtils.readBooleanFlag(parcel);
                    float[] values = parcel.createFloatArray();
                    float[] matrix = parcel.createFloatArray();
                    TransformMatrixParams params = (TransformMatrixParams) BooleanUtils2.readParcelableOfClass(parcel, FilterChain.class);
                    boolean isLocked = TraceUtils.readBooleanFlag(parcel);
                    boolean isHidden = TraceUtils.readBooleanFlag(parcel);
                    String label = parcel.readString();
                    String description = parcel.readString();
                    // The name, arrays and params are checked only after both trailing strings are
                    // read.
                    Preconditions2.checkValidString(name);
                    NullChecks.checkNotNulls(values, matrix, params);
                    FilterChain filterChain = new FilterChain(0);
                    result = filterChain;
                    filterChain.inputs = inputs;
                    filterChain.outputs = outputs;
                    filterChain.isEnabled = isEnabled;
                    filterChain.isVisible = isVisible;
                    filterChain.name = name;
                    filterChain.isPremium = isPremium;
                    filterChain.values = values;
                    filterChain.matrix = matrix;
                    filterChain.params = params;
                    filterChain.isLocked = isLocked;
                    filterChain.isHidden = isHidden;
                    filterChain.label = label;
                    filterChain.description = description;
                    break;
                }
                // Reads a filter group, with the same two SparseArray sections as the chain but
                // fewer trailing fields.
                case 58: {
                    int inputCount = ProviderHelpers.readParcelInt(parcel);
                    SparseArray inputs = new SparseArray(inputCount);
                    for (; inputCount != 0; inputCount--) {
                        inputs.put(parcel.readInt(), BooleanUtils2.readParcelableOfClass(parcel, FilterGroup.class));
                    }
                    int outputCount = parcel.readInt();
                    SparseArray outputs = new SparseArray(outputCount);
                    for (; outputCount != 0; outputCount--) {
                        outputs.put(parcel.readInt(), BooleanUtils2.readParcelableOfClass(parcel, FilterGroup.class));
                    }
                    String name = parcel.readString();
                    boolean isEnabled = TraceUtils.readBooleanFlag(parcel);
                    float[] values = parcel.createFloatArray();
                    float[] matrix = parcel.createFloatArray();
                    TransformMatrixParams params = (TransformMatrixParams) BooleanUtils2.readParcelableOfClass(parcel, FilterGroup.class);
                    boolean isVisible = TraceUtils.readBooleanFlag(parcel);
                    // The empty check on name and the three-way check on arrays and params run
                    // after visibility is read.
                    Preconditions2.checkNotEmpty(name);
                    MessagingHelpers2.requireAllTypes(values, matrix, params);
                    FilterGroup filterGroup = new FilterGroup(0);
                    result = filterGroup;
                    filterGroup.inputs = inputs;
                    filterGroup.outputs = outputs;
                    filterGroup.name = name;
                    filterGroup.isEnabled = isEnabled;
                    filterGroup.values = values;
                    filterGroup.matrix = matrix;
                    filterGroup.params = params;
                    filterGroup.isVisible = isVisible;
                    break;
                }
                // Reads a transition filter. Here both params and the parameter map come through
                // the class-aware reader.
                case 59: {
                    String name = ResultWrapper.readNonNullString(parcel);
                    float[] values = parcel.createFloatArray();
                    float[] matrix = parcel.createFloatArray();
                    boolean isEnabled = TraceUtils.readBooleanFlag(parcel);
                    TransformMatrixParams params = (TransformMatrixParams) BooleanUtils2.readParcelableOfClass(parcel,
                            ValueMapTransitionFilterModel.class);
                    TypedParameterMap parameterMap = (TypedParameterMap) BooleanUtils2.readParcelableOfClass(parcel,
                            ValueMapTransitionFilterModel.class);
                    result = new ValueMapTransitionFilterModel(parameterMap, params, name, values, matrix, isEnabled);
                    break block;
                }
                // Reads transform params: a flag, five floats, two flags, a shadow mode name, five
                // more floats, three flags, four ints and two side names.
                case 60: {
                    Preconditions2.checkNotNull(parcel);
                    boolean flag1 = ExecutorHolder4.readBooleanFlag(parcel);
                    float value1 = parcel.readFloat();
                    float value2 = parcel.readFloat();
                    float value3 = parcel.readFloat();
                    float value4 = parcel.readFloat();
                    float value5 = parcel.readFloat();
                    boolean flag2 = AppHelpers.readBooleanFlag(parcel);
                    boolean flag3 = AppHelpers.readBooleanValue(parcel);
                    // The shadow mode is parsed from a string by ShadowMode.parse. It has no flag,
                    // so a string is always read between the two groups of floats.
                    Integer shadowMode = ShadowMode.parse(parcel.readString());
                    float value6 = parcel.readFloat();
                    float value7 = parcel.readFloat();
                    float value8 = parcel.readFloat();
                    float value9 = parcel.readFloat();
                    float value10 = parcel.readFloat();
                    boolean flag4 = AppHelpers.readBooleanFlag(parcel);
                    boolean flag5 = AppHelpers.readBooleanValue(parcel);
                    boolean flag6 = AppHelpers.readBooleanValue(parcel);
                    int number1 = parcel.readInt();
                    int number2 = parcel.readInt();
                    int number3 = parcel.readInt();
                    int number4 = parcel.readInt();
                    // Both side names go through ShadowSide.parse, first then second, in the order
                    // they are passed to the constructor.
                    Integer firstShadowSide = ShadowSide.parse(parcel.readString());
                    Integer secondShadowSide = ShadowSide.parse(parcel.readString());
                    // The constructor takes the parsed mode and sides first, then all floats, ints
                    // and flags, each group in the order it was read.
                    result = new TransformMatrixParams(shadowMode, firstShadowSide, secondShadowSide, value1, value2,
                            value3, value4, value5, value6, value7, value8, value9, value10, number1, number2, number3,
                            number4, flag1, flag2, flag3, flag4, flag5, flag6);
                    break block;
                }
                // Reads a model config: id, version long, path, a set of tags and a checksum.
                case 61: {
                    String modelId = ResultWrapper.readNonNullString(parcel);
                    long version = parcel.readLong();
                    String path = parcel.readString();
                    int tagCount = parcel.readInt();
                    LinkedHashSet tags = new LinkedHashSet(tagCount);
                    // Tags go into a LinkedHashSet through the helper, so repeated tags collapse
                    // while the first-seen order is kept.
                    for (int i = 0; i != tagCount; i = BooleanUtils2.readIntoSet(parcel, tags, i)) {
                    }
                    String checksum = parcel.readString();
                    UiHelpers.checkThreeNotNull(modelId, path, checksum);
                    MLModelConfig mLModelConfig = new MLModelConfig();
                    result = mLModelConfig;
                    mLModelConfig.modelId = modelId;
                    mLModelConfig.version = version;
                    mLModelConfig.path = path;
                    mLModelConfig.tags = tags;
                    mLModelConfig.checksum = checksum;
                    break;
                }
                // Reads a topic item with a source name given to TopicSource.valueOf. It has no
                // flag, so a name must always be written.
                case 62: {
                    String id = ResultWrapper.readNonNullString(parcel);
                    String name = parcel.readString();
                    String subtitle = parcel.readString();
                    TopicSource source = TopicSource.valueOf(parcel.readString());
                    boolean isTrending = TraceUtils.readBooleanFlag(parcel);
                    BooleanUtils2.requireNonNullTriple(id, name, source);
                    TopicItem topicItem = new TopicItem(0);
                    result = topicItem;
                    topicItem.id = id;
                    topicItem.name = name;
                    topicItem.subtitle = subtitle;
                    topicItem.source = source;
                    topicItem.isTrending = isTrending;
                    break;
                }
                // Reads an int flow and a deny reason name passed to DenyReason.valueOf.
                case 63: {
                    int xpostingFlow = ProviderHelpers.readParcelInt(parcel);
                    DenyReason denyReason = DenyReason.valueOf(parcel.readString());
                    Preconditions2.checkNonBlank(denyReason);
                    CxpDownstreamUseXpostMetadata cxpDownstreamUseXpostMetadata = new CxpDownstreamUseXpostMetadata(0);
                    result = cxpDownstreamUseXpostMetadata;
                    cxpDownstreamUseXpostMetadata.xpostingFlow = xpostingFlow;
                    cxpDownstreamUseXpostMetadata.denyReason = denyReason;
                    break;
                }
                // Reads an id, an index and an optional float. The constructor takes the float
                // first.
                case 64: {
                    String id = ResultWrapper.readNonNullString(parcel);
                    int index = parcel.readInt();
                    Float value = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    result = new DspSpectrumRef(value, id, index);
                    break block;
                }
                // Reads a game id, an emoji, a flag, an optional score and a text. The constructor
                // takes the score first.
                case 65: {
                    String gameId = ResultWrapper.readNonNullString(parcel);
                    String emoji = parcel.readString();
                    boolean flag = TraceUtils.readBooleanFlag(parcel);
                    Integer score = readNullableInt(parcel);
                    String text = parcel.readString();
                    result = new EmojiGameInput(score, gameId, emoji, text, flag);
                    break block;
                }
                // Reads a user set through the helper, followed by a group id that is checked
                // after reading.
                case 66: {
                    int userCount = ProviderHelpers.readParcelInt(parcel);
                    LinkedHashSet users = new LinkedHashSet(userCount);
                    for (int i = 0; i != userCount; i = BooleanUtils2.readIntoSet(parcel, users, i)) {
                    }
                    String groupId = parcel.readString();
                    Preconditions2.checkNonBlank(groupId);
                    PrivateGroupContentShareResult privateGroupContentShareResult = new PrivateGroupContentShareResult();
                    result = privateGroupContentShareResult;
                    privateGroupContentShareResult.users = users;
                    privateGroupContentShareResult.groupId = groupId;
                    break;
                }
                // Reads a mode name, five strings and an int amount, then fills the extension.
                case 67: {
                    String modeName = ResultWrapper.readNonNullString(parcel);
                    Integer mode;
                    // The fixed unset name gives FIRST. The other two accepted names are fetched
                    // from StringTable3 entries 239 and 280 and give SECOND and THIRD. Any other
                    // name throws.
                    if (modeName.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                        mode = IntConstants.FIRST;
                    } else if (modeName.equals(StringTable3.lookupString(239))) {
                        mode = IntConstants.SECOND;
                    } else {
                        if (!modeName.equals(StringTable3.lookupString(280))) {
                            throw CollectionUtils2.unknownValueError(modeName);
                        }
                        mode = IntConstants.THIRD;
                    }
                    String currency = parcel.readString();
                    String merchantId = parcel.readString();
                    String orderId = parcel.readString();
                    int amount = parcel.readInt();
                    String sku = parcel.readString();
                    String extra = parcel.readString();
                    IABBwPExtension iABBwPExtension = new IABBwPExtension();
                    result = iABBwPExtension;
                    iABBwPExtension.mode = mode;
                    iABBwPExtension.currency = currency;
                    iABBwPExtension.merchantId = merchantId;
                    iABBwPExtension.orderId = orderId;
                    iABBwPExtension.amount = amount;
                    iABBwPExtension.sku = sku;
                    iABBwPExtension.extra = extra;
                    break;
                }
                // Reads an event with thirty-four fields: two longs, many strings and ten nullable
                // Booleans.
                case 68: {
                    Preconditions2.checkNotNull(parcel);
                    Parcelable.Creator creator = IABBookmarkCensoredEvent.CREATOR;
                    long time1 = parcel.readLong();
                    long time2 = parcel.readLong();
                    String text1 = parcel.readString();
                    String text2 = parcel.readString();
                    int value = parcel.readInt();
                    String text3 = parcel.readString();
                    String text4 = parcel.readString();
                    String text5 = parcel.readString();
                    String text6 = parcel.readString();
                    String text7 = parcel.readString();
                    String text8 = parcel.readString();
                    int numberFlag = parcel.readInt();
                    // number1 uses the flag saved in numberFlag. Each nullable Boolean after it
                    // takes a flag int, then a value.
                    Integer number1 = numberFlag == 0 ? null : MessagingHelpers2.readBoxedInt(parcel);
                    Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    String text9 = parcel.readString();
                    String text10 = parcel.readString();
                    String text11 = parcel.readString();
                    Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    Integer number2 = ComponentHelper.readOptionalIntValue(parcel);
                    Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    Boolean flag7 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    Integer number3 = ComponentHelper.readOptionalIntValue(parcel);
                    Integer number4 = ComponentHelper.readOptionalIntValue(parcel);
                    String text12 = parcel.readString();
                    Long longValue1 = ComponentHelper.readOptionalLongValue(parcel);
                    Boolean flag8 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    String text13 = parcel.readString();
                    Long longValue2 = ComponentHelper.readOptionalLongValue(parcel);
                    Boolean flag9 = parcel.readInt() == 0 ? null : Boolean.valueOf(TraceUtils.readBooleanFlag(parcel));
                    String text14 = parcel.readString();
                    String text15 = parcel.readString();
                    // The last Boolean flips the ternary and uses a different helper. A zero flag
                    // still gives null.
                    Boolean flag10 = parcel.readInt() != 0 ? Boolean.valueOf(AppUtils.readBooleanFlag(parcel)) : null;
                    // The constructor order groups flags, then numbers, then longs, then texts,
                    // then the ints and times, so its argument list does not follow the read
                    // order.
                    result = new IABBookmarkCensoredEvent(flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9,
                            flag10, number1, number2, number3, number4, longValue1, longValue2, text1, text2, text3,
                            text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15,
                            value, time1, time2);
                    break block;
                }
                // Reads a drop-pixels event and returns it from inside the switch, without using
                // result.
                case 69: {
                    Preconditions2.checkNotNull(parcel);
                    Parcelable.Creator creator = IABDropPixelsEvent.CREATOR;
                    // The first string is read only to move past it. The event name is always set
                    // to DROP_PIXELS further down.
                    parcel.readString();
                    String url = parcel.readString();
                    // Null strings become empty. For example, a missing URL gives "", so the
                    // event's string fields are never null after this branch.
                    String urlOrEmpty = url == null ? "" : url;
                    long time1 = parcel.readLong();
                    long time2 = parcel.readLong();
                    String pixelData = parcel.readString();
                    String pixelDataOrEmpty = pixelData == null ? "" : pixelData;
                    String dropReason = parcel.readString();
                    String dropReasonOrEmpty = dropReason == null ? "" : dropReason;
                    IABEventName eventName = IABEventName.DROP_PIXELS;
                    IABDropPixelsEvent event = new IABDropPixelsEvent(eventName, urlOrEmpty, time1, time2);
                    event.pixelData = pixelDataOrEmpty;
                    event.dropReason = dropReasonOrEmpty;
                    // This branch makes its own volatile write and takes and releases the lock
                    // here, because its direct return skips the shared steps at the end.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    synchronized (ParcelLock.lock) {
                    }
                    return event;
                }
                // Reads a push id, a title, a push property and a type name, then builds the
                // notification around the type and property.
                case 70: {
                    String pushId = ResultWrapper.readNonNullString(parcel);
                    String title = parcel.readString();
                    PushProperty pushProperty = (PushProperty) BooleanUtils2.readParcelableOfClass(parcel, PushToSessionNotification.class);
                    NotificationType2 type = NotificationType2.valueOf(parcel.readString());
                    // The checks cover the id, title and type after all four reads. The property
                    // may be null.
                    BooleanUtils2.requireNonNullTriple(pushId, title, type);
                    PushToSessionNotification pushToSessionNotification = new PushToSessionNotification(type, pushProperty);
                    result = pushToSessionNotification;
                    pushToSessionNotification.pushId = pushId;
                    pushToSessionNotification.title = title;
                    pushToSessionNotification.pushProperty = pushProperty;
                    pushToSessionNotification.type = type;
                    break;
                }
                // Reads one id string and checks it.
                case 71: {
                    Preconditions2.checkNotNull(parcel);
                    Parcelable.Creator creator = PreSendIdMetadata.CREATOR;
                    String id = parcel.readString();
                    Preconditions2.checkNotNull(id);
                    PreSendIdMetadata preSendIdMetadata = new PreSendIdMetadata();
                    result = preSendIdMetadata;
                    preSendIdMetadata.id = id;
                    break;
                }
                // Reads two optional enum names, each behind its own flag.
                case 72: {
                    AgentSurface agentSurface = ProviderHelpers.readParcelInt(parcel) == 0 ? null : AgentSurface.valueOf(parcel.readString());
                    FolderListener folderListener = parcel.readInt() != 0 ? FolderListener.valueOf(parcel.readString()) : null;
                    result = new AiBotPickerEntryPointResolver(agentSurface, folderListener);
                    break block;
                }
                // Reads a thread key through the class-aware reader and an optional long through
                // ComponentHelper.
                case 73: {
                    Preconditions2.checkNotNull(parcel);
                    ThreadKey threadKey = (ThreadKey) BooleanUtils2.readParcelableOfClass(parcel, AiThreadIdentifier.class);
                    Long id = ComponentHelper.readOptionalLong(parcel);
                    result = new AiThreadIdentifier(threadKey, id);
                    break block;
                }
                // Reads a type, a string list and a label. The list may be null if the written
                // length was negative.
                case 74: {
                    String type = ResultWrapper.readNonNullString(parcel);
                    ArrayList<String> values = parcel.createStringArrayList();
                    String label = parcel.readString();
                    result = new MetaAiDigestAction(type, values, label);
                    break block;
                }
                // Reads a single required URL.
                case 75: {
                    String url = ResultWrapper.readNonNullString(parcel);
                    MetaAiDigestBackgroundMedia metaAiDigestBackgroundMedia = new MetaAiDigestBackgroundMedia();
                    result = metaAiDigestBackgroundMedia;
                    metaAiDigestBackgroundMedia.url = url;
                    break;
                }
                // Reads a title, a required nested media object with no flag, a body and a footer.
                case 76: {
                    String title = ResultWrapper.readNonNullString(parcel);
                    MetaAiDigestMedia media = (MetaAiDigestMedia) MetaAiDigestMedia.CREATOR.createFromParcel(parcel);
                    String body = parcel.readString();
                    String footer = parcel.readString();
                    TraceUtils.checkFourNotNull(title, media, body, footer);
                    MetaAiDigestContentRow metaAiDigestContentRow = new MetaAiDigestContentRow();
                    result = metaAiDigestContentRow;
                    metaAiDigestContentRow.title = title;
                    metaAiDigestContentRow.media = media;
                    metaAiDigestContentRow.body = body;
                    metaAiDigestContentRow.footer = footer;
                    break;
                }
                // Reads a user id and a picture URL from a helper that is also given the id, then
                // checks the URL.
                case 77: {
                    String userId = ResultWrapper.readNonNullString(parcel);
                    String pictureUrl = CallbackNotificationFallback.readStringOrDefault(parcel, userId);
                    Preconditions2.checkNonBlank(pictureUrl);
                    MetaAiDigestFacepileItem metaAiDigestFacepileItem = new MetaAiDigestFacepileItem();
                    result = metaAiDigestFacepileItem;
                    metaAiDigestFacepileItem.userId = userId;
                    metaAiDigestFacepileItem.pictureUrl = pictureUrl;
                    break;
                }
                // Reads a digest item: optional background media, a tags list, two strings,
                // content rows, a kind name, an action, a facepile list, four strings and a
                // section name.
                case 78: {
                    MetaAiDigestBackgroundMedia media = (MetaAiDigestBackgroundMedia) (ProviderHelpers.readParcelInt(parcel) == 0 ? null
                            : MetaAiDigestBackgroundMedia.CREATOR.createFromParcel(parcel));
                    int tagCount = parcel.readInt();
                    ArrayList tags = CollectionUtils2.newArrayList(tagCount);
                    // This index is declared early but used only for the facepile loop. The other
                    // loops each have their own i.
                    int facepileIndex = 0;
                    // Despite the variable's name, each entry in tags is read through the media
                    // CREATOR.
                    for (int i = 0; i != tagCount; i = AppHelpers.readParcelInto(parcel, MetaAiDigestMedia.CREATOR, tags, i)) {
                    }
                    String title = parcel.readString();
                    String subtitle = parcel.readString();
                    int rowCount = parcel.readInt();
                    ArrayList rows = CollectionUtils2.newArrayList(rowCount);
                    for (int i = 0; i != rowCount; i = AppHelpers.readParcelInto(parcel, MetaAiDigestContentRow.CREATOR, rows, i)) {
                    }
                    String kindName = parcel.readString();
                    Integer kind;
                    // UNKNOWN, SUMMARY, POST and TRENDING give FIRST to FOURTH. Any other name
                    // throws before the action is read.
                    if (kindName.equals("UNKNOWN")) {
                        kind = IntConstants.FIRST;
                    } else if (kindName.equals("SUMMARY")) {
                        kind = IntConstants.SECOND;
                    } else if (kindName.equals("POST")) {
                        kind = IntConstants.THIRD;
                    } else {
                        if (!kindName.equals("TRENDING")) {
                            throw CollectionUtils2.unknownValueError(kindName);
                        }
                        kind = IntConstants.FOURTH;
                    }
                    // The action has no presence flag, so its full layout always follows the kind
                    // name.
                    MetaAiDigestAction action = (MetaAiDigestAction) MetaAiDigestAction.CREATOR.createFromParcel(parcel);
                    int facepileCount = parcel.readInt();
                    ArrayList facepile = CollectionUtils2.newArrayList(facepileCount);
                    for (; facepileIndex != facepileCount; facepileIndex = AppHelpers.readParcelInto(parcel, MetaAiDigestFacepileItem.CREATOR, facepile, facepileIndex)) {
                    }
                    String footer = parcel.readString();
                    String badge = parcel.readString();
                    String label = parcel.readString();
                    String caption = parcel.readString();
                    // The section name goes to MetaAiDigestSection.valueOf without a flag, so it
                    // is always present at the end.
                    MetaAiDigestSection section = MetaAiDigestSection.valueOf(parcel.readString());
                    Preconditions2.checkNotEmpty(title);
                    Preconditions2.checkNonEmptyString(subtitle);
                    Preconditions2.checkNotEmptyValue(action);
                    Preconditions2.checkPresent(footer);
                    InternalHelpers.checkNonNullArgs(badge, label, caption);
                    Preconditions2.checkRange(section, 12);
                    MetaAiDigestItem metaAiDigestItem = new MetaAiDigestItem();
                    result = metaAiDigestItem;
                    metaAiDigestItem.backgroundMedia = media;
                    metaAiDigestItem.tags = tags;
                    metaAiDigestItem.title = title;
                    metaAiDigestItem.subtitle = subtitle;
                    metaAiDigestItem.contentRows = rows;
                    metaAiDigestItem.type = kind;
                    metaAiDigestItem.action = action;
                    metaAiDigestItem.facepileItems = facepile;
                    metaAiDigestItem.footer = footer;
                    metaAiDigestItem.badge = badge;
                    metaAiDigestItem.label = label;
                    metaAiDigestItem.caption = caption;
                    metaAiDigestItem.section = section;
                    break;
                }
                // Reads a single URL and checks it.
                case 79: {
                    String url = ResultWrapper.readNonNullString(parcel);
                    Preconditions2.checkNotNull(url);
                    MetaAiDigestMedia metaAiDigestMedia = new MetaAiDigestMedia();
                    result = metaAiDigestMedia;
                    metaAiDigestMedia.url = url;
                    break;
                }
                // Returns the value that valueOf gives for a required name, and assigns no fields.
                case 80:
                    result = MsgrGenAiImagineIntentFeature.valueOf(ResultWrapper.readNonNullString(parcel));
                    break block;
                // Reads a push id, a title, a push property and a flag. The notification type is
                // fixed, not read.
                case 81: {
                    String pushId = ResultWrapper.readNonNullString(parcel);
                    String title = parcel.readString();
                    PushProperty pushProperty = (PushProperty) BooleanUtils2.readParcelableOfClass(parcel,
                            MessengerAiAgentsUserOffWaitlistNotification.class);
                    boolean offWaitlist = TraceUtils.readBooleanFlag(parcel);
                    Preconditions2.checkNotNull(pushId);
                    Preconditions2.checkNonBlank(title);
                    NotificationType2 type = NotificationType2.MESSENGER_AI_AGENTS_USER_OFF_WAITLIST;
                    MessengerAiAgentsUserOffWaitlistNotification notification = new MessengerAiAgentsUserOffWaitlistNotification(type,
                            pushProperty);
                    result = notification;
                    notification.pushId = pushId;
                    notification.title = title;
                    notification.pushProperty = pushProperty;
                    notification.offWaitlist = offWaitlist;
                    break;
                }
                // Reads a push id, a title, a thread key, a push property, a string map, a silent
                // flag and an optional nested chat push.
                case 82: {
                    String pushId = ResultWrapper.readNonNullString(parcel);
                    String title = parcel.readString();
                    ThreadKey threadKey = (ThreadKey) BooleanUtils2.readParcelableOfClass(parcel, MessengerRichResponseNotification.class);
                    PushProperty pushProperty = (PushProperty) BooleanUtils2.readParcelableOfClass(parcel, MessengerRichResponseNotification.class);
                    int payloadSize = parcel.readInt();
                    LinkedHashMap payload = CoroutineUtils.newMapWithCapacity(payloadSize);
                    // The payload map is filled through readMapEntry until its returned index
                    // equals payloadSize.
                    for (int i = 0; i != payloadSize; i = CallModelFactory.readMapEntry(parcel, payload, i)) {
                    }
                    boolean isSilent = TraceUtils.readBooleanFlag(parcel);
                    // The chat push is optional. Its own layout can nest an approval push, which
                    // holds a list of options, so this read can go three levels deep.
                    MuseChatPush museChatPush = (MuseChatPush) (parcel.readInt() == 0 ? null
                            : MuseChatPush.CREATOR.createFromParcel(parcel));
                    Preconditions2.checkNotNull(pushId);
                    Preconditions2.checkNonBlank(title);
                    NotificationType2 type = NotificationType2.MSGR_GENAI_RICH_RESPONSE;
                    MessengerRichResponseNotification notification = new MessengerRichResponseNotification(type,
                            pushProperty);
                    result = notification;
                    notification.pushId = pushId;
                    notification.title = title;
                    notification.threadKey = threadKey;
                    notification.pushProperty = pushProperty;
                    notification.payload = payload;
                    notification.isSilent = isSilent;
                    notification.museChatPush = museChatPush;
                    break;
                }
                // Reads an option id, a label, a description and an action URL from a helper that
                // is also given the id.
                case 83: {
                    String optionId = ResultWrapper.readNonNullString(parcel);
                    String label = parcel.readString();
                    String description = parcel.readString();
                    String actionUrl = CallbackNotificationFallback.readStringOrDefault(parcel, optionId);
                    Preconditions2.checkNonBlank(label);
                    MuseApprovalOption museApprovalOption = new MuseApprovalOption();
                    result = museApprovalOption;
                    museApprovalOption.optionId = optionId;
                    museApprovalOption.label = label;
                    museApprovalOption.description = description;
                    museApprovalOption.actionUrl = actionUrl;
                    break;
                }
                // Reads a push id, a list of options through their CREATOR, and an optional expiry
                // through ComponentHelper.
                case 84: {
                    String pushId = ResultWrapper.readNonNullString(parcel);
                    int optionCount = parcel.readInt();
                    ArrayList options = CollectionUtils2.newArrayList(optionCount);
                    for (int i = 0; i != optionCount; i = AppHelpers.readParcelInto(parcel, MuseApprovalOption.CREATOR, options, i)) {
                    }
                    Long expiresAt = ComponentHelper.readOptionalLong(parcel);
                    Preconditions2.checkNotNull(pushId);
                    MuseApprovalPush museApprovalPush = new MuseApprovalPush();
                    result = museApprovalPush;
                    museApprovalPush.pushId = pushId;
                    museApprovalPush.options = options;
                    museApprovalPush.expiresAt = expiresAt;
                    break;
                }
                // Reads a chat id, an optional timestamp, an unread flag, an optional count, a
                // title, an account type and an optional approval push.
                case 85: {
                    String chatId = ResultWrapper.readNonNullString(parcel);
                    Long timestamp = parcel.readInt() == 0 ? null : BooleanUtils2.readLongValue(parcel);
                    boolean isUnread = TraceUtils.readBooleanFlag(parcel);
                    Integer unreadCount = ComponentHelper.readOptionalIntValue(parcel);
                    String title = parcel.readString();
                    // The account type is read through the class-aware reader with the chat push
                    // class. This branch runs no checks.
                    MessengerAccountType accountType = (MessengerAccountType) BooleanUtils2.readParcelableOfClass(parcel, MuseChatPush.class);
                    MuseApprovalPush approvalPush = (MuseApprovalPush) (parcel.readInt() != 0
                            ? MuseApprovalPush.CREATOR.createFromParcel(parcel) : null);
                    MuseChatPush museChatPush = new MuseChatPush();
                    result = museChatPush;
                    museChatPush.chatId = chatId;
                    museChatPush.timestamp = timestamp;
                    museChatPush.isUnread = isUnread;
                    museChatPush.unreadCount = unreadCount;
                    museChatPush.title = title;
                    museChatPush.accountType = accountType;
                    museChatPush.approvalPush = approvalPush;
                    break;
                }
                // Reads two longs, three strings, a flag and an int command type, with the longs
                // first.
                case 86: {
                    Preconditions2.checkNotNull(parcel);
                    long firstTimestamp = parcel.readLong();
                    long lastTimestamp = parcel.readLong();
                    String commandName = parcel.readString();
                    String displayName = parcel.readString();
                    String payload = parcel.readString();
                    boolean enabled = TraceUtils.readBooleanFlag(parcel);
                    int commandType = parcel.readInt();
                    BooleanUtils2.requireNonNull3(commandName, displayName, payload);
                    AiPageCustomCommand aiPageCustomCommand = new AiPageCustomCommand();
                    result = aiPageCustomCommand;
                    aiPageCustomCommand.firstTimestamp = firstTimestamp;
                    aiPageCustomCommand.lastTimestamp = lastTimestamp;
                    aiPageCustomCommand.commandName = commandName;
                    aiPageCustomCommand.displayName = displayName;
                    aiPageCustomCommand.payload = payload;
                    aiPageCustomCommand.enabled = enabled;
                    aiPageCustomCommand.commandType = commandType;
                    break;
                }
                // Reads an id, two strings, a long, an image URL, a flag, a thread key and a
                // second flag.
                case 87: {
                    String id = ResultWrapper.readNonNullString(parcel);
                    String title = parcel.readString();
                    String subtitle = parcel.readString();
                    long timestamp = parcel.readLong();
                    String imageUrl = parcel.readString();
                    boolean firstFlag = ExecutorHolder4.readBooleanFlag(parcel);
                    ThreadKey threadKey = (ThreadKey) BooleanUtils2.readParcelableOfClass(parcel, MetaAiThreadingChat$MetaAiThreadingChatItem.class);
                    boolean secondFlag = TraceUtils.readBooleanFlag(parcel);
                    // The constructor takes the thread key first, then the strings, the timestamp
                    // and both flags, although the key was read seventh.
                    result = new MetaAiThreadingChat$MetaAiThreadingChatItem(threadKey, id, title, subtitle, imageUrl,
                            timestamp, firstFlag, secondFlag);
                    break block;
                }
                // Reads a thread key, a timestamp, a snippet and a name from a helper that is also
                // given the key.
                case 88: {
                    Preconditions2.checkNotNull(parcel);
                    ThreadKey threadKey = (ThreadKey) BooleanUtils2.readParcelableOfClass(parcel, SearchResultItem.class);
                    long timestamp = parcel.readLong();
                    String snippet = parcel.readString();
                    // The helper's second argument here is the thread key itself, not a string id
                    // as in the other branches.
                    String name = CallbackNotificationFallback.readStringOrDefault(parcel, threadKey);
                    Preconditions2.checkNotEmpty(snippet);
                    SearchResultItem searchResultItem = new SearchResultItem();
                    result = searchResultItem;
                    searchResultItem.threadKey = threadKey;
                    searchResultItem.timestamp = timestamp;
                    searchResultItem.snippet = snippet;
                    searchResultItem.name = name;
                    break;
                }
                // Reads a list of search results through their CREATOR, with the count coming from
                // ProviderHelpers.readParcelInt.
                case 89: {
                    int itemCount = ProviderHelpers.readParcelInt(parcel);
                    ArrayList items = CollectionUtils2.newArrayList(itemCount);
                    for (int i = 0; i != itemCount; i = AppHelpers.readParcelInto(parcel, SearchResultItem.CREATOR, items, i)) {
                    }
                    SearchResultItems searchResultItems = new SearchResultItems();
                    result = searchResultItems;
                    searchResultItems.items = items;
                    break;
                }
                // Reads an optional surface name and a source string.
                case 90: {
                    ArenaSurface arenaSurface = ProviderHelpers.readParcelInt(parcel) == 0 ? null : ArenaSurface.valueOf(parcel.readString());
                    String source = parcel.readString();
                    result = new MsgrArenaLoggingContext(arenaSurface, source);
                    break block;
                }
                // Reads a list of images through the class-aware reader and passes the whole list
                // to the constructor.
                case 91: {
                    int imageCount = ProviderHelpers.readParcelInt(parcel);
                    ArrayList images = CollectionUtils2.newArrayList(imageCount);
                    for (int i = 0; i != imageCount; i++) {
                        images.add(BooleanUtils2.readParcelableOfClass(parcel, ImageAttachmentDataList.class));
                    }
                    result = new ImageAttachmentDataList(images);
                    break block;
                }
                // One int is read and dropped so the parcel moves past this object. The result is
                // the shared INSTANCE, so every read returns the same object. Kinds 94 and 95
                // follow the same pattern.
                case 92:
                    Preconditions2.checkNotNull(parcel);
                    parcel.readInt();
                    result = DisclaimerTriggerSource$DxmaTap.INSTANCE;
                    break block;
                // Reads a single id into a new instance, unlike the neighbouring kinds, which
                // return a shared one.
                case 93: {
                    String id = ResultWrapper.readNonNullString(parcel);
                    DisclaimerTriggerSource$StickerReceive stickerReceive = new DisclaimerTriggerSource$StickerReceive();
                    result = stickerReceive;
                    stickerReceive.id = id;
                    break;
                }
                case 94:
                    Preconditions2.checkNotNull(parcel);
                    parcel.readInt();
                    result = DisclaimerTriggerSource$StickerSend.INSTANCE;
                    break block;
                case 95:
                    Preconditions2.checkNotNull(parcel);
                    parcel.readInt();
                    result = DisclaimerTriggerSource$StickerTrayOpen.INSTANCE;
                    break block;
                case 96: {
                    String pageId = ResultWrapper.readNonNullString(parcel);
                    String pageName = parcel.readString();
                    // Eight strings follow in a fixed order, then an int duration and a video
                    // flag.
                    String callId = parcel.readString();
                    String callerName = parcel.readString();
                    String callerPicture = parcel.readString();
                    String callerUrl = parcel.readString();
                    String callStatus = parcel.readString();
                    String callToken = parcel.readString();
                    int duration = parcel.readInt();
                    boolean isVideo = TraceUtils.readBooleanFlag(parcel);
                    NotificationType2 type = NotificationType2.PAGE_INCOMING_CALL;
                    // The type is fixed and the push property is passed as null, because this
                    // layout has no property.
                    PageIncomingCallNotification notification = new PageIncomingCallNotification(type, null);
                    result = notification;
                    notification.pageId = pageId;
                    notification.pageName = pageName;
                    notification.callId = callId;
                    notification.callerName = callerName;
                    notification.callerPicture = callerPicture;
                    notification.callerUrl = callerUrl;
                    notification.callStatus = callStatus;
                    notification.callToken = callToken;
                    notification.duration = duration;
                    notification.isVideo = isVideo;
                    break;
                }
                // Reads an id and an int action and passes both to the constructor.
                case 97: {
                    Preconditions2.checkNotNull(parcel);
                    SwitchingParcelCreator creator = NotificationMessageManageParam.CREATOR;
                    String id = parcel.readString();
                    int action = parcel.readInt();
                    result = new NotificationMessageManageParam(id, action);
                    break block;
                }
                // Reads share content fields: two strings, an optional action name, seven strings,
                // an optional share type and eight more strings.
                case 98: {
                    String text1 = ResultWrapper.readNonNullString(parcel);
                    String text2 = parcel.readString();
                    int actionFlag = parcel.readInt();
                    Integer actionType;
                    if (actionFlag == 0) {
                        actionType = null;
                    } else {
                        String actionName = parcel.readString();
                        // The six accepted names come from StringPool entries, checked in the
                        // order 369, 371, 372, 370, 373, 368. So a name that equals entry 370
                        // gives FOURTH, not THIRD.
                        if (actionName.equals(StringPool.get(369))) {
                            actionType = IntConstants.FIRST;
                        } else if (actionName.equals(StringPool.get(371))) {
                            actionType = IntConstants.SECOND;
                        } else if (actionName.equals(StringPool.get(372))) {
                            actionType = IntConstants.THIRD;
                        } else if (actionName.equals(StringPool.get(370))) {
                            actionType = IntConstants.FOURTH;
                        } else if (actionName.equals(StringPool.get(373))) {
                            actionType = IntConstants.FIFTH;
                        } else {
                            if (!actionName.equals(StringPool.get(368))) {
                                throw CollectionUtils2.unknownValueError(actionName);
                            }
                            actionType = IntConstants.SIXTH;
                        }
                    }
                    String text3 = parcel.readString();
                    String text4 = parcel.readString();
                    String text5 = parcel.readString();
                    String text6 = parcel.readString();
                    String text7 = parcel.readString();
                    String text8 = parcel.readString();
                    String text9 = parcel.readString();
                    // The share type is a flag followed by a name passed to ShareType.valueOf.
                    ShareType shareType = parcel.readInt() != 0 ? ShareType.valueOf(parcel.readString()) : null;
                    String text10 = parcel.readString();
                    String text11 = parcel.readString();
                    String text12 = parcel.readString();
                    String text13 = parcel.readString();
                    String text14 = parcel.readString();
                    String text15 = parcel.readString();
                    String text16 = parcel.readString();
                    String text17 = parcel.readString();
                    // The constructor takes the share type and action type first, then the
                    // seventeen strings in read order.
                    result = new MessengerPlatformExtensibleShareContentFields(shareType, actionType, text1, text2,
                            text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14,
                            text15, text16, text17);
                    break block;
                }
                // Reads a thread key through the class-aware reader and a source string.
                case 99: {
                    Preconditions2.checkNotNull(parcel);
                    ThreadKey threadKey = (ThreadKey) BooleanUtils2.readParcelableOfClass(parcel, CallDetailsTarget.class);
                    String source = parcel.readString();
                    result = new CallDetailsTarget(threadKey, source);
                    break block;
                }
                // An unknown kind reads nothing from the parcel and returns null. The shared fence
                // and lock below are skipped.
                default:
                    return null;
            }
            // Objects filled in field by field are published behind a store fence.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Taking and releasing the lock with an empty body orders every earlier write before any
        // later acquisition of the same lock. Every branch that does not return early reaches it.
        synchronized (ParcelLock.lock) {
        }
        return result;
    }

    /**
     * Makes an array of length i for the kind's type, in line with Parcelable.Creator. Java fills
     * it with nulls. A negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new StickyItemsLinearLayoutManager$SavedState[i];
            case 1:
                return new OneTimeCodeDevice[i];
            case 2:
                return new DeviceEmailSoftMatchData[i];
            case 3:
                return new ArenaFeedback[i];
            case 4:
                return new ArenaCategoryRef[i];
            case 5:
                return new ArenaEvent[i];
            case 6:
                return new ArenaEventKind$Ugc[i];
            case 7:
                return new ArenaMarket[i];
            case 8:
                return new ArenaMarketGroup[i];
            case 9:
                return new ArenaMarketOutcome[i];
            case 10:
                return new ArenaSocialPost[i];
            case 11:
                return new ArenaFriendPosition[i];
            case 12:
                return new ArenaUserIdentity[i];
            case 13:
                return new ArenaEmojiReactionCount[i];
            case 14:
                return new ArenaEmojiReactionState[i];
            case 15:
                return new ArenaGifAttachment[i];
            case 16:
                return new ArenaTake[i];
            case 17:
                return new ArenaTakeAuthorCategoryRep[i];
            case 18:
                return new ArenaTakeMarketContext[i];
            case 19:
                return new ArenaTakeOutcomePreview[i];
            case 20:
                return new ArenaTakePositionTotals[i];
            case 21:
                return new ArenaUpvoteState[i];
            case 22:
                return new MsgrModelDownloader[i];
            case 23:
                return new MSGBloksBottomSheetBehavior[i];
            case 24:
                return new IABViewModeLaunchConfig$FullSheet[i];
            case 25:
                return new IABViewabilityConfig[i];
            case 26:
                return new IABAdsContext[i];
            case 27:
                return new IABAddToCartFallbackExtension[i];
            case 28:
                return new IABAgenticSheetEntrypointExtension[i];
            case 29:
                return new IABBookmarkDataExtension[i];
            case 30:
                return new IABBwPayPalExtension[i];
            case 31:
                return new PaypalData[i];
            case 32:
                return new IABCtwaAdsExtension[i];
            case 33:
                return new IABDynamicAdsExtension[i];
            case 34:
                return new IABFormAutoscrollDataExtension[i];
            case 35:
                return new IABFormCssTreatmentDataExtension[i];
            case 36:
                return new IABInfoHubExtension[i];
            case 37:
                return new IABInnerFrameDataCollectionExtension[i];
            case 38:
                return new IABJourneyNudgeExtension[i];
            case 39:
                return new IABJourneyNudgePixelElement[i];
            case 40:
                return new IABMarketingMessagesReconExtension[i];
            case 41:
                return new IABOffsiteScrapedMcqTapTransferExtension[i];
            case 42:
                return new IABPostClickPersonalizationDataExtension[i];
            case 43:
                return new IabAdCreativeOptimizationConfigByType[i];
            case 44:
                return new IABReelsReentryExtension[i];
            case 45:
                return new IABShopifyAccountLinkingExtension[i];
            case 46:
                return new IABShopsExtension[i];
            case 47:
                return new IABStripeAccountLinkingExtension[i];
            case 48:
                return new ActionTrackingModel[i];
            case 49:
                return new PromptSessionModel[i];
            case 50:
                return new PromptTypeModel[i];
            case 51:
                return new BlurDetectionFilter[i];
            case 52:
                return new DefectDetectionFilter[i];
            case 53:
                return new TypedParameterMap[i];
            case 54:
                return new ValueMapFilterModel[i];
            case 55:
                return new ColorFilter[i];
            case 56:
                return new ExternalRenderFilterModel[i];
            case 57:
                return new FilterChain[i];
            case 58:
                return new FilterGroup[i];
            case 59:
                return new ValueMapTransitionFilterModel[i];
            case 60:
                return new TransformMatrixParams[i];
            case 61:
                return new MLModelConfig[i];
            case 62:
                return new TopicItem[i];
            case 63:
                return new CxpDownstreamUseXpostMetadata[i];
            case 64:
                return new DspSpectrumRef[i];
            case 65:
                return new EmojiGameInput[i];
            case 66:
                return new PrivateGroupContentShareResult[i];
            case 67:
                return new IABBwPExtension[i];
            case 68:
                return new IABBookmarkCensoredEvent[i];
            case 69:
                return new IABDropPixelsEvent[i];
            case 70:
                return new PushToSessionNotification[i];
            case 71:
                return new PreSendIdMetadata[i];
            case 72:
                return new AiBotPickerEntryPointResolver[i];
            case 73:
                return new AiThreadIdentifier[i];
            case 74:
                return new MetaAiDigestAction[i];
            case 75:
                return new MetaAiDigestBackgroundMedia[i];
            case 76:
                return new MetaAiDigestContentRow[i];
            case 77:
                return new MetaAiDigestFacepileItem[i];
            case 78:
                return new MetaAiDigestItem[i];
            case 79:
                return new MetaAiDigestMedia[i];
            case 80:
                return new MsgrGenAiImagineIntentFeature[i];
            case 81:
                return new MessengerAiAgentsUserOffWaitlistNotification[i];
            case 82:
                return new MessengerRichResponseNotification[i];
            case 83:
                return new MuseApprovalOption[i];
            case 84:
                return new MuseApprovalPush[i];
            case 85:
                return new MuseChatPush[i];
            case 86:
                return new AiPageCustomCommand[i];
            case 87:
                return new MetaAiThreadingChat$MetaAiThreadingChatItem[i];
            case 88:
                return new SearchResultItem[i];
            case 89:
                return new SearchResultItems[i];
            case 90:
                return new MsgrArenaLoggingContext[i];
            case 91:
                return new ImageAttachmentDataList[i];
            case 92:
                return new DisclaimerTriggerSource$DxmaTap[i];
            case 93:
                return new DisclaimerTriggerSource$StickerReceive[i];
            case 94:
                return new DisclaimerTriggerSource$StickerSend[i];
            case 95:
                return new DisclaimerTriggerSource$StickerTrayOpen[i];
            case 96:
                return new PageIncomingCallNotification[i];
            case 97:
                return new NotificationMessageManageParam[i];
            case 98:
                return new MessengerPlatformExtensibleShareContentFields[i];
            case 99:
                return new CallDetailsTarget[i];
            // An unknown kind returns a zero-length Object array, whatever the requested size.
            default:
                return new Object[0];
        }
    }
}
