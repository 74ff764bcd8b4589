/*
 * The mail store's (msys) result of the payments module's query 1, as CqlResultDispatchCallback
 * hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class PaymentsResult extends AbstractCqlRow {
    public PaymentsResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
