/*
 * Runs one of many unrelated single-argument actions, picked by an integer kind that is fixed when
 * the object is built. Each instance holds two untyped references, primary and secondary, and the
 * chosen branch casts them to the types it needs. The kind and the objects passed to the
 * constructor must therefore agree, or invoke fails with a ClassCastException. The branches cover
 * colour lookup, deferred event logging, pinned-message deep links, share-to-page launching,
 * life-event cue matching, impression tracking, handling of a failed bootstrap when storage is
 * low, FlatBuffers table decoding, billing queries and performance-flow markers. Most branches act
 * by side effect and return Unit.INSTANCE, while kinds 0, 9, 15 and 16 return a computed value.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.messaging.communitymessaging.pinnedmessages.ui.FeaturedPinnedMessagesBottomSheet;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetopage.ShareToPageHscrollButtonImplementation;
import com.facebook.messaging.inbox.jewel.plugins.storyreaction.actionhandler.StoryReactionJewelActionHandler;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.messaginginblue.common.ui.activity.MsysBootstrapFailureActivity;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The three fields are final, so the branch and its captured objects cannot change after
 * construction, and repeated invoke calls on one instance act on the same objects.
 */
public final class SwitchingCallback3 extends LambdaBase implements Function1 {
    /**
     * Picks the branch of invoke. Kinds 0 to 36 have their own case. Any other value, including
     * 37, larger values and negatives, falls to the default branch, which records a
     * schedule_snapshot point.
     */
    public final int kind;
    /**
     * Its type depends on kind: a fallback function, a pending event, a context, a service
     * locator, a query object, a loader, a cue, a failure reason or a boxed flow identifier.
     */
    public final Object secondary;
    /**
     * The main object the branch works on, such as a host, handler, table reader or billing
     * client. Its cast type also depends on kind.
     */
    public final Object primary;

    /**
     * General constructor. Note the argument order: secondary comes first and primary second, the
     * reverse of the logging constructor below.
     */
    public SwitchingCallback3(Object secondary, Object primary, int kind) {
        super(1);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Constructor for the performance-logging kinds. It stores the coordinator as primary and the
     * Integer flow identifier as secondary; both switch branches assign the same fields, so kind
     * only affects later dispatch.
     */
    public SwitchingCallback3(MessagingLoggingCoordinator primary, Integer secondary, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                this.primary = primary;
                this.secondary = secondary;
                break;
            default:
                this.secondary = secondary;
                this.primary = primary;
                break;
        }
    }

