/*
 * The mail store's (msys) result of the catch-up module's query 1, as CatchUpQueryCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CatchUpQuery1Result extends AbstractCqlRow {
    public CatchUpQuery1Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
