/*
 * Wraps a CQLResultSet with no behaviour beyond what AbstractCqlRow provides.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetReader extends AbstractCqlRow {
    public CqlResultSetReader(CQLResultSet cQLResultSet) {
        super(cQLResultSet);
    }
}
