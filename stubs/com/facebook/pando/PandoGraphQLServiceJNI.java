/*
 * Stand-in for the maker's native GraphQL runtime's (pando) service (PandoGraphQLServiceJNI),
 * whose native library can't be had: a plain stand-in that keeps what it was made with. It runs
 * no request: initiate fails with IllegalStateException, the failure the query executor hands to
 * the request's error callback.
 */
package com.facebook.pando;

import com.facebook.pando.primaryexecution.analytics.PandoAnalyticsService;

import java.util.concurrent.Executor;

public class PandoGraphQLServiceJNI implements IPandoGraphQLService {
    /** Read to have the class initialized, as the app does before making the service. */
    public static PandoGraphQLServiceJNI $redex_init_class;

    public final PandoAnalyticsService analyticsService;
    public final Object configProvider;
    public final PandoParseConfig parseConfig;

    /** The other arguments only tune the native service. */
    public PandoGraphQLServiceJNI(PandoAnalyticsService analyticsService, Object networkService, Object configProvider, int flags,
            boolean firstSwitch, Object executorFactory, PandoParseConfig parseConfig, Object extra, boolean secondSwitch,
            boolean thirdSwitch, boolean fourthSwitch, boolean fifthSwitch) {
        this.analyticsService = analyticsService;
        this.configProvider = configProvider;
        this.parseConfig = parseConfig;
    }

    @Override
    public Result initiate(PandoDataJNI data, PandoGraphQLRequest request, Object callbacks, Executor executor) {
        throw new IllegalStateException("The native Pando GraphQL service is not in this build: cannot run " + request.queryName);
    }
}
