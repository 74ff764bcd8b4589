/*
 * Supplies the AutofillPersonalizationQuery request, built on the first getQuery through
 * MessagingUtils.buildQuery and cached in cachedResponse for later calls.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AutofillPersonalizationQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AutofillPersonalizationQueryResponse");
            return cached;
        }
        // This is the one factory here that takes a config,
        // AutofillPersonalizationQueryConfig.instance, in the fifth slot; the others pass null
        // there. FlagHolderFields is its model class and "fbpay-android" its fourth argument.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(FlagHolderFields.class, "AutofillPersonalizationQuery", null, "fbpay-android", AutofillPersonalizationQueryConfig.instance, -1545533745, 0, 1988723745, 1988723745, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
