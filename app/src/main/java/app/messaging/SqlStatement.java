/*
 * Wraps a prepared statement. Values are bound to parameters by index, advance steps through
 * result rows, and the typed getters read columns of the current row. reset and clearBindings
 * prepare the statement for reuse, and close declares no checked exception, so try-with-resources
 * needs no catch.
 */
package app.messaging;

public interface SqlStatement extends AutoCloseable {
    void bindBlob(int i, byte[] bArr);

    void bindDouble(int i, double d);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindText(int i, String str);

    void clearBindings();

    @Override // java.lang.AutoCloseable
    void close();

    boolean advance();

    byte[] getBlob(int i);

    int getColumnCount();

    String getColumnName(int i);

    double getDouble(int i);

    long getLong(int i);

    String getText(int i);

    boolean isNull(int i);

    boolean hasRow();

    void reset();

    /**
     * Binds str to parameter 1 and str2 to parameter 2, so the statement needs at least two
     * parameters.
     */
    static void bindStringPair(SqlStatement sqlStatement, String str, String str2) {
        sqlStatement.bindText(1, str);
        sqlStatement.bindText(2, str2);
    }

    /**
     * Reads four columns in order i, i2, i3, i4, and passes the first long last. Column i4 is
     * truncated to int: a stored 4294967301 becomes 5.
     */
    static ContactRanking readRecord(SqlStatement sqlStatement, int i, int i2, int i3, int i4) {
        long j = sqlStatement.getLong(i);
        double d = sqlStatement.getDouble(i2);
        double d2 = sqlStatement.getDouble(i3);
        return new ContactRanking(d, d2, (int) sqlStatement.getLong(i4), j);
    }
}
