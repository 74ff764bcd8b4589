/*
 * The mail store's (msys) result of the social promoted threads module's query 2, as
 * CqlResultDispatchCallback hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class PromotedThreadsResult extends AbstractCqlRow {
    public PromotedThreadsResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
