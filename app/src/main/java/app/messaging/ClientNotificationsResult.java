/*
 * The mail store's (msys) result of the client notifications module's query 1, as
 * AttachmentQueryCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class ClientNotificationsResult extends AbstractCqlRow {
    public ClientNotificationsResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
