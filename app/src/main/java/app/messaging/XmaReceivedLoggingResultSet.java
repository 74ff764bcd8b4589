/*
 * The mail store's (msys) result of the received XMA logging module's query 1: its rows are read
 * from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class XmaReceivedLoggingResultSet extends AbstractCqlRow {
    public XmaReceivedLoggingResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
