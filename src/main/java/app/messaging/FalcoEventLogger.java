/*
 * Adapts the FalcoLogger interface to a process-wide native logger. The first call that needs the
 * logger runs ensureInitialized. It loads native libraries, configures the native singleton once
 * per process from the settings and flags held in fields, builds an event queue and starts the
 * sampling bridge. Later logging calls route each event to a primary or secondary listener, then
 * hand it to that queue, and flushes also go to the queue. Sampling checks use the native
 * collection-control check, and startSession rebuilds native identities on a copy of the shared
 * session state, then merges that copy and hands it to the queue.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.endtoend.EndToEnd;
import com.facebook.falco.fabric.FFSingletonJNILogger;
import com.facebook.falco.fabric.FFSingletonJNILogger$CollectionControlDecision;
import com.facebook.falco.fabric.FFSingletonJNILogger$CollectionControlDecisionStatus;
import com.facebook.falco.sampling.FFSamplingBridgeJava;
import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.util.Map;

/**
 * Configuration fields are public and must be set before the first call that runs
 * ensureInitialized. The native settings pushed there are sent only once per process, so changing
 * those fields afterwards never reaches the native singleton.
 */
public final class FalcoEventLogger implements FalcoLogger {
    /**
     * Process-wide and guarded by initLock. A second instance skips the native configuration block
     * but still builds its own queue and calls the bridge init.
     */
    public static volatile boolean initialized;
    public static final Object initLock = CollectionFactory.newLock();
    /**
     * Passed unchanged to whichever queue ensureInitialized builds.
     */
    public int queueCapacity;
    /**
     * Sent to the native logger and copied into the bridge config. A value of 2 also makes
     * ensureInitialized create an EventQueueForwarder when no fallbackSink was supplied.
     */
    public int scheduleMode;
    /**
     * Chosen by startSession only when the previous state was logged out and the new context is
     * logged in; every other session uses defaultThreadPriority.
     */
    public int loggedInThreadPriority;
    public int defaultThreadPriority;
    /**
     * First argument to setThreadPriority on every startSession.
     */
    public int threadPriorityType;
    public Context context;
    public Looper looper;
    /**
     * When non-null, native event listeners are enabled and this listener is passed to the bridge
     * init.
     */
    public FalcoEventListener eventListener;
    public SessionConfig5 sessionConfig;
    public StartupCheck startupCheck;
    public EventQueue2 eventQueue;
    /**
     * Platform upload is enabled natively only when this is non-null and platformUploadEnabled is
     * set. When it is non-null, its description is copied into the bridge config.
     */
    public PlatformDelegate platformDelegate;
    /**
     * key becomes the native app id and value the user agent, in both the native setters and the
     * bridge config. The bridge init also receives signer.
     */
    public KeyedToken appToken;
    public SamplingSettings samplingSettings;
    /**
     * May be null; in schedule mode 2 ensureInitialized fills it with a forwarder over this
     * logger.
     */
    public FallbackSink fallbackSink;
    public SessionProvider4 sessionProvider;
    public LegacyLogger legacyLogger;
    public SamplingBridgeContext samplingBridgeContext;
    /**
     * Monitor for the double-checked start in ensureInitialized; it must be non-null before the
     * first call.
     */
    public Object lock;
    public Map customParams;
    public java.util.Set enabledEvents;
    public Supplier2 supplier;
    public boolean cleanupIdentities;
    public boolean disableBackoff;
    public boolean disableLoggedOutSamplingFetch;
    public boolean eagerSamplingFetch;
    public boolean queueStrictOrder;
    public boolean excessAndExpiryEventPurging;
    public boolean samplingBridgeConfigEnabled;
    public boolean platformUploadEnabled;
    public boolean reinsertEventsAfterFailure;
    public boolean forceSamplingConfigRequest;
    public boolean legacyQpl;
    public boolean oneFabricV2Upload;
    public boolean platformSamplingEnabled;
    public boolean queueLowLatency;
    public boolean queueMemoryOnly;
    public boolean useDirectQueue;
    /**
     * Both arrays must be non-null when ensureInitialized runs; an empty array only skips the
     * native setter.
     */
    public String[] eventsEligibleForDfm;
    public String[] experimentTags;
    /**
     * Last context given to startSession. notifyListener reads its sessionId for listener tags,
     * and an empty id is used while it is null.
     */
    public EventContext2 eventContext;
    /**
     * Replaced as a whole by startSession with a merged copy. getIdentitiesId and checkSampling
     * read whichever reference is current.
     */
    public volatile SessionState10 sessionState;
    public volatile EventListener4 secondaryListener;
    public volatile EventListener4 primaryListener;
    /**
     * Read without the lock in ensureInitialized. It is written only after the queue exists and
     * any app-starting mark is done.
     */
    public volatile boolean started;

