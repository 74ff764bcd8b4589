/*
 * A route destination that opens the screen a query names.
 */
package app.messaging;

public final class QueryDestination implements RouteDestination {
    public final String query;

    public QueryDestination(String query) {
        this.query = query;
    }
}
