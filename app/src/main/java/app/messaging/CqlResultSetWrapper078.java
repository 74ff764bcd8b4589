/*
 * The mail store's (msys) result of the Orca module's query 16, as CuckooSearchCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper078 extends AbstractCqlRow {
    public CqlResultSetWrapper078(CQLResultSet resultSet) {
        super(resultSet);
    }
}
