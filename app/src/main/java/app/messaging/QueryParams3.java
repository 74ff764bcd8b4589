package app.messaging;

/** The variables that QueryBuilder.buildQuery builds a query with. */
public final class QueryParams3 {
}
