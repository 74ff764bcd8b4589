/*
 * Stand-in for the GraphQL runtime's operation result as the app's callbacks name it: the same
 * result as ArchiveGridResult (its data and the getters that read it); the runtime's query and
 * mutation results (GraphQLResult) are ones, so a callback's cast of the result it gets holds.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Summary;

public class GraphQlResult extends ArchiveGridResult {
    public GraphQlResult(Object data, long clientTimeMs, Summary summary) {
        super(data, clientTimeMs, summary);
    }

    public GraphQlResult(Object data) {
        super(data);
    }
}
