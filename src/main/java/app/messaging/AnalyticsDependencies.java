/*
 * Immutable holder for the five collaborators that AnalyticsManager hands to every SessionOptions.
 * The constructor takes them in an order different from the fields, so callers must follow the
 * parameter order.
 */
package app.messaging;

public final class AnalyticsDependencies {

    public final AnalyticsSource analyticsSource;
    public final ConfigSource config;
    public final GraphQlCallInputFactory graphQl;
    public final Labeled3 labeled;
    public final VersionProvider versionProvider;

    public AnalyticsDependencies(ConfigSource config2, VersionProvider versionProvider2, GraphQlCallInputFactory graphQl2, AnalyticsSource analyticsSource2, Labeled3 labeled2) {
        this.graphQl = graphQl2;
        this.versionProvider = versionProvider2;
        this.analyticsSource = analyticsSource2;
        this.labeled = labeled2;
        this.config = config2;
    }
}
