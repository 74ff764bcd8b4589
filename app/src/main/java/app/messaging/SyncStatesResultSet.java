/*
 * The mail store's (msys) result of the sync states module's query 0: its rows are read from the
 * result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class SyncStatesResultSet extends AbstractCqlRow {
    public SyncStatesResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
