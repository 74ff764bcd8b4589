/*
 * Deprecated helper that turns a GraphQL query into a callback-based flow: after the null checks,
 * it hands the executor and the query to a DeleteNoteCoroutine block, which callbackFlow runs for
 * each collector.
 */
package app.messaging;

import kotlin.ReplaceWith;

public abstract class GraphQLQueryKt {
    @kotlin.Deprecated(message = "Use IGraphQLQueryExecutor.asFlow instead, this behaviour is unstable as it may or may not subscribe to updates.", replaceWith = @ReplaceWith(expression = "IGraphQLQueryExecutor.asFlow", imports = {}))
    public static final CallbackChannelFlow queryAsFlow(GraphQlExecutor $this$queryAsFlow, GraphQlRequest3 graphQLQuery) {
        Preconditions2.checkNotNull($this$queryAsFlow);
        Preconditions2.checkNotNull(graphQLQuery);
        return FlowBuildersKt.callbackFlow(new DeleteNoteCoroutine($this$queryAsFlow, graphQLQuery, null));
    }
}
