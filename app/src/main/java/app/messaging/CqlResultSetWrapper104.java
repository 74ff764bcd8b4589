/*
 * The mail store's (msys) result of the search module's query 22, as CuckooSearchCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper104 extends AbstractCqlRow {
    public CqlResultSetWrapper104(CQLResultSet resultSet) {
        super(resultSet);
    }
}
