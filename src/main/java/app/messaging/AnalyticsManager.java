/*
 * Routes analytics events into up to three lazily built queues: a high-priority and a
 * normal-priority EventProcessor, plus a BatchProcessor for micro-batching, each on its own
 * HandlerThread. logEvent and logEventBatched ask RoutingConfig where an event belongs and create
 * that queue on first use under the instance lock. Session changes, flushes and context updates
 * touch only queues that already exist and never create one. The latest EventContext2 is kept in
 * pendingConfig so a queue built after updateContext still starts with the current context.
 * Everything else comes through the constructor and is only read afterwards.
 */
package app.messaging;

import android.content.Context;
import android.os.ConditionVariable;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.facebook.orca.sheul.R;

public final class AnalyticsManager implements FalcoLogger {

    public final Context appContext;
    public final FlushListener normalListener;
    public final FlushListener highListener;
    /**
     * The Class references are not used for dispatch here; processClass names the HandlerThreads,
     * and all of them are forwarded into each queue's ConfigHolder24.
     */
    public final Class<?> regularClass;
    public final Class<?> microBatchClass;
    public final Class<?> processClass;
    public final AnalyticsDependencies analyticsDependencies;
    public final SessionSource highPriSessionSource;
    public final SessionSource normalPriSessionSource;
    public final GraphQlCallInputFactory graphQlCallInputFactory;
    public final CapabilitySource capabilitySource;
    public final ThemeProvider normalThemeProvider;
    public final ThemeProvider highThemeProvider;
    public final ThemeMetrics normalMetrics;
    public final ThemeMetrics highMetrics;
    public final RoutingConfig routingConfig;
    public final SchedulerFactory scheduler;
    public final ClockSource clock;
    public final FalcoLogger falcoLogger;
    public final MicroBatchSource microBatchSource;
    public final SessionContext2 sessionContext;
    public final Class<?> adsClass;
    public final Class<?> normalPriClass;
    public final Class<?> highPriClass;
    public final Class<?> eventClass;
    /**
     * Passed unchanged as the size of every queue's configuration.
     */
    public final int queueSize;
    public final FlagsProvider flagsProvider;
    public final LegacyLogger logger;
    public final EventEncoder eventEncoder;
    /**
     * Forwarded unchanged into every ConfigHolder24 built by buildQueueConfig.
     */
    public final boolean adsEnabled;
    /**
     * Last context given to updateContext, null until the first call; each create method applies
     * it to the queue it builds.
     */
    public EventContext2 pendingConfig;
    /**
     * The three queue fields are written only inside synchronized create methods but read without
     * the lock elsewhere, so those readers may see null and then skip that queue.
     */
    public EventProcessor highPriQueue;
    public EventProcessor normalPriQueue;
    public BatchProcessor microBatchQueue;

    /**
     * Only stores the arguments; no queue or thread is created until the first logEvent or
     * logEventBatched call needs one.
     */
    public AnalyticsManager(Context context, SessionSource highSession, SessionSource normalSession, FalcoLogger logger, ClockSource clock, SessionContext2 sessionCtx, FlushListener normalListener, FlushListener highListener, CapabilitySource capabilitySource, SchedulerFactory scheduler, AnalyticsDependencies analyticsDependencies, ThemeMetrics normalMetrics, ThemeMetrics highMetrics, RoutingConfig routing, ThemeProvider normalThemeProvider, ThemeProvider highThemeProvider, MicroBatchSource microBatch, EventEncoder eventEncoder, GraphQlCallInputFactory graphQlCallInputFactory, LegacyLogger logger2, Class<?> adsClass, Class<?> regularClass, Class<?> microBatchClass, Class<?> processClass, Class<?> normalPriClass, Class<?> highPriClass, Class<?> eventClass, FlagsProvider flagsProvider, int queueSize, boolean adsEnabled) {
        this.appContext = context;
        this.adsClass = adsClass;
        this.normalListener = normalListener;
        this.highListener = highListener;
        this.regularClass = regularClass;
        this.microBatchClass = microBatchClass;
        this.processClass = processClass;
        this.analyticsDependencies = analyticsDependencies;
        this.highPriSessionSource = highSession;
        this.normalPriSessionSource = normalSession;
        this.graphQlCallInputFactory = graphQlCallInputFactory;
        this.capabilitySource = capabilitySource;
        this.normalThemeProvider = normalThemeProvider;
        this.highThemeProvider = highThemeProvider;
        this.normalMetrics = normalMetrics;
        this.highMetrics = highMetrics;
        this.routingConfig = routing;
        this.scheduler = scheduler;
        this.normalPriClass = normalPriClass;
        this.highPriClass = highPriClass;
        this.queueSize = queueSize;
        this.microBatchSource = microBatch;
        this.eventClass = eventClass;
        this.sessionContext = sessionCtx;
        this.flagsProvider = flagsProvider;
        this.clock = clock;
        this.logger = logger2;
        this.adsEnabled = adsEnabled;
        this.falcoLogger = logger;
        this.eventEncoder = eventEncoder;
    }

