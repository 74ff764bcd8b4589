package app.messaging;

/**
 * What ChildResultSetResolver implements: getChildResultSet.
 */
public interface ResultSetResolver {
    Object getChildResultSet(Object source, int index);
}
