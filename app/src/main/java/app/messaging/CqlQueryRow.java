/*
 * Wraps a CQL result set so that a child result set, picked by index, can be read back as string
 * rows.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class CqlQueryRow extends AbstractCqlRow implements QueryContext, ThreadListSource {
    public CqlQueryRow(CQLResultSet resultSet) {
        super(resultSet);
    }

    @Override
    public IntToStringMapper getChildRow(int index) {
        CQLResultSet childResultSet = this.resultSet.getChildResultSet(index, 84);
        if (childResultSet != null) {
            return new CqlStringRow(childResultSet);
        }
        // A missing child result set ends in an exception instead of a null result.
        throw CollectionFactory.throwNullIllegalState();
    }
}
