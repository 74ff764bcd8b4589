/*
 * The mail store's (msys) result of a community module query (query 8, and query 27 with two
 * longs): its rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CommunityResultSet extends AbstractCqlRow {
    public CommunityResultSet(CQLResultSet resultSet) {
        super(resultSet);
    }
}
