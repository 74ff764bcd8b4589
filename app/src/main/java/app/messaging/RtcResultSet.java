/*
 * The mail store's (msys) result of the RTC module's query 0: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class RtcResultSet extends AbstractCqlRow {
    public RtcResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
