/*
 * Row cursor over a CQLResultSet whose getChildCursor opens child result set n as a
 * StringResultSetRow, throwing instead of returning null when that child is absent.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class ChildResultSetCursor extends AbstractCqlRow implements QueryContext, ThreadListSource {

    public ChildResultSetCursor(CQLResultSet resultSet) {
        super(resultSet);
    }

    @Override
    public IntToStringMapper getChildCursor(int n) {
        CQLResultSet childResultSet = resultSet.getChildResultSet(n, 84);
        if (childResultSet == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return new StringResultSetRow(childResultSet);
    }
}