    /**
     * When z is true, the string comes from readString, and a null result becomes an empty string.
     * Otherwise the map form must hold a non-null "extra" entry, which is cast to String, so a
     * non-String value throws ClassCastException.
     */
    public static final String readExtra(LogEvent2 logEvent2, final boolean z) {
        EventData3 eventData3 = logEvent2.data;
        String str;
        if (z) {
            String value = EventDataReader.readString(eventData3);
            str = value != null ? value : "";
        } else {
            Object extra = EventDataReader.readMap(eventData3).get("extra");
            Preconditions2.checkNotNull(extra, StringPool.get(0));
            str = (String) extra;
        }
        return str;
    }

    /**
     * Picks a listener by event id, then dispatches the event data with a tag carrying the session
     * id. If the chosen listener is null, no listener is called, and logEvent still enqueues the
     * event.
     */
    private final void notifyListener(LogEvent2 logEvent2) {
        EventListener4 eventListener4;
        long j = logEvent2.eventId;
        // Events with ids -2 and -4 go to the secondary listener
        if (j == -2 || j == -4) {
            eventListener4 = this.secondaryListener;
        } else {
            eventListener4 = this.primaryListener;
        }
        if (eventListener4 != null) {
            final EventData3 eventData3 = logEvent2.data;
            // Reading the field once keeps the null check and the sessionId read on the same
            // context object.
            final EventContext2 eventContext2 = this.eventContext;
            ListenerNotifier.dispatch(eventListener4, new ListenerTag(eventContext2 != null ? eventContext2.sessionId : ""), eventData3);
        }
    }

    @Override
    public final void onAppBackgrounded() {
    }

    @Override
    public final void onEventsBatch(LogEvent2[] logEvent2Arr, final int i) {
    }

    /**
     * Does not call ensureInitialized. Before the first startSession it returns whatever
     * identitiesId the supplied session state already holds.
     */
    @Override
    public final long getIdentitiesId() {
        return this.sessionState.identitiesId;
    }

