/*
 * Row wrapper that passes its CQLResultSet straight to the AbstractCqlRow constructor.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetWrapper11 extends AbstractCqlRow {
    public CqlResultSetWrapper11(CQLResultSet cQLResultSet) {
        super(cQLResultSet);
    }
}
