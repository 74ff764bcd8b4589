/*
 * The mail store's (msys) result of the cuckoo module's query 2, as MailboxQueryCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CuckooQuery2Result extends AbstractCqlRow {
    public CuckooQuery2Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