    @Override
    public final void ensureInitialized() {
        // The volatile read skips locking once startup is done. The second check under lock stops
        // two racing threads from building two queues and initializing the bridge twice.
        if (!this.started) {
            synchronized (this.lock) {
                if (!this.started) {
                    StartupCheck startupCheck;
                    try {
                        Context context = this.context;
                        // Native libraries are loaded before any native logger call. An
                        // IOException anywhere in this try block is rethrown below as a
                        // RuntimeException.
                        SoLoader.A05(context, null, null, 0);
                        // The native logger is configured once per process
                        synchronized (FalcoEventLogger.initLock) {
                            if (!FalcoEventLogger.initialized) {
                                FFSingletonJNILogger.setAppId(this.appToken.key);
                                FFSingletonJNILogger.setAppVersion("586.0.0.55.92");
                                FFSingletonJNILogger.setClientToken("CLIENT_TOKEN_PLACEHOLDER");
                                FFSingletonJNILogger.setUserAgent(this.appToken.value);
                                SamplingSettings samplingSettings = this.samplingSettings;
                                boolean z = samplingSettings.samplingEnabled;
                                FFSingletonJNILogger.setSamplingEnabled(z);
                                FFSingletonJNILogger.setCCEnabled(false);
                                FFSingletonJNILogger.setFailOpenSampling(samplingSettings.failOpenSampling);
                                // The declared-events loader may return null, in which case no
                                // declared events are sent.
                                DeclaredEvents declaredEvents = DeclaredEventsLoader.load(context);
                                if (declaredEvents != null) {
                                    FFSingletonJNILogger.setDeclaredEvents(declaredEvents.eventNames, declaredEvents.eventConfig);
                                }
                                FFSingletonJNILogger.setBaseFilePath(samplingSettings.baseFilePath);
                                FFSingletonJNILogger.setOneFabricHCEnabled(samplingSettings.oneFabricHCEnabled);
                                FFSingletonJNILogger.setUseHCPlatformFlush(samplingSettings.useHCPlatformFlush);
                                FFSingletonJNILogger.setMaxPayloadSize(samplingSettings.maxPayloadSize);
                                FFSingletonJNILogger.setMaxNumberOfEvents(samplingSettings.maxNumberOfEvents);
                                FFSingletonJNILogger.setEventExpiryIntervalInMs(samplingSettings.eventExpiryIntervalInMs);
                                FFSingletonJNILogger.setMaxNumberOfEventsBeforePurge(samplingSettings.maxEventsBeforePurge);
                                FFSingletonJNILogger.setMinNumberOfEventsAfterPurge(samplingSettings.minEventsAfterPurge);
                                FFSingletonJNILogger.setStaggerUploadDelay(samplingSettings.staggerUploadDelay);
                                FFSingletonJNILogger.setEagerSamplingFetch(this.eagerSamplingFetch);
                                FFSingletonJNILogger.setForceSamplingConfigRequest(this.forceSamplingConfigRequest);
                                FFSingletonJNILogger.setScheduleMode(this.scheduleMode);
                                FFSingletonJNILogger.setEnableInternalDebugLogging(false);
                                FFSingletonJNILogger.setEnableResilientPersistence(samplingSettings.resilientPersistence);
                                FFSingletonJNILogger.setEnableEventLevelPurgeHealthCounters(samplingSettings.eventLevelPurgeHealthCounters);
                                // These feature calls only switch things on; a false flag just
                                // skips the call.
                                if (this.platformSamplingEnabled) {
                                    FFSingletonJNILogger.enablePlatformSampling();
                                }
                                if (this.eventListener != null) {
                                    FFSingletonJNILogger.enableEventListeners();
                                }
                                if (this.platformDelegate != null && this.platformUploadEnabled) {
                                    FFSingletonJNILogger.enablePlatformUpload();
                                }
                                if (samplingSettings.lifoUpload) {
                                    FFSingletonJNILogger.enableLifoUpload();
                                }
                                FFSingletonJNILogger.setEnableEventBuffering(false);
                                if (this.legacyQpl) {
                                    FFSingletonJNILogger.setLegacyQPL();
                                }
                                if (this.cleanupIdentities) {
                                    FFSingletonJNILogger.setCleanupIdentities();
                                }
                                if (this.disableBackoff) {
                                    FFSingletonJNILogger.disableBackoff();
                                }
                                if (this.oneFabricV2Upload) {
                                    FFSingletonJNILogger.setOneFabricV2Upload();
                                }
                                if (samplingSettings.falcoClaim) {
                                    FFSingletonJNILogger.enableFalcoClaim();
                                }
                                if (samplingSettings.lazyIdentitiesLoading) {
                                    FFSingletonJNILogger.enableLazyIdentitiesLoading();
                                }
                                if (this.disableLoggedOutSamplingFetch) {
                                    FFSingletonJNILogger.disableLoggedOutSamplingFetch();
                                }
                                if (this.reinsertEventsAfterFailure) {
                                    FFSingletonJNILogger.enableReinsertEventsAfterFailure();
                                }
                                if (this.excessAndExpiryEventPurging) {
                                    FFSingletonJNILogger.enableExcessAndExpiryEventPurging();
                                }
                                // A null array here would throw NullPointerException, so callers
                                // must supply at least an empty array.
                                String[] strArr = this.eventsEligibleForDfm;
                                if (strArr.length != 0) {
                                    FFSingletonJNILogger.setEventsEligibleForDFM(strArr);
                                }
                                String[] strArr2 = this.experimentTags;
                                if (strArr2.length != 0) {
                                    FFSingletonJNILogger.setFalcoExperimentTags(strArr2);
                                }
                                String str = samplingSettings.startupPayload;
                                // A non-empty startup payload is posted to looper as a
                                // PostedConfigTask, so it runs on that looper's thread rather than
                                // inline.
                                if (str.length() > 0) {
                                    new Handler(this.looper).post(new PostedConfigTask(str));
                                }
                                FFSingletonJNILogger.setClockOffsetAttachToEvents(samplingSettings.clockOffsetAttachToEvents);
                                FFSingletonJNILogger.setDeviceTimezoneAttachToEvents(samplingSettings.deviceTimezoneAttachToEvents);
                                // The state is validated before its clock is read for the first
                                // clock-sync timestamp. startSession repeats this call with each
                                // new session's clock.
                                SessionStateValidator.validate(this.sessionState);
                                FFSingletonJNILogger.setClockSyncAuditPrivacy(this.sessionState.clock.now().timestamp, 0L);
                                FFSingletonJNILogger.setMaxNumberOfEventsPerChunk(samplingSettings.maxEventsPerChunk);
                                FFSingletonJNILogger.setSQLIntegrityMode(samplingSettings.sqlIntegrityMode);
                                if (EndToEnd.isRunningEndToEndTest()) {
                                    FFSingletonJNILogger.setIsRunningE2ETest();
                                }
                                // Set last, inside initLock, so an exception above leaves it false
                                // and the configuration runs again on the next attempt.
                                FalcoEventLogger.initialized = true;
                            }
                        }
                        boolean platformSampling;
                        EventQueue2 queue;
                        // useDirectQueue picks a DirectEventQueue built from the fields. Otherwise
                        // a looper-backed queue is null-checked and filled in field by field. Both
                        // branches assign startupCheck and platformSampling, which are read after
                        // the branch.
                        if (this.useDirectQueue) {
                            SessionConfig5 sessionConfig = this.sessionConfig;
                            SessionProvider4 sessionProvider = this.sessionProvider;
                            platformSampling = this.platformSamplingEnabled;
                            SessionState10 sessionState = this.sessionState;
                            startupCheck = this.startupCheck;
                            int capacity = this.queueCapacity;
                            java.util.Set set = this.enabledEvents;
                            Map map = this.customParams;
                            queue = new DirectEventQueue(sessionConfig, startupCheck, this, sessionState, sessionProvider, map, set, capacity);
                        } else {
                            Looper looper = this.looper;
                            SessionConfig5 sessionConfig = this.sessionConfig;
                            SessionProvider4 sessionProvider = this.sessionProvider;
                            platformSampling = this.platformSamplingEnabled;
                            boolean strictOrder = this.queueStrictOrder;
                            SessionState10 sessionState = this.sessionState;
                            startupCheck = this.startupCheck;
                            int capacity = this.queueCapacity;
                            java.util.Set set = this.enabledEvents;
                            Map map = this.customParams;
                            boolean lowLatency = this.queueLowLatency;
                            boolean memoryOnly = this.queueMemoryOnly;
                            // The looper queue gets its own new lock instead of sharing this
                            // logger's lock.
                            Object queueLock = CollectionFactory.newLock();
                            // Required inputs are checked before the queue is created, so a
                            // missing looper, config, provider, state, startup check, event set or
                            // parameter map fails here.
                            Preconditions2.checkNotNullParameter(looper, 0);
                            Preconditions2.checkNotNullParameter(sessionConfig, 1);
                            Preconditions2.checkNotNullParameter(sessionProvider, 2);
                            Preconditions2.checkNotNullParameter(sessionState, 5);
                            Preconditions2.checkNotNullParameter(startupCheck, 6);
                            Preconditions2.checkNotNullCollection(set);
                            Preconditions2.checkNotNullMap(map);
                            LooperEventQueue looperQueue = new LooperEventQueue(looper);
                            queue = looperQueue;
                            looperQueue.sessionConfig = sessionConfig;
                            looperQueue.sessionProvider = sessionProvider;
                            looperQueue.platformSampling = platformSampling;
                            looperQueue.strictOrder = strictOrder;
                            looperQueue.sessionState = sessionState;
                            looperQueue.startupCheck = startupCheck;
                            looperQueue.capacity = capacity;
                            looperQueue.enabledEvents = set;
                            looperQueue.customParams = map;
                            looperQueue.lowLatency = lowLatency;
                            looperQueue.memoryOnly = memoryOnly;
                            looperQueue.lock = queueLock;
                            looperQueue.deadline = Long.MAX_VALUE;
                            looperQueue.counter = CommonHelpers.newIntWrapper(4);
                            // The config is built lazily around the new queue, so ConfigLambda
                            // does not run until the config is first needed.
                            looperQueue.lazyConfig = LazyFactory2.lazy(new ConfigLambda(queue, 0));
                            // Handler message codes
                            looperQueue.msgStart = 1;
                            looperQueue.msgEnqueue = 2;
                            looperQueue.msgFlush = 3;
                            looperQueue.msgSession = 4;
                            looperQueue.msgAppStarting = 5;
                            looperQueue.msgUpload = 6;
                            looperQueue.msgStop = 7;
                            looperQueue.pendingNodes = new ArrayDeque<>();
                        }
                        // Assigned before the app-starting check below, which reads it through the
                        // field.
                        this.eventQueue = queue;
                        int mode = this.scheduleMode;
                        // Only schedule mode 2 supplies a default sink; a sink set by the caller
                        // is kept.
                        if (mode == 2 && this.fallbackSink == null) {
                            this.fallbackSink = new EventQueueForwarder(this);
                        }
                        boolean bridgeConfigEnabled = this.samplingBridgeConfigEnabled;
                        SamplingBridgeConfig bridgeConfig;
                        // With the bridge config disabled, the bridge init below still runs but
                        // receives a null config.
                        if (!bridgeConfigEnabled) {
                            bridgeConfig = null;
                        } else {
                            KeyedToken keyedToken = this.appToken;
                            String appId = keyedToken.key;
                            String userAgent = keyedToken.value;
                            SamplingSettings settings = this.samplingSettings;
                            String baseFilePath = settings.baseFilePath;
                            boolean samplingEnabled = settings.samplingEnabled;
                            boolean failOpenSampling = settings.failOpenSampling;
                            boolean oneFabricHCEnabled = settings.oneFabricHCEnabled;
                            boolean useHCPlatformFlush = settings.useHCPlatformFlush;
                            int maxPayloadSize = settings.maxPayloadSize;
                            int maxNumberOfEvents = settings.maxNumberOfEvents;
                            long staggerUploadDelay = settings.staggerUploadDelay;
                            boolean lifoUpload = settings.lifoUpload;
                            boolean platformUpload = this.platformUploadEnabled;
                            boolean eagerFetch = this.eagerSamplingFetch;
                            boolean forceConfigRequest = this.forceSamplingConfigRequest;
                            boolean qpl = this.legacyQpl;
                            boolean cleanup = this.cleanupIdentities;
                            boolean noBackoff = this.disableBackoff;
                            boolean v2Upload = this.oneFabricV2Upload;
                            PlatformDelegate delegate = this.platformDelegate;
                            // The platform description stays null when no delegate is set.
                            String platformDescription = delegate != null ? CollectionFactory.describe(delegate) : null;
                            Preconditions2.checkNotNullString(baseFilePath);
                            bridgeConfig = new SamplingBridgeConfig();
                            bridgeConfig.appId = appId;
                            bridgeConfig.appVersion = "586.0.0.55.92";
                            bridgeConfig.clientToken = "CLIENT_TOKEN_PLACEHOLDER";
                            bridgeConfig.userAgent = userAgent;
                            bridgeConfig.baseFilePath = baseFilePath;
                            bridgeConfig.samplingEnabled = samplingEnabled;
                            bridgeConfig.failOpenSampling = failOpenSampling;
                            bridgeConfig.oneFabricHCEnabled = oneFabricHCEnabled;
                            bridgeConfig.useHCPlatformFlush = useHCPlatformFlush;
                            bridgeConfig.maxPayloadSize = maxPayloadSize;
                            bridgeConfig.maxNumberOfEvents = maxNumberOfEvents;
                            bridgeConfig.staggerUploadDelay = staggerUploadDelay;
                            bridgeConfig.lifoUpload = lifoUpload;
                            bridgeConfig.platformSampling = platformSampling;
                            bridgeConfig.platformUpload = platformUpload;
                            // mode is the scheduleMode read above, and platformSampling is the
                            // value captured while building the queue.
                            bridgeConfig.scheduleMode = mode;
                            bridgeConfig.eagerSamplingFetch = eagerFetch;
                            bridgeConfig.forceSamplingConfigRequest = forceConfigRequest;
                            bridgeConfig.legacyQpl = qpl;
                            bridgeConfig.cleanupIdentities = cleanup;
                            bridgeConfig.disableBackoff = noBackoff;
                            bridgeConfig.oneFabricV2Upload = v2Upload;
                            bridgeConfig.platformDescription = platformDescription;
                        }
                        // Runs on every first start of an instance, unlike the native block
                        // guarded by initialized.
                        FFSamplingBridgeJava.init(this.samplingBridgeContext, this.supplier, this.appToken.signer, this.eventListener, this.platformDelegate, this.fallbackSink, new SamplingBridgeCallback(this), context, bridgeConfigEnabled, bridgeConfig);
                    } catch (IOException e) {
                        // The whole start fails with an unchecked exception. started stays false,
                        // so a later call retries everything, including library loading.
                        throw new RuntimeException(StringPool.get(502));
                    }
                    // When the app is still starting, both the native logger and the new queue are
                    // told.
                    if (startupCheck.isAppStarting()) {
                        FFSingletonJNILogger.setAppStarting(true);
                        EventQueue2 eventQueue2 = this.eventQueue;
                        if (eventQueue2 == null) {
                            Preconditions2.throwUninitializedProperty("eventQueue");
                            throw ExceptionFactory.createAndThrow();
                        }
                        eventQueue2.markAppStarting();
                    }
                    // Written last, so a thread that passes the unlocked check finds the queue
                    // already built and, if needed, already marked as starting.
                    this.started = true;
                }
            }
        }
    }

