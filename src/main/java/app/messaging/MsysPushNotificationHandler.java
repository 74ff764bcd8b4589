/*
 * Decides how Msys push notifications are delivered, deduplicated or dropped, and hands the
 * accepted ones to the next stage. handleNotification walks a cursor of notifications and filters
 * each in turn: first a source gate, then an in-memory cache and an offline-threading-id rule,
 * then a daily per-thread limit on message requests, and last a dispatch by notifType. Accepted
 * items go to runnables, to mailbox futures for group invites, or to one batch load of message
 * requests after the loop. Every rejected item that reaches dropNotification is reported to the
 * trackers and loggers held by the handler. resolveSilentNotif separately picks a silent,
 * suppressed or default delivery mode. The ServiceLocator7 providers and the shared mode state are
 * read on each call.
 */
package app.messaging;

import android.app.Application;
import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.notify.type.MessageRequestNotification;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.push.constants.PushProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class MsysPushNotificationHandler {
    /**
     * Preference namespace for end-to-end-encrypted notification settings; the annotation key
     * below is built under it.
     */
    public static final PrefKey e2eeNotificationPrefix = RuntimeHelpers.prefKey(PrefNamespace.ROOT, "e2ee_notification/");
    /**
     * Boolean preference read by handleLabNotification; when true, matching lab notifications get
     * their text prefixed with "[Lab]".
     */
    public static final PrefKey labyrinthAnnotationKey = RuntimeHelpers.prefKey(MsysPushNotificationHandler.e2eeNotificationPrefix, "labyrinth_annotation");
    public static final HashSet notifDedupeTypes = SetFactory.ofArray(new Integer[]{2000, 2009, 2004, 2013, 2007, 3006, 3009, 3011, 3000});
    public static final HashSet messageRequestTypes = SetFactory.ofArray(new Integer[]{2, 4, 5});
    /**
     * Session passed to gate checks, trackers and the secure-message logger for every notification
     * this handler processes.
     */
    public FbUserSession userSession;
    /**
     * Each ServiceLocator7 field is resolved at the point of use, through getServiceLocatorAccess
     * or its holder, so the services are looked up per call rather than captured once.
     */
    public ServiceLocator7 loggerProvider;
    public ServiceLocator7 dedupProvider;
    public ServiceLocator7 dedupCacheProvider;
    public ServiceLocator7 backendProvider;
    public ServiceLocator7 schedulerProvider;
    public ServiceLocator7 prefsProvider;
    public ServiceLocator7 mailboxProvider;
    public ServiceLocator7 groupInviteFeatureProvider;
    public ServiceLocator7 messageRequestFeatureProvider;
    public ServiceLocator7 mailboxSyncerProvider;
    public ServiceLocator7 dedupStateProvider;
    public ServiceLocator7 cryptoProvider;
    public ServiceLocator7 secureMessageLoggerProvider;
    public ServiceLocator7 reporterProvider;
    public ServiceLocator7 priorityProvider;
    public ServiceLocator7 dedupEditorProvider;
    public ServiceLocator7 messageCallbacksProvider;
    public ServiceLocator7 silentHolderProvider;
    public ServiceLocator7 appStateProvider;
    public ServiceLocator7 featureFlagProvider;
    public ServiceLocator7 logProvider;
    public ServiceLocator7 executorProvider;
    public ServiceLocator7 modeHolderProvider;
    public ServiceLocator7 statusMessageProvider;
    public ServiceLocator7 ruleHolderProvider;
    public ServiceLocator7 notifyProvider;
    public ServiceLocator7 statusProvider;
    public ServiceLocator7 trackerHolderProvider;
    public ServiceLocator7 trackerProvider;
    public ServiceLocator7 errorLoggerProvider;
    /**
     * Receives the MessageRequestNotification built by handleAdvancedCryptoNotif; nothing else in
     * the shown code is routed to it.
     */
    public ArmadilloNotificationClientHolder notifMessageProvider;
    /**
     * Progress reporter; every start, end and drop message goes to it under the "notif_processing"
     * tag.
     */
    public NotifReporter notifLogger;

    /**
     * Chooses a NotifDecision by trying, in order, a silent-app check, a smart in-app silence
     * check and up to two ClientDedup passes; the first check that decides returns. isShortcut is
     * carried into every returned decision and may be overwritten with 1 or 3 along the way.
     */
    public static final NotifDecision resolveSilentNotif(FbUserSession session, NotifPolicy policy, MsysPushNotificationHandler handler, MsysNotification notif, String configId, String trackerId, int isShortcut, boolean primary) {
        // The three policy flags are unboxed once here; mute and mutePrev drive the first dedupe
        // pass and skipDedupe forces the second.
        boolean mute = RuntimeHelpers.unboxBoolean(policy.isPrimary);
        boolean mutePrev = RuntimeHelpers.unboxBoolean(policy.isSecondary);
        boolean skipDedupe = RuntimeHelpers.unboxBoolean(policy.isTertiary);
        // Becomes 1 when either mute flag is set, so the first dedupe pass runs and isShortcut is
        // forced to 1.
        int savedValue = 0;
        if (mutePrev) {
            savedValue = 1;
        } else if (mute) {
            savedValue = 1;
        }

        boolean reelsPlayerActive = false;
        // When this config gate is on, the listed app identifiers are checked in order, and the
        // first one reported active makes the notification silent.
        if (CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72343853608548409L)) {
            List approvedApps = ProviderFactory.listOf("FACEBOOK_ANDROID_NATIVE_RELEASE", "FACEBOOK_ANDROID_NATIVE_DEBUG");
            if (!(approvedApps instanceof Collection) || !approvedApps.isEmpty()) {
                Iterator iterator = approvedApps.iterator();
                while (iterator.hasNext()) {
                    String approvedApp = CollectionFactory.nextElement(iterator);
                    if (RuntimeHelpers.boolsEqual(SilentAppChecker.evaluate(AppContextProvider.getApplication(), ((FbUserSessionImpl) session).userId, approvedApp, true).isActive, true)) {
                        reelsPlayerActive = true;
                        break;
                    }
                }
            }
        }
        // Returns before any dedupe work, so a silent-app result wins over every later check.
        if (reelsPlayerActive) {
            return new NotifDecision("fb_reels_player_silent", isShortcut, LazyMode.SILENT);
        }

        // The gate holder is reached through the silent holder; both are needed by the smart
        // in-app branch below.
        SilentHolder holder = (SilentHolder) ServiceLocator7.getServiceLocatorAccess(handler.silentHolderProvider);
        SilentMobileHolder gateHolder = (SilentMobileHolder) ServiceLocator7.getServiceLocatorAccess(holder.policyRef);

        Application app = AppContextProvider.getApplication();
        MobileConfig config = MobileConfigProvider.current();
        MobileConfigOptions groupConfig = MobileConfigOptions.SILENT_GROUP;
        // Minimum installed version of the checked package; a value of zero or less turns off the
        // whole smart in-app branch.
        long minApiLevel = CoroutineUtils.getLongParam(groupConfig, config, 72625861161454139L);

        InAppResult silentDecision = InAppResult.NONE;
        // All four conditions must hold: the version is above zero, the package is installed at
        // that version, the secondary gate is off or SilentGate allows the user, and the throttle
        // check does not fire.
        if (minApiLevel > 0L && NetworkStateReader.isPackageInstalled(app, "com.facebook.katana", (int) minApiLevel)
                && (!CoroutineUtils.isEnabledFor(groupConfig, MobileConfigProvider.current(), 72344386184822071L)
                || ((SilentGate) ServiceLocator7.getServiceLocatorAccess(gateHolder.silentGateProvider)).evaluate(session, ((FbUserSessionImpl) session).userId).enabled)
                && !ThrottleChecker.evaluate(session, new ThrottleRequest(19))) {
            ServiceLocator7.ensureOpen(holder.scanProvider);
            Application application = AppContextProvider.getApplication();
            String userId = ((FbUserSessionImpl) session).userId;
            // At least one package on this allow list must be allowed for the user before any
            // silence reason is computed.
            List allowList = PackageAllowList.packages;
            boolean allowed = false;
            if (!(allowList instanceof Collection) || !allowList.isEmpty()) {
                Iterator iterator2 = allowList.iterator();
                while (iterator2.hasNext()) {
                    String allowedApp = CollectionFactory.nextElement(iterator2);
                    if (SilentAppChecker.evaluate(application, userId, allowedApp, false).allowed) {
                        allowed = true;
                        break;
                    }
                }
            }
            // Reasons are tried in order, recent activity in the thread first and close friend
            // second; only the first reason found is kept.
            if (allowed && CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72344386184559925L)) {
                String silentReason = null;
                if (CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72344386184494388L)) {
                    long pastTimestamp = notif.timestamp;
                    Number lastSent = notif.previousThreadPk;
                    // The config value is in minutes; for example 5 gives 300000 ms, so a
                    // timestamp 120000 ms after previousThreadPk is inside the window and counts
                    // as recently sent.
                    long intervalMillis = CoroutineUtils.getLongParam(groupConfig, MobileConfigProvider.current(), 72625861160864313L) * 60000L;
                    if (lastSent != null) {
                        long diff = pastTimestamp - lastSent.longValue();
                        // A negative difference, where previousThreadPk is later than timestamp,
                        // falls outside the window and does not silence.
                        if (diff >= 0L && diff < intervalMillis) {
                            silentReason = "recently_sent_in_thread";
                        }
                    }
                }
                if (silentReason == null) {
                    Number rank = notif.rank;
                    // A missing or negative rank is treated as absent, so it can never match the
                    // close-friend set.
                    if (rank == null || rank.longValue() < 0L) {
                        rank = null;
                    }
                    if (CoroutineUtils.isEnabled(MobileConfigProvider.current(), 72344386184953145L)) {
                        ServiceLocator7.ensureOpen(holder.appStateProvider);
                        Application app2 = AppContextProvider.getApplication();
                        // Takes the match list from the first tracked package that returns a
                        // non-empty list; if none do, the set is empty and no close-friend reason
                        // is found.
                        Iterator iterator3 = TrackedPackages.packages.iterator();
                        java.util.Set closeFriends;
                        while (true) {
                            if (!iterator3.hasNext()) {
                                closeFriends = EmptySet.INSTANCE;
                                break;
                            }
                            List resultList = SilentAppChecker.lookupMatches(app2, userId, CollectionFactory.nextElement(iterator3)).matches;
                            if (!resultList.isEmpty()) {
                                closeFriends = ListUtils2.copyToSet(resultList);
                                break;
                            }
                        }
                        if (rank != null && closeFriends.contains(rank)) {
                            silentReason = "close_friend";
                        }
                    }
                }
                // The result object is built only when a reason exists; otherwise silentDecision
                // stays InAppResult.NONE and the check below falls through.
                if (silentReason != null) {
                    silentDecision = new InAppResult();
                    silentDecision.silent = true;
                    silentDecision.reason = silentReason;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }

        // A smart in-app silence returns here with SILENT mode and skips both dedupe passes.
        if (silentDecision.silent) {
            return new NotifDecision("msgr_smart_in_app_silent", isShortcut, LazyMode.SILENT);
        }

        // Stays empty when neither dedupe pass runs, and that empty string is then the reason in
        // the DEFAULT decision.
        String currentPackageName = "";
        Pair resultPairClientDedup;
        // The first pass runs when either mute flag is set or the caller passes primary; a primary
        // call without mute keeps the caller's isShortcut.
        if (savedValue != 0 || primary) {
            if (savedValue != 0) {
                isShortcut = 1;
            }
            // True only when mute is set without mutePrev; for example mute=true with
            // mutePrev=false passes true, and both true passes false.
            boolean primaryCheck = mute && !mutePrev;
            resultPairClientDedup = ClientDedup.evaluatePriorityApp(session, (ClientDedup) ServiceLocator7.getServiceLocatorAccess(handler.dedupProvider), null, configId, trackerId, isShortcut, true, primaryCheck);
            // A null first element means ClientDedup rejected the notification; the second element
            // becomes the reason and the mode is NONE.
            if (CollectionFactory.isNull(resultPairClientDedup.first)) {
                return new NotifDecision((String) resultPairClientDedup.second, isShortcut, LazyMode.NONE);
            }
            currentPackageName = (String) resultPairClientDedup.second;
        }

        // The forced pass overwrites isShortcut with 3 and replaces any package name from the
        // first pass when it accepts.
        if (skipDedupe) {
            isShortcut = 3;
            resultPairClientDedup = ClientDedup.evaluatePriorityApp(session, (ClientDedup) ServiceLocator7.getServiceLocatorAccess(handler.dedupProvider), null, configId, trackerId, 3, true, true);
            if (CollectionFactory.isNull(resultPairClientDedup.first)) {
                return new NotifDecision((String) resultPairClientDedup.second, isShortcut, LazyMode.NONE);
            }
            currentPackageName = (String) resultPairClientDedup.second;
        }

        // Reached only if every pass that ran accepted; the mode is DEFAULT and the name comes
        // from the last accepting pass.
        return new NotifDecision(currentPackageName, isShortcut, LazyMode.DEFAULT);
    }

    /**
     * Starts an asynchronous mailbox sync for the notification's thread with three config flags,
     * then logs the outcome on the handler's executor.
     */
    public static final void syncMailboxStatus(MsysPushNotificationHandler handler, MsysNotification notif) {
        String threadKey2 = notif.threadKey;
        // A thread key is required, because the sync request is keyed by it; a null key throws
        // before any service is touched.
        if (threadKey2 == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // Reading this static field makes sure MailboxFeature is loaded and initialised before the
        // syncer is used.
        MailboxFeature f = MailboxFeature.$redex_init_class;

        BackendHolder backend = (BackendHolder) ServiceLocator7.getServiceLocatorAccess(handler.mailboxSyncerProvider);
        // The syncer wraps the backend holder and is built fresh on each call; its API handle
        // provider is used below.
        MailboxSyncer syncer = new MailboxSyncer(backend);

        // Check for MobileConfig features
        MobileConfig mc1 = MobileConfigProvider.current();
        MobileConfigOptions silentGroup = MobileConfigOptions.SILENT_GROUP;
        boolean feature1 = CoroutineUtils.isEnabledFor(silentGroup, mc1, 2378183946539834606L);

        MobileConfig mc2 = MobileConfigProvider.current();
        boolean feature2 = CoroutineUtils.isEnabledFor(silentGroup, mc2, 2378183946539965680L);

        MobileConfig mc3 = MobileConfigProvider.current();
        boolean feature3 = CoroutineUtils.isEnabledFor(silentGroup, mc3, 2378183946539900143L);

        // Get API handle and submit sync task
        MailboxApiHandle apiHandle = syncer.mMailboxApiHandleMetaProvider.getApiHandle(0);
        // The future is created on the handle before the request task, because the task completes
        // this same future.
        MailboxFutureImpl future = CancellableTask.create(apiHandle);

        // The three flags are read separately, each from a fresh MobileConfig, and are passed to
        // the task in the order feature1, feature2, feature3.
        MailboxRequestTask callback = new MailboxRequestTask(syncer, future, threadKey2, feature1, feature2, feature3);
        // Submits the request on the API handle; the false argument is passed through unchanged.
        RuntimeHelpers.cancelIfNotDoneWith(future, apiHandle, callback, false);

        // Add completion handler to log result
        Executor executor = ServiceLocator7.getThreadService(handler.executorProvider);
        // The completion handler is attached after submission; it runs on the executor from
        // executorProvider rather than on the thread that completes the future.
        MailboxCompletionHandler2 resultHandler = new MailboxCompletionHandler2(handler, 13);
        future.A8T(resultHandler, executor);
    }

    /**
     * Records one dropped notification in up to five sinks: the dedup event log, the drop tracker,
     * the render logger, the secure-message log and the reporter, plus message callbacks when an
     * offline threading id is present.
     */
    public static final void dropNotification(MsysPushNotificationHandler handler, MsysNotification notif, DropReason reason, String reasonStr) {
        // Log drop reason if provided
        if (reason != null) {
            // The dedup event is written only when a typed reason is given; callers that drop for
            // unhandled or malformed input pass null and skip this step.
            EventLogger c = EventLogger14.getInstance();
            String threadId = notif.offlineThreadingId;
            c.logDedup(reason, notif.type, threadId);
        }

        NotifTrackerHolder holder = (NotifTrackerHolder) ServiceLocator7.getServiceLocatorAccess(handler.trackerHolderProvider);
        FbUserSession t = handler.userSession;

        Long fbid = notif.messagePk;
        String notifId = notif.notificationId;

        NotifTracker f = (NotifTracker) ServiceLocator7.getServiceLocatorAccess(holder.tracker);
        FbUserSession t1 = holder.session;
        // The message pk is passed as a string, or as null when the notification has none.
        String fbidStr = (fbid != null) ? ProviderFactory.stringOf(fbid) : null;
        String otid = notif.offlineThreadingId;
        Clock gk = (Clock) ServiceLocator7.getServiceLocatorAccess(holder.clock);
        long timestamp = gk.now();
        // The drop time comes from the tracker holder's clock, and the holder's own session is
        // used here rather than the handler's userSession.
        NotifTracker.logDrop(t1, f, null, LazyMode.DROPPED, timestamp, fbidStr, notifId, reasonStr, otid);

        // Log notification rendering
        NotificationRenderLogger notificationRenderLogger = (NotificationRenderLogger) ServiceLocator7.getServiceLocatorAccess(handler.notifyProvider);
        // The false flag marks the notification as not rendered, and the free-text reason is
        // attached.
        notificationRenderLogger.logNotificationRendering(otid, false, reasonStr);

        // Log secure message event
        Logger secureMessageLogger = (Logger) ServiceLocator7.getServiceLocatorAccess(handler.secureMessageLoggerProvider);
        String logMessage = reasonStr;
        secureMessageLogger.logEvent(t, null, "secure_message", "notif_suppressed", null, notifId, logMessage);

        NotifReporter notifLogger = handler.notifLogger;
        // For example, the reason "Deduped based on mem cache" gives a report beginning
        // "Notification dropped (Deduped based on mem cache".
        String message = CoroutineUtils.concatDropped("Notification dropped (", reasonStr);
        notifLogger.report("notif_processing", message);

        // If OTID is not null, notify message callbacks
        if (otid != null) {
            MessageCallbacks messageCallbacks = (MessageCallbacks) ServiceLocator7.getServiceLocatorAccess(handler.messageCallbacksProvider);
            messageCallbacks.notifyDropped(otid, LazyMode.DEFAULT, reasonStr);
        }
    }

    /**
     * Handles notifications whose source type is 3 or 4 and whose category is 6 by sending them to
     * the advanced-crypto client as a message request; it returns whether the caller should stop
     * processing the notification.
     */
    private final boolean handleAdvancedCryptoNotif(MsysNotification notif, NotifMode currentMode) {
        int type = notif.type;
        // Because of operator precedence this reads (type is neither 4 nor 3) or (category is not
        // 6), so only type 3 or 4 with category 6 gets past it.
        if (type != 4 && type != 3 || notif.category != 6L) {
            return false;
        }
        String notificationPk = notif.notificationId;
        ServiceLocator7.ensureOpen(cryptoProvider);
        String thread = notif.recipientId;
        String message = notif.labText;
        PushSource pushTransport = PushSource.ADVANCED_CRYPTO_TRANSPORT;
        // Only the transport and notification id are set on the push property; the remaining
        // arguments are null, zero or false.
        PushProperty pushProperty = new PushProperty(pushTransport, null, null, null, notificationPk, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, 0L, 0L, false);
        // Records whether the mode before the current handleNotification call was Sync, and passes
        // that on with the notification.
        boolean isSyncMode = CollectionFactory.areEqual(currentMode, NotifMode.Sync);
        String threadKey = notif.threadKey;
        // The message request is built and handed off only when both recipient and text are
        // present.
        if ((thread != null) && (message != null)) {
            NotificationType2 m = NotificationType2.MESSAGE_REQUEST;
            MessageRequestNotification mrNotification = new MessageRequestNotification(m, pushProperty);
            mrNotification.A07 = thread;
            mrNotification.A03 = message;
            mrNotification.A00 = null;
            mrNotification.A02 = threadKey;
            mrNotification.A05 = notificationPk;
            mrNotification.A06 = null;
            mrNotification.A04 = null;
            mrNotification.A08 = isSyncMode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mrNotification.A06 = notif.offlineThreadingId;
            mrNotification.A01 = type;
            notifMessageProvider.handle(mrNotification);
        }
        // Returns true whenever the type and category matched, including when nothing was handed
        // off, so the caller skips the notification either way.
        return true;
    }

    /**
     * Entry point for a single lab notification: it may annotate the text, wraps the notification
     * in a request and runs it through handleNotification.
     */
    public final void handleLabNotification(MsysNotification labNotification) {
        var mutableLabNotif = labNotification;
        // Annotation needs all three conditions: the preference is on, a recipient is present and
        // notifType is 230; otherwise the original object is passed on unchanged.
        if (ServiceLocator7.getSharedPreferences(prefsProvider).getBoolean(labyrinthAnnotationKey, false)) {
            var recipientId = labNotification.recipientId;
            if (recipientId != null) {
                var notifType = labNotification.notifType;
                if (notifType == 230L) {
                    var annotatedMsg = StringUtils2.concatStrings("[Lab]", labNotification.labText);
                    // The copy keeps every field of the input and changes only the text, which
                    // becomes "[Lab]" followed by the original lab text.
                    mutableLabNotif = new MsysNotification(
                            labNotification.context,
                            labNotification.threadPk,
                            labNotification.senderId,
                            labNotification.messagePk,
                            labNotification.rank,
                            labNotification.previousThreadPk,
                            labNotification.threadKey,
                            labNotification.offlineThreadingId,
                            labNotification.notificationId,
                            annotatedMsg,
                            recipientId,
                            labNotification.messageTraceId,
                            labNotification.type,
                            labNotification.timestamp,
                            notifType,
                            labNotification.category,
                            labNotification.isEncrypted,
                            labNotification.isUrgent,
                            labNotification.isSilent,
                            labNotification.isGroupInvite,
                            labNotification.isMuted);
                }
            }
        }
        // Wraps the notification in a cursor so that the batch path of handleNotification can
        // process it.
        var cursor = new NotifRequest();
        cursor.notification = mutableLabNotif;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Passed as e2eeMode and forwarded to any NotifRunnable built for this notification;
        // dryRun and isRehydrating are both false.
        int mode = 2;
        handleNotification(cursor, mode, false, false);
    }

    /**
     * Processes each notification in the cursor in index order, and every iteration ends in a
     * continue, a drop or a hand-off. Message requests that pass every check are collected and
     * loaded together after the loop instead of being handled one at a time.
     */
    public final void handleNotification(NotifCursor cursor, int e2eeMode, boolean dryRun, boolean isRehydrating) {
        // The three collections are filled together for each accepted message request; the map
        // links a messagePk to its cursor index for the batch callback.
        ArrayList<Long> messageRequestThreadPks = new ArrayList<>();
        ArrayList<Long> messageRequestMessagePks = new ArrayList<>();
        LinkedHashMap<Long, Integer> unseenMrMap = new LinkedHashMap<>();
        // The mode in effect before this call is saved and passed on to every runnable and
        // callback; the shared state is then set to Sync for the rest of the call.
        NotifMode previousMode = ((ModeState) modeHolderProvider.holder.get()).mode;
        ((ModeState) modeHolderProvider.holder.get()).mode = NotifMode.Sync;

        int count = cursor.getCount();
        for (int notifIndex = 0; notifIndex < count; notifIndex++) {
            MsysNotification notification = cursor.get(notifIndex);
            long notifType = notification.notifType;
            NotifReporter reporter = notifLogger;

            // Builds a one-based position such as "(1/3), " for the first of three notifications;
            // the count is read from the cursor again.
            String msg = StringUtils2.concatStringIntStringIntString("(", "/", "), ", notifIndex + 1, cursor.getCount());
            String msg1 = StringUtils2.concatStringLongString("notifType:", notifType, ", ");
            String msg2 = StringUtils2.concatThreeStrings("notificationId:", notification.notificationId, ", ");
            String msg3 = StringUtils2.concatThreeStrings("messageTraceId:", notification.messageTraceId, ", ");
            String msg4 = "threadPk:" + notification.threadPk + ", ";
            String msg5 = "messagePk:" + notification.messagePk + ", ";
            String msg6 = StringUtils2.concatStringInt("source:", notification.type);
            String message = StringUtils2.concatEightStrings("Start handleNotification in MsysPushNotificationHandler ", msg, msg1, msg2, msg3, msg4, msg5, msg6);
            reporter.report("notif_processing", message);

            NotifTracker tracker = (NotifTracker) trackerProvider.holder.get();
            FbUserSession session = userSession;
            String otid = notification.offlineThreadingId;
            EventTags tag = EventTags.DEFAULT;
            Envelope payload = new Envelope(tag);
            payload.putInt("notif_source", notification.type);
            // Each notification is logged as RECEIVED, with its source type, before any filtering,
            // so drops later in the loop can be matched to a start event.
            NotifTracker.logStart(session, tracker, payload, LazyMode.RECEIVED, otid);

            if ((notification.type == 0) || (notification.type == 2)) {
                boolean isGroupInvite = notification.isGroupInvite;
                MobileConfigUnsafeContext mcUnsafeContext;
                // Drop when MDCore handles E2EE notifications for this source
                if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext()).B1R(36321683724649438L)
                        && !(mcUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext()).B1R(36321683732907023L)
                        && !mcUnsafeContext.B1R(36321683732448267L)
                        && (!isGroupInvite || mcUnsafeContext.B1R(36321683724714975L))) {
                    // The notification is only marked encrypted or not encrypted and reported; it
                    // skips dropNotification, so the drop tracker and callbacks are not told about
                    // it.
                    String e2eeProcessedOtidKey = notification.offlineThreadingId;
                    EventLogger logger = EventLogger14.getInstance();
                    if (notification.type == 2) {
                        logger.markEncrypted(e2eeProcessedOtidKey);
                    } else {
                        logger.markNotEncrypted(e2eeProcessedOtidKey);
                    }

                    this.notifLogger.report("notif_processing", StringUtils2.concatIntStringStringString(notification.type, "MDCore E2EE notifs are enabled for this notif (source=", "). Will drop notif for offlineThreadingId: ", e2eeProcessedOtidKey));
                    continue;
                }
            }

            String otid2 = notification.offlineThreadingId;
            // From here on, every path either calls dropNotification or logs an end event with the
            // same offline threading id and notification id.
            EventLogger14.getInstance().logStart(otid2, notification.notificationId);

            String text;
            DropReason drop;
            RemoteMessageHandler voipPushHandler;
            // The in-memory cache is checked only for source type 2, and only if the cache object
            // exists.
            if (notification.type == 2
                    && (voipPushHandler = ((DedupCache) ServiceLocator7.getServiceLocatorAccess(dedupCacheProvider)).getCache(true)) != null
                    && voipPushHandler.contains(notification)) {
                text = "Deduped based on mem cache";
                drop = DropReason.DEDUPE_PRESENTED_NOTIFICATION;
            } else {
                String clientContext = notification.offlineThreadingId;
                boolean otidAlreadyProcessed = false;
                // With no offline threading id the rule is never consulted, so the notification
                // goes on to the message-request dedupe.
                if (clientContext != null) {
                    DedupRule rule = (DedupRule) ((RuleHolder) ruleHolderProvider.holder.get()).ruleRef.getValue();
                    if (rule != null) {
                        otidAlreadyProcessed = rule.matches(notification);
                    }
                }

                // When the rule matches, control goes to the cross-path dedupe branch further
                // down.
                if (!otidAlreadyProcessed) {
                    MessageDedupState dedupState = (MessageDedupState) dedupStateProvider.holder.get();
                    DropReason requestDrop;
                    // The lock on the shared dedupe state covers loading, counting, adding and
                    // persisting, so concurrent callers cannot both pass the daily limit or lose a
                    // key.
                    synchronized (dedupState) {
                        long category = notification.category;
                        // Check if notification type is a message request (type 6 or 10)
                        boolean isMessageRequest = category == 6L || category == 10L;
                        String dedupKey = null;
                        if (isMessageRequest) {
                            Number threadPk = notification.threadPk;
                            if (threadPk != null) {
                                // The key is the thread pk and the day index, where the day is the
                                // timestamp divided by the milliseconds in a day; for example
                                // thread 42 at timestamp 172800000 gives "42:2".
                                dedupKey = StringUtils2.joinLongs(":", threadPk.longValue(), notification.timestamp / 86400000L);
                            }
                        }
                        requestDrop = null;
                        if (dedupKey != null) {
                            // Load the persisted keys once, stored with semicolon delimiter
                            if (!dedupState.loaded) {
                                // The stored keys are read from preferences only on the first use
                                // of the state, and loaded is set even when nothing is stored.
                                String raw = ServiceLocator7.getSharedPreferences(dedupState.prefsProvider).getString(MessageDedupState.KEY);
                                if (raw != null) {
                                    // Splits the stored string on ";" with limit 0, then copies
                                    // each part into the in-memory key set.
                                    List parts = StringSplitter2.split(raw, ";", 0);
                                    ArrayList partsList = CollectionFactory.newArrayList();
                                    Iterator iterator = parts.iterator();
                                    while (iterator.hasNext()) {
                                        ContinuationHelper.addNextElement(partsList, iterator);
                                    }
                                    for (Object part : partsList) {
                                        dedupState.keys.add(part);
                                    }
                                }
                                dedupState.loaded = true;
                            }

                            // Uses the same day index as the key, so the limit counts the same
                            // days the keys name.
                            long today = notification.timestamp / 86400000L;
                            java.util.Set keys = dedupState.keys;
                            // A key already seen for this thread and day drops the notification,
                            // so one message request per thread per day gets through.
                            if (keys.contains(dedupKey)) {
                                keys.size();
                                requestDrop = DropReason.MESSAGE_REQUEST_DEDUPED;
                            } else {
                                // Recount today's keys when the day changes
                                if (today != dedupState.day) {
                                    // When the day moves on, count is rebuilt from the stored keys
                                    // ending in ":day"; for day 2, "42:2" counts and "42:12" does
                                    // not.
                                    dedupState.day = today;
                                    String suffix = StringUtils2.concatStringLong(":", today);
                                    int count2 = 0;
                                    if (!(keys instanceof Collection) || !keys.isEmpty()) {
                                        Iterator iter = keys.iterator();
                                        while (iter.hasNext()) {
                                            String k = CollectionFactory.nextElement(iter);
                                            // Stops with an exception if the counter wraps past
                                            // the largest int.
                                            if (k.endsWith(suffix) && ++count2 < 0) {
                                                IterationGuard.assertUnreachable();
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                        }
                                    }
                                    // After this, count holds the number of keys stored for
                                    // dedupState.day.
                                    dedupState.count = count2;
                                }

                                // A fourth new thread on the same day is refused; with count at 3
                                // the notification is dropped without storing its key.
                                if (dedupState.count >= 3) {
                                    requestDrop = DropReason.RECEIVED_TOO_MANY_NOTIFS_TODAY;
                                } else {
                                    // Accepting stores the key, raises the count and writes all
                                    // keys back as one ";"-joined string.
                                    keys.add(dedupKey);
                                    dedupState.count++;
                                    String joinedStr = IteratorUtil.joinItems(";", dedupState.keys);
                                    PrefsEditor e2 = ServiceLocator7.getPrefsEditor(dedupState.prefsProvider);
                                    e2.putString(MessageDedupState.KEY, joinedStr);
                                    // The commit runs while the lock is held, so the stored string
                                    // matches the in-memory set.
                                    e2.commit();
                                    keys.size();
                                }
                            }
                        }
                    }

                    String dropText;
                    if (requestDrop != null) {
                        // For source type 4 with an offline threading id, the drop time is stored
                        // in the tracer's dropped-id map before the drop is reported.
                        if (notification.type == 4 && clientContext != null) {
                            MessageTracer o = (MessageTracer) (MessageCallbacks) ServiceLocator7.getServiceLocatorAccess(messageCallbacksProvider);
                            Map pendingOtids = o.droppedOtids;
                            CollectionFactory.putMap(clientContext, ServiceLocator7.nowMs(o.clockProvider), pendingOtids);
                        }
                        dropText = StringUtils2.concatStrings("Deduped message request: ", requestDrop.name());
                        dropNotification(this, notification, requestDrop, dropText);
                        // Dropped message requests skip the DMA and type checks below.
                        continue;
                    }

                    NotifPushState featureHolder = (NotifPushState) dedupEditorProvider.holder.get();
                    // Work continues only while the DMA opt-out preference is false (the default);
                    // otherwise the notification falls through to the opt-out drop.
                    if (!((FbSharedPreferences) featureHolder.prefs.holder.get()).getBoolean(PrefKeys.DMA_OPT_OUT, false)) {
                        // With the gate on, notifTypes 37 and 230 go to the advanced-crypto path
                        // or to a runnable; every other type goes on to the checks below.
                        if (((ClearNotificationGate) statusProvider.holder.get()).isEnabled(userSession) && ((notifType == 37L) || (notifType == 230L))) {
                            // Gets the mode saved at entry, so Sync is seen only if the caller was
                            // already in Sync mode.
                            boolean handled = handleAdvancedCryptoNotif(notification, previousMode);
                            if (handled) {
                                continue;
                            }

                            // Built once and either run inline or handed to the delayed task, so
                            // both paths process the same notification with the same arguments.
                            NotifRunnable runnable = new NotifRunnable(this, notification, previousMode, e2eeMode, dryRun, isRehydrating);

                            if (notification.type == 2) {
                                // For source type 2, a positive config value delays processing by
                                // that many milliseconds on the scheduler, and the same value is
                                // given to the task; zero or less runs the task at once.
                                long minBatterylevelToProcess = CoroutineUtils.getLongValue(MobileConfigProvider.current(), 72622438072648934L);
                                if (minBatterylevelToProcess > 0L) {
                                    ServiceLocator7.getScheduledExecutor(schedulerProvider).schedule(new DelayedTask(this, notification, runnable, minBatterylevelToProcess), minBatterylevelToProcess, TimeUnit.MILLISECONDS);
                                } else {
                                    runnable.invoke();
                                }
                            } else {
                                runnable.invoke();
                            }

                            // The end event is logged right after scheduling, so for delayed
                            // notifications it comes before the runnable has run.
                            reporter.report("notif_processing", StringUtils2.concatStringIntStringIntString("End handleNotification in MsysPushNotificationHandler (", "/", ")", notifIndex + 1, cursor.getCount()));
                            EventLogger14.getInstance().logEnd(otid2, notification.notificationId);
                            continue;
                        }

                        // From here only notifType 18 with the gate on is handled; anything else
                        // is dropped with a text naming its type.
                        if (!((ClearNotificationGate) ServiceLocator7.getServiceLocatorAccess(statusProvider)).isEnabled(userSession) || notifType != 18L) {
                            dropNotification(this, notification, null, StringUtils2.concatStringLongString("Notification type ", notifType, " is not handled."));
                            String templateNotSaved = StringUtils2.concatStringIntStringIntString("End handleNotification in MsysPushNotificationHandler (", "/", ")", notifIndex + 1, cursor.getCount());
                            reporter.report("notif_processing", templateNotSaved);
                            EventLogger14.getInstance().logEnd(otid2, notification.notificationId);
                            continue;
                        }

                        // Group invites are handled before the message-request checks, and an
                        // invite without a thread pk is sent to the error logger rather than to
                        // dropNotification.
                        if (notification.isGroupInvite) {
                            Long threadPk2 = notification.threadPk;
                            if (threadPk2 == null) {
                                ServiceLocator7.getErrorLogger(errorLoggerProvider).EnO(111688800, "Got group invite notification with null thread_pk");
                                continue;
                            }
                            String notificationId2 = notification.notificationId;
                            MailboxFeature inviteFeature = (MailboxFeature) ServiceLocator7.getServiceLocatorAccess(groupInviteFeatureProvider);
                            long threadPk = threadPk2.longValue();
                            // The runnable gets the saved mode and runs when the future completes;
                            // the callback submitted below carries the notification id and thread
                            // pk for the mailbox request.
                            GroupInviteRunnable nqr = new GroupInviteRunnable(previousMode, this, notification, notificationId2, 1);
                            MailboxApiHandle apiHandle = CoroutineUtils.getApiHandle(inviteFeature, 0);
                            MailboxFutureImpl future2 = CancellableTask.createWithCallback(apiHandle, nqr);
                            RuntimeHelpers.cancelIfNotDoneWith(future2, apiHandle, new GroupInviteCallback(inviteFeature, future2, notificationId2, 1, threadPk), false);
                            continue;
                        }

                        // Both pks are required for the batch load; if either is missing the
                        // notification is dropped with a text naming the missing field.
                        if (notification.messagePk == null) {
                            dropText = "Got message request notification with null message_pk";
                        } else {
                            if (notification.threadPk != null) {
                                messageRequestThreadPks.add(notification.threadPk);
                                Long request_page_offset = notification.messagePk;
                                messageRequestMessagePks.add(request_page_offset);
                                // Maps messagePk to the cursor index; a duplicate messagePk keeps
                                // its first insertion position but takes the later index.
                                CollectionFactory.putEntry(request_page_offset, unseenMrMap, notifIndex);

                                // An accepted message request logs its end event here, before the
                                // batch load after the loop has run.
                                String endMessage = StringUtils2.concatStringIntStringIntString("End handleNotification in MsysPushNotificationHandler (", "/", ")", notifIndex + 1, cursor.getCount());
                                reporter.report("notif_processing", endMessage);
                                EventLogger14.getInstance().logEnd(otid2, notification.notificationId);
                                continue;
                            }
                            dropText = "Got message request notification with null thread_pk";
                        }
                        dropNotification(this, notification, null, dropText);
                        continue;
                    }
                    // Only reached when the DMA opt-out preference is true.
                    text = "User opted out DMA";
                    drop = DropReason.DMA_CONSENT_UNDECIDED;
                } else {
                    // Cross-path dedupe: if the tracer holds a trace key for this offline
                    // threading id and a flow id for that key, the flow is finished and annotated
                    // with the dedup reason and source before the drop.
                    if (clientContext != null) {
                        MessageCallbacks callbacks = (MessageCallbacks) ServiceLocator7.getServiceLocatorAccess(messageCallbacksProvider);
                        String dedupSource = StringPool.get(64);
                        MessageTracer tracer = (MessageTracer) callbacks;
                        String traceKey = CollectionFactory.getFromMap(clientContext, tracer.traceKeys);
                        if (traceKey != null) {
                            Number flowId = CoroutineUtils.lookupLong(traceKey, tracer.flowIds);
                            if (flowId != null) {
                                long id = flowId.longValue();
                                MessageTracer.finishFlow(tracer, traceKey, "notification_dedup", id);
                                MessageTracer.flowLogger(tracer).flowAnnotate(id, "dedup_reason", "otid_already_processed");
                                MessageTracer.flowLogger(tracer).flowAnnotate(id, "dedup_source", dedupSource);
                            }
                        }
                        // As with the daily limit, source type 4 also records the drop time under
                        // its offline threading id.
                        if (notification.type == 4) {
                            MessageTracer tracer1 = (MessageTracer) (MessageCallbacks) ServiceLocator7.getServiceLocatorAccess(messageCallbacksProvider);
                            Map pendingOtids = tracer1.droppedOtids;
                            CollectionFactory.putMap(clientContext, ServiceLocator7.nowMs(tracer1.clockProvider), pendingOtids);
                        }
                    }
                    text = "Deduped by OTID (cross-path)";
                    drop = DropReason.DEDUPE_PRESENTED_NOTIFICATION;
                }
            }

            // Shared drop for the mem-cache, cross-path and DMA branches, using the reason and
            // text set in whichever branch ran.
            dropNotification(this, notification, drop, text);
        }

        // Runs once per call, after all notifications have been filtered; the two pk lists grow
        // together, so both are non-empty whenever any message request was accepted.
        if (!messageRequestThreadPks.isEmpty() && !messageRequestMessagePks.isEmpty()) {
            notifLogger.report("notif_processing", "Processing Message Request Notifications");

            MailboxFeature messageRequestFeature = (MailboxFeature) ServiceLocator7.getServiceLocatorAccess(messageRequestFeatureProvider);

            // The callback gets the saved mode, the messagePk-to-index map and the cursor, so
            // loaded messages can be matched back to their notifications.
            BatchCallback k = new BatchCallback(3, previousMode, unseenMrMap, cursor, this);

            MailboxApiHandle apiHandle = messageRequestFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future3 = CancellableTask.createFuture(apiHandle);
            int loadMessageResultHandle = CancellableTask.submitLoad(k, future3, "loadOrcaMessagesForNotification");
            // The load callback gets the submitted load handle, the feature, both pk lists and the
            // shared future.
            BatchFuture loadGroupsCallback = new BatchFuture(loadMessageResultHandle, 2, messageRequestFeature, messageRequestMessagePks, messageRequestThreadPks, future3);

            // Waits on the batched mailbox request using the handle returned by the load
            // submission.
            CoroutineUtils.awaitCount(RuntimeHelpers.lazyBatch(future3, apiHandle, loadGroupsCallback), loadMessageResultHandle);
        }
    }
}
