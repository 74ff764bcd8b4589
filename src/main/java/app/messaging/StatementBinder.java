/*
 * A view that BoundStatement implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StatementBinder {
    void bindBoolean(Boolean bool);

    void bindString(String str, int i);

    void bindLong(Long l, int i);

    void bindDouble(Double d, int i);
}
