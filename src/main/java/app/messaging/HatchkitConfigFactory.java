/*
 * Assembles a HatchkitConfig from the session's analytics logger, the given executor, a dispatch
 * function, a connector action built from the session and botLibraryProvider, and the fixed app
 * name "hatchkit_android". The logger is null-checked only after the dispatch function and
 * connector are created, so a null logger throws after both exist.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class HatchkitConfigFactory {
    public static final HatchkitConfig createHatchkitConfig(FbUserSession userSession, Executor executor, Function0 botLibraryProvider) {
        Preconditions2.checkNotNull(userSession);
        AnalyticsLogger analytics = AnalyticsLoggerProvider.getLogger(userSession);
        HatchDispatchFunction hatchDispatch = HatchDispatchFunction.create(100);
        ConnectorBrowserAction hatchConnector = ConnectorBrowserAction.create(userSession, botLibraryProvider, 32);
        Preconditions2.checkNotNull(analytics);
        HatchkitConfig hatchkitConfig = new HatchkitConfig();
        hatchkitConfig.sampler = analytics;
        hatchkitConfig.executor = executor;
        hatchkitConfig.dispatch = hatchDispatch;
        hatchkitConfig.connector = hatchConnector;
        hatchkitConfig.appName = "hatchkit_android";
        // This volatile write comes after every field assignment; under the Java memory model it
        // orders those stores before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchkitConfig;
    }
}
