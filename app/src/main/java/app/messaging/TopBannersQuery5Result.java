/*
 * The mail store's (msys) result of the top banners module's query 5, as MailboxQueryCallback hands
 * it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class TopBannersQuery5Result extends AbstractCqlRow {
    public TopBannersQuery5Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
