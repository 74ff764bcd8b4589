/*
 * Function0 whose invoke runs one of three tasks chosen by kind: kind 0 creates and initialises
 * the delta event flow under a traced span, kind 1 may log a theme event and returns a provider
 * wrapper, and kind 2 loads thread data through a lazily held loader; any other kind returns null.
 * The fields owner, receiver and spanName mean different things per kind, and each case casts them
 * to the types it expects, so the constructor arguments must match the kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDeltaEventFlowCreateAndInitializeSpan;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Function0 whose behaviour is selected by {@code kind}. */
public final class BootstrapInvoker extends LambdaBase implements Function0 {
    public final int kind;
    public final Object owner;
    public final String spanName;
    public final Object receiver;

    /**
     * Fixes the span name and pairs the reporter with the tracer for the kind 0 task; the kind is
     * still given by the caller.
     */
    public BootstrapInvoker(NativeDeserializeReporter reporter, GranularTracer tracer, int kind) {
        this.kind = kind;
        owner = tracer;
        spanName = "MDCore_DeltaEventFlow_create_and_initialize";
        receiver = reporter;
        super(0);
    }

    public BootstrapInvoker(Object receiver, Object owner, String spanName, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.receiver = receiver;
        this.spanName = spanName;
        super(0);
    }

    @Override
    public Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    return createDeltaEventFlow((GranularTracer) this.owner, this.spanName);
                }
                case 1: {
                    // Logging happens only when owner is non-null; the event carries the hash of
                    // spanName, and the wrapper is returned either way.
                    if (this.owner != null) {
                        ThreadLogger logger = (ThreadLogger) ServiceLocator6.get(65583);
                        ThreadViewController4 controller = (ThreadViewController4) this.receiver;
                        ThreadRenderFlags flags = ThreadViewController4.renderFlags;
                        logger.logEvent(controller.threadKey, "thread_theme_received", this.spanName.hashCode());
                    }
                    SwitchFunction0 task = new SwitchFunction0(3);
                    return new ProviderWrapper2(task);
                }
                case 2: {
                    // The lazy service is fetched on every call, must be non-null, and receives
                    // owner as its parameters and spanName.
                    Object value = ((LazyServiceHolder) this.receiver).lazyService.getValue();
                    Preconditions2.checkExpressionNotNull(value);
                    return ((ThreadDataLoader) value).load((LoadParams) this.owner, this.spanName);
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs a start span, opens a trace scope under the given name and queries the subscription
     * services; when the reporter is enabled, every entry in the subscriptions map is subscribed
     * for the session. The end span is logged in every case; on failure the scope is closed with
     * the error suppressed and the error rethrown, and on success the scope is closed and the
     * services returned.
     */
    private Object createDeltaEventFlow(GranularTracer tracer, String name) throws Throwable {
        SpanLogger spanLogger = ((DefaultGranularTracer) tracer).eventLogger;
        Integer spanStart = LazyMode.SPAN_START;
        spanLogger.logSpan(
            new MDCoreDeltaEventFlowCreateAndInitializeSpan("mdcore/bootstrap/delta_event_flow_create_and_initialize", spanStart)
        );
        TraceScope scope = ResourceFactory.getInstance().openScope(name);
        SubscriptionServices services;
        try {
            try {
                NativeDeserializeReporter reporter = (NativeDeserializeReporter) this.receiver;
                services = ((SubscriptionServices) reporter.lazyRegistry.getValue())
                    .query(new MultiFunction1(2));
                if (reporter.enabled) {
                    FbUserSession session = reporter.session;
                    SessionSubscriber subscriber = new SessionSubscriber(session);
                    for (Object item : services.subscriptions.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        ThreadSubscriptionType type = (ThreadSubscriptionType) entry.getKey();
                        SubscriptionSettings settings = (SubscriptionSettings) entry.getValue();
                        Preconditions2.checkNotNull(type, 0);
                        Preconditions2.checkNotNull(settings, 1);
                        subscriber.subscribe(type, settings);
                    }
                }
            } finally {
                Integer spanEnd = LazyMode.SPAN_END;
                spanLogger.logSpan(
                    new MDCoreDeltaEventFlowCreateAndInitializeSpan("mdcore/bootstrap/delta_event_flow_create_and_initialize", spanEnd)
                );
            }
        } catch (Throwable t) {
            CloseableHelper.closeAndSuppress(scope, t);
            throw t;
        }
        scope.close();
        return services;
    }

    /**
     * Rethrows any Throwable without declaring it, so checked exceptions from the tasks pass
     * through invoke unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
