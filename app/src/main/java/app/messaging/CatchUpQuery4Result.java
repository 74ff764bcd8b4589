/*
 * The mail store's (msys) result of the catch-up module's query 4, as CatchUpQueryCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CatchUpQuery4Result extends AbstractCqlRow {
    public CatchUpQuery4Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
