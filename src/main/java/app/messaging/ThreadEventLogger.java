/*
 * Sends thread-level analytics events such as impressions, deletions, long presses, banner clicks
 * and composer-block impressions. getTransportType maps the thread key to a transport string, and
 * most methods log nothing when it is null. There are two paths. One uses a sampled
 * "message_thread_events" logger, where regular and advanced-crypto work may be deferred to
 * callbacks queued on a mailbox task or a crypto fetch. The other uses an event from ResultWrapper
 * that is sent directly once it is loggable. The instance methods only fix the entry point passed
 * to logThreadEvent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.AbstractMap;

public final class ThreadEventLogger {
    /**
     * Built once per instance through the provider factory; logThreadEvent passes the instance
     * itself into the regular and crypto callbacks.
     */
    public final ServiceLocator7 provider;

    public ThreadEventLogger() {
        this.provider = ProviderFactory2.createProvider(196797);
    }

    // "MI" for regular threads, "ACT" for advanced-crypto or AI threads, null otherwise.
    public static final String getTransportType(ThreadKey threadKey) {
        // Checks run in order, so a key that is both regular and AI gets "MI". An advanced-crypto
        // key that is not regular gets "ACT".
        if (threadKey.isRegularThread()) {
            return "MI";
        } else if (threadKey.isAdvancedCrypto() || threadKey.isAiOrAiSideThread()) {
            return "ACT";
        } else {
            return null;
        }
    }

    /**
     * Acts only while the search journey logger is active and holds a pending interaction. It then
     * logs a message interaction with an empty map, flushes the journey tracker and marks the
     * session as logged.
     */
    public static final void endSession(FbUserSession userSession) {
        SearchJourneyLogger searchJourneyLogger = (SearchJourneyLogger) ServiceLocator4.getService(userSession, 114971);
        if (searchJourneyLogger.isActive() && SearchJourneyLogger.getInteractionEvent(searchJourneyLogger).pending != null) {
            InteractionEvent interactionEvent = SearchJourneyLogger.getInteractionEvent(searchJourneyLogger);
            FbUserSession fbUserSession = searchJourneyLogger.userSession;
            Preconditions2.requireNonNull(fbUserSession);
            InteractionEvent.logInteraction(InteractionType2.MESSAGE_INTERACTION, fbUserSession, interactionEvent, null, MapFactory2.newEmptyMap());
            SearchJourneyLogger.getJourneyTracker(searchJourneyLogger).flush();
            searchJourneyLogger.sessionLogged = true;
        }
    }

    public static final void logThreadEvent(FbUserSession userSession, ThreadEventLogger threadEventLogger, ThreadKey threadKey, String entryPoint) {
        String transportType = getTransportType(threadKey);
        // A null transport, or a logger that is not sampled, logs nothing.
        if (transportType != null) {
            AnalyticsEvent2 rawEvent = AnalyticsLoggerProvider.getLogger(userSession).createEvent("message_thread_events");
            AnalyticsLogger5 analyticsLogger = new AnalyticsLogger5(rawEvent, 171);
            if (analyticsLogger.sampler.isSampled()) {
                // Regular threads go to the mailbox feature keyed by canonical id, and
                // advanced-crypto threads to a fetch keyed by cryptoId. AI threads get "ACT" but
                // match neither branch, so nothing is queued for them.
                if (threadKey.isRegularThread()) {
                    MessageMailboxFeature messageMailboxFeature = (MessageMailboxFeature) ServiceLocator4.getService(userSession, 65749);
                    long canonicalId = threadKey.getCanonicalId();
                    messageMailboxFeature.enqueueTaskFuture(new ThreadLogCallback(analyticsLogger, userSession, threadEventLogger, threadKey, entryPoint, transportType, 1), canonicalId);
                } else if (threadKey.isAdvancedCrypto()) {
                    ThreadFetchParams threadFetchParams = (ThreadFetchParams) ServiceLocator4.getService(userSession, 148351);
                    long longValue = threadKey.cryptoId;
                    threadFetchParams.enqueueFetch(new ThreadLogCallback(analyticsLogger, userSession, threadEventLogger, threadKey, entryPoint, transportType, 2), longValue);
                }
            }
        }
    }

    public static final void logThreadImpression(FbUserSession fbUserSession, ThreadKey threadKey, Boolean bool, Boolean bool2, String str) {
        String transportType;
        Preconditions2.checkParameterIsNotNull(str, 2);
        String transportType2 = getTransportType(threadKey);
        if (transportType2 != null) {
            AnalyticsEvent2 rawEvent = AnalyticsLoggerProvider.getLogger(fbUserSession).createEvent("message_thread_events");
            AnalyticsEvent3 threadEventLogger = new AnalyticsLogger5(rawEvent, 171);
            if (threadEventLogger.sampler.isSampled()) {
                // Regular and AI threads are logged at once, with bool as is_cutover. Other
                // threads are deferred only when advanced-crypto, passing bool2 instead, and are
                // otherwise dropped.
                if (!threadKey.isRegularThread() && !threadKey.isAiOrAiSideThread()) {
                    transportType = transportType2;
                    if (threadKey.isAdvancedCrypto()) {
                        ThreadFetchParams threadFetchParams = (ThreadFetchParams) ServiceLocator4.getService(fbUserSession, 148351);
                        threadFetchParams.enqueueFetch(new ThreadLogCallback(threadEventLogger, threadKey, bool2, fbUserSession, str, transportType, 3), threadKey.cryptoId);
                    }
                } else {
                    transportType = transportType2;
                    // The section opened here closes right after send, so it spans only building
                    // and sending the event.
                    Tracer.beginSection("MessageThreadEventLogger.impression.open", -1506014772);
                    threadEventLogger.putString("event_type", "thread_impression_event");
                    threadEventLogger.putString("thread_id", String.valueOf(threadKey.getCanonicalId()));
                    threadEventLogger.putString("transport_type", transportType);
                    threadEventLogger.putBoolean("is_cutover", bool);
                    threadEventLogger.putString("thread_type", threadKey.type.toString());
                    threadEventLogger.putString("entry_point", str);
                    threadEventLogger.send();
                    Tracer.endSection(12800137);
                }
            }
        }
    }

    public static final void logCutoverComposerBlockImpression(FbUserSession fbUserSession, ThreadKey threadKey, String str) {
        Preconditions2.checkParameterIsNotNull(fbUserSession, 0);
        String threadIdOf = RuntimeHelpers.threadIdOf(threadKey);
        String transportType = getTransportType(threadKey);
        // A null transport or thread type string becomes "" rather than suppressing the event;
        // is_cutover is always true here.
        String str3 = "";
        String targetObjectId = transportType == null ? str3 : transportType;
        String obj = threadKey.type.toString();
        if (obj != null) {
            str3 = obj;
        }
        AnalyticsEvent3 createEvent = ResultWrapper.createEvent(fbUserSession);
        if (AnalyticsEvent2.isLoggable(createEvent)) {
            AnimationUtils2.setEventHeader(createEvent, "cutover_composer_block_impression_event", threadIdOf, targetObjectId);
            createEvent.putBoolean("is_cutover", CollectionFactory.trueValue());
            createEvent.putString("thread_type", str3);
            createEvent.putString("entry_point", str);
            createEvent.putBoolean("is_default_e2ee", false);
            createEvent.send();
        }
    }

    public static final void logDefaultE2eeComposerBlockImpression(FbUserSession userSession, ThreadKey threadKey, String entryPoint) {
        String transportType;
        String str;
        Preconditions2.requireNonNull(userSession);
        Preconditions2.requireNonNullObject(entryPoint);
        // A null key logs nothing. Otherwise missing transport or type strings become "", and
        // is_default_e2ee is always true.
        if (threadKey != null) {
            String threadIdOf = RuntimeHelpers.threadIdOf(threadKey);
            String transportType2 = getTransportType(threadKey);
            String str2 = "";
            if (transportType2 == null) {
                transportType = str2;
            } else {
                transportType = transportType2;
            }
            String threadType = threadKey.type.toString();
            if (threadType != null) {
                str = threadType;
            } else {
                str = str2;
            }
            AnalyticsEvent3 createEvent = ResultWrapper.createEvent(userSession);
            if (AnalyticsEvent2.isLoggable(createEvent)) {
                AnimationUtils2.setEventHeader(createEvent, "default_e2ee_composer_block_impression_event", threadIdOf, transportType);
                createEvent.putString("thread_type", str);
                createEvent.putString("entry_point", entryPoint);
                createEvent.putBoolean("is_default_e2ee", CollectionFactory.trueValue());
                createEvent.send();
            }
        }
    }

    public static final void logThreadDeletion(FbUserSession session, ThreadKey threadKey, String entryPoint) {
        ConfigContext config = MobileConfigProvider.getCurrentConfig();
        // Logging happens only when this mobile config option is enabled.
        if (CoroutineUtils.isConfigEnabled(MobileConfigOptions.THREAD_EVENT_LOGGING, config, 36314622798012987L)) {
            String type = getTransportType(threadKey);
            if (type != null) {
                AnalyticsEvent3 logger = ResultWrapper.createEvent(session);
                if (AnalyticsEvent2.isLoggable(logger)) {
                    // Non-crypto threads are sent now with is_cutover left null. Advanced-crypto
                    // threads are deferred through a completion callback keyed by cryptoId.
                    if (!threadKey.isAdvancedCrypto()) {
                        AnimationUtils2.setThreadEventFields(logger, threadKey, "thread_deletion_event", type);
                        logger.putBoolean("is_cutover", null);
                        InternalHelpers.logThreadType(logger, threadKey);
                        logger.putString("entry_point", entryPoint);
                        logger.send();
                    } else {
                        ThreadFetchParams params = (ThreadFetchParams) ServiceLocator4.getService(session, 148351);
                        long id = threadKey.cryptoId;
                        params.enqueueFetch(new PushCompletionCallback(logger, threadKey, type, entryPoint, 0), id);
                    }
                }
            }
        }
    }

    public static final void logDualThreadCutoverComposerBlockImpression(FbUserSession session, ThreadKey threadKey, String threadId, String entryPoint) {
        // Computed from the thread id string, before the loggability check and independent of it.
        boolean isDefaultE2ee = RuntimeHelpers.isDefaultE2ee(session, threadId);
        // A null key still yields an event: the transport becomes "" and thread_type below becomes
        // the string "null".
        String transportType = threadKey != null ? getTransportType(threadKey) : null;
        if (transportType == null) {
            transportType = "";
        }
        AnalyticsEvent3 createEvent = ResultWrapper.createEvent(session);
        if (AnalyticsEvent2.isLoggable(createEvent)) {
            AnimationUtils2.setEventHeader(createEvent, "dual_thread_cutover_composer_block_impression_event", threadId, transportType);
            createEvent.putBoolean("is_cutover", CollectionFactory.trueValue());
            createEvent.putString("thread_type", String.valueOf(threadKey != null ? threadKey.type : null));
            createEvent.putString("entry_point", entryPoint);
            createEvent.putBoolean("is_default_e2ee", isDefaultE2ee);
            createEvent.send();
        }
    }

    public static final void logInvalidSendRedirect(FbUserSession userSession, ThreadKey threadKey, String reason, boolean isSuccessful) {
        AnalyticsLogger5 logger = ResultWrapper.createEvent(userSession);
        // Loggability is checked before the transport here, the reverse of the other direct
        // senders.
        if (AnalyticsEvent2.isLoggable(logger)) {
            String transportType = getTransportType(threadKey);
            if (transportType != null) {
                // Extras always hold redirect_is_successful, e.g. "false" for a failed redirect.
                // redirect_skip_reason is added only when a reason is given, and entry_point is
                // sent as null.
                AbstractMap extraData = AnimationUtils2.singletonMap("redirect_is_successful", String.valueOf(isSuccessful));
                if (reason != null) {
                    extraData.put("redirect_skip_reason", reason);
                }
                AnimationUtils2.setThreadEventFields(logger, threadKey, "invalid_send_redirect_event", transportType);
                logger.putBoolean("is_cutover", null);
                InternalHelpers.logThreadType(logger, threadKey);
                logger.putString("entry_point", null);
                logger.putMap(extraData);
                logger.send();
            }
        }
    }

    public static final void logSecretConversationLearnMoreClick(FbUserSession fbUserSession, ThreadKey key, String entryPoint, boolean isCutover) {
        Preconditions2.requireNonNull(fbUserSession);
        Preconditions2.requireNonNullKey(key);
        String transportType = getTransportType(key);
        if (transportType != null) {
            AnalyticsEvent3 event = ResultWrapper.createEvent(fbUserSession);
            if (AnalyticsEvent2.isLoggable(event)) {
                String targetObjectId = entryPoint;
                // isCutover picks between the post-cutover and pre-cutover event names and is also
                // sent as is_cutover.
                AnimationUtils2.setEventHeader(event, isCutover ? "secret_conversation_post_cutover_thread_banner_v2_learn_more_cta_click_event" : "secret_conversation_pre_cutover_thread_banner_learn_more_cta_click_event", targetObjectId, transportType);
                InternalHelpers.logThreadType(event, key);
                event.putBoolean("is_cutover", isCutover);
                event.send();
            }
        }
    }

    public static final void logMessageLongPress(FbUserSession fbUserSession, ThreadKey key, String botResponseId, boolean initialLoad, boolean isCutover) {
        String transportType = getTransportType(key);
        if (transportType != null) {
            AnalyticsEvent2 rawEvent = AnalyticsLoggerProvider.getLogger(fbUserSession).createEvent("message_thread_events");
            AnalyticsLogger5 analyticsLogger2 = new AnalyticsLogger5(rawEvent, 171);
            if (analyticsLogger2.sampler.isSampled()) {
                // Routes like logThreadEvent, except that regular threads are sent at once.
                // initialLoad reaches only the crypto callback, and AI threads are dropped.
                if (key.isRegularThread()) {
                    AnimationUtils2.setThreadEventFields(analyticsLogger2, key, "message_long_press_event", transportType);
                    analyticsLogger2.putBoolean("is_cutover", isCutover);
                    InternalHelpers.logThreadType(analyticsLogger2, key);
                    analyticsLogger2.putString("bot_response_id", botResponseId);
                    analyticsLogger2.send();
                } else if (key.isAdvancedCrypto()) {
                    ThreadFetchParams threadFetchParams = (ThreadFetchParams) ServiceLocator4.getService(fbUserSession, 148351);
                    long cryptoId = key.cryptoId;
                    threadFetchParams.enqueueFetch(new LongPressCallback(analyticsLogger2, fbUserSession, key, transportType, botResponseId, initialLoad), cryptoId);
                }
            }
        }
    }

    public static final void logSecretConversationBannerClick(FbUserSession session, ThreadKey key, boolean isCutover) {
        Preconditions2.requireNonNullKey(key);
        String transportType = getTransportType(key);
        if (transportType != null) {
            AnalyticsEvent3 event = ResultWrapper.createEvent(session);
            if (AnalyticsEvent2.isLoggable(event)) {
                // isCutover true sends the pre-cutover other-chat event name and false sends the
                // open-thread event name; the flag itself is not sent.
                AnimationUtils2.setThreadEventFields(event, key, isCutover ? "secret_conversation_pre_cutover_thread_banner_other_chat_cta_click_event" : "secret_conversation_open_thread_banner_cta_click_event", transportType);
                InternalHelpers.logThreadType(event, key);
                event.send();
            }
        }
    }

    /**
     * These wrappers take their entry point from a string table or, for chat-head pops, from a
     * literal.
     */
    public final void logThreadEventForEntry754(FbUserSession session, ThreadKey key) {
        logThreadEvent(session, this, key, StringTable3.lookupString(754));
    }

    public final void logThreadEventForEntry756(FbUserSession session, ThreadKey key) {
        logThreadEvent(session, this, key, StringTable3.lookupString(756));
    }

    public final void logThreadEventForEntry757(FbUserSession session, ThreadKey key) {
        logThreadEvent(session, this, key, StringTable3.lookupString(757));
    }

    public final void logChatHeadPop(FbUserSession session, ThreadKey key) {
        String type = "CHAT_HEAD_POP_EVENT";
        logThreadEvent(session, this, key, type);
    }
}