    @Override
    public final boolean isDisabled() {
        // Constant false; it does not start the logger.
        return false;
    }

    /**
     * Starts the logger if needed, then asks the queue to flush, the same as flushPending.
     */
    @Override
    public final void flushWithCallback(FlushCallback flushCallback) {
        ensureInitialized();
        EventQueue2 eventQueue2 = this.eventQueue;
        // Reached only if startup finished without a queue; it throws instead of returning.
        if (eventQueue2 == null) {
            Preconditions2.throwUninitializedProperty("eventQueue");
            throw ExceptionFactory.createAndThrow();
        } else {
            eventQueue2.flush();
        }
    }

    @Override
    public final void logEvent(LogEvent2 logEvent2) {
        Preconditions2.requireNonNull(logEvent2);
        ensureInitialized();
        notifyListener(logEvent2);
        EventQueue2 eventQueue22 = this.eventQueue;
        if (eventQueue22 == null) {
            Preconditions2.throwUninitializedProperty("eventQueue");
            throw ExceptionFactory.createAndThrow();
        } else {
            eventQueue22.enqueue(logEvent2);
        }
    }

    @Override
    public final void logEventNow(LogEvent2 logEvent2) {
        Preconditions2.requireNonNull(logEvent2);
        ensureInitialized();
        notifyListener(logEvent2);
        EventQueue2 eventQueue2 = this.eventQueue;
        if (eventQueue2 == null) {
            Preconditions2.throwUninitializedProperty("eventQueue");
            throw ExceptionFactory.createAndThrow();
        } else {
            eventQueue2.enqueue(logEvent2);
        }
    }

