/*
 * Wraps a CQLResultSet as an AbstractCqlRow and inherits all its behaviour.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetAdapter extends AbstractCqlRow {
    public CqlResultSetAdapter(CQLResultSet resultSet) {
        super(resultSet);
    }
}
