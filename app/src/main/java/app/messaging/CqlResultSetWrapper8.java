/*
 * Passes a CQL result set straight to AbstractCqlRow and adds nothing.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper8 extends AbstractCqlRow {
    public CqlResultSetWrapper8(final CQLResultSet resultSet) {
        super(resultSet);
    }
}
