/*
 * The mail store's (msys) result of the quick promotion module's query 5, as
 * CqlResultDispatchCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class QpQuery5Result extends AbstractCqlRow {
    public QpQuery5Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
