/*
 * The mail store's (msys) result of the Orca module's query 22, as MessageListCallback2 hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper083 extends AbstractCqlRow {
    public CqlResultSetWrapper083(CQLResultSet resultSet) {
        super(resultSet);
    }
}
