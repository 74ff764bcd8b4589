/*
 * The mail store's (msys) result of the Orca module's query 3, as OrcaCallback hands it on: its
 * rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper076 extends AbstractCqlRow {
    public CqlResultSetWrapper076(CQLResultSet resultSet) {
        super(resultSet);
    }
}
