/*
 * Supplies the EBFetchIsMinosEnabled request. getQuery builds it the first time from queryParams
 * and a factory for IntArrayHolder131 via MessagingUtils.buildQuery, then returns the cached
 * object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class EbFetchIsMinosEnabledQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("EBFetchIsMinosEnabledResponse");
            return cached;
        }
        // The factory is created with the "encrypted-backups-android" string and no config, and
        // only while cachedResponse is null.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder131.class, "EBFetchIsMinosEnabled", null, "encrypted-backups-android", null, 869178531, 0, 2410044792L, 2410044792L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
