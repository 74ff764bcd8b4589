/*
 * Lazily builds the BenefitQuotaCommsQuery request. The first getQuery passes queryParams and a
 * factory for IntArrayHolder92 to MessagingUtils.buildQuery and caches the result, which later
 * calls return.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class BenefitQuotaCommsQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("BenefitQuotaCommsQueryResponse");
            return cached;
        }
        // The fourth factory argument comes from a StringTable13 lookup by index, not from a
        // literal.
        GraphQlRequestFactory factory = new GraphQlRequestFactory(IntArrayHolder92.class, "BenefitQuotaCommsQuery", null, StringTable13.getStringByIndex(272), null, 2138099716, 0, 3354434902L, 3354434902L, false, true);
        cachedResponse = MessagingUtils.buildQuery(queryParams, factory);
        return cachedResponse;
    }
}
