/*
 * The mail store's (msys) result of the community module's query 6, as MailboxQueryCallback hands
 * it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CommunityResult extends AbstractCqlRow {
    public CommunityResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
