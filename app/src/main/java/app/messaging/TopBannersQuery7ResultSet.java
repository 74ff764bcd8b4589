/*
 * The mail store's (msys) result of the top banners module's query 7: its rows are read from the
 * result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class TopBannersQuery7ResultSet extends AbstractCqlRow {
    public TopBannersQuery7ResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
