/*
 * The mail store's (msys) result of the first recent messages query: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class RecentMessagesResultSet extends AbstractCqlRow {
    public RecentMessagesResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
