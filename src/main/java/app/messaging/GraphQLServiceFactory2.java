/*
 * Chooses a GraphQL service for a query: a blank schema uses the service located through the
 * session holder, and any other schema gets a service built for it.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLService;

public final class GraphQLServiceFactory2 {
    public TitleProvider sessionHolder;
    public LazyValue schemaHolder;

    public static final GraphQLService createGraphQLService(QueryConfig queryConfig, GraphQLServiceFactory2 graphQLServiceFactory2) {
        String str = queryConfig.schema;
        // Null and empty both count as blank, and sessionHolder must then be non-null.
        if (str == null || str.length() == 0) {
            TitleProvider titleProvider = graphQLServiceFactory2.sessionHolder;
            Preconditions2.checkNotNullProvider(titleProvider);
            return (GraphQLService) ServiceLocator.get(titleProvider, 163956);
        }
        // The value in schemaHolder is unwrapped to the builder, which receives the schema and the
        // flag true.
        GraphQLServiceBuilder graphQLServiceBuilder = (GraphQLServiceBuilder) CollectionUtils2.unwrapNullable(graphQLServiceFactory2.schemaHolder);
        return GraphQLServiceBuilder.build(graphQLServiceBuilder, str, true);
    }
}
