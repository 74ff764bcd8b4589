/*
 * The mail store's (msys) result of the message list module's query 50, as MessageListCallback2
 * hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper072 extends AbstractCqlRow {
    public CqlResultSetWrapper072(CQLResultSet resultSet) {
        super(resultSet);
    }
}
