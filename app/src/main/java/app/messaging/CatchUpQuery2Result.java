/*
 * The mail store's (msys) result of the catch-up module's query 2, as CatchUpQueryCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CatchUpQuery2Result extends AbstractCqlRow {
    public CatchUpQuery2Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
