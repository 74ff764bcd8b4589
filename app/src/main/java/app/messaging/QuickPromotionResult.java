/*
 * The mail store's (msys) result of a quick promotion query, as the thread list banner receives it:
 * its rows are read from the result set (column 0 holds the promotion's id).
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class QuickPromotionResult extends AbstractCqlRow {
    public QuickPromotionResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
