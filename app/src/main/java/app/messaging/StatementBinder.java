package app.messaging;

/**
 * What BoundStatement implements: bindBoolean, bindDouble, bindLong, bindString.
 */
public interface StatementBinder {
    void bindBoolean(Boolean bool);

    void bindDouble(Double d, int i);

    void bindLong(Long l, int i);

    void bindString(String str, int i);
}
