/*
 * Wraps a CQLResultSet as an AbstractCqlRow that also serves as CqlCursor.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlResultSetCursor2 extends AbstractCqlRow implements CqlCursor
{
    public CqlResultSetCursor2(CQLResultSet resultSet)
    {
        super(resultSet);
    }
}
