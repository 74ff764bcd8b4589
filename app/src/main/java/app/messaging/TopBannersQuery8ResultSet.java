/*
 * The mail store's (msys) result of the top banners module's query 8: its rows are read from the
 * result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class TopBannersQuery8ResultSet extends AbstractCqlRow {
    public TopBannersQuery8ResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
