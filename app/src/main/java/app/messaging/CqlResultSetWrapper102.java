/*
 * The mail store's (msys) result of the search module's query 16, as CuckooSearchCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper102 extends AbstractCqlRow {
    public CqlResultSetWrapper102(CQLResultSet resultSet) {
        super(resultSet);
    }
}
