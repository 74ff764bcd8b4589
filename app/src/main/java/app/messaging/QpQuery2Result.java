/*
 * The mail store's (msys) result of the quick promotion module's query 2, as
 * CqlResultDispatchCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class QpQuery2Result extends AbstractCqlRow {
    public QpQuery2Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
