/*
 * Queues survey requests raised by three share actions, and skips them while a stored last-shown
 * timestamp is less than a day old. Each share method funnels into requestSurvey. It reads that
 * timestamp from shared preferences, builds a SurveyRequest and offers it to an event queue taken
 * from a provider. When a request finds the queue's started flag set, it also builds the reactive
 * chain bound to that queue. The chain runs from a dispatcher source, through the default
 * scheduler and a mapping stage, to callback and consumer stages. Providers are created in the
 * constructor and resolved through ServiceLocator7 on each request.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import redex.$StoreFenceHelper;

public final class GarvoriaSurveyController implements ShareSheetHandler {
    /**
     * Read as a millisecond time from the clock provider; the default of 0 means no time is
     * recorded.
     */
    public static final PrefKey LAST_SURVEY_SHOWN_TS_KEY;
    public final ServiceLocator7 clock;
    public final ServiceLocator7 prefs;
    public final ServiceLocator7 queueProvider;
    public final ServiceLocator7 workerProvider;

    /**
     * The string is the integration point id. The boolean is copied onto the request's flag:
     * shareToThread passes true and the other two share methods pass false.
     */
    public static void requestSurvey(final Context context, final SurveyExtras mPerfLoggingContext, final GarvoriaSurveyController garvoriaSurveyController, final String s, final boolean b) {
        if (s == null) {
            Logger4.warn("MsgrGarvoriaSurveyController", "integrationPointId is null, skipping survey request");
            return;
        }
        final FbUserSession sessionFromContextNoInline = SharedUtils.getSessionFromContextNoInline(context);
        // This returns 0 when the key is absent, which the check below treats as never shown.
        final long lastShownTs = ((FbSharedPreferences) ServiceLocator7.getPrefs(garvoriaSurveyController.prefs)).getLong(GarvoriaSurveyController.LAST_SURVEY_SHOWN_TS_KEY, 0L);
        // Skip when a survey was already shown within the last 24 hours
        if (lastShownTs > 0L) {
            // Example: shown at 1,000,000 and now 4,600,000 gives 3,600,000 ms. That is one hour,
            // under the 86,400,000 limit, so the method returns without queuing.
            final long n = ServiceLocator7.getTimeMillis(garvoriaSurveyController.clock) - lastShownTs;
            if (n < 86400000L) {
                return;
            }
        }
        ServiceLocator7.touch(garvoriaSurveyController.workerProvider);
        final SurveyRequest request = new SurveyRequest();
        request.session = sessionFromContextNoInline;
        request.integrationPointId = s;
        request.extras = mPerfLoggingContext;
        request.context = context;
        request.serviceProvider = ProviderFactory2.forId(16594);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        request.flag = b;
        final EventQueue eventQueue = (EventQueue)ServiceLocator7.get(garvoriaSurveyController.queueProvider);
        // The request is queued before the setup check, so the request that triggers setup also
        // waits in pendingEvents.
        eventQueue.pendingEvents.offer(request);
        // The processing pipeline is set up only once per queue
        if (eventQueue.started) {
            // The flag is cleared before any chain is built, so later calls skip setup, including
            // calls made while setup is running.
            eventQueue.started = false;
            final EventDispatcher dispatcher = eventQueue.dispatcher;
            final ObservableBase sourceObservable = new SourceObservable();
            sourceObservable.source = dispatcher;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            final SchemaBase scheduler = SchedulerRegistry.defaultScheduler;
            if (scheduler == null) {
                // At this point the flag is already cleared and the request already queued.
                // Because of that, later calls do not try setup again after this throws.
                throw CollectionFactory.newException("scheduler is null");
            }
            final ScheduledObservable scheduled = new ScheduledObservable();
            ((ObservableBase)scheduled).source = sourceObservable;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            scheduled.scheduler = scheduler;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            final EventQueueMapper operation = new EventQueueMapper(eventQueue);
            final Integer mode = LazyMode.FIRST;
            final MappedObservable mapped = new MappedObservable();
            ((ObservableBase)mapped).source = scheduled;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mapped.mapper = operation;
            mapped.mode = mode;
            // This evaluates to 8.
            mapped.prefetch = Math.max(8, 2);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The callback stage gets this queue-bound callback, while its other two callback
            // slots and its action slot hold no-op values.
            final EventQueueCallback operation2 = new EventQueueCallback(eventQueue);
            final ValueCallback noOpCallback = NoOpTasks.NO_OP_CALLBACK;
            final ActionCallback noOpAction = NoOpTasks.NO_OP_ACTION;
            final CallbackObservable withCallbacks = new CallbackObservable();
            ((ObservableBase)withCallbacks).source = mapped;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            withCallbacks.firstCallback = noOpCallback;
            withCallbacks.secondCallback = noOpCallback;
            withCallbacks.callback = operation2;
            withCallbacks.action = noOpAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The consumer is bound to the same queue as the mapper and the callback.
            final EventQueueConsumer operation3 = new EventQueueConsumer(eventQueue);
            final ConsumerObserver observer = new ConsumerObserver();
            observer.consumer = operation3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Subscribing with the consumer observer is the step that connects the assembled
            // chain.
            withCallbacks.subscribe(observer);
        }
    }
    
    public GarvoriaSurveyController() {
        this.queueProvider = ProviderFactory2.forId(213159);
        this.workerProvider = ServiceLocator8.forId(213166);
        this.clock = ProviderFactory.clockProvider();
        this.prefs = ProviderFactory.prefsProvider();
    }
    
    @Override
    public void shareToThread(final Context context, final SurveyExtras mPerfLoggingContext, final String s) {
        // Unlike the other share paths, a null id fails here instead of reaching the warning in
        // requestSurvey.
        Preconditions2.checkNotNull(s);
        requestSurvey(context, mPerfLoggingContext, this, s, true);
    }
    
    @Override
    public void shareLink(final Context context, final String s) {
        // Only the context is checked. A null id still reaches requestSurvey, which logs a warning
        // and returns.
        Preconditions2.checkNotNull(context);
        // Link shares carry fresh, empty extras instead of caller-supplied ones.
        requestSurvey(context, new SurveyExtras(CollectionFactory.newHashMap()), this, s, false);
    }
    
    @Override
    public void shareToContact(final Context context, final SurveyExtras mPerfLoggingContext, final String s) {
        // No argument checks happen here, so a null id is handled by requestSurvey's warning path.
        requestSurvey(context, mPerfLoggingContext, this, s, false);
    }
    
    static {
        // The key is built under the root preference namespace.
        LAST_SURVEY_SHOWN_TS_KEY = RuntimeHelpers.prefKey(PrefNamespace.ROOT, "survey_platform/msgr_last_survey_shown_ts");
    }
}
