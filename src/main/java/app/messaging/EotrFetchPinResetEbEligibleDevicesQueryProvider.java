/*
 * Lazily builds the EotrFetchPinResetEBEligibleDevices request. The first getQuery combines
 * queryParams with a factory for IntArrayHolder148 in MessagingUtils.buildQuery, and later calls
 * reuse the cached result.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class EotrFetchPinResetEbEligibleDevicesQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("EotrFetchPinResetEBEligibleDevicesResponse");
            return cached;
        }
        // This factory uses the "encrypted-backups-android" string; it exists only for the call
        // that fills the cache.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder148.class, "EotrFetchPinResetEBEligibleDevices", null, "encrypted-backups-android", null, 210569975, 0, 716155406L, 716155406L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
