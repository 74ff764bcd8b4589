/*
 * The mail store's (msys) result of the user-visible error module's query 0, as
 * MailboxQueryCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class UserVisibleErrorResult extends AbstractCqlRow {
    public UserVisibleErrorResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
