package app.messaging;

/** The context that QueryBuilder.buildQuery builds a query in. */
public final class QueryContext3 {
}
