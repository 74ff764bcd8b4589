/*
 * The mail store's (msys) result of the second recent messages query: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class RecentMessagesListResultSet extends AbstractCqlRow {
    public RecentMessagesListResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