    @Override
    public final boolean triggerUpload(int i) {
        ensureInitialized();
        FFSingletonJNILogger.triggerUploadNowForInternalUse();
        return true;
    }

    @Override
    public final void setListeners(EventListener4 eventListener4, EventListener4 eventListener42) {
        this.primaryListener = eventListener4;
        this.secondaryListener = eventListener42;
    }

    @Override
    public final SamplingDecision checkSampling(String str) {
        Preconditions2.checkNotNullParameter(str, 0);
        ensureInitialized();
        if (this.platformSamplingEnabled) {
            LegacyLogger legacyLogger = this.legacyLogger;
            if (legacyLogger != null) {
                return legacyLogger.checkSampling(str);
            }
        }

        SessionState10 sessionState10 = this.sessionState;
        Preconditions2.checkNotNullValue(sessionState10);
        long j = sessionState10.identitiesId;
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        FFSingletonJNILogger$CollectionControlDecision decision = FFSingletonJNILogger.collectionControlCheck(j, str, 1L, currentTimeMillis, false, false, "", "");

        int i;
        boolean z2 = true;
        boolean z3 = false;
        FFSingletonJNILogger$CollectionControlDecisionStatus status = decision.status;
        FFSingletonJNILogger$CollectionControlDecisionStatus successStatus = FFSingletonJNILogger$CollectionControlDecisionStatus.SUCCESS;
        // On SUCCESS, the sample rate is truncated to int, and the third and fifth flags are true
        // only when the state's event context has a callback. On any other status, the rate is 1,
        // the fifth flag is false, and the third flag is true only for EVENT_CONFIG_NOT_SET.
        // Example: SUCCESS, rate 1000 and a callback give (1000, checksum, true, false, true,
        // false).
        if (status == successStatus) {
            i = (int) decision.sampleRate;
            EventContext2 eventContext2 = sessionState10.eventContext;
            if (eventContext2 == null || eventContext2.callback == null) {
                z = false;
            } else {
                z3 = true;
                z = true;
            }
        } else {
            if (status == FFSingletonJNILogger$CollectionControlDecisionStatus.EVENT_CONFIG_NOT_SET) {
                z3 = true;
            }
            i = 1;
            z = false;
        }
        // The checksum is passed through whatever the status is. The last flag is false only on
        // SUCCESS.
        long j2 = decision.collectionControlChecksum;
        if (status == successStatus) {
            z2 = false;
        }
        return new SamplingDecision(i, j2, z3, false, z, z2);
    }

