/*
 * The mail store's (msys) result of a thread action system list query: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class ThreadActionResultSet extends AbstractCqlRow {
    public ThreadActionResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