    /**
     * Builds the high-priority processor once under the instance lock and returns the same
     * instance afterwards. It uses its own HandlerThread, the high listener, high metrics and
     * theme provider, the high-priority session source and a queue configuration labelled "ads".
     */
    private final EventProcessor createHighPriQueue() {
        EventProcessor result;
        synchronized (this) {
            if (this.highPriQueue == null) {
                Context ctx = this.appContext;
                HandlerThreads threads = HandlerThreads.get(ctx);
                Class<?> proc = this.processClass;
                HandlerThread thread = threads.forName(proc.getName()).create("Analytics-HighPri-Proc", 0);
                Integer priority = IntConstants.HIGH_PRI;
                FlushListener flushListener = this.highListener;
                ThemeMetrics metrics = this.highMetrics;
                AnalyticsDependencies deps = this.analyticsDependencies;
                SessionOptions options = new SessionOptions(this.highPriSessionSource, deps);
                GraphQlCallInputFactory graphQl = this.graphQlCallInputFactory;
                ConfigHolder24 configHolder = buildQueueConfig("ads");
                CapabilitySource capability = this.capabilitySource;
                ThemeProvider theme = this.highThemeProvider;
                int size = this.queueSize;
                SessionContext2 sessionCtx = this.sessionContext;
                ClockSource clockSrc = this.clock;
                ProcessorConfig config = new ProcessorConfig(ctx, clockSrc, sessionCtx, capability, metrics, options, configHolder, theme, graphQl, proc, size);
                SchedulerFactory sched = this.scheduler;
                EventProcessor processor = new EventProcessor(thread, clockSrc, flushListener, sched, metrics, config, priority);
                this.highPriQueue = processor;
                // Runs after the field is set and even when pendingConfig is null, so setContext
                // can receive null if updateContext has never been called.
                processor.setContext(this.pendingConfig);
            }
            result = this.highPriQueue;
        }
        return result;
    }

    /**
     * Same lazy, locked construction as the high-priority queue, but the configuration is filled
     * field by field, adding a job id and the name "normal", and the EventHandler is bound to the
     * new thread's Looper directly.
     */
    private final EventProcessor createNormalPriQueue() {
        EventProcessor result;
        synchronized (this) {
            if (this.normalPriQueue == null) {
                Context ctx = this.appContext;
                HandlerThreads threads = HandlerThreads.get(ctx);
                Class<?> proc = this.processClass;
                HandlerThread thread = threads.forName(proc.getName()).create("Analytics-NormalPri-Proc", 10);
                Integer priority = IntConstants.NORMAL_PRI;
                FlushListener flushListener = this.normalListener;
                ThemeMetrics metrics = this.normalMetrics;
                AnalyticsDependencies deps = this.analyticsDependencies;
                SessionOptions options = new SessionOptions(this.normalPriSessionSource, deps);
                ConfigHolder24 configHolder = buildQueueConfig("regular");
                CapabilitySource capability = this.capabilitySource;
                ThemeProvider theme = this.normalThemeProvider;
                int size = this.queueSize;
                SessionContext2 sessionCtx = this.sessionContext;
                ClockSource clockSrc = this.clock;
                ProcessorConfig config = new ProcessorConfig();
                config.context = ctx;
                config.metrics = metrics;
                config.sessionOptions = options;
                config.graphQl = this.graphQlCallInputFactory;
                config.capabilitySource = capability;
                config.processClass = proc;
                config.queueConfig = configHolder;
                config.jobId = R.id.jobscheduler_analytics2_normal_pri;
                config.name = "normal";
                config.themeProvider = theme;
                config.queueSize = size;
                config.sessionContext = sessionCtx;
                config.clock = clockSrc;
                SchedulerFactory sched = this.scheduler;
                EventProcessor processor = new EventProcessor();
                // The handler posts to this thread's Looper, so all of the normal queue's
                // processing runs on that thread.
                Looper looper = thread.getLooper();
                processor.handler = new EventHandler(looper, sched, processor, priority);
                processor.flushListener = flushListener;
                processor.config = config;
                processor.metrics = metrics;
                processor.clock = clockSrc;
                this.normalPriQueue = processor;
                processor.setContext(this.pendingConfig);
            }
            result = this.normalPriQueue;
        }
        return result;
    }

