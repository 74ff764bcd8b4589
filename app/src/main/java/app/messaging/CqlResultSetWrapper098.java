/*
 * The mail store's (msys) result of the search module's query 7, as SearchCqlCallback hands it on:
 * its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper098 extends AbstractCqlRow {
    public CqlResultSetWrapper098(CQLResultSet resultSet) {
        super(resultSet);
    }
}