    /**
     * Builds a tracker from the Integer in secondary on every call; nothing is cached, so each
     * step call asks the factory again. The result may be null, and every caller checks for that
     * before use.
     */
    public static FlowTracker getLogger(SwitchingCallback3 callback) {
        return PerformanceTrackerFactory.createTracker((Integer) callback.secondary);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p) {
        // Returned by every branch that ends with break, so side-effect kinds give callers Unit
        // rather than null.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Colour branch: asks the primary function first and only consults the secondary
                // function when the primary yields null.
                Preconditions2.checkParameterNotNull(p);
                ColorResolverUtils yu = (ColorResolverUtils) ((Function1) this.primary).invoke(p);
                if (yu == null) {
                    yu = (ColorResolverUtils) ((Function1) this.secondary).invoke(p);
                }
                // When the primary returns null, the secondary's result is dereferenced directly,
                // so it must be non-null. The returned object is a new wrapper holding the
                // resolved value.
                return new ColorResolverUtils(yu.value);
            case 1:
                // The argument is a boxed long timestamp; the same unboxing pattern is used by the
                // logging kinds further down.
                long longValue = CollectionFactory.unboxLong(p);
                EventLogger12 eventLogger = (EventLogger12) ServiceLocator7.get(((EventLoggerOwner) this.primary).eventLoggerProvider);
                PendingEvent pendingEvent = (PendingEvent) this.secondary;
                // Hands the event to the logger together with its key and the timestamp. The
                // wrapper callback gets the pending event and a zero kind, so the logger can
                // dispatch it later.
                eventLogger.submit(new DispatchingMailboxCallback(pendingEvent, 0), pendingEvent.key, longValue);
                break;
            // Kinds 2 and 3 ignore the argument. Kind 2 passes the captured object itself to the
            // first callback, and kind 3 unwraps the ItemWrapper and passes only its item to the
            // second callback.
            case 2:
                ((ActionCallbacks) this.primary).firstCallback.invoke(this.secondary);
                break;
            case 3:
                ((ActionCallbacks) this.primary).secondCallback.invoke(((ItemWrapper) this.secondary).item);
                break;
            case 4:
                // The argument is the id of the pinned message the user tapped.
                Preconditions2.checkParameterNotNull((String) p);
                // If the pinned item carries no data, nothing happens and the sheet stays open.
                if (((PinnedMessageItem) this.secondary).data != null) {
                    FeaturedPinnedMessagesBottomSheet featuredPinnedMessagesBottomSheet = (FeaturedPinnedMessagesBottomSheet) this.primary;
                    MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                    PinnedBannerClickHolder pinnedBannerClickHolder = featuredPinnedMessagesBottomSheet.featuredMessagesCallback;
                    // The callback holder is set after construction; reaching this branch before
                    // it is assigned throws the uninitialized-property error instead of continuing
                    // with null.
                    if (pinnedBannerClickHolder == null) {
                        Preconditions2.throwUninitializedProperty("featuredMessagesCallback");
                        throw ExceptionFactory.createAndThrow();
                    }
                    BannerActionHandler bannerActionHandler = pinnedBannerClickHolder.owner.actionHandler;
                    // With no action handler the deep link is skipped, but the sheet is still
                    // dismissed below.
                    if (bannerActionHandler != null) {
                        MessageDeepLinkInfoBuilder builder = new MessageDeepLinkInfoBuilder();
                        // The deep link targets the tapped message id and is flagged as pinned, so
                        // the receiver can treat it as a jump to a pinned message.
                        builder.messageId = (String) p;
                        builder.isPinned = true;
                        bannerActionHandler.onMessageDeepLink(new MessageDeepLinkInfo(builder));
                    }
                    featuredPinnedMessagesBottomSheet.dismissSheet();
                    break;
                }
                break;
            case 5:
                // Share-to-page branch: logs the tap, then either hands off to an external app or
                // opens a page/profile selector that leads into a share composer for the URL.
                ShareToPageHscrollButtonImplementation shareToPageHscrollButtonImplementation = (ShareToPageHscrollButtonImplementation) this.primary;
                RenderContext renderContext = (RenderContext) this.secondary;
                ThreadSummary threadSummary = shareToPageHscrollButtonImplementation.threadSummary;
                // Both the thread summary and the share URL must be present when the button is
                // tapped; either one missing throws an IllegalStateException.
                if (threadSummary == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                boolean isCommunityChat = threadSummary.threadKey.isCommunityChannel();
                // The logged event name depends on the thread key. Community channels log
                // share_community_chat_to_page, and any other thread logs share_community_to_page.
                ShareLogger.logShareClick(shareToPageHscrollButtonImplementation.fbUserSession, threadSummary, isCommunityChat ? "share_community_chat_to_page" : "share_community_to_page", shareToPageHscrollButtonImplementation.loggingParam);
                FbUserSession fbUserSession = shareToPageHscrollButtonImplementation.fbUserSession;
                Context context = renderContext.androidContext;
                String shareUrl = shareToPageHscrollButtonImplementation.shareUrl;
                if (shareUrl == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                // Computed once and reused for the intent extra, the share params and several
                // composer flags, so they all agree on whether the composer opens after a page is
                // picked.
                boolean z = RuntimeHelpers.shouldOpenComposer(fbUserSession, context);
                ShareGate shareGate = (ShareGate) ServiceLocator5.getInstance(147653);
                LazyProvider3 appLauncherProvider = new LazyProvider3(82620);
                // When the gate is off and the launcher reports the app installed, the user goes
                // to that app by package name and no intent is built. In every other case,
                // including whenever the gate is on, the selector deep link is used.
                if (!shareGate.isEnabled() && ((InboxStore) appLauncherProvider.get()).isAppInstalled()) {
                    ((InboxStore) appLauncherProvider.get()).launchApp(context, "com.facebook.katana");
                    break;
                } else {
                    // The selector deep link is the fb scheme joined to the selector path, passed
                    // through the locale-safe formatter.
                    String selectorUrl = StringFormatUtil.formatStrLocaleSafe(Strings2.concat("fb://", "page_or_profile_selector"));
                    Preconditions2.checkNotNull(selectorUrl);
                    String action = ConstantsClientCapabilities.get(13);
                    Uri uri = UriParser.parse(selectorUrl);
                    Intent intent = new Intent(action, uri);
                    // Tells the selector whether picking a page should continue straight into the
                    // composer.
                    intent.putExtra("extra_go_to_composer_when_page_selected", z);
                    ComposerSourceSurface sourceSurface = ComposerSourceSurface.MESSENGER;
                    ImmutableMap emptyMap = ImmutableMap.of();
                    if (TextUtils2.isBlank("invite_to_community_sharing")) {
                        throw CollectionFactory.illegalArgument("Failed requirement.");
                    }
                    HashSet composerTypeSet = CollectionFactory.newHashSet();
                    ImmutableList list0 = ImmutableList.of();
                    ImmutableList list1 = ImmutableList.of();
                    ImmutableList list2 = ImmutableList.of();
                    ImmutableList immutableList3 = ImmutableList.of();
                    ImmutableList list4 = ImmutableList.of();
                    // Builds the sets of configuration field names that are marked as explicitly
                    // set. The composer type and the launch logging params are added below before
                    // the set is passed in.
                    HashSet configSet = SetHelpers.withEntry("composerType", composerTypeSet, composerTypeSet);
                    HashSet loggingSet = CollectionFactory.newHashSet();
                    HashSet loggingFields = SetHelpers.withEntry(Constants.get(314), loggingSet, loggingSet);
                    // Launch logging records the MESSENGER surface and the
                    // invite_to_community_sharing source name.
                    ComposerLaunchLoggingParams composerLaunchLoggingParams = new ComposerLaunchLoggingParams(null, sourceSurface,
                            "invite_to_community_sharing", loggingFields);
                    HashSet configSet2 = MessengerUtils.withElement("launchLoggingParams", configSet);
                    ComposerType composerType = ComposerType.SHARE;
                    HashSet configSet3 = MessengerUtils.withElement("composerType", configSet2);
                    // Share params carry only the share URL, an empty map and the composer flag;
                    // every other field is null or false.
                    ComposerShareParams composerShareParams = new ComposerShareParams(null, null, null, null, null,
                            emptyMap, null, null, shareUrl, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, z, false, false, false, false);
                    // The full composer configuration travels as an intent extra. It sets the
                    // SHARE type, the logging and share params built above, five empty lists and
                    // the composer flag in several boolean positions.
                    intent.putExtra("extra_composer_configuration",
                            new ComposerConfiguration(null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, composerLaunchLoggingParams, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            composerShareParams, null, null, null, composerType, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, list0, list1, list2, immutableList3, list4, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, "", null,
                            configSet3, 0, false, false, false, z, false, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false,
                            false, false, z, false, false, false, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false,
                            false, z, false));
                    // The link handler is resolved for the current user session, so the launch
                    // runs in that user's scope.
                    MessageChannelLinkHandler messageChannelLinkHandler = (MessageChannelLinkHandler) ServiceLocator.getForUser(fbUserSession, 131448);
                    // The destination is built from the intent, and the launch is tagged with the
                    // SHARE_TO_PAGE source for deep-link logging.
                    LaunchDestination nw = LaunchDestination.fromIntent(intent);
                    DeepLinkLauncherSource launcherSource = DeepLinkLauncherSource.SHARE_TO_PAGE;
                    new MinimumVersion(null);
                    new MinimumVersion(null);
                    Integer launchMode = LazyMode.PRIMARY;
                    UnknownVersion unknownVersion = UnknownVersion.INSTANCE;
                    MinimumVersion minimumVersion = new MinimumVersion(null);
                    LaunchOptions launchOptions = new LaunchOptions(minimumVersion, unknownVersion);
                    // Launch options pair a minimum version with no upper version, and the launch
                    // uses the primary lazy mode.
                    MessageChannelLinkHandler.launch(context, launchOptions, messageChannelLinkHandler, launcherSource, nw, launchMode);
                    break;
                }
            case 6:
                // The argument is a boolean flag, and only false shows the turn-off dialog; true
                // does nothing.
                if (!CollectionFactory.unboxBoolean(p)) {
                    SeriesTurnOffHandler seriesTurnOffHandler = (SeriesTurnOffHandler) this.primary;
                    ServiceLocator7.load(seriesTurnOffHandler.carProvider);
                    SeriesDialogs.show((Context) this.secondary, seriesTurnOffHandler.colorScheme);
                    break;
                }
                break;
            case 7:
                // Same pattern as kind 6: false shows the admin error dialog with the handler's
                // colour scheme, and true does nothing.
                if (!CollectionFactory.unboxBoolean(p)) {
                    AdminSeriesCtaHandler adminSeriesCtaHandler = (AdminSeriesCtaHandler) this.primary;
                    ((ErrorDialogs) ServiceLocator7.get(adminSeriesCtaHandler.carProvider)).showDialog((Context) this.secondary, adminSeriesCtaHandler.colorScheme);
                    break;
                }
                break;
            case 8:
                // The argument is the incoming intent.
                Intent intent2 = (Intent) p;
                StoryReactionJewelActionHandler storyReactionJewelActionHandler = (StoryReactionJewelActionHandler) this.primary;
                ((Handler) ServiceLocator7.get(storyReactionJewelActionHandler.handlerProvider)).post(new StoryReactionRunnable(intent2, (ServiceLocator7) this.secondary, storyReactionJewelActionHandler));
                break;
            case 9:
                // Life-event matching: returns the cue's payload when the requested category in
                // the argument fits the cue, and returns null otherwise.
                Preconditions2.checkParameterNotNull(p);
                Cue cue = (Cue) this.secondary;
                // A null cue, or a thread already listed in the registry, yields null at once.
                if (cue != null && !((KnownThreadRegistry) ServiceLocator7.get(((LifeEventController) this.primary).registryProvider)).contains(((LifeEventController) this.primary).threadParams.threadId)) {
                    LifeEventCategory expected;
                    // The cue's event ordinal decides which category is expected. Ordinal 0
                    // expects BIRTHDAY, ordinals 6 and 10 need more checks, and the other listed
                    // ordinals never match.
                    switch (cue.eventType.ordinal()) {
                        case 0:
                            expected = LifeEventCategory.BIRTHDAY;
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            return null;
                        case 6:
                            // For ordinal 6 the relationship status refines the category, and a
                            // missing status yields null.
                            RelationshipStatus relationshipStatus = cue.relationshipStatus;
                            if (relationshipStatus == null) {
                                return null;
                            }
                            // Example: status ordinal 1 expects MARRIED, so a MARRIED request
                            // returns the payload and any other request returns null.
                            switch (relationshipStatus.ordinal()) {
                                case -1:
                                case 5:
                                case 6:
                                case 7:
                                    return null;
                                case 0:
                                    expected = LifeEventCategory.ENGAGED;
                                    break;
                                case 1:
                                    expected = LifeEventCategory.MARRIED;
                                    break;
                                case 2:
                                    // Status ordinal 2 accepts both ADD_RELATIONSHIP and
                                    // NEW_RELATIONSHIP: the first returns right away, and the
                                    // second matches the expected value below.
                                    if (p == LifeEventCategory.ADD_RELATIONSHIP) {
                                        return cue.payload;
                                    }
                                    expected = LifeEventCategory.NEW_RELATIONSHIP;
                                    break;
                                case 3:
                                    expected = LifeEventCategory.HAD_BABY;
                                    break;
                                case 4:
                                    expected = LifeEventCategory.MOVED;
                                    break;
                                default:
                                    throw StringUtils2.noWhenBranchMatched();
                            }
                            break;
                        case 10:
                            // Ordinal 10 accepts any of three relationship requests directly. Any
                            // other request must equal MARRIED, for example ENGAGED gives the
                            // payload, MARRIED gives the payload and BIRTHDAY gives null.
                            if (p == LifeEventCategory.ADD_RELATIONSHIP || p == LifeEventCategory.NEW_RELATIONSHIP
                                    || p == LifeEventCategory.ENGAGED) {
                                return cue.payload;
                            }
                            expected = LifeEventCategory.MARRIED;
                            break;
                        default:
                            throw StringUtils2.noWhenBranchMatched();
                    }
                    // The argument is compared by reference with the enum constant; a mismatch
                    // yields null.
                    if (p != expected) {
                        return null;
                    }
                    return cue.payload;
                }
                return null;
            case 10:
                // Kinds 10 and 11 report the thread row becoming visible or hidden to its
                // impression tracker, using the host's session and thread key. A null tracker
                // makes both a no-op.
                ThreadRowImpressionHost o3j = (ThreadRowImpressionHost) this.primary;
                FbUserSession fbUserSession2 = o3j.fbUserSession;
                ThreadKey threadKey = o3j.threadKey;
                ImpressionTracker2 impressionTracker2 = o3j.impressionTracker;
                if (impressionTracker2 != null) {
                    impressionTracker2.onVisible(fbUserSession2, threadKey);
                    break;
                }
                break;
            case 11:
                ThreadRowImpressionHost o3j2 = (ThreadRowImpressionHost) this.primary;
                FbUserSession fbUserSession3 = o3j2.fbUserSession;
                ThreadKey threadKey2 = o3j2.threadKey;
                ImpressionTracker2 impressionTracker22 = o3j2.impressionTracker;
                if (impressionTracker22 != null) {
                    impressionTracker22.onHidden(fbUserSession3, threadKey2);
                    break;
                }
                break;
            case 12:
                // Kinds 12 and 13 do the same for a thread item host, with visible and hidden
                // events respectively.
                ThreadItemImpressionHost o15 = (ThreadItemImpressionHost) this.primary;
                FbUserSession fbUserSession4 = o15.fbUserSession;
                ThreadKey threadKey3 = o15.threadKey;
                ImpressionTracker2 impressionTracker23 = o15.impressionTracker;
                if (impressionTracker23 != null) {
                    impressionTracker23.onVisible(fbUserSession4, threadKey3);
                    break;
                }
                break;
            case 13:
                ThreadItemImpressionHost o152 = (ThreadItemImpressionHost) this.primary;
                FbUserSession fbUserSession5 = o152.fbUserSession;
                ThreadKey threadKey4 = o152.threadKey;
                ImpressionTracker2 impressionTracker24 = o152.impressionTracker;
                if (impressionTracker24 != null) {
                    impressionTracker24.onHidden(fbUserSession5, threadKey4);
                    break;
                }
                break;
            case 14:
                // Only the storage-too-low failure reason updates the counter and schedules a
                // flush. Every reason, this one included, finishes the activity afterwards.
                if (this.secondary == BootstrapFailureReason.STORAGE_TOO_LOW) {
                    StorageLowNotifier eyv = (StorageLowNotifier) ServiceLocator6.getInstance(230708);
                    FbUserSession fbUserSession6 = ((MsysBootstrapFailureActivity) this.primary).fbUserSession;
                    // The activity's session is set after creation; reaching this branch before it
                    // is assigned throws the uninitialized-property error.
                    if (fbUserSession6 == null) {
                        Preconditions2.throwUninitializedProperty("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Locking the notifier keeps the increment and the scheduled-flag check
                    // together. Two failures handled at the same time cannot both schedule the
                    // flush or lose a count.
                    synchronized (eyv) {
                        if (StorageLowNotifier.isEnabled(fbUserSession6, eyv)) {
                            BootstrapStats dqd = eyv.stats;
                            // A missing stats object or a missing stored count reads as 0, so the
                            // first recorded failure stores 1.
                            long count = 0L;
                            if (dqd != null) {
                                Number number;
                                // The count is read and written under the stats lock in two
                                // separate blocks. The outer notifier lock is what keeps the
                                // read-then-write from interleaving with another caller of this
                                // branch.
                                synchronized (dqd) {
                                    number = dqd.storageLowCount;
                                }
                                if (number != null) {
                                    count = number.longValue();
                                }
                            }
                            BootstrapStats dqd2 = eyv.stats;
                            if (dqd2 != null) {
                                // Example: a stored count of 3 becomes 4. The value is boxed as a
                                // Long before being stored.
                                Long nextCount = count + 1L;
                                synchronized (dqd2) {
                                    dqd2.storageLowCount = nextCount;
                                }
                            }
                            // Schedule the pending flush only once
                            if (!eyv.scheduled) {
                                ((ScheduledExecutorService) ServiceLocator7.get(eyv.executorProvider)).schedule(eyv.flushTask, 5L, TimeUnit.SECONDS);
                                eyv.scheduled = true;
                            }
                        }
                    }
                }
                ((FbFragmentActivity) this.primary).finish();
                break;
            case 15: {
                // The argument is the element index in the table's vector field, and the result is
                // a CatalogEntry built from that element.
                int i = CollectionFactory.unboxInt(p);
                Object obj = this.secondary;
                OffsetTable offsetTable = ((TableReader) this.primary).table;
                // Prepares the FlatBuffers runtime before any field offsets are read.
                FlatBufferRuntime.init();
                int vectorField = offsetTable.fieldOffset(10);
                // A zero offset means the vector field is absent from the table. That is reported
                // as a NullPointerException with a preset message, since no element can be read.
                if (vectorField == 0) {
                    String message = Strings2.concat(Constants.get(201), StringTable17.get(412));
                    NullPointerException e = new NullPointerException(message);
                    Preconditions2.sanitizeStackTrace(e);
                    throw e;
                }
                // The result is treated as a table position: the int stored there is subtracted to
                // find that table's vtable, whose first short is the vtable length in bytes.
                int tablePos = CommonHelpers.computeVectorOffset(offsetTable, vectorField, i);
                ByteBuffer byteBuffer = offsetTable.buffer;
                short vtableSize;
                int vtablePos;
                if (byteBuffer != null) {
                    vtablePos = tablePos - byteBuffer.getInt(tablePos);
                    vtableSize = byteBuffer.getShort(vtablePos);
                } else {
                    // Without a buffer, every position and the vtable size fall to 0, so every
                    // slot check below fails and the defaults are used.
                    vtableSize = 0;
                    tablePos = 0;
                    vtablePos = 0;
                }
                // Slot 0 sits at vtable offset 4 and holds the optional details sub-table. It is
                // read only when the vtable is long enough and the stored offset is non-zero;
                // otherwise details stays null.
                OffsetTable details = new DetailsTable(0);
                short detailsField;
                if (4 < vtableSize && (detailsField = byteBuffer.getShort(vtablePos + 4)) != 0) {
                    details.init(CallbackNotificationFallback.resolveOffset(byteBuffer, detailsField, tablePos), byteBuffer);
                } else {
                    details = null;
                }
                int itemCount;
                String str;
                // The labelled blocks pick the name in this order: the element's own name field,
                // then the details name, then the element's numeric id as text.
                readName: {
                    fallback: {
                        short itemsField;
                        // Slot 3, at vtable offset 10, is the item vector. Its 32-bit length
                        // prefix gives itemCount, and an absent slot means zero items.
                        if (10 < vtableSize && (itemsField = byteBuffer.getShort(vtablePos + 10)) != 0) {
                            itemCount = byteBuffer.getInt(CallbackNotificationFallback.resolveOffset(byteBuffer, itemsField, tablePos));
                        } else {
                            itemCount = 0;
                            // A vtable of 6 bytes or fewer cannot hold the id or name slots, so
                            // the code skips straight to the details and id fallback.
                            if (6 >= vtableSize) {
                                break fallback;
                            }
                        }
                        // The id slot, at vtable offset 6, is read here without using the value.
                        // The same slot is read again in the fallback when no name is found.
                        short idField = byteBuffer.getShort(vtablePos + 6);
                        if (idField != 0) {
                            byteBuffer.getInt(idField + tablePos);
                        }
                        // Slot 2, at vtable offset 8, is the element's own name. When present, it
                        // wins over every fallback.
                        if (8 < vtableSize) {
                            short nameField = byteBuffer.getShort(vtablePos + 8);
                            if (nameField != 0) {
                                str = OffsetTable.readString(byteBuffer, nameField + tablePos);
                                break readName;
                            }
                        }
                    }
                    int detailsNameField;
                    // The details table's field at offset 6 supplies the name when the element has
                    // none of its own.
                    if (details != null && (detailsNameField = details.fieldOffset(6)) != 0) {
                        str = OffsetTable.readString(details.buffer, detailsNameField + details.position);
                    } else {
                        int id;
                        short idField;
                        // Last resort: the numeric id as text. Example: with no buffer the vtable
                        // size is 0, so details is null, the id is 0 and the name becomes "0".
                        if (6 < vtableSize && (idField = byteBuffer.getShort(vtablePos + 6)) != 0) {
                            id = byteBuffer.getInt(idField + tablePos);
                        } else {
                            id = 0;
                        }
                        str = String.valueOf(id);
                    }
                }
                List list;
                // Zero items give the shared empty list rather than a new allocation.
                if (itemCount == 0) {
                    list = Lists2.EMPTY;
                } else {
                    ArrayList itemList = CollectionFactory.newArrayList(itemCount);
                    list = itemList;
                    for (int index = 0; index < itemCount; index++) {
                        ItemTable itemTable = new ItemTable(0);
                        short itemsField;
                        // Each item offset follows the vector's 4-byte length prefix and steps 4
                        // bytes per element. Every entry is resolved to its sub-table and
                        // converted in order.
                        if (10 < vtableSize && (itemsField = byteBuffer.getShort(vtablePos + 10)) != 0) {
                            itemTable.init(CallbackNotificationFallback.resolveOffset(byteBuffer, CallbackNotificationFallback.resolveOffset(byteBuffer, itemsField, tablePos) + 4, index * 4), byteBuffer);
                        } else {
                            itemTable = null;
                        }
                        // itemCount above zero means the items slot exists, so the table is set on
                        // every pass of the loop and this check holds.
                        Preconditions2.checkNotNull(itemTable);
                        itemList.add(ItemConverter.convert(itemTable));
                    }
                }
                // The details conversion is deferred: a lazy value runs the dispatch function with
                // the details table and the captured secondary object only when it is first read.
                // With no details, the shared empty lazy is used.
                LazyValue4 lazyValue = details == null ? Lazy3.EMPTY : LazyFactory2.lazy(LazyMode.SECONDARY, new InvokeDispatchFunction0(details, obj, 2));
                // Every path above assigns a name, so this check only guards against the string
                // reader returning null.
                Preconditions2.checkExpressionNotNull(str);
                CatalogEntry entry = new CatalogEntry();
                entry.name = str;
                entry.items = list;
                entry.index = i;
                entry.lazyValue = lazyValue;
                // An entry is inclusive unless any item is one of the three exclusive item types.
                // An empty item list stays inclusive.
                boolean inclusive = true;
                if (!list.isEmpty()) {
                    for (Object item : list) {
                        if (item instanceof ExclusiveItem || item instanceof ExclusiveEntry || item instanceof ExclusiveRecord) {
                            inclusive = false;
                            break;
                        }
                    }
                }
                entry.inclusive = inclusive;
                List list3 = entry.items;
                // Set when at least one item is a MarkerItem; an empty list leaves it false.
                boolean z7 = false;
                if (!list3.isEmpty()) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        if (it2.next() instanceof MarkerItem) {
                            z7 = true;
                            break;
                        }
                    }
                }
                entry.hasMarker = z7;
                return entry;
            }
            case 16: {
                // Reads element i of the vector in field offset 8 and passes it, with the index,
                // to the captured loader, whose result is returned.
                int i = CollectionFactory.unboxInt(p);
                Lazy3 loader = (Lazy3) this.secondary;
                OffsetTable offsetTable2 = ((TableReader) this.primary).table;
                EmptyLiteMessageWithSize dck = new EmptyLiteMessageWithSize(0);
                // An absent field leaves the element null, and the check below then fails instead
                // of handing null to the loader.
                int fieldOffset = offsetTable2.fieldOffset(8);
                if (fieldOffset != 0) {
                    dck.init(CommonHelpers.computeVectorOffset(offsetTable2, fieldOffset, i), offsetTable2.buffer);
                } else {
                    dck = null;
                }
                Preconditions2.checkNotNull(dck);
                return loader.load(dck, i);
            }
            // Kinds 17 to 19 start billing queries. The argument is the caller's result callback,
            // which is wrapped in a listener adapter for the query type held in secondary.
            case 17:
                Function1 function1 = (Function1) p;
                Preconditions2.checkParameterNotNull(function1);
                ((DcpBillingClientImpl) this.primary).billingClient.queryProductDetails((ProductDetailsQuery) this.secondary, new ProductDetailsListenerAdapter(function1));
                break;
            case 18:
                Function1 function12 = (Function1) p;
                Preconditions2.checkParameterNotNull(function12);
                ((DcpBillingClientImpl) this.primary).billingClient.queryPurchaseHistory((PurchaseHistoryQuery) this.secondary, new PurchaseHistoryListenerAdapter(function12));
                break;
            case 19:
                Function1 function13 = (Function1) p;
                Preconditions2.checkParameterNotNull(function13);
                BillingClientBase drc = ((DcpBillingClientImpl) this.primary).billingClient;
                PurchasesQuery purchasesQuery = (PurchasesQuery) this.secondary;
                PurchasesListenerAdapter listener = new PurchasesListenerAdapter(function13);
                BillingClientCore billingClientCore = (BillingClientCore) drc;
                QueryPurchasesTask queryTask = new QueryPurchasesTask(billingClientCore, listener, purchasesQuery.productType, purchasesQuery.includeSuspended);
                // A null result from the async start means the query never began. The current
                // error is logged and the listener is answered at once with an empty purchase
                // list, so the caller's callback still fires.
                if (BillingClientCore.executeAsync(billingClientCore, new CancelCallback(billingClientCore, listener), queryTask) == null) {
                    BillingOutcome outcome = BillingClientCore.currentError(billingClientCore);
                    BillingClientCore.logFailure(billingClientCore, outcome, BillingOperation.QUERY_PURCHASES_ASYNC, BillingLogEvent.QUERY_PURCHASES_ERROR);
                    listener.onResponse(outcome, PurchaseLists.EMPTY);
                    break;
                }
                break;
            case 20:
                long longValue2 = ((Number) p).longValue();
                // Records the raw timestamp on the thread performance logger for the flow id; when
                // no logger exists for that id, nothing happens.
                ThreadPerformanceLogger threadLogger = MessagingLoggingCoordinator.getThreadPerformanceLogger((Integer) this.secondary);
                if (threadLogger != null) {
                    threadLogger.recordTimestamp(longValue2);
                    break;
                }
                break;
            case 21:
                long longValue3 = CollectionFactory.unboxLong(p);
                // Each step kind gets a fresh tracker and is a no-op when it is null. Start and
                // end kinds come in pairs with the same step name: 21/22, 23/24, 25/26, 27/28,
                // 29/30 and 32/34.
                FlowTracker logger = getLogger(this);
                if (logger != null) {
                    EndFlowSession.startStep((EndFlowSession) logger, longValue3, "batch_range_query");
                    break;
                }
                break;
            case 22:
                long longValue4 = CollectionFactory.unboxLong(p);
                FlowTracker logger2 = getLogger(this);
                if (logger2 != null) {
                    EndFlowSession.endStep((EndFlowSession) logger2, longValue4, "batch_range_query");
                    break;
                }
                break;
            case 23:
                long longValue5 = CollectionFactory.unboxLong(p);
                FlowTracker logger3 = getLogger(this);
                if (logger3 != null) {
                    EndFlowSession.startStep((EndFlowSession) logger3, longValue5, "inbox_fetch_request");
                    break;
                }
                break;
            case 24:
                long longValue6 = CollectionFactory.unboxLong(p);
                FlowTracker logger4 = getLogger(this);
                if (logger4 != null) {
                    EndFlowSession.endStep((EndFlowSession) logger4, longValue6, "inbox_fetch_request");
                    break;
                }
                break;
            case 25:
                long longValue7 = CollectionFactory.unboxLong(p);
                FlowTracker logger5 = getLogger(this);
                if (logger5 != null) {
                    EndFlowSession.startStep((EndFlowSession) logger5, longValue7, "fetch_sequence_id");
                    break;
                }
                break;
            case 26:
                long longValue8 = CollectionFactory.unboxLong(p);
                FlowTracker logger6 = getLogger(this);
                if (logger6 != null) {
                    EndFlowSession.endStep((EndFlowSession) logger6, longValue8, "fetch_sequence_id");
                    break;
                }
                break;
            case 27:
                long longValue9 = CollectionFactory.unboxLong(p);
                FlowTracker logger7 = getLogger(this);
                if (logger7 != null) {
                    EndFlowSession.startStep((EndFlowSession) logger7, longValue9, "fetch_top_thread_ids");
                    break;
                }
                break;
            case 28:
                long longValue10 = CollectionFactory.unboxLong(p);
                FlowTracker logger8 = getLogger(this);
                if (logger8 != null) {
                    EndFlowSession.endStep((EndFlowSession) logger8, longValue10, "fetch_top_thread_ids");
                    break;
                }
                break;
            case 29:
                long longValue11 = CollectionFactory.unboxLong(p);
                FlowTracker logger9 = getLogger(this);
                if (logger9 != null) {
                    EndFlowSession.startStep((EndFlowSession) logger9, longValue11, "mailbox_ready_wait");
                    break;
                }
                break;
            case 30:
                long longValue12 = CollectionFactory.unboxLong(p);
                FlowTracker logger10 = getLogger(this);
                if (logger10 != null) {
                    EndFlowSession.endStep((EndFlowSession) logger10, longValue12, "mailbox_ready_wait");
                    break;
                }
                break;
            case 31:
                long longValue13 = CollectionFactory.unboxLong(p);
                // Kind 31 tolerates a null flow id, skipping all logging. Otherwise it marks the
                // flow failed at the timestamp and annotates the inbox snapshot failure with the
                // flow id's value.
                Integer num = (Integer) this.secondary;
                if (num != null) {
                    int intValue = num.intValue();
                    FlowTracker tracker = PerformanceTrackerFactory.createTracker(num);
                    if (tracker != null) {
                        tracker.markFailure(longValue13);
                        EndFlowSession endFlowSession = (EndFlowSession) tracker;
                        endFlowSession.markerAnnotate(endFlowSession.markerId, "inbox_snapshot_request_failure", intValue);
                        break;
                    }
                }
                break;
            case 32:
                long longValue14 = CollectionFactory.unboxLong(p);
                FlowTracker logger11 = getLogger(this);
                if (logger11 != null) {
                    EndFlowSession.startStep((EndFlowSession) logger11, longValue14, "parse_inbox_snapshot_payload");
                    break;
                }
                break;
            case 33:
                long longValue15 = CollectionFactory.unboxLong(p);
                FlowTracker logger12 = getLogger(this);
                if (logger12 != null) {
                    EndFlowSession endFlowSession2 = (EndFlowSession) logger12;
                    // Records a one-off payload-parse failure point at the timestamp, with no
                    // extra data, instead of ending the parse step.
                    endFlowSession2.markerPoint(endFlowSession2.markerId, "parse_inbox_snapshot_payload_fail", null, longValue15);
                    break;
                }
                break;
            case 34:
                long longValue16 = CollectionFactory.unboxLong(p);
                FlowTracker logger13 = getLogger(this);
                if (logger13 != null) {
                    EndFlowSession.endStep((EndFlowSession) logger13, longValue16, "parse_inbox_snapshot_payload");
                    break;
                }
                break;
            case 35:
                long longValue17 = CollectionFactory.unboxLong(p);
                FlowTracker logger14 = getLogger(this);
                if (logger14 != null) {
                    EndFlowSession endFlowSession3 = (EndFlowSession) logger14;
                    // The retry counter is incremented atomically, so concurrent retries each get
                    // a distinct count. The count is annotated before the step ends.
                    int incrementAndGet = endFlowSession3.retryCount.incrementAndGet();
                    endFlowSession3.markerAnnotate(endFlowSession3.markerId, ConstantsClientCapabilities.get(98), incrementAndGet);
                    EndFlowSession.endStep(endFlowSession3, longValue17, StringTable12.get(1261));
                    break;
                }
                break;
            case 36:
                long longValue18 = CollectionFactory.unboxLong(p);
                FOAMessagingPerformanceLogger logger15 = getLogger(this);
                // Trackers that are EndFlowSession instances record the final failure at the given
                // timestamp. Any other non-null tracker gets an untimed fail call, and null does
                // nothing.
                EndFlowSession endFlowSession4 = logger15 instanceof EndFlowSession ? (EndFlowSession) logger15 : null;
                if (endFlowSession4 != null) {
                    endFlowSession4.endFlowFailAt("final_retry_failure", longValue18);
                    break;
                } else if (logger15 != null) {
                    logger15.onEndFlowFail("final_retry_failure");
                    break;
                }
                break;
            default:
                // The default branch covers every kind not listed above and records a
                // schedule_snapshot point at the timestamp, with the point name built from the
                // session.
                long longValue19 = CollectionFactory.unboxLong(p);
                FlowTracker logger16 = getLogger(this);
                if (logger16 != null) {
                    EndFlowSession endFlowSession5 = (EndFlowSession) logger16;
                    String pointName = EndFlowSession.stepName(endFlowSession5, "schedule_snapshot");
                    endFlowSession5.markerPoint(endFlowSession5.markerId, pointName, null, longValue19);
                    break;
                }
                break;
        }
        // Reached by every kind that does not return a value of its own.
        return unit;
    }
}