    /**
     * Builds the micro-batch processor once. It receives every event not marked high priority
     * whatever its priority value, so it takes both flush listeners and, through MicroBatchPolicy,
     * both theme providers, while using the normal session source and metrics.
     */
    private final BatchProcessor createMicroBatchQueue() {
        BatchProcessor result;
        // routingConfig is final, so it is read before taking the lock.
        RoutingConfig routing = this.routingConfig;
        synchronized (this) {
            if (this.microBatchQueue == null) {
                CapabilitySource capability = this.capabilitySource;
                ThemeProvider normalTheme = this.normalThemeProvider;
                ThemeProvider highTheme = this.highThemeProvider;
                MicroBatchPolicy policy = new MicroBatchPolicy(capability, normalTheme, highTheme);
                Context ctx = this.appContext;
                HandlerThreads threads = HandlerThreads.get(ctx);
                Class<?> proc = this.processClass;
                HandlerThread thread = threads.forName(proc.getName()).create("Analytics-MicroBatch-Proc", 10);
                FlushListener normalListener = this.normalListener;
                FlushListener highListener = this.highListener;
                ThemeMetrics metrics = this.normalMetrics;
                AnalyticsDependencies deps = this.analyticsDependencies;
                SessionOptions options = new SessionOptions(this.normalPriSessionSource, deps);
                ConfigHolder24 configHolder = buildQueueConfig("micro_batch");
                int size = this.queueSize;
                MicroBatchSource microBatchSrc = this.microBatchSource;
                SessionContext2 sessionCtx = this.sessionContext;
                ClockSource clockSrc = this.clock;
                BatchConfig config = new BatchConfig(ctx, clockSrc, sessionCtx, metrics, options, routing, configHolder, policy, microBatchSrc, this.graphQlCallInputFactory, proc, size);
                SchedulerFactory sched = this.scheduler;
                FalcoLogger logger = this.falcoLogger;
                BatchProcessor batchProcessor = new BatchProcessor(thread, logger, clockSrc, normalListener, highListener, sched, metrics, routing, config, policy);
                this.microBatchQueue = batchProcessor;
                EventContext2 pending = this.pendingConfig;
                // Unlike the EventProcessor queues, the batch processor is given a context only
                // when one has been set.
                if (pending != null) {
                    batchProcessor.updateContext(pending);
                }
            }
            result = this.microBatchQueue;
        }
        return result;
    }

    /**
     * Builds a fresh ConfigHolder24 on each call from the encoder, the Class references, the
     * session class and the queue name; the priority argument is always IntConstants.HIGH_PRI.
     */
    private synchronized ConfigHolder24 buildQueueConfig(String queueName) {
        ConfigHolder24 result;
        EventEncoder encoder = this.eventEncoder;
        boolean adsEnabled = this.adsEnabled;
        Class<?> adsClass = this.adsClass;
        Class<?> regularClass = this.regularClass;
        Class<?> microClass = this.microBatchClass;
        Class<?> procClass = this.processClass;
        Class<?> normalClass = this.normalPriClass;
        Integer priority = IntConstants.HIGH_PRI;
        Class<?> highClass = this.highPriClass;
        Class<?> eventClass = this.eventClass;
        FlagsProvider flagsProvider = this.flagsProvider;
        // Only the runtime class of the flags result is used; the cast throws ClassCastException
        // if it is not a SessionInfo5.
        SessionInfo5 sessionInfo = (SessionInfo5) flagsProvider.get();
        Class<?> sessionClass = sessionInfo.getClass();
        result = new ConfigHolder24(encoder, adsClass, regularClass, microClass, procClass, normalClass, highClass, eventClass, sessionClass, priority, queueName, adsEnabled);
        return result;
    }

    @Override
    public void logEvents(LogEvent2[] arr, int priority) {
    }

