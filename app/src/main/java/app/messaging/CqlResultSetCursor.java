/*
 * Wraps a CQLResultSet with no behaviour beyond what AbstractCqlRow provides.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetCursor extends AbstractCqlRow {
    public CqlResultSetCursor(CQLResultSet cQLResultSet) {
        super(cQLResultSet);
    }
}
