/*
 * The mail store's (msys) result of the polls module's query 1, as MultiFeatureResolver hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class PollResultSet extends AbstractCqlRow {
    public PollResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
