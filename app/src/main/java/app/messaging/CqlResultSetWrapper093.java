/*
 * The mail store's (msys) result of the reactions module's query 4, as MultiDispatchCallback hands
 * it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper093 extends AbstractCqlRow {
    public CqlResultSetWrapper093(CQLResultSet resultSet) {
        super(resultSet);
    }
}
