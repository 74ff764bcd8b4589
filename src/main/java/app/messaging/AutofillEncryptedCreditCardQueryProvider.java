/*
 * Builds the AutofillEncryptedCreditCardQuery request once. MessagingUtils.buildQuery combines
 * queryParams with a factory for IntArrayHolder83, and the result stays in cachedResponse for
 * every later getQuery.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AutofillEncryptedCreditCardQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("AutofillEncryptedCreditCardQueryResponse");
            return cached;
        }
        // The factory is built with the "fbpay-android" string and no query config; it is created
        // only when the cache is empty.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder83.class, "AutofillEncryptedCreditCardQuery", null, "fbpay-android", null, -1175972089, 0, 2858642715L, 2858642715L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
