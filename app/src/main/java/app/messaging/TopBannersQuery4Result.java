/*
 * The mail store's (msys) result of the top banners module's query 4, as MailboxQueryCallback hands
 * it on: its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class TopBannersQuery4Result extends AbstractCqlRow {
    public TopBannersQuery4Result(CQLResultSet resultSet) {
        super(resultSet);
    }
}
