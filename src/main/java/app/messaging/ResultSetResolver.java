/*
 * A view that ChildResultSetResolver implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ResultSetResolver {
    Object getChildResultSet(Object source, int index);
}
