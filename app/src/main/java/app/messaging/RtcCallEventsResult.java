/*
 * The mail store's (msys) result of the call events module's query 7, as MailboxQueryCallback hands
 * it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class RtcCallEventsResult extends AbstractCqlRow {
    public RtcCallEventsResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
