/*
 * A GraphQL method whose query executor and result callback provider are fetched from the service
 * locator. It keeps the second of two values and extracts the response node from a request.
 */
package app.messaging;

public final class FetchInterstitialsMethod extends BaseGraphQLMethod {
    public static final String __redex_internal_original_name = "FetchInterstitialsMethod";

    @Override
    public final Object selectSecond(Object obj, Object obj2) {
        return obj2;
    }

    public FetchInterstitialsMethod() {
        super((GraphQLQueryExecutor) ServiceLocator2.get(49237), (GraphQLResultCallbackProvider) ServiceLocator2.get(131321));
    }

    @Override
    public final ResponseNode extractResult(Object obj) {
        GraphQlRequest sceneMutationRequest = (GraphQlRequest) obj;
        // A null request throws an illegal-state error. A request whose result is null fails the
        // not-null check instead.
        if (sceneMutationRequest != null) {
            ResponseNode obj2 = sceneMutationRequest.result;
            Preconditions2.checkNotNullValue(obj2);
            return obj2;
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
