/*
 * Passes its CQL result set unchanged to AbstractCqlRow and adds no behaviour.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper10 extends AbstractCqlRow {
    public CqlResultSetWrapper10(final CQLResultSet resultSet) {
        super(resultSet);
    }
}