    @Override
    public long getPendingCount() {
        return 0L;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean hasPendingEvents() {
        return false;
    }

    /**
     * Tells each existing queue about a session change. The EventProcessor handlers get message
     * code 4 with the callback's name (null when callback is null), while the batch processor gets
     * the callback itself.
     */
    @Override
    public void onSessionChanged(FlushCallback callback) {
        EventProcessor hp = this.highPriQueue;
        if (hp != null) {
            EventHandler handler = hp.handler;
            String name = callback != null ? callback.name : null;
            EventHandler.prepare(handler);
            ContextUtil.dispatch(handler, name, 4);
        }
        EventProcessor np = this.normalPriQueue;
        if (np != null) {
            EventHandler handler = np.handler;
            String name = callback != null ? callback.name : null;
            EventHandler.prepare(handler);
            ContextUtil.dispatch(handler, name, 4);
        }
        BatchProcessor mb = this.microBatchQueue;
        if (mb != null) {
            mb.onSessionChanged(callback);
        }
    }

    /**
     * Names that RoutingConfig marks high priority always go to the high-priority queue.
     * Otherwise, with micro-batching on, every event goes to the batch processor. With it off,
     * priority -2 selects the high queue and any other value the normal one. Example: an event
     * with priority 0, micro-batching off, lands in the normal queue, which is created if needed.
     */
    @Override
    public void logEvent(LogEvent2 event) {
        String eventName = event.eventName;
        RoutingConfig routing = this.routingConfig;
        if (!routing.isHighPriority(eventName)) {
            EventProcessor target;
            if (routing.isMicroBatchEnabled()) {
                BatchProcessor batch = createMicroBatchQueue();
                batch.logEvent(event);
            } else {
                target = event.priority != -2L ? this.createNormalPriQueue() : this.createHighPriQueue();
                target.enqueue(event);
            }
        } else {
            EventProcessor processor = this.createHighPriQueue();
            processor.enqueue(event);
        }
    }

    /**
     * Routes like logEvent, but for the EventProcessor queues it posts straight to the queue's
     * handler instead of calling enqueue, grouping events into an EventBatch when metrics are
     * compact.
     */
    @Override
    public void logEventBatched(LogEvent2 event) {
        String sessionId = event.sessionId;
        String eventName = event.eventName;
        RoutingConfig routing = this.routingConfig;
        if (routing.isHighPriority(eventName)) {
            EventProcessor processor = this.createHighPriQueue();
            processor.enqueue(event);
            return;
        }
        if (!routing.isMicroBatchEnabled()) {
            EventProcessor targetProcessor = event.priority == -2L ? this.createHighPriQueue() : this.createNormalPriQueue();
            EventHandler handler = targetProcessor.handler;
            String msg = StringTable4.getStringByIndex(1274);
            // The event's extras, name and session id are logged through the handler before
            // queuing, using a message text taken from StringTable4.
            EventHandler.log(handler, event.extras, msg, eventName, sessionId);
            EventProcessor processor = handler.processor;
            ThemeMetrics metrics = processor.metrics;
            // In compact mode, events collect in the handler's shared EventBatch under
            // handler.lock; otherwise each event is sent as its own message with what 1 and arg1
            // 1.
            if (metrics.isCompact()) {
                synchronized (handler.lock) {
                    EventBatch batch = handler.batch;
                    boolean createNew = true;
                    // An existing batch is reused only while it is unsealed and has a free slot; a
                    // null, sealed or full batch is replaced by one sized by getMinWidth.
                    if (batch != null) {
                        if (!batch.sealed && batch.events.length > batch.count) {
                            createNew = false;
                        }
                    }
                    if (createNew) {
                        int minWidth = processor.metrics.getMinWidth();
                        batch = EventBatch.create(minWidth);
                        handler.batch = batch;
                    }
                    if (!batch.sealed && batch.events.length > batch.count) {
                        batch.events[batch.count] = event;
                        batch.count++;
                        // Only a newly created batch is posted (what 1, arg1 2); later events go
                        // into the same array, which the handler already holds. Example: capacity
                        // 4 and count 4, so the next event starts a new batch at count 1 and posts
                        // it, and the next three join it without further messages.
                        if (createNew) {
                            Message message = handler.obtainMessage(1, 2, 0, batch);
                            handler.sendMessage(message);
                        }
                    } else {
                        // Reached only when a freshly created batch is already sealed or has no
                        // slot, since a reused batch was checked under the same lock.
                        throw CollectionUtils2.illegalStateWithName("Batch cannot accept more events");
                    }
                }
                return;
            }
            Message message = handler.obtainMessage(1, 1, 0, event);
            handler.sendMessage(message);
            return;
        }
        BatchProcessor batch = this.createMicroBatchQueue();
        batch.logEventBatched(event);
    }

    /**
     * Flushes one existing queue's uploader without creating any queue. With micro-batching off,
     * priority 1 picks the normal queue and any other value the high one; with it on, the batch
     * processor is used. Returns false if the queue, its flush holder or the holder's listener is
     * missing, and true after a flush.
     */
    @Override
    public boolean triggerUpload(int priority) {
        Object flushable;
        if (!this.routingConfig.isMicroBatchEnabled()) {
            EventProcessor processor = priority != 1 ? this.highPriQueue : this.normalPriQueue;
            if (processor == null) {
                return false;
            }
            FlushHolder holder = processor.flushHolder;
            if (holder == null) {
                return false;
            }
            flushable = holder.listener;
        } else {
            BatchProcessor batch = this.microBatchQueue;
            if (batch == null) {
                return false;
            }
            BatchFlushHolder holder = batch.flushHolder;
            if (holder == null) {
                return false;
            }
            flushable = holder.listener;
        }
        if (flushable != null) {
            // A listener that is not a FlushableHandler is cast to FlushableQueue, so any other
            // type throws ClassCastException.
            if (flushable instanceof FlushableHandler) {
                FlushableHandler handler = (FlushableHandler) flushable;
                handler.flush();
            } else {
                FlushableQueue queue = (FlushableQueue) flushable;
                queue.flush();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFlushListeners(FlushListener normal, FlushListener high) {
    }

    /**
     * Sampling is decided entirely by the legacy logger; no queue is involved.
     */
    @Override
    public SamplingDecision getSamplingDecision(String eventName) {
        LegacyLogger logger = this.logger;
        SamplingDecision decision = logger.getSamplingDecision(eventName);
        return decision;
    }

    /**
     * Stores the context first so queues created later pick it up, then pushes it to queues that
     * already exist. A queue created between the store and these reads gets the context from its
     * create method and again here.
     */
    @Override
    public void updateContext(EventContext2 ctx) {
        this.pendingConfig = ctx;
        EventProcessor hp = this.highPriQueue;
        if (hp != null) {
            hp.setContext(ctx);
        }
        EventProcessor np = this.normalPriQueue;
        if (np != null) {
            np.setContext(ctx);
        }
        BatchProcessor mb = this.microBatchQueue;
        if (mb != null) {
            mb.updateContext(ctx);
        }
    }

    @Override
    public long applyContext(EventContext2 ctx) {
        // Null is rejected before anything is stored; the result is always 0.
        NullChecks.checkNotNullAt(ctx, 1);
        this.updateContext(ctx);
        return 0L;
    }

    /**
     * Posts message code 9 to each existing EventProcessor handler and forwards the request to the
     * batch processor, without waiting for any flush to finish.
     */
    @Override
    public void requestFlush() {
        EventProcessor hp = this.highPriQueue;
        if (hp != null) {
            EventHandler handler = hp.handler;
            EventHandler.prepare(handler);
            Message msg = handler.obtainMessage(9);
            handler.sendMessage(msg);
        }
        EventProcessor np = this.normalPriQueue;
        if (np != null) {
            EventHandler handler = np.handler;
            EventHandler.prepare(handler);
            Message msg = handler.obtainMessage(9);
            handler.sendMessage(msg);
        }
        BatchProcessor mb = this.microBatchQueue;
        if (mb != null) {
            mb.requestFlush();
        }
    }

    /**
     * Flushes the normal, high and micro-batch queues one after another. After each message with
     * code 7 the caller blocks on a fresh ConditionVariable until the queue's handler opens it.
     * Missing queues are skipped, and nothing here limits how long each wait lasts.
     */
    @Override
    public void flushAndWait() {
        // Normal priority is flushed before high priority, the reverse of the order used by
        // requestFlush and onSessionChanged.
        EventProcessor np = this.normalPriQueue;
        if (np != null) {
            ConditionVariable cv = new ConditionVariable();
            EventHandler handler = np.handler;
            EventHandler.prepare(handler);
            ContextUtil.dispatch(handler, cv, 7);
            cv.block();
        }
        EventProcessor hp = this.highPriQueue;
        if (hp != null) {
            ConditionVariable cv = new ConditionVariable();
            EventHandler handler = hp.handler;
            EventHandler.prepare(handler);
            ContextUtil.dispatch(handler, cv, 7);
            cv.block();
        }
        BatchProcessor mb = this.microBatchQueue;
        if (mb != null) {
            ConditionVariable cv = new ConditionVariable();
            BatchHandler handler = mb.handler;
            BatchHandler.prepare(handler);
            Message msg = handler.obtainMessage(7, cv);
            handler.sendMessage(msg);
            cv.block();
        }
    }
}
