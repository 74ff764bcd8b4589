/*
 * The mail store's (msys) result of a sticker picker query, as the sticker picker receives it: its
 * rows are read from the result set.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlRowViewJ extends AbstractCqlRow {
    public CqlRowViewJ(CQLResultSet resultSet) {
        super(resultSet);
    }
}
