/*
 * Supplies the launch framework with executors, event rule sets and event handlers for one user
 * session. createEventHandler builds the handler for each index from 0 to 7. Each handler is wired
 * from the session or result sink in sessionState, from the sinkProvider's registry, or from a
 * provider id. getSinkAt maps 0 and 1 to the two sink providers, and getHandler looks up rule sets
 * by name. The counts returned by getFactoryCount and getProviderCount match those index ranges,
 * and any index outside them throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Map;

public final class XavLaunchComponentFactory implements ComponentFactory10, PerfEventProvider {
    public FbUserSession session;
    public LaunchSessionState sessionState;
    public ProviderRegistry providerRegistry;
    public ServiceRegistry source;
    public Map handlers;
    public ActivityResultSink callback;
    public DefaultSinkProvider defaultSinkProvider;
    public SinkHolder sinkProvider;

    /**
     * Index 0 gives the default provider's executor and 1 gives the sinkProvider's executor; any
     * other index throws.
     */
    @Override
    public TaskExecutor3 getSinkAt(int i) {
        if (i == 0) {
            return this.defaultSinkProvider.getSource();
        }
        if (i == 1) {
            return this.sinkProvider.getSource();
        }
        throw CoroutineUtils.noWhenBranchMatched();
    }

    /**
     * Eight handler indices, 0 to 7, are handled by createEventHandler.
     */
    @Override
    public int getFactoryCount() {
        return 8;
    }

    @Override
    public EventRuleSet getHandler(String str) {
        Preconditions2.checkNotNull(str);
        // A name absent from the map gives null.
        return (EventRuleSet) this.handlers.get(str);
    }

    @Override
    public int getProviderCount() {
        return 2;
    }

    /**
     * Indices: 0 trace logging, 1 launch-state tracking, 2 error logging, 3 CTA QPL logging, 4
     * external app transitions, 5 the shared no-op handler, 6 URL eligibility logging, 7 XMA
     * redirect logging. Each call builds a new handler except index 5, which returns the same
     * instance.
     */
    @Override
    public EventHandler4 createEventHandler(int i) {
        if (i == 0) {
            FbUserSession fbUserSession = this.sessionState.session;
            Preconditions2.checkNotNullAt(fbUserSession, 0);
            AppLaunchTraceLogger appLaunchTraceLogger = new AppLaunchTraceLogger();
            appLaunchTraceLogger.userSession = fbUserSession;
            appLaunchTraceLogger.perfLogger = QuickPerformanceLoggerProvider.getQPLInstance();
            appLaunchTraceLogger.uriResolverRef = ServiceLocator8.forId(132985);
            return appLaunchTraceLogger;
        }
        if (i == 1) {
            // The result sink from sessionState goes into the handler, which stores it in each
            // registry entry it creates.
            ActivityResultSink activityResultSink = this.sessionState.callback;
            Preconditions2.checkNotNull(activityResultSink);
            BrireNexLaunchStateHandler brireNexLaunchStateHandler = new BrireNexLaunchStateHandler();
            brireNexLaunchStateHandler.callback = activityResultSink;
            brireNexLaunchStateHandler.registryProvider = ProviderFactory.forId(131450);
            return brireNexLaunchStateHandler;
        }
        if (i == 2) {
            // Index 2 needs sinkProvider.source to be set before the handler is built.
            ServiceRegistry serviceRegistry = this.sinkProvider.source;
            Preconditions2.checkNotNull(serviceRegistry);
            AppLaunchErrorLoggingEventHandler appLaunchErrorLoggingEventHandler = new AppLaunchErrorLoggingEventHandler();
            appLaunchErrorLoggingEventHandler.componentProvider = serviceRegistry;
            return appLaunchErrorLoggingEventHandler;
        }
        // The nested branches reach index 3 last, after indices 4 to 7 and the fallback throw.
        if (i != 3) {
            if (i == 4) {
                return new ExternalAppTransitionLoggingEventHandler();
            }
            if (i == 5) {
                return NoOpHandler.INSTANCE;
            }
            if (i != 6) {
                if (i == 7) {
                    FbUserSession fbUserSession2 = this.sessionState.session;
                    Preconditions2.checkNotNull(fbUserSession2);
                    XmaRedirectLoggingEventHandler xmaRedirectLoggingEventHandler = new XmaRedirectLoggingEventHandler();
                    xmaRedirectLoggingEventHandler.userSession = fbUserSession2;
                    xmaRedirectLoggingEventHandler.handlerProvider = ProviderFactory.forId(83454);
                    return xmaRedirectLoggingEventHandler;
                }
                throw CoroutineUtils.noWhenBranchMatched();
            }
            FbUserSession fbUserSession3 = this.sessionState.session;
            Preconditions2.checkNotNull(fbUserSession3);
            UrlEligibilityLoggingHandler urlEligibilityLoggingHandler = new UrlEligibilityLoggingHandler();
            urlEligibilityLoggingHandler.session = fbUserSession3;
            urlEligibilityLoggingHandler.handlerProvider = ServiceLocator8.forId(132331);
            return urlEligibilityLoggingHandler;
        }
        FbUserSession fbUserSession4 = this.sessionState.session;
        Preconditions2.checkNotNull(fbUserSession4);
        CtaHandlingQplEventHandler ctaHandlingQplEventHandler = new CtaHandlingQplEventHandler();
        ctaHandlingQplEventHandler.userSession = fbUserSession4;
        ctaHandlingQplEventHandler.handlerProvider = ProviderFactory.forId(133099);
        return ctaHandlingQplEventHandler;
    }
}
