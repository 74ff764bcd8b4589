/*
 * The mail store's (msys) result of the top banners module's query 3: its rows are read from the
 * result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class TopBannersQuery3ResultSet extends AbstractCqlRow {
    public TopBannersQuery3ResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
