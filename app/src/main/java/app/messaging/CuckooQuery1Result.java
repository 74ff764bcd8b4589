/*
 * The mail store's (msys) result of the cuckoo module's query 1, as MailboxQueryCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CuckooQuery1Result extends AbstractCqlRow {
    public CuckooQuery1Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
