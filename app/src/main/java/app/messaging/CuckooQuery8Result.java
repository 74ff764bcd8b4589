/*
 * The mail store's (msys) result of the cuckoo module's query 8, as MailboxQueryCallback hands it
 * on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CuckooQuery8Result extends AbstractCqlRow {
    public CuckooQuery8Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
