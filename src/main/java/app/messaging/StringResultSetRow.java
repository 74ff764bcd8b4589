/*
 * Row over a CQLResultSet whose describe(n) returns string column n, throwing rather than
 * returning null when the column has no value.
 */
package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

public final class StringResultSetRow extends AbstractCqlRow implements IntToStringMapper {

    public StringResultSetRow(CQLResultSet resultSet) {
        super(resultSet);
    }

    @Override
    public String describe(int n) {
        String stringColumn = InternalHelpers.getStringColumn1(this, n);
        if (stringColumn == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return stringColumn;
    }
}
