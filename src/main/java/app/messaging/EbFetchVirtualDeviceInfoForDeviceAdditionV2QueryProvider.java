/*
 * Returns the EBFetchVirtualDeviceInfoForDeviceAdditionV2Query request. It is built once through
 * MessagingUtils.buildQuery from queryParams and a factory for IntArrayHolder133, and served from
 * cachedResponse on each later call.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class EbFetchVirtualDeviceInfoForDeviceAdditionV2QueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            // On a hit, the response name is passed to MessagingUtils.checkQueryBuilt and the
            // stored request is returned without rebuilding.
            MessagingUtils.checkQueryBuilt("EBFetchVirtualDeviceInfoForDeviceAdditionV2QueryResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder133.class, "EBFetchVirtualDeviceInfoForDeviceAdditionV2Query", null, "encrypted-backups-android", null, -719300733, 0, 76286044L, 76286044L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