    @Override
    public final void setEventContext(EventContext2 eventContext2) {
        Preconditions2.requireNonNull(eventContext2);
        startSession(eventContext2);
    }

    @Override
    public final long startSession(EventContext2 eventContext2) {
        Preconditions2.checkNotNullParameter(eventContext2, 0);
        ensureInitialized();
        SessionState10 sessionState10 = this.sessionState;
        SessionState10 newState = sessionState10.copy();
        this.eventContext = eventContext2;
        FlushCallback flushCallback = eventContext2.callback;
        if (flushCallback != null) {
            // Tags are cleared only when a callback exists; without one, the copied tags carry
            // into the new identities.
            newState.tags.clear();
            flushCallback.apply(newState);
        }
        int i = this.defaultThreadPriority;
        // A session that just became logged in uses its own thread priority
        int priority = !newState.loggedIn && eventContext2.isLoggedIn() ? this.loggedInThreadPriority : i;

        newState.eventContext = eventContext2;
        // Example: a logged-out state with a logged-in context uses loggedInThreadPriority. A
        // logged-in state with a logged-in context, or any move to logged out, uses
        // defaultThreadPriority.
        FFSingletonJNILogger.setThreadPriority(this.threadPriorityType, priority);
        // Updated only after the priority is chosen, so the comparison above sees the previous
        // session's value.
        newState.loggedIn = eventContext2.isLoggedIn();
        long j = newState.clock.now().timestamp;
        FFSingletonJNILogger.setClockSyncAuditPrivacy(j, 0L);
        // Both branches pass the same app, device, version, OS, session id, tags and clock
        // timestamp. When facebookUser is false, the app-scoped user id and token are added, or 0
        // and an empty token when absent. Otherwise the facebookUserId and actorId are added, each
        // 0 when absent.
        if (!newState.facebookUser) {
            String str = newState.appName;
            String deviceId = newState.deviceIdSource.getDeviceId();
            String str2 = newState.familyDeviceId;
            long j2 = newState.appBuildId;
            String str3 = newState.appVersion;
            int i4 = newState.appVersionCode;
            String versionLabel = StringUtils2.appendInParens(i4, str3, " (", ")");
            String str4 = newState.osVersion;
            String str5 = eventContext2.sessionId;
            int i5 = newState.osApiLevel;
            String[] tags = (String[]) newState.tags.toArray(new String[0]);
            Number number = newState.appScopedUserId;
            long appScopedUserId = number != null ? number.longValue() : 0L;
            String str6 = newState.appScopedUserToken;
            if (str6 == null) {
                str6 = "";
            }
            // The native id is stored on the copy, so getIdentitiesId keeps returning the old id
            // until the copy is published.
            newState.identitiesId = FFSingletonJNILogger.createIdentitiesWithAppScopedUser(str, deviceId, str2, j2, versionLabel, i4, str4, str5, i5, j, 0L, tags, appScopedUserId, str6);
        } else {
            String str7 = newState.appName;
            String deviceId2 = newState.deviceIdSource.getDeviceId();
            String str8 = newState.familyDeviceId;
            long j3 = newState.appBuildId;
            String str9 = newState.appVersion;
            int i7 = newState.appVersionCode;
            String versionLabel2 = StringUtils2.appendInParens(i7, str9, " (", ")");
            String str10 = newState.osVersion;
            String str11 = eventContext2.sessionId;
            int i8 = newState.osApiLevel;
            String[] strArr = (String[]) newState.tags.toArray(new String[0]);
            long facebookUserId = MessagingUtils2.longOrZero(newState.facebookUserId);
            Number number2 = newState.actorId;
            newState.identitiesId = FFSingletonJNILogger.createIdentitiesWithFacebookUser(str7, deviceId2, str8, j3, versionLabel2, i7, str10, str11, i8, j, 0L, strArr, facebookUserId, number2 != null ? number2.longValue() : 0L);
        }
        // Each new session sets the native flag to request debug config.
        FFSingletonJNILogger.setShouldRequestDebugConfig(true);
        // The merge runs while holding the old state's monitor. The new state then becomes visible
        // through the volatile field.
        synchronized (sessionState10) {
            SessionState10.mergeInto(newState, sessionState10);
        }
        this.sessionState = newState;
        EventQueue2 eventQueue2 = this.eventQueue;
        if (eventQueue2 == null) {
            Preconditions2.throwUninitializedProperty("eventQueue");
            throw ExceptionFactory.createAndThrow();
        } else {
            // The queue gets the new state, and the new identities id is the return value.
            eventQueue2.updateSession(newState);
            return newState.identitiesId;
        }
    }

    @Override
    public final void flushPending() {
        ensureInitialized();
        EventQueue2 eventQueue2 = this.eventQueue;
        if (eventQueue2 == null) {
            Preconditions2.throwUninitializedProperty("eventQueue");
            throw ExceptionFactory.createAndThrow();
        } else {
            eventQueue2.flush();
        }
    }
}
