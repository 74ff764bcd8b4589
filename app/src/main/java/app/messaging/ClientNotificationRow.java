/*
 * The mail store's (msys) result of the client notifications module's query 5, as CqlResultProvider
 * hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class ClientNotificationRow extends AbstractCqlRow {
    public ClientNotificationRow(CQLResultSet resultSet) {
        super(resultSet);
    }
}
