/*
 * Abstract request that carries two graph sources, a result holder and a fallback source for
 * subclasses, returns query (a field not declared in this class) as its RequestHandle query, and
 * passes either constructor argument to SceneMutationRequest.
 */
package app.messaging;

public abstract class BaseQueryController extends SceneMutationRequest implements RequestHandle {
    public GraphNode primarySource;
    public GraphNode secondarySource;
    public QueryTask resultHolder;
    public Marker152 fallbackSource;

    @Override
    public ResultHandler2 getQuery() {
        return query;
    }

    public BaseQueryController(GraphQlRequestFactory requestFactory) {
        super(requestFactory);
    }

    public BaseQueryController(SceneMutationRequest override) {
        super(override);
    }
}
