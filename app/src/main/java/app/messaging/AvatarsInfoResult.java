/*
 * The mail store's (msys) result of the avatars info module's query 0, as MailboxQueryCallback
 * hands it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class AvatarsInfoResult extends AbstractCqlRow {
    public AvatarsInfoResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
